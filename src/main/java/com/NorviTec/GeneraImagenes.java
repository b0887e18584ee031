package com.NorviTec;

import java.util.Random;

/**
 * Spawns images into MMGP.ListaImagenes, with the same slot-reuse rule as GeneraGlobos.
 */
public class GeneraImagenes 
{
	public int NumeroAleatorio;
	public int NumeroEscogido;
	public int NumeroImagen;
	public float SpreadX;
	public float SpreadY;

	public MainGamePanel MMGP;
	
	public GeneraImagenes(MainGamePanel MMGP)
	{
		this.MMGP = MMGP;
	}
	
    /**
     * Spawns with chance Probabilidad/5. X falls in Xbase..Xbase+RandomX-1 and Y equals Ybase.
     * RandomX must be positive.
     */
    public void GeneraImagenesLista(int Probabilidad, int Xbase, int RandomX, int Ybase)
	{
    	// Genera una nueva imagen aleatoriamente
		boolean Encontrado; 
		
		//A Random number defined by our probability
		Random RandomGenerator = new Random();
		NumeroAleatorio = RandomGenerator.nextInt(5) + 1;

		if	(NumeroAleatorio <= Probabilidad)
		{
			// Adds a new image sometimes
			
			Encontrado = false; 
			
			int i;
			
			// Looks for a place to store it
			for (i=0; i< MMGP.ListaImagenes.size(); i++)
			{
				if (MMGP.ListaImagenes.get(i).Visualizado == false && MMGP.ListaImagenes.get(i).Recta == null)
				{
					Encontrado = true; 
					break;
				}

			}
			
			// No place has been found, a new one is added
			if (Encontrado == false)
			{
				Imagen UnImagen = new Imagen();
				MMGP.ListaImagenes.add(UnImagen);
				
				// Es el ultimo
				i = MMGP.ListaImagenes.size()-1;
			}
			
			// A new image is created
			// Which image?
			Random GeneradorImagen = new Random();

			// nextInt(1) is always 0, so NumImagen is always 1.
			MMGP.ListaImagenes.get(i).NumImagen = GeneradorImagen.nextInt(1)+1;
			
			// Starting explotion level to start animation		
			MMGP.ListaImagenes.get(i).NivelExplotado = 0;
			
			// Bitmap of the image
			MMGP.ListaImagenes.get(i).Imagen = MMGP.getBitmapImagen(MMGP.ListaImagenes.get(i).NumImagen);
			
			// Image size (in pixeles)
			
			Random GeneradorX = new Random();
				
			// 2% of width in landscape, 3% in portrait. For example, width 1080 gives 32 px.
			if	(MMGP.widthScreen > MMGP.heightScreen)
				MMGP.ListaImagenes.get(i).Tamano = (int) (MMGP.widthScreen * 0.02);
			else
				MMGP.ListaImagenes.get(i).Tamano = (int) (MMGP.widthScreen * 0.03);
					
			// Initial coordinates
			MMGP.ListaImagenes.get(i).X = GeneradorX.nextInt(RandomX) + Xbase ;
				// At the given base height
			MMGP.ListaImagenes.get(i).Y = Ybase;
			
			// Visible
			MMGP.ListaImagenes.get(i).Visualizado = true;
			
			// Speed, horizontal direction and random falling speed 
			Random GeneradorMiscelaneo = new Random();
		
			MMGP.ListaImagenes.get(i).SpreadVelocidadX = (GeneradorMiscelaneo.nextInt(401)/100.0f);
			MMGP.ListaImagenes.get(i).SpreadVelocidadY = (GeneradorMiscelaneo.nextInt(101)/100.0f);
			MMGP.ListaImagenes.get(i).SentidoX = GeneradorMiscelaneo.nextInt(2);
		}
	}
    
}
