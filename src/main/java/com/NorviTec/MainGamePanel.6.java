package com.NorviTec;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.Locale;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {
    
	public CountDownTimerDropIn Anima;
	public CountDownTimer CDT;
	public CountDownTimerDropIn CDTResult;
	public CountDownTimerDropIn GameDifficultTypeAnima;
	public CountDownTimerDropIn GameTypeAnima;
	public CountDownTimerDropIn InterLevelAnima;
	public BlockController MyBlockController;
	public PreviewThread MyPreviewThread;
	public long NumNanoseconds;
	public int TitleSize;
	public int cardHeight;
	public int cardWidth;
	public int heightFixScreen;
	public int heightScreen;
	public ManageDataForPause myMDFP;
	public int publicNumColumns;
	public int publicNumRows;
	public boolean runningPreviewThread;
	public int widthScreen;
	public int publicState = 0;
	public int globalTurned = 0;
	public int MIN_X_SPACE = 40;
	public int MIN_Y_SPACE = 40;
	public long publicTime = 0L;
	public long publicLastTime = 0L;
	public int publicType = 0;
	int NUM_MAX_CARDS;
	public int publicDifficulty;
	public int PERCENT_TITLE_SIZE_PARADA;
	public int PERCENT_TITLE_SIZE_ACOSTADA;
	public int publicPreview;
	public String timer;
	public int NumSeconds;
	public boolean CDTFlag;
	public int MAX_SECONDS;
	public int publicGameType;
	public int publicGameLevel;
	public ArrayList<Integer> TimeList;
	public boolean MasterFlagTimer;
	public int BACK_YSIZE;
	public boolean CDTFlagResult;
	public boolean TimerPaintResult;
	public boolean AnimaRunning;
	public boolean AnimaTitleRunning;
	public boolean InterLevelAnimaRunning;
	public boolean GameTypeAnimaRunning;
	public boolean GameDifficultTypeAnimaRunning;
	public boolean AnimacionParBandera;
	public int publicFondo;
	public boolean CampanaRunning;
	public String publicLanguage4;
	public PreviousActivity myParent;
	public Paint mainPaint;
	
	/* Se llama al crearse la superficie: prepara el estado inicial y dibuja la primera pantalla */
	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{		
		
		/* Ensuciamos el Canvas por primera vez */
		Canvas c1 = holder.lockCanvas();
		
		// Without a canvas nothing can be drawn or measured, so the activity is left at once.
		if (c1==null)
		{ myParent.getOut(); return;}
		
		// Only the first four letters of the display language name are kept; a name shorter than
		// that falls back to "espa".
		if (Locale.getDefault().getDisplayLanguage().length()>=4)
			publicLanguage4=Locale.getDefault().getDisplayLanguage().substring(0, 4);
		else
			publicLanguage4="espa";
		
		AsignaBloques();
		
		widthScreen=c1.getWidth();
	    heightScreen=c1.getHeight();
	    
	    	    
	    // Screens are sorted into four size classes regardless of orientation, largest first, so
	    // each test only runs once the larger classes have failed.
	    if( ( (widthScreen>=1000 && heightScreen>=720) || (widthScreen>=720 && heightScreen>=1000) ) )
	    	publicType=4; //Grandes
	    else if ( ((widthScreen>=600 && heightScreen>=950) || (widthScreen>=950 && heightScreen>=600)) ||
	    		  ((widthScreen>=550 && heightScreen>=1024) || (widthScreen>=1024 && heightScreen>=550)))
	    	publicType=3; //Medianas
	    else if  (widthScreen>=400 && widthScreen < heightScreen || widthScreen>=640 || heightScreen>=500)
	    	publicType=2; //Pequeñas
		else
			publicType=1; //Diminutas			
	    
	    AnimacionParBandera=false;
	    CampanaRunning=false;
	    
	    System.out.println("Resolucion");
	    System.out.println(widthScreen);
		System.out.println(heightScreen);
		System.out.println("PublicType:");
	    System.out.println(publicType);
	    System.out.println("Fondo: ");
	    System.out.println(publicFondo);
		System.out.println("Language: ");
		System.out.println(publicLanguage4);
	    	    		
		if (myMDFP==null)
		 myMDFP = new ManageDataForPause(this);
				
		//Si puede recuperar estado y no hay Locura
		if (myMDFP.RestoreData() )
		  if (myMDFP.GraveFault) 
			  initializeMenu(c1, true);
		  else
			  if (publicState==7)
			  { publicState=1;
			    // A save taken between levels (state 7) resumes in the inter-level screen with the
			    // state already set back to in-game.
			    initializeInterLevel(c1, true);
			  }
			  else
		        initializePause(c1);
		else
		  initializeMenu(c1, true); //Si no, inicializo pantalla de menu
		
		// The canvas is posted only once, after the menu, pause or inter-level screen has been
		// drawn into it.
		getHolder().unlockCanvasAndPost(c1);
	}
	
	/* Esta función manejará el tamaño y formato del canvas */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// we have to implement this method since we "implement SurfaceHolder.Callback"
		System.out.println("Dentro de surfaceChanged");
	}

	/* Esta función se llamará inmediatamente antes de que se destruya el canvas */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	
		System.out.println("IMPORTANTE: DENTRO DE surfaceDestroyed (publicState): " + publicState);
		System.out.println("IMPORTANTE: DENTRO DE surfaceDestroyed (MainActivity.BackPressed): " + MainActivity.BackPressed);
		
		//En éste método almacenaré los datos de la partida en curso
		//si se dejan de ver los elementos del canvas
		if (!MainActivity.BackPressed)
			if (publicState==1 || publicState==7)
		{
		 if (myMDFP==null)
		  myMDFP = new ManageDataForPause(this);
		 myMDFP.SaveData();
		}	
				
		// The Back flag is consumed here so it cannot suppress saving the next time the surface is
		// destroyed.
		MainActivity.BackPressed=false;
		
		//Cancelar o limpiar temporizadores y flags si los hubiere
		if (CDT != null)
		  CDT.cancel();
		CDTFlag=false;
		MasterFlagTimer=false;
		
		if (CDTResult != null)
			CDTResult.cancel();
		CDTFlagResult=false;
		TimerPaintResult=false;
		
		if (Anima!=null)
			Anima.cancel();
		AnimaRunning=false;
		AnimaTitleRunning=false;
		
		if (InterLevelAnima!=null)
			InterLevelAnima.cancel();
		InterLevelAnimaRunning=false;
		
		if (GameTypeAnima!=null)
			GameTypeAnima.cancel();
		GameTypeAnimaRunning=false;
				
		if (GameDifficultTypeAnima!=null)
			GameDifficultTypeAnima.cancel();
		GameDifficultTypeAnimaRunning=false;
		
		CancelaVariosHilos();
		CancelaHiloGlobos();
		this.invalidate();
	}
		
	/* Este método inicializa el juego, y colocar las cartas de manera aleatoria */
	public void initializeGame(Canvas TheCanvas, boolean FromPause, boolean InsidePause, boolean PaintAggregate)
	{		
		    myParent.LockOrientation();
		
			// When the board is redrawn inside the pause, the pause state is kept rather than
			// switched to in-game.
			if (!InsidePause) publicState=1;
		
			// The height left under the title has to be known before the spacing and card size are
			// worked out from it.
			calculateHeightFixScreen();
			
			InicializaFuentePuntos();
			updateMIN_SPACE();
						
			if (publicGameType==0)
			 CalculateRowsColumnsImproved();
			else
			 CalculateRowsColumnsPerLevel();
		
			MyBlockController = new BlockController(this, FromPause);
						
			if (FromPause)
			{
             ColorFilter BackUpColorFilter;
			
             // The paint's current filter is saved so the darkening applied for the pause view can
             // be undone once the board has been drawn.
             BackUpColorFilter=mainPaint.getColorFilter(); 
				
             // Dentro de la pausa el tablero se dibuja oscurecido
             if (InsidePause)
            	 mainPaint.setColorFilter(new LightingColorFilter(Color.rgb(99, 99, 99),0));
			                  					              
             this.paintBoard(TheCanvas, null, false, PaintAggregate, false);
             
             if (InsidePause)
             mainPaint.setColorFilter(BackUpColorFilter);
			}
			else
			if (publicPreview==1)
			 this.paintBoard(TheCanvas, null, true, PaintAggregate, false);
			else
			 this.paintBoard(TheCanvas, null, false, PaintAggregate, false);
			
			if (!InsidePause) initializeSounds();
			
			this.globalTurned=0;
			this.publicTime=System.nanoTime();
			this.publicLastTime = publicTime;
			
			// Coming back from a pause reuses the existing preview thread; a new one is only
			// created for a fresh game and only started when preview is on.
			if (!FromPause)
			{
			 MyPreviewThread = new PreviewThread(getHolder(), this);
			 MyPreviewThread.running=true;
			}
        	
			if (!FromPause)
			if (publicPreview==1)
			{
			  MyPreviewThread.start();
			  runningPreviewThread=true;
			  							  
			}else
				if (MyPreviewThread!=null)
				  MyPreviewThread.running=false;
						
			if (!FromPause)
			{				
				NumNanoseconds=0;
			
				if (publicGameType==0)
					NumSeconds=-1;
				else	
				 NumSeconds=NumSeconds+TimeList.get(publicGameLevel)+1;
			}
			
			// Inside the pause the running countdown is left alone, so a second timer is never
			// started on top of it.
			if (!InsidePause)
			{
				// The timer runs three seconds past MAX_SECONDS so that onTick, not onFinish,
				// reaches the NumSeconds > MAX_SECONDS check and stops the clock.
				CDT = new CountDownTimer((MAX_SECONDS+3) * 1000, 1000) {
			
				//CTD: CountDownTimer
			
				public void onTick(long millisUntilFinished) {
			
					if (publicGameType==0) 
					{
			  		 NumSeconds++;
					
			         int seconds = NumSeconds % 60;
			         // NumSeconds/60 is integer division, so the *100 and /100 cancel out and
			         // minutes is just the whole minutes elapsed; e.g. 125 seconds gives minutes 2
			         // and seconds 5, shown as " 2:05".
			         int minutes = (int) Math.floor(NumSeconds/60 * 100) / 100;
					 timer = String.format("%2d", minutes) + ":" + String.format("%02d", seconds);
			   
					 if (NumSeconds > MAX_SECONDS) {
						 cancel();
						 CDTFlag = false;
						 MasterFlagTimer = false;
					 }
					 invalidate();
					} 
					else
					{
					
					 NumSeconds--;
					
					 // The bell warnings at 30, 20 and 10 seconds left only play from level 2
					 // onward, with a larger argument as time gets shorter.
					 if (publicGameLevel>1)
					 {
					   if (NumSeconds==10)
					   {
					    EjecutaAnimacionCampana(2.5f);
					   }
					   else 
					   if (NumSeconds==30)
					   {
						EjecutaAnimacionCampana(0.5f);
					   }
					   else
					   if (NumSeconds==20)
					   {
						EjecutaAnimacionCampana(1.0f);
					   }
					 }
					
					 timer = ":" + String.format("%02d", NumSeconds);
			   
					 if (NumSeconds < 0) {
						 cancel();
						 CDTFlag = false;
						 // Running out of time in level mode leaves MasterFlagTimer true, which is
						 // the only path that sets it true; every other stop clears it.
						 MasterFlagTimer = true;
					 }
					 invalidate();	
					}
				}
	     
			 public void onFinish() {
				 CDTFlag = false;
				 MasterFlagTimer = false;
			 }
			
	        }.start();
	        CDTFlag = true;
	        MasterFlagTimer = false;
			}
	}
	
	/* Se actualizan valores de las variables que contemplan
	   las distancias mínimas (en pixeles) que deben
	   dejarse en blanco entre renglones y columnas de las cartas */
	public void updateMIN_SPACE()
	{
		// The smallest screens leave 9% gaps on both axes; all others leave 12% horizontally and
		// 10% vertically.
		if (publicType==1)
		 { MIN_X_SPACE=(int)(widthScreen*0.09);
		 MIN_Y_SPACE=(int)(heightFixScreen*0.09);}
		else
		 { MIN_X_SPACE=(int)(widthScreen*0.12);
		 MIN_Y_SPACE=(int)(heightFixScreen*0.10);}
	}
	
	/* Esta función calcula las filas y columnas para crear la cuadrícula
	   de las cartas que se despliega en la pantalla en el modo de juego
	   secuencial*/
	public void CalculateRowsColumnsImproved()
	{
			 // Portrait screens get more rows than columns; difficulty 2 is the smallest grid and
			 // 0 the largest.
			 if (heightScreen>widthScreen)
			 {
				 if (publicDifficulty==2)
				 {
					 publicNumRows=4;publicNumColumns=2;
				 }
				 else if (publicDifficulty==1)
				 { publicNumRows=4;publicNumColumns=3;}
				 else if (publicDifficulty==0)
				 {publicNumRows=6;publicNumColumns=4;}				 
			 }
			 else
			 {
				 if (publicDifficulty==2)
				 {publicNumRows=2;publicNumColumns=4;}
				 else if (publicDifficulty==1)
				 { publicNumRows=3;publicNumColumns=4;}
				 else if (publicDifficulty==0)
				 { publicNumRows=4;publicNumColumns=6;}
			 }			 
			 
				// Cards are square: the smaller of the width and height that fit is used for both
				// and then limited to BACK_YSIZE. For example 720 wide minus 86 of gap over 4
				// columns gives 158.
				cardWidth = (int)((widthScreen - MIN_X_SPACE) / publicNumColumns);
				cardHeight = (int)((heightFixScreen - MIN_Y_SPACE) / publicNumRows);
								
				if (cardWidth < cardHeight)
				{
					cardHeight = cardWidth;
				}else {
					cardWidth = cardHeight;
				}
				
				if (cardWidth>BACK_YSIZE)
				{ cardWidth=BACK_YSIZE;cardHeight=BACK_YSIZE; }
	}
	
	/* Esta función calcula las filas y columnas para crear la cuadrícula
	   de las cartas que se despliega en la pantalla en el modo de juego por niveles*/
	public void CalculateRowsColumnsPerLevel()
	{  
			// Grids grow with the level, and every layout has an even number of cards; level 12
			// and above stay at 8x8.
			if (heightScreen>widthScreen)
			{
				if (publicGameLevel==1)
				{ publicNumRows=2;publicNumColumns=2;}
				else if (publicGameLevel==2)
				{ publicNumRows=3;publicNumColumns=2;}
				else if (publicGameLevel==3)
				{publicNumRows=4;publicNumColumns=2;}
				else if (publicGameLevel==4)
				{publicNumRows=4;publicNumColumns=3;}
				else if (publicGameLevel==5)
				{publicNumRows=4;publicNumColumns=4;}
				else if (publicGameLevel==6)
				{publicNumRows=5;publicNumColumns=4;}
				else if (publicGameLevel==7)
				{ publicNumRows=6;publicNumColumns=4;}
				else if (publicGameLevel==8)
				{ publicNumRows=6;publicNumColumns=5;}
				else if (publicGameLevel==9)
				{ publicNumRows=6;publicNumColumns=6;}
				else if (publicGameLevel==10)
				{ publicNumRows=7;publicNumColumns=6;}
				else if (publicGameLevel==11)
				{ publicNumRows=8;publicNumColumns=7;}
				else if (publicGameLevel>=12)
				{ publicNumRows=8;publicNumColumns=8;}
         }
	     else
	     {
	    	 if (publicGameLevel==1)
				{ publicNumRows=2;publicNumColumns=2;}
				else if (publicGameLevel==2)
				{ publicNumRows=2;publicNumColumns=3;}
				else if (publicGameLevel==3)
				{publicNumRows=2;publicNumColumns=4;}
				else if (publicGameLevel==4)
				{publicNumRows=3;publicNumColumns=4;}
				else if (publicGameLevel==5)
				{publicNumRows=4;publicNumColumns=4;}
				else if (publicGameLevel==6)
				{publicNumRows=4;publicNumColumns=5;}
				else if (publicGameLevel==7)
				{ publicNumRows=4;publicNumColumns=6;}
				else if (publicGameLevel==8)
				{ publicNumRows=5;publicNumColumns=6;}
				else if (publicGameLevel==9)
				{ publicNumRows=6;publicNumColumns=6;}
				else if (publicGameLevel==10)
				{ publicNumRows=6;publicNumColumns=7;}
				else if (publicGameLevel==11)
				{ publicNumRows=7;publicNumColumns=8;}
				else if (publicGameLevel>=12)
				{ publicNumRows=8;publicNumColumns=8;}
	     }
	     
				cardWidth = (int)((widthScreen - MIN_X_SPACE) / publicNumColumns);
				cardHeight = (int)((heightFixScreen - MIN_Y_SPACE) / publicNumRows);
				
				if (cardWidth < cardHeight)
				{
					cardHeight = cardWidth;
				}else {
					cardWidth = cardHeight;
				}		
				
				if (cardWidth>BACK_YSIZE)
				{  cardWidth=BACK_YSIZE; cardHeight=BACK_YSIZE; }	            
	}
	
	/* Se actualiza la altura disponible para las cartas */
	public void calculateHeightFixScreen()
	{		
		 if (heightScreen>widthScreen)
		        TitleSize=(heightScreen*PERCENT_TITLE_SIZE_PARADA)/100;
		 else
			    TitleSize=(heightScreen*PERCENT_TITLE_SIZE_ACOSTADA)/100;
			
		 // For example a height of 1280 with a 10% title leaves 1152 pixels for the cards.
		 heightFixScreen = heightScreen - TitleSize;		 
	}
	
	
	/* Esta función calcula las filas y columnas para crear la cuadrícula
	   de las cartas que se despliega en la pantalla*/
	public void calculateRowsAndColumns() {
				
				// Cantidad de columnas
				publicNumColumns = getNumColumns();
					
				boolean OK=false;
					
				// Columns are removed one at a time until the leftover width is at least
				// MIN_X_SPACE.
				while (OK==false)
				 if ((widthScreen-publicNumColumns*cardWidth)<MIN_X_SPACE)
					 publicNumColumns=publicNumColumns-1;
				 else
					 OK=true;
					
				// Cantidad de filas
				
				boolean isPar = false;

				publicNumRows = getNumRows();
				
				//Se ajusta la cantidad de filas hasta que caben, el total de cartas es par
				//y no se alcanza el máximo de cartas
				while (!isPar) {
					
				  isPar = true;
					
				  OK=false;
					
				  while (OK==false)
					 if ((heightFixScreen-publicNumRows*cardHeight)<MIN_Y_SPACE)
						 publicNumRows=publicNumRows-1;
					 else
						 OK=true;
						 
					// An odd total cannot be made of pairs, so one row or column is removed and
					// the loop checks again.
					if ((publicNumRows*publicNumColumns)%2 != 0)
					{
						if (publicNumRows*2 < publicNumColumns)
						  publicNumColumns--;
						else
						 publicNumRows=publicNumRows-1;
							
						isPar = false;					
					}
					
					// A total of NUM_MAX_CARDS or more also removes a row, so the grid always
					// stays below that limit.
					if ( (publicNumRows*publicNumColumns) >= NUM_MAX_CARDS)
					{
						isPar = false;					
						publicNumRows=publicNumRows-1;
					}				
	   }
	}

	/* Esta función calcula la cantidad de columnas
	   que se desplegarán en la pantalla */
	public int getNumColumns() {
		// cardWidth must already be set and non-zero, otherwise this division throws.
		return Integer.valueOf(widthScreen) / cardWidth;
	}

	/* Esta función calcula la cantidad de filas
	   que se desplegarán en la pantalla */
	public int getNumRows() {
		return Integer.valueOf(heightFixScreen) / cardHeight;
	}

}
