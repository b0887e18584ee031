/*
 * Holds one balloon's position, speed, size, bitmap and state. GeneraGlobos reuses an entry whose
 * Visualizado is false and Recta null.
 */
package com.NorviTec;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Globo 
{
    public float X;
    public float Y;
    
    public float SpreadVelocidadX;
    
    public float SpreadVelocidadY;
    public int SentidoX;
    
    public int Tamano;
    
    public Bitmap Imagen;
    
    public Rect Recta;
   
    public int NumImagen;
    
    public int NivelExplotado;

    public boolean Visualizado;
}
