package com.NorviTec;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

/*
 * Componente principal del juego, heredo directamente de SurfaceView, esto con el fin de tener mas acceso a la pantalla con el Canvas
*/
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback
{
	/**
	 * ProcesaSoloBotonPlay treats 0 as the menu and stops the Play animation for any other value.
	 */
	public int publicState = 0; // Es el estado actual del juego, 0 = Menu
	public int publicType = 0; // es la opcion que tenemos para seleccionar el tipo de memoria que se va a utilizar en el ejercicio
	public int publicDifficulty; // Va de 0 a 3
	public MenuXY myMenuXY = null;
	public MenuXYBestResults myMenuXYBestResults = null;
	
	Bitmap BotonPlayImage1;
	
	public GeneraImagenes MiGeneraImagenes; // Para generar los arreglos de imagenes para su animación
	public GeneraGlobos MiGeneraGlobos; // Para generar los globos para animación
	
	public boolean SafeManage;
	public int widthScreen;
	public int heightScreen;
	public boolean DialogDelete; // Para conocer si hay un dialogo para borrar resultados en pantalla
	public Bitmap TheTitleResult;
	public Bitmap InterLevelAnimaImage;
	public Bitmap GameTypeAnimaImage1;
	public Bitmap GameTypeAnimaImage2, GameTypeAnimaImage21, GameTypeAnimaImage22, CampanaRotada,
	ImageAnimaPar1, ImageAnimaPar2, StarImage, TheTitleImage;
	public Bitmap GameDifficultTypeAnimaImage1, GameDifficultTypeAnimaImage2, TitleResultAnimaImage;
	public Bitmap DifficultTypeImage1, DifficultTypeImage2, DifficultTypeImage3;
	public Bitmap AnimacionBestResultsImagen;
	public Rect AnimacionBestResultsRect;
	public float AnimacionBestResultsDelta;
	public int AnimacionBestResultsTamano;
	public int AnimaBestResultsXPosInicial, AnimaBestResultsYPosInicial;
	public ArrayList<Imagen> ListaImagenes; // Lista que controla los arreglos de imagenes que se generaran para animarlos
	public ArrayList<Globo> ListaGlobos; // Lista que controlara los globos que estaran flotando por medio de animaciones
	public CountDownTimerDropIn BotonPlay; // Se realiza la animación del Boton Play durante el menu de inicio	
	public CountDownTimerDropIn AnimacionBestResults; // Corre la animacion de los resultados sin importar cual sea el tipo de memoria o dificultad
	
	public ArrayList<Integer> ListaImagenesDots; // Lista que contiene las referencias a todas las imagenes que se utilizaran en las animaciones de los punticos
	public CountDownTimerDropIn AnimaDots; // Se encarga de realizar la secuencia de punticos que pasan en pantalla
	public float AnimaGlobosDelta; // Determina el Delta para los Globos para la animación
	public int AnimaDifficultTypeXPosInicial, AnimaDifficultTypeYPosInicial;
	public float AnimaDotsDelta; // Determina el Delta para los punticos para la animación
	public float AnimaImagenesDelta; // Determina el Delta para las imagenes
	
	public boolean AnimacionBestResultsRunning; // Para saber si esta corriendo el Thread (Hilo) para la animación del menu best results
	Boolean BotonPlayRunning;
	
	public boolean AnimaDotsRunning; // Para saber si esta corriendo el Hilo (Thread) para la animación de puntos (Dots)
	
	Boolean BotonPlayDirection; // cuando es TRUE va reduciendo, cuando vacia en FALSE empieza a incrementar
	int BotonPlayX1, BotonPlayY1, BotonPlaySizeX1, BotonPlaySizeY1, BotonPlayDelta, BotonPlayLimitIncrease1, BotonPlayLimitDecrease1, 
	BotonPlayVueltas;
	Rect BotonPlayRect1;
	Paint BotonPlayPaint;
	Boolean BotonPlayCiclosEsperaBan;
	int BotonPlayCiclosEsperaNum;
	
	public void EjecutaAnimacionBestResults(int Opcion)
	{
		Canvas canvas = getHolder().lockCanvas();
		this.initializeBestResultsRedux(canvas, Opcion);
		getHolder().unlockCanvasAndPost(canvas);
		
		if (this.MiGeneraImagenes == null)
		{
			MiGeneraImagenes = new GeneraImagenes(this);
		}
		ListaImagenes.clear();
		// Float division keeps fractional speed, so a height of 1280 gives 12.8 px per tick. Only
		// a zero height falls back to 2.
		AnimaImagenesDelta = this.heightScreen / 100.0F;
		if ( AnimaImagenesDelta == 0 ) { AnimaImagenesDelta = 2; }
		AnimaDifficultTypeXPosInicial = 0;
		AnimaDifficultTypeYPosInicial = 0;
		if (this.myMenuXYBestResults == null)
		{
			// This is built only once, with the publicType of that moment. Its item positions do
			// not follow later type changes.
			myMenuXYBestResults = new MenuXYBestResults(widthScreen, heightScreen, publicType);
		}
		// Any Opcion other than 1, 2 or 3 leaves this rectangle empty and the image and size from
		// the previous run. In that case the tick never fires an action.
		AnimacionBestResultsRect = new Rect();
		// Se toma la posición y la imagen del boton que se presiono
		if ( Opcion == 1 )
		{
			AnimacionBestResultsRect.left = myMenuXYBestResults.xItemRight;
			AnimacionBestResultsRect.right = myMenuXYBestResults.xItemRight + myMenuXYBestResults.xItemRightSize;
			AnimacionBestResultsRect.top = myMenuXYBestResults.yItemRight;
			AnimacionBestResultsRect.bottom = myMenuXYBestResults.yItemRight + myMenuXYBestResults.yItemRightSize;
			// The button image is decoded again on every run of this animation.
			AnimacionBestResultsImagen = BitmapFactory.decodeResource(getResources(), R.drawable.siguiente);
			AnimaBestResultsXPosInicial = myMenuXYBestResults.xItemRight;
			AnimaBestResultsYPosInicial = myMenuXYBestResults.yItemRight;
			AnimacionBestResultsTamano = myMenuXYBestResults.yItemRightSize;
		}
		else if ( Opcion == 2 )
		{
			AnimacionBestResultsRect.left = myMenuXYBestResults.xItem4;
			AnimacionBestResultsRect.right = myMenuXYBestResults.xItem4 + myMenuXYBestResults.xItem4Size;
			AnimacionBestResultsRect.top = myMenuXYBestResults.yItem4;
			AnimacionBestResultsRect.bottom = myMenuXYBestResults.yItem4 + myMenuXYBestResults.yItem4Size;
			AnimacionBestResultsImagen = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
			AnimaBestResultsXPosInicial = myMenuXYBestResults.xItem4;
			AnimaBestResultsYPosInicial = myMenuXYBestResults.yItem4;
			AnimacionBestResultsTamano = myMenuXYBestResults.yItem4Size;
		}
		else if ( Opcion == 3 )
		{
			AnimacionBestResultsRect.left = myMenuXYBestResults.xItem5;
			AnimacionBestResultsRect.right = myMenuXYBestResults.xItem5 + myMenuXYBestResults.xItem5Size;
			AnimacionBestResultsRect.top = myMenuXYBestResults.yItem5;
			AnimacionBestResultsRect.bottom = myMenuXYBestResults.yItem5 + myMenuXYBestResults.yItem5Size;
			AnimacionBestResultsImagen = BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);
			AnimaBestResultsXPosInicial = myMenuXYBestResults.xItem5;
			AnimaBestResultsYPosInicial = myMenuXYBestResults.yItem5;
			AnimacionBestResultsTamano = myMenuXYBestResults.yItem5Size;
		}
		AnimacionBestResultsDelta = DeterminaDelta(AnimacionBestResultsTamano);
		AnimacionBestResults = new CountDownTimerDropIn( 2000L , 20L ) {
	          @Override
	          public void onTick(long millisUntilFinished) 
	          {
	        	  // Al llegar al limite de reduccion se invierte el sentido
	        	  if ( AnimacionBestResultsDelta > 0 && AnimacionBestResultsRect.left >= AnimaBestResultsXPosInicial + AnimacionBestResultsTamano / 7 )
	        	  {
	        		  AnimacionBestResultsDelta *= -1;
	        	  }
	        	  // Al regresar a la posicion inicial se ejecuta la accion del boton
	        	  if ( AnimacionBestResultsDelta < 0 && ( AnimacionBestResultsRect.left <= AnimaBestResultsXPosInicial || AnimacionBestResultsRect.top <= AnimaBestResultsYPosInicial ) )
	        	  {
	        		  if ( Opcion == 1 )
	        		  {
	        			  // "Next" steps the difficulty backwards and wraps around: 0 becomes 3, 3
	        			  // becomes 2, 2 becomes 1, and 1 becomes 0.
	        			  if ( publicDifficulty == 0 ) { publicDifficulty = 3; }
	        			  else if ( publicDifficulty == 1 ) { publicDifficulty = 0; }
	        			  else if ( publicDifficulty == 2 ) { publicDifficulty = 1; }
	        			  else if ( publicDifficulty == 3 ) { publicDifficulty = 2; }
	        			  Canvas canvas = getHolder().lockCanvas();
	        			  SafeManage = false;
	        			  initializeBestResults(canvas);
	        			  getHolder().unlockCanvasAndPost(canvas);
	        			  cancel();
	        		  }
	        		  else if ( Opcion == 2 )
	        		  {
	        			  Canvas canvas = getHolder().lockCanvas();
	        			  initializeMenu(canvas, true);
	        			  getHolder().unlockCanvasAndPost(canvas);
	        			  cancel();
	        		  }
	        		  else if ( Opcion == 3 )
	        		  {
	        			  InitializeDeleteDialog();
	        			  DialogDelete = true;
	        			  cancel();
	        		  }
	        	  }
	        	  // Each side moves inward by the delta while it is positive and outward while it
	        	  // is negative, so the rectangle stays centred on the button.
	        	  AnimacionBestResultsRect.left = (int)(AnimacionBestResultsRect.left + AnimacionBestResultsDelta);
	        	  AnimacionBestResultsRect.right = (int)(AnimacionBestResultsRect.right - AnimacionBestResultsDelta);
	        	  AnimacionBestResultsRect.top = (int)(AnimacionBestResultsRect.top + AnimacionBestResultsDelta);
	        	  AnimacionBestResultsRect.bottom = (int)(AnimacionBestResultsRect.bottom - AnimacionBestResultsDelta);
	        	  CalculaCoordenadasImagenes(AnimacionBestResultsRect.left, AnimacionBestResultsRect.right - AnimacionBestResultsRect.left, AnimacionBestResultsRect.top, (int)AnimacionBestResultsDelta);
	        	  invalidate();
	          }
	
	          @Override
	          public void onFinish() 
	          {
	        	  AnimacionBestResultsRunning = false;
	        	  System.out.println("Finalizado");
	          }
	      }.start();
		AnimacionBestResultsRunning = true;
	}
	
	public void ResumeTrabajo()
	{
	}
	
	
	/**
	 * Each bitmap is recycled and then set to null. A recycled bitmap cannot be drawn again, so
	 * the null makes later code load it anew instead of using a dead bitmap.
	 */
	public void LimpiaImagenesMemoria() //Cada vez que se pierde o se sale de la aplicación se limpia las imagenes que no se usan en el momento para evitar consumir memoria innecesaria
	{
		 if(this.DifficultTypeImage1 != null ) {this.DifficultTypeImage1.recycle();}
		 DifficultTypeImage1 = null;
		 if(this.DifficultTypeImage2 != null ) {this.DifficultTypeImage2.recycle();}
		 DifficultTypeImage2 = null;
		 if(this.DifficultTypeImage3 != null ) {this.DifficultTypeImage3.recycle();}
		 DifficultTypeImage3 = null;
		 if(this.GameTypeAnimaImage21 != null ) {this.GameTypeAnimaImage21.recycle();}
		 GameTypeAnimaImage21 = null;
		 if(this.GameTypeAnimaImage22 != null ) {this.GameTypeAnimaImage22.recycle();}
		 GameTypeAnimaImage22 = null;
		 if(this.CampanaRotada != null ) {this.CampanaRotada.recycle();}
		 CampanaRotada = null;
		 
		 if(this.ImageAnimaPar1 != null ) {this.ImageAnimaPar1.recycle();}
		 ImageAnimaPar1 = null;
		 if(this.ImageAnimaPar2 != null ) {this.ImageAnimaPar2.recycle();}
		 ImageAnimaPar2 = null;
		 if(this.StarImage != null ) {this.StarImage.recycle();}
		 StarImage = null;
		 if(this.TheTitleImage != null ) {this.TheTitleImage.recycle();}
		 TheTitleImage = null;
		 
		 if(this.TitleResultAnimaImage != null ) {this.TitleResultAnimaImage.recycle();}
		 TitleResultAnimaImage = null;
		 if(this.TheTitleResult != null ) {this.TheTitleResult.recycle();}
		 TheTitleResult = null;
		 
		 if (this.InterLevelAnimaImage != null) { this.InterLevelAnimaImage.recycle(); }
		 InterLevelAnimaImage = null;
		 if(this.GameTypeAnimaImage1 != null ) {this.GameTypeAnimaImage1.recycle();}
		 GameTypeAnimaImage1 = null;
		 if(this.GameTypeAnimaImage2 != null ) {this.GameTypeAnimaImage2.recycle();}
		 GameTypeAnimaImage2 = null;
		 if(this.GameDifficultTypeAnimaImage1 != null ) {this.GameDifficultTypeAnimaImage1.recycle();}
		 GameDifficultTypeAnimaImage1 = null;
		 if(this.GameDifficultTypeAnimaImage2 != null ) {this.GameDifficultTypeAnimaImage2.recycle();}
		 GameDifficultTypeAnimaImage2 = null;
	}
	
	public Bitmap getBitmapDot(int imageNumber)
	{
		// imageNumber must be a valid index into ListaImagenesDots. A new bitmap is decoded from
		// the resource on every call.
		int ListaImagenesDotsTemp = ListaImagenesDots.get(imageNumber);
		return BitmapFactory.decodeResource(getResources(), ListaImagenesDotsTemp);
	}	
	
	public void EjecutaAnimacionDots()
	{		
		System.out.println("CREANDO NUEVO HILO de DOTS");
		CancelaHiloGlobos();
		// The previous dots timer is cancelled first so that two timers never move the same
		// balloon list at once.
		if ( AnimaDots != null ) { AnimaDots.cancel(); }
		AnimaDotsRunning = false;
		
		if(this.MiGeneraGlobos == null)
		{
		   MiGeneraGlobos = new GeneraGlobos(this);
		}
		
        // Integer division happens before the float assignment, so the delta moves in whole steps:
        // a height of 399 gives 1 and 400 gives 2. Any height under 200 gives 0, which is replaced
        // by 2 so the dots still move.
        AnimaDotsDelta = (this.heightScreen / 200);
        if ( AnimaDotsDelta == 0 ) { AnimaDotsDelta = 2;}
        //Limpiar la lista de globos para podernos asegurar que no exista nada en ella
        ListaGlobos.clear();
        AnimaDotsRunning = true;
	    AnimaDots = new CountDownTimerDropIn( 59000L , 20L ) {
	          @Override
	          public void onTick(long millisUntilFinished) 
	          {	        	  
	        	  // Solo se generan globos nuevos durante la primera parte de la animación
	        	  if (millisUntilFinished >= 15000L)
	        		  MiGeneraGlobos.GeneraGlobosLista(2, 2);
	              for (int i = 0; i < ListaGlobos.size(); i++)
	              {
	            	  if ( (ListaGlobos.get(i).Visualizado) == true ) // Si el globo ya había sido visualizado podremos manejar la lista correspondiente
	            	  {
	            		    // Inserto el Rect por primera vez en el globo correspondiente
	            		    if ( ListaGlobos.get(i).Recta == null )
	            		    { 
	            		    	 ListaGlobos.get(i).Recta = new Rect();
	            		       	 ListaGlobos.get(i).Recta.left = (int)ListaGlobos.get(i).X;
	            		       	 ListaGlobos.get(i).Recta.right = ListaGlobos.get(i).Recta.left + ListaGlobos.get(i).Tamano;
	            		       	 ListaGlobos.get(i).Recta.top = (int)ListaGlobos.get(i).Y;
	            		       	 ListaGlobos.get(i).Recta.bottom = heightScreen + ListaGlobos.get(i).Tamano;
	            		    }
		                   // Actualizar mediante las coordenadas de la lista de ListaGlobos.get(i)
	            		    if ( ListaGlobos.get(i).SentidoX == 0 ) // ira de izquierda a derecha
	            		    {
			                     ListaGlobos.get(i).X += ListaGlobos.get(i).SpreadVelocidadX;
			                     // A balloon bounces between the side edges by flipping SentidoX
			                     // when it reaches either edge.
			                     if ( ListaGlobos.get(i).X + ListaGlobos.get(i).Tamano >= widthScreen) { ListaGlobos.get(i).SentidoX = 1; }
	            		    }
	            		    else // ira de derecha a izquierda
	            		    {
	            		    	 ListaGlobos.get(i).X -= ListaGlobos.get(i).SpreadVelocidadX;
	            		    	 if ( ListaGlobos.get(i).X <= 0 ) { ListaGlobos.get(i).SentidoX = 0; }
	            		    }
		                 ListaGlobos.get(i).Y -= (AnimaGlobosDelta + ListaGlobos.get(i).SpreadVelocidadY);
		                 ListaGlobos.get(i).Recta.top = (int)ListaGlobos.get(i).Y;
		                 ListaGlobos.get(i).Recta.bottom = (int)(ListaGlobos.get(i).Y+ListaGlobos.get(i).Tamano);
		                 ListaGlobos.get(i).Recta.left = (int)ListaGlobos.get(i).X;
		                 ListaGlobos.get(i).Recta.right = (int)(ListaGlobos.get(i).X+ListaGlobos.get(i).Tamano);
		                 // Comprobar si el globo ya se termino de mostrar
		                 if ( ListaGlobos.get(i).Recta.bottom <= 0 ) // Si ha salido completamente de la pantalla, entonces sera reestablecido para volver hacerlo aparecer
		                 {
		                       ListaGlobos.get(i).Visualizado = false;
		                       ListaGlobos.get(i).Recta = null; // Terminar de eliminar la referencia
		                 }
	            	  }
	              }
	              invalidate();
	          }
	
	          @Override
	          public void onFinish() 
	          {
	        	  System.out.println("TERMINANDO HILO");
	              AnimaDotsRunning = false;
	          }
	    }.start(); 
	}	

	public void BotonPlayEjecuta()
	{
		System.out.println("INICIA Animacion de Boton Play");
		// Starting at 10000, already past the 200 limit, means the first running tick clears the
		// wait flag at once. The button starts pulsing immediately, and the 200-tick pause applies
		// only after each completed cycle.
		BotonPlayCiclosEsperaNum = 10000;
		BotonPlayCiclosEsperaBan = true;
		BotonPlayX1 = 0;
		if  (this.BotonPlayRect1 == null ) { this.BotonPlayRect1 = new Rect(); }
		if  (this.BotonPlayImage1 == null ) { this.BotonPlayImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.play); }
		if  (this.BotonPlayPaint == null ) { this.BotonPlayPaint = new Paint();}
		// This runs for up to 600000 ms with a tick every 10 ms. Normally it ends earlier through
		// the cycle limit or a change of state.
		BotonPlay = new CountDownTimerDropIn(  600000 , 10 ) {
	          @Override
	          public void onTick(long millisUntilFinished) 
	          {
	                ProcesaSoloBotonPlay();
	                invalidate();
	          }
	
	          @Override
	          public void onFinish() 
	         {
	        	  BotonPlayRunning = false;
	         }
	      }.start();
	}
	
	public void ProcesaSoloBotonPlay()
	{
		// Leaving the menu state (0) stops the Play animation on the next tick. It only restarts
		// through BotonPlayEjecuta.
		if ( this.publicState != 0  ) 
		{
			this.BotonPlayRunning = false;
			this.BotonPlay.cancel();
		}
		else
		{
		  // A zero X is the "not yet set up" marker (BotonPlayEjecuta resets it to 0). If
		  // myMenuXY.xItem1 were itself 0, this block would run again on every tick and the cycle
		  // count would reset each time.
		  if ( BotonPlayX1 == 0 )
		  {
			BotonPlayVueltas = 0;
		    this.BotonPlayRunning = true;
		    this.BotonPlayDirection = true; // Primero reduciendo
			BotonPlayX1 = this.myMenuXY.xItem1;
			BotonPlayY1 = this.myMenuXY.yItem1;
			BotonPlaySizeX1 = this.myMenuXY.xItem1Size;
			BotonPlaySizeY1 = this.myMenuXY.yItem1Size;
			// El delta sera mas grande dependiendo del tamaño de la pantalla
			if (this.heightScreen  > this.widthScreen)
			{
			  if (this.widthScreen < 80)		
			  { 
				  this.BotonPlayDelta = 1;
			  }
			  else
				  this.BotonPlayDelta = this.widthScreen / 320;
			}
			else
			{
				  if (this.heightScreen < 80)		
				  { 
					  this.BotonPlayDelta = 1;
				  }
				  else
				      this.BotonPlayDelta = this.heightScreen / 320;
			}
			if ( this.BotonPlayDelta < 1 ) { BotonPlayDelta = 1; }
			// The button swings 7% of its width either side of its menu position. For example, x =
			// 100 and width = 200 give limits of 114 and 86. X first falls below 86 (the button
			// grows), then rises above 114 (the button shrinks) before it grows again.
			BotonPlayLimitIncrease1 = (int)(this.myMenuXY.xItem1 + ( this.myMenuXY.xItem1Size * 0.07) );
			BotonPlayLimitDecrease1 = (int)(this.myMenuXY.xItem1 - ( this.myMenuXY.xItem1Size * 0.07) );
			
			System.out.println("Valor de DELTA:" + this.BotonPlayDelta);
		  }
		  if ( this.BotonPlayRunning  )
		  {
			  if ( BotonPlayCiclosEsperaBan )
			  {
				 BotonPlayCiclosEsperaNum ++;
				 if (BotonPlayCiclosEsperaNum >= 200) { BotonPlayCiclosEsperaBan = false; }
			  }
			  else
			  {
				  // Reduce las coordenadas dependiendo del movimiento que se vaya a hacer
				  if (BotonPlayDirection) { BotonPlayX1 -= BotonPlayDelta; BotonPlayY1 -= BotonPlayDelta; BotonPlaySizeX1 += (BotonPlayDelta*2); BotonPlaySizeY1 += (BotonPlayDelta*2); }
				  else { BotonPlayX1 += BotonPlayDelta; BotonPlayY1 += BotonPlayDelta; BotonPlaySizeX1 -= (BotonPlayDelta*2); BotonPlaySizeY1 -= (BotonPlayDelta*2); }
				  // Preguntar por los limites maximos para gestionar el DELTA
				  if ( this.BotonPlayDirection )
				  {
				     if ( BotonPlayX1 < BotonPlayLimitDecrease1 ) { BotonPlayDirection = false; }
				  }
				  else
				  {
				     if ( BotonPlayX1 > BotonPlayLimitIncrease1 ) { BotonPlayDirection = true; BotonPlayVueltas ++; BotonPlayCiclosEsperaBan = true; BotonPlayCiclosEsperaNum = 0;}
				  }		                  
				  // After 250 full grow/shrink cycles the animation stops by itself, independent
				  // of the 600000 ms timer length.
				  if ( BotonPlayVueltas >= 250 ) { this.BotonPlayRunning = false; 
				                                   this.BotonPlay.cancel(); }
			  }
		  }
		}
	}
}
