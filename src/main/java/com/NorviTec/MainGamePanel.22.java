package com.NorviTec;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback
{

 /*Background photo*/
 public static Bitmap TheBackLandscape=null;

 /*Size of the phone screen*/
 public int  widthScreen;
 public int  heightScreen;

 public int publicState=0;
 public int publicType=0;

 /*Holds all the items size and place in the screen*/
 public MenuXY myMenuXY=null;

 public boolean publicSound;								//True Se tiene activado el sonido
 public int publicPreview;									//1 when the preview feature is On
 public boolean MATFlag;

 public long LastTime;
 public boolean SafeManage;

 public boolean AnimaTitleRunning;

 public CountDownTimerDropIn AnimacionMenu;					//Dropping animation

 public Paint mainPaint;

public int SentidoCambioTamano;
public int PuntosCambioTamano;
public int TurnoCambioTamano;
public int LimiteCambioTamano;
public GeneraImagenes MiGeneraImagenes;					//Objeto que genera imagenes
public int publicFondo;									//Para Fondo Seleccionado del Menu
public String publicLanguage4;

public ArrayList< Imagen > ListaImagenes;
public float AnimaImagenesDelta;


	public boolean AnimacionMenuRunning;					//Flag to determine if animation is running
	public Rect AnimacionMenuRect;							//Rectangle containing the big item for animations
	public float AnimacionMenuDelta;						//Delta for resizing the big item for dropping in animation
	public Bitmap AnimacionMenuImagen;
	public int AnimacionMenuTamano;						//Size of selected menu item
	public  int AnimaMenuXPosInicial;						//Initial position in X
	public  int AnimaMenuYPosInicial;						//Initial position in Y


	/*Parent, and what to do*/
	public PreviousActivity myParent;

	public void EjecutaAnimacionMenu(int Opcion)
	{
		// Other animations are stopped before the canvas is locked, so nothing else draws on the
		// surface during the redraw.
		CancelaVariosHilos();
		CancelaHiloGlobos();												//Stop balloon animation

		Canvas canvas;
		// lockCanvas can return null when the surface is not ready; initializeMenuRedux skips all
		// drawing in that case.
		canvas = getHolder().lockCanvas();
		initializeMenuRedux(canvas, Opcion);
		getHolder().unlockCanvasAndPost(canvas);
        if (MiGeneraImagenes ==null)
        {
        	MiGeneraImagenes = new GeneraImagenes(this);
         }


		ListaImagenes.clear();                       	//Vacia la lista de imagenes
		// One hundredth of the screen height per step, e.g. 1920 px gives 19.2.
		AnimaImagenesDelta=(float) heightScreen/100;	//Asigna el valor de delta en Y para el cambio de coordenadas
		if (AnimaImagenesDelta ==0)
		{
			// The fallback keeps the images moving when the screen height is still 0 and would
			// give a delta of 0.
			AnimaImagenesDelta =2;
		}
		AnimaMenuXPosInicial =0;
		AnimaMenuYPosInicial =0;
		// The menu layout is built only if it is missing; initializeMenuRedux above has already
		// rebuilt it whenever the canvas was valid.
		if (myMenuXY==null)
		{
			myMenuXY = new MenuXY(widthScreen, heightScreen,publicType);
		}
		AnimacionMenuRect = new Rect();
		// Only options 1 and 2 set the rectangle and image; any other value leaves the rectangle
		// empty and the size and image from before.
		if (Opcion==1)
		{
			AnimacionMenuRect.left = myMenuXY.xItem1;
			AnimacionMenuRect.right =  myMenuXY.xItem1+myMenuXY.xItem1Size;
			AnimacionMenuRect.top = myMenuXY.yItem1;
			AnimacionMenuRect.bottom = myMenuXY.yItem1+myMenuXY.yItem1Size;
			AnimacionMenuImagen =  BitmapFactory.decodeResource(getResources(), R.drawable.play);
			AnimaMenuXPosInicial  = myMenuXY.xItem1;	                         	//Initial position in X
			AnimaMenuYPosInicial  = myMenuXY.yItem1;	                         	//Initial position in Y
			AnimacionMenuTamano = myMenuXY.yItem1Size;
		}
		else if (Opcion==2)
		{
			AnimacionMenuRect.left = myMenuXY.xItem2;
			AnimacionMenuRect.right =  myMenuXY.xItem2+myMenuXY.xItem2Size;
			AnimacionMenuRect.top = myMenuXY.yItem2;
			AnimacionMenuRect.bottom = myMenuXY.yItem2+myMenuXY.yItem2Size;
			AnimacionMenuImagen =  BitmapFactory.decodeResource(getResources(), R.drawable.scores);
			AnimaMenuXPosInicial  = myMenuXY.xItem2;	                        	//Initial position in X
			AnimaMenuYPosInicial  = myMenuXY.yItem2;	                         	//Initial position in Y
			AnimacionMenuTamano = myMenuXY.yItem2Size;
		}
		AnimacionMenuDelta = DeterminaDelta(AnimacionMenuTamano);
		// Runs for up to 2000 ms, ticking every 20 ms, about 100 ticks.
		AnimacionMenu = new CountDownTimerDropIn(2000, 20){
		 @Override 
		 public void onTick(long millisUntilFinished)
		 {
			 //Grow the item until it reaches a seventh of its size, then shrink it back
			 if ((AnimacionMenuDelta > 0) && (AnimacionMenuRect.left >= (AnimaMenuXPosInicial+(AnimacionMenuTamano/7))))
			 {
				 // Reversing the sign makes the same per-tick update shrink the rectangle instead
				 // of growing it.
				 AnimacionMenuDelta *= -1;
			 }
			 // Shrinking stops once the left edge is back at its starting X or the top edge at its
			 // starting Y; either test alone ends the animation.
			 if ((AnimacionMenuDelta < 0) && ((AnimacionMenuRect.left <= AnimaMenuXPosInicial) || (AnimacionMenuRect.top <= AnimaMenuYPosInicial)))
			 {
				 if (Opcion == 1)
				 {
						Canvas canvas;
				    	canvas = getHolder().lockCanvas();

				    	   // Set before drawing the next screen, so that screen is entered with
				    	   // SafeManage already true.
				    	   SafeManage = true;

				    	   initializeGameType(canvas, true, false);
					       getHolder().unlockCanvasAndPost(canvas);
					       // Cancelling here ends the timer early, so onFinish is not reached
					       // through this path and AnimacionMenuRunning is not cleared by it.
					       this.cancel();
				 }
				else if (Opcion == 2)
				{
					 Canvas canvas;
				     canvas = getHolder().lockCanvas();
				     SafeManage = true;

				     initializeBestResults(canvas);	//Muestra los jugadores mas rapidos
				     getHolder().unlockCanvasAndPost(canvas);
				     this.cancel();
				 }

			}
			 // Each edge moves by the truncated delta toward the centre, so the rectangle changes
			 // by twice the delta per axis on every tick.
			 AnimacionMenuRect.left += AnimacionMenuDelta;
			 AnimacionMenuRect.right -= AnimacionMenuDelta;
			 AnimacionMenuRect.top += AnimacionMenuDelta;
			 AnimacionMenuRect.bottom -= AnimacionMenuDelta;
			 // Passes the current rectangle geometry and the delta cast to int to drive the image
			 // positions.
			 CalculaCoordenadasImagenes(AnimacionMenuRect.left, (AnimacionMenuRect.right-AnimacionMenuRect.left), AnimacionMenuRect.top, (int)AnimacionMenuDelta);
			 invalidate();
		 }
		 @Override 
		 public void onFinish()
		 {
			 AnimacionMenuRunning =false;
			 System.out.println("Finalizado"); 
		 }
		}.start();
		// The flag is set after start(), so it stays true until onFinish runs.
		AnimacionMenuRunning=true;
	}
	//Redraws the menu, leaving out the item selected by Opcion
	public void initializeMenuRedux(Canvas canvas, int Opcion)
	{
		// Orientation is unlocked first, before anything is decoded or drawn.
		myParent.UnLockOrientation();
		Bitmap TheTitle;
		Bitmap TheItem1;
		Bitmap TheItem2;
		Bitmap TheItem3;
		Bitmap TheItemPOn;
		Bitmap TheItemPOff;
		Bitmap SoundYes;
		Bitmap SoundNot;
		Bitmap FondoImagen0;
		Bitmap FondoImagen1;

		/*Reset the Timer, just in case*/

		LastTime = System.nanoTime();

		/*Limpia la memoria de cualquier objeto*/

		LimpiaImagenesMemoria();

		// Any language code other than "port" or "Engl", ignoring case, falls back to the default
		// images.
		if (publicLanguage4.equalsIgnoreCase("port"))
		{
			TheTitle =  BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);
		}
		else
		{
			if (publicLanguage4.equalsIgnoreCase("Engl"))
			{
				TheTitle =  BitmapFactory.decodeResource(getResources(), R.drawable.titletype2eng);
			}
			else
			{
				TheTitle =  BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);
			}
		}

		TheItem1 = BitmapFactory.decodeResource(getResources(), R.drawable.play);
	    TheItem2 = BitmapFactory.decodeResource(getResources(), R.drawable.scores);

		if (publicLanguage4.equalsIgnoreCase("port"))
		{
			SoundYes =  BitmapFactory.decodeResource(getResources(), R.drawable.soundtype2por);
			SoundNot =  BitmapFactory.decodeResource(getResources(), R.drawable.soundnottype2por);
			FondoImagen0 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo0por);
			FondoImagen1 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo1por);
			TheItem3 =  BitmapFactory.decodeResource(getResources(), R.drawable.salirpor);
		}
		else
		{
			if (publicLanguage4.equalsIgnoreCase("Engl"))
			{
				SoundYes =  BitmapFactory.decodeResource(getResources(), R.drawable.soundtype2eng);
				SoundNot =  BitmapFactory.decodeResource(getResources(), R.drawable.soundnottype2eng);
				FondoImagen0 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo0);
				FondoImagen1 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo1);
				TheItem3 =  BitmapFactory.decodeResource(getResources(), R.drawable.salireng);
			}
			else
			{
				SoundYes =  BitmapFactory.decodeResource(getResources(), R.drawable.soundtype2);
				SoundNot =  BitmapFactory.decodeResource(getResources(), R.drawable.soundnottype2);
				FondoImagen0 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo0);
				FondoImagen1 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo1);
				TheItem3 =  BitmapFactory.decodeResource(getResources(), R.drawable.salir);

			}
		}


		TheItemPOn =  BitmapFactory.decodeResource(getResources(), R.drawable.previsualizaontype2);
		TheItemPOff =  BitmapFactory.decodeResource(getResources(), R.drawable.previsualizaofftype2);

		if (canvas!=null)
		{
			canvas.drawColor(Color.WHITE);

			// The layout is rebuilt from the current screen size on each redraw, so it follows
			// rotation.
			myMenuXY = new MenuXY(widthScreen, heightScreen,publicType);

		     Rect MyRect = new Rect();//Declare an instance of Rect
		     MyRect.left=0;
		     MyRect.top=0;
		     MyRect.right=widthScreen;
		     MyRect.bottom=heightScreen;
		     // The background covers the whole screen, so TheBackLandscape must already be loaded
		     // before this call.
		     canvas.drawBitmap(TheBackLandscape, null, MyRect, mainPaint);

		     //Listo menu para Jugar
		     if (Opcion!=1)
		     {
			     Rect item1Rect = new Rect();//Declare a new instance of Rect
			     item1Rect.left=myMenuXY.xItem1;
			     item1Rect.top=myMenuXY.yItem1;
			     item1Rect.right=myMenuXY.xItem1+myMenuXY.xItem1Size;
			     item1Rect.bottom=myMenuXY.yItem1+myMenuXY.yItem1Size;
			     canvas.drawBitmap(TheItem1, null, item1Rect, mainPaint);
		     }

		     //Listo menu para mejores marcas
		     if (Opcion!=2)
		     {
			     Rect priceRect = new Rect();//Declare a new instance of Rect
			     priceRect.left=myMenuXY.xItem2;
			     priceRect.top=myMenuXY.yItem2;
			     priceRect.right=myMenuXY.xItem2+myMenuXY.xItem2Size;
			     priceRect.bottom=myMenuXY.yItem2+myMenuXY.yItem2Size;
			     canvas.drawBitmap(TheItem2, null, priceRect, mainPaint);
		     }

		     //Boton para salir
		     Rect outRect = new Rect();//Declare a new instance of Rect
		     outRect.left=myMenuXY.xItem3;
		     outRect.top=myMenuXY.yItem3;
		     outRect.right=myMenuXY.xItem3+myMenuXY.xItem3Size;		
		     outRect.bottom=myMenuXY.yItem3+myMenuXY.yItem3Size;		
		     canvas.drawBitmap(TheItem3, null, outRect, mainPaint);

		     // The title is drawn only while the title animation is not running, so the two never
		     // overlap.
		     if (AnimaTitleRunning==false)
		     {
			     //Dibuja el titulo en el canvas
			     Rect AnotherRect = new Rect();
			     AnotherRect.left=myMenuXY.xTitle;
			     AnotherRect.top=myMenuXY.yTitle;
			     AnotherRect.right=myMenuXY.xTitle+myMenuXY.xTitleSize;
			     AnotherRect.bottom=myMenuXY.yTitle+myMenuXY.yTitleSize;
			     
			     mainPaint.setAntiAlias(true);
			     canvas.drawBitmap(TheTitle, null, AnotherRect, mainPaint);
			 }


		     //Dibuja el item para pre-visualizar o no en el canvas
		     Rect ItemPRect = new Rect();
		     ItemPRect.left=myMenuXY.xItemP;
		     ItemPRect.top=myMenuXY.yItemP;
		     ItemPRect.right=myMenuXY.xItemP+myMenuXY.xItemPSize;
		     ItemPRect.bottom=myMenuXY.yItemP+myMenuXY.yItemPSize;
		     mainPaint.setAntiAlias(true);
		     if (publicPreview == 1)
		     {
		    	 canvas.drawBitmap(TheItemPOn, null, ItemPRect, mainPaint);
		     }
		     else
			    {
		    	  canvas.drawBitmap(TheItemPOff, null, ItemPRect, mainPaint);
			     }

		     //Dibuja el item para activar o no el sonido en el canvas
		     Rect ItemSRect = new Rect();
		     ItemSRect.left=myMenuXY.xItemS;
		     ItemSRect.top=myMenuXY.yItemS;
		     ItemSRect.right=myMenuXY.xItemS+myMenuXY.xItemSSize;
		     ItemSRect.bottom=myMenuXY.yItemS+myMenuXY.yItemSSize;
		     mainPaint.setAntiAlias(true);
		     if (publicSound == true)	//Si se tiene activado el sonido
			    {
			    	canvas.drawBitmap(SoundYes, null, ItemSRect, mainPaint);
			    }
			else
			    {
			    	canvas.drawBitmap(SoundNot, null, ItemSRect, mainPaint);
			    }

		     //Dibuja el item para el fondo
		     Rect ItemFondo = new Rect();
		     ItemFondo.left=myMenuXY.xItemFondo;
		     ItemFondo.top=myMenuXY.yItemFondo;
		     ItemFondo.right=myMenuXY.xItemFondo+myMenuXY.xItemFondoSize;
		     ItemFondo.bottom=myMenuXY.yItemFondo+myMenuXY.yItemFondoSize;
		     mainPaint.setAntiAlias(true);
		     if (publicFondo == 0)	//Escoje el fondo para dibujar en el canvas
			    {
			    	canvas.drawBitmap(FondoImagen0, null, ItemFondo, mainPaint);
			    }
	    	else
		    {
		    	canvas.drawBitmap(FondoImagen1, null, ItemFondo, mainPaint);
		    }


		     // These values are reset only when a canvas was available.
		     publicState =0;	//Determina cual Opcion del menu es la activa
		     MATFlag = true;
		     SentidoCambioTamano =0;
		     PuntosCambioTamano =0;
		     TurnoCambioTamano =0;
		     // The limit is 7% of the width, e.g. 1080 px gives 75.
		     LimiteCambioTamano =widthScreen*7/100;


		}



	}
}
