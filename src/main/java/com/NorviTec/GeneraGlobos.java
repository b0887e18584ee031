package com.NorviTec;

import java.util.Random;

/**
 * Spawns balloons into MMGP.ListaGlobos and reuses free slots instead of growing the list.
 */
public class GeneraGlobos 
{
	public int NumeroAleatorio;
	public int NumeroEscogido;
	public int NumeroImagen;
	public float SpreadX;
	public float SpreadY;

	public MainGamePanel MMGP;
	
	public GeneraGlobos(MainGamePanel MMGP)
	{
		this.MMGP = MMGP;
	}
	
	/**
	 * Spawns with chance Probabilidad/60 per call. For example, Probabilidad 6 gives a 10% chance,
	 * and 60 or more always spawns. Tipo 1 is a random balloon image 1..5 and Tipo 2 is dot image
	 * 1. Any other Tipo leaves the image and speeds as they were in the reused slot.
	 */
	public void GeneraGlobosLista(int Probabilidad, int Tipo)
	{
    	// Genera un nuevo globo aleatoriamente
		boolean Encontrado; 
		
		//A Random number defined by our probability
		Random RandomGenerator = new Random();
		NumeroAleatorio = RandomGenerator.nextInt(60) + 1;
		
		if	(NumeroAleatorio <= Probabilidad)
		{
			// Adds a new balloon sometimes
			
			Encontrado = false; 
			
			int i;
			
			// Looks for a place to store it
			for (i=0; i< MMGP.ListaGlobos.size(); i++)
			{
				// A slot is free only when it is neither visible nor holding a Rect, so an object
				// still referenced by a hit rectangle is not recycled.
				if (MMGP.ListaGlobos.get(i).Visualizado == false && MMGP.ListaGlobos.get(i).Recta == null)
				{
					Encontrado = true; 
					break;
				}

			}
			
			// No place has been found, a new one is added
			if (Encontrado == false)
			{
				Globo UnGlobo = new Globo();
				MMGP.ListaGlobos.add(UnGlobo);
				
				// Es el ultimo
				i = MMGP.ListaGlobos.size()-1;
			}
			
			// A new balloon is created
			// Which image?
			Random GeneradorImagen = new Random();
			if (Tipo == 1)
				MMGP.ListaGlobos.get(i).NumImagen = GeneradorImagen.nextInt(5)+1;
			else
				if (Tipo == 2)
					MMGP.ListaGlobos.get(i).NumImagen = 1;
			
			// Starting explotion level to start animation		
			MMGP.ListaGlobos.get(i).NivelExplotado = 0;
			
			// Bitmap of the image
			if (Tipo == 1)
				MMGP.ListaGlobos.get(i).Imagen = MMGP.getBitmapGlobo(MMGP.ListaGlobos.get(i).NumImagen);
			else
				if (Tipo == 2)
					MMGP.ListaGlobos.get(i).Imagen = MMGP.getBitmapDot(MMGP.ListaGlobos.get(i).NumImagen);
			
			// Image size (in pixeles)
			
			Random GeneradorX = new Random();
				
			// Size is a fraction of width only: 5% in landscape and 7% in portrait. For example,
			// width 1080 in portrait gives 75 px.
			if	(MMGP.widthScreen > MMGP.heightScreen)
				MMGP.ListaGlobos.get(i).Tamano = (int) (MMGP.widthScreen * 0.05);
			else
				MMGP.ListaGlobos.get(i).Tamano = (int) (MMGP.widthScreen * 0.07);
					
			// Initial coordinates
			MMGP.ListaGlobos.get(i).X = GeneradorX.nextInt(MMGP.widthScreen - MMGP.ListaGlobos.get(i).Tamano);
				// From the bottom of the screen
			MMGP.ListaGlobos.get(i).Y = MMGP.heightScreen;
			
			// Visible
			MMGP.ListaGlobos.get(i).Visualizado = true;
			
			// Speed, horizontal direction and random falling speed 
			Random GeneradorMiscelaneo = new Random();
			
			if	(Tipo == 1)
			{	
				// Speeds range over X 0..4.00 and Y 0..1.00 in 0.01 steps. SentidoX is 0 or 1.
				MMGP.ListaGlobos.get(i).SpreadVelocidadX = GeneradorMiscelaneo.nextInt(401)/100.0f;
				MMGP.ListaGlobos.get(i).SpreadVelocidadY = GeneradorMiscelaneo.nextInt(101)/100.0f;
				MMGP.ListaGlobos.get(i).SentidoX = GeneradorMiscelaneo.nextInt(2);
			}
			else
			if	(Tipo == 2)
			{
				// Dots drift slower sideways, X 0..1.34, but can move much faster vertically, Y
				// 0..25.
				MMGP.ListaGlobos.get(i).SpreadVelocidadX = GeneradorMiscelaneo.nextInt(401)/300.0f;
				MMGP.ListaGlobos.get(i).SpreadVelocidadY = GeneradorMiscelaneo.nextInt(101)/4.0f;
				
				MMGP.ListaGlobos.get(i).SentidoX = GeneradorMiscelaneo.nextInt(2);
			}
					
		}
	}

}
