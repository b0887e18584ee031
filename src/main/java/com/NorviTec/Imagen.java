/*
 * Holds one moving image's position, speed, size and bitmap. GeneraImagenes refills an entry whose
 * Visualizado is false and Recta null.
 */
package com.NorviTec;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Imagen 
{
    public float X;
    public float Y;
    
    public float SpreadVelocidadX;
    public float SpreadVelocidadY;
    public int SentidoX;
    public float Tamano;
    
    public Bitmap Imagen;
    
    public Rect Recta;
   
    public int NumImagen;
    
    public int NivelExplotado;

    public boolean Visualizado;
}
