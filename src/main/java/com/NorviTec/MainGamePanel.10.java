package com.NorviTec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {
	
	public static Bitmap TheBackLandscape = null;

	public int widthScreen;
	public int heightScreen;

	public String publicLanguage4;
	public int publicState = 0 ;
	public int publicType = 0 ;
	public CountDownTimer CDT;
	public int NumSeconds;
	public boolean CDTFlag;
	public MenuXYInterLevel myMenuXYInterLevel;
	public boolean MasterFlagTimer;
	public int publicGameLevel;
	public int publicNumPoints;
	
	public CountDownTimerDropIn InterLevelAnima;
    public boolean InterLevelAnimaRunning;
    public Paint InterLevelAnimaPaint;
    public Rect InterLevelAnimaRect;
    public Bitmap InterLevelAnimaImage;
    public int InterLevelAnimaCount;
    public int InterLevelAnimaOrigin;
    
    public Paint mainPaint;
    public CountDownTimerDropIn CDTResult;
    public boolean TimerPaintResult;
    public boolean CDTFlagResult;
    public PreviousActivity myParent;
    
    public CountDownTimerDropIn GameTypeAnima, GameDifficultTypeAnima;
    public int NUM_SECONDS_INTERLEVEL_ANIMATION;
    public ArrayList<Integer> TimeList;
    public boolean GameTypeAnimaRunning,GameDifficultTypeAnimaRunning;
    
public void initializeInterLevel(Canvas canvasco,boolean WithThreads){
    	
    	final Paint textPaintItem3 = new Paint();
    	Paint textPaintItem2 = new Paint();
    	Paint textPaintItem1 = new Paint();
    	Paint textPaintItem5 = new Paint();
    	Bitmap TheTitle, TheItemM, TheNext;
    	
    	//Creando los tipos de letra para usar en el programa
        Typeface font1;
        // Fonts are looked up by family name, and bold styles are requested for both.
        font1 = Typeface.create("Arial", Typeface.BOLD); 
        Typeface font2;
        font2 = Typeface.create("Verdana", Typeface.BOLD_ITALIC); 
        //Fin de lo de los tipos de letra
  
       //With the thread parameter we choose if we are going to use threads to process this
       if(!WithThreads || publicState==1 || publicState==6 ){
            	// Languages are compared without regard to case. Any value other than port or Engl
            	// falls back to the Spanish images and texts.
            	if(publicLanguage4.equalsIgnoreCase("port")){
            		TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.interleveltitletype2por);
            		TheNext = BitmapFactory.decodeResource(getResources(), R.drawable.next);
            	}else if(publicLanguage4.equalsIgnoreCase("Engl")){
            		TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.interleveltitletype2eng);
            		TheNext = BitmapFactory.decodeResource(getResources(), R.drawable.nexteng);
            	}else{
            		TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.interleveltitletype2);
            		TheNext = BitmapFactory.decodeResource(getResources(), R.drawable.next);
            		
            	}
            	TheItemM = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
           
            	if(canvasco!=null){
            		canvasco.drawColor(Color.WHITE);
            	  
                //Drawing the background of the game
                Rect MyRect = new Rect();
                MyRect.left=0; MyRect.top=0; MyRect.right=widthScreen; MyRect.bottom=heightScreen;
                // TheBackLandscape is static and must already be loaded before this draw. Here it
                // is stretched to fill the whole screen.
                canvasco.drawBitmap(TheBackLandscape, null, MyRect, mainPaint);
    	 	
            	 
         		// The layout is rebuilt on every call from the current screen size and type.
         		myMenuXYInterLevel = new MenuXYInterLevel(widthScreen, heightScreen, publicType);
        
         		Rect TitleRect = new Rect();
         		TitleRect.left=myMenuXYInterLevel.xTitle; TitleRect.top=myMenuXYInterLevel.yTitle; TitleRect.right=myMenuXYInterLevel.xTitle+myMenuXYInterLevel.xTitleSize; TitleRect.bottom=myMenuXYInterLevel.yTitle+myMenuXYInterLevel.yTitleSize; 
         		
         		//Allowing the image antialiasing
         		mainPaint.setAntiAlias(true);

         		canvasco.drawBitmap(TheTitle, null, TitleRect, mainPaint);        		
         		
         		Rect ItemMRect = new Rect();
         		ItemMRect.left=myMenuXYInterLevel.xItemM; ItemMRect.top=myMenuXYInterLevel.yItemM; ItemMRect.right=myMenuXYInterLevel.xItemM+myMenuXYInterLevel.xItemMSize; ItemMRect.bottom=myMenuXYInterLevel.yItemM+myMenuXYInterLevel.yItemMSize; 

         		canvasco.drawBitmap(TheItemM, null, ItemMRect, mainPaint);        		
         		
         		// The static Next button is drawn only without threads. With threads, the
         		// animation draws the button instead.
         		if(!WithThreads){ 
	         		Rect ItemNextRect = new Rect();
	         		ItemNextRect.left=myMenuXYInterLevel.xNext; ItemNextRect.top=myMenuXYInterLevel.yNext; ItemNextRect.right=myMenuXYInterLevel.xNext+myMenuXYInterLevel.xNextSize; ItemNextRect.bottom=myMenuXYInterLevel.yNext+myMenuXYInterLevel.yNextSize; 
	
	         		canvasco.drawBitmap(TheNext, null, ItemNextRect, mainPaint);
         		
         		}
         		

         	   //Drawing the level number
                textPaintItem1.setARGB(255, 56, 84, 124);
                textPaintItem1.setTypeface(font1);
                textPaintItem1.setTextAlign(Paint.Align.LEFT);
                textPaintItem1.setAntiAlias(true);
                // Type 1 uses the smallest text sizes, type 4 the largest, and every other type a
                // middle size.
                if(publicType==1){
                	textPaintItem1.setTextSize(50);
                }else if(publicType==4){
                	textPaintItem1.setTextSize(70);
                }else{                	
                	textPaintItem1.setTextSize(60);
                }
                
                String Temp1;
                if(publicLanguage4.equalsIgnoreCase("port")){
                	// Levels are counted from zero internally but shown starting at 1.
                	Temp1 = "Nível "+ (publicGameLevel + 1);
                }else if(publicLanguage4.equalsIgnoreCase("Engl")){
                	Temp1 = "Level "+ (publicGameLevel + 1);
                }else{
                	Temp1 = "Nivel "+ (publicGameLevel + 1);
                }
                float localXPos = textPaintItem1.measureText(Temp1);
                // Centering puts x at half the leftover width. For example, a 720 px screen with
                // 300 px of text gives x = 210.
                canvasco.drawText(Temp1, ((widthScreen - localXPos)/2),myMenuXYInterLevel.yItem1 , textPaintItem1);

                //Drawing points
                textPaintItem2.setARGB(255, 56, 84, 124);
                textPaintItem2.setTypeface(font1);
                textPaintItem2.setTextAlign(Paint.Align.LEFT);
                textPaintItem2.setAntiAlias(true);
                if(publicType==1){
                	textPaintItem2.setTextSize(24);
                }else if(publicType==4){
                	textPaintItem2.setTextSize(40);
                }else{                	
                	textPaintItem2.setTextSize(34);
                }                
                
                // Points are shown only after the first level.
                if(this.publicGameLevel>0){
                	String Temp2;
                	if(publicLanguage4.equalsIgnoreCase("port")){
                		Temp2 = publicNumPoints + " Pontos";
                		}else if(publicLanguage4.equalsIgnoreCase("Engl")){
                			Temp2 = publicNumPoints + " Points";
                		}else{
                			Temp2 = publicNumPoints + " Puntos";	
                		}
                	localXPos = textPaintItem2.measureText(Temp2);
                	canvasco.drawText(Temp2, ((widthScreen - localXPos)/2),myMenuXYInterLevel.yPoints , textPaintItem2);        
                }

                
                textPaintItem3.setARGB(255, 0, 153, 0);
                textPaintItem3.setTypeface(font2);
                textPaintItem3.setTextAlign(Paint.Align.LEFT);
                textPaintItem3.setAntiAlias(true);
                if(publicType==1){
                textPaintItem3.setTextSize(12);
                }else if(publicType==4){
                    textPaintItem3.setTextSize(34);
                }else{                	
                textPaintItem3.setTextSize(22);
                }
                
                String temptemp1;
                if(publicGameLevel!=0){
                	//Showing the seconds saved in the previous level
                	int Temp=NumSeconds;
                	if(publicLanguage4.equalsIgnoreCase("port")){
                        temptemp1 = "Segundos guardados "+ Temp;
                		}else if(publicLanguage4.equalsIgnoreCase("Engl")){
                			 temptemp1 = "Seconds saved "+ Temp;
                		}else{
                      temptemp1 = "Número de segundos ahorrados "+ Temp;
                		}
                    localXPos = textPaintItem3.measureText(temptemp1);
                    canvasco.drawText(temptemp1, ((widthScreen - localXPos)/2) , myMenuXYInterLevel.yItem3, textPaintItem3);

                			}else{
                				// On the first level nothing is carried over, so the total for the
                				// next level comes only from TimeList.
                				NumSeconds=0;
                			}
                
                textPaintItem5.setARGB(255, 0, 153, 0);
                textPaintItem5.setTypeface(font2);
                textPaintItem5.setTextAlign(Paint.Align.LEFT);               
                textPaintItem5.setAntiAlias(true);
                String temptemp2;
                if(publicType==1){
                	textPaintItem3.setTextSize(12);
                    textPaintItem5.setTextSize(12);
                }else if(publicType==4){
                	textPaintItem3.setTextSize(34);
                    textPaintItem5.setTextSize(34);
                }else{                	
                	textPaintItem3.setTextSize(22);
                    textPaintItem5.setTextSize(22);
                }
                
                // TimeList is indexed one past the current level, so it must hold at least
                // publicGameLevel + 2 entries. The total shown is the seconds carried over plus
                // that level's allotment.
                int Temp=NumSeconds+TimeList.get(publicGameLevel + 1).intValue();
                if(publicLanguage4.equalsIgnoreCase("port")){
                temptemp2 = "Segundos para o próximo nível " +Temp;
                }else if(publicLanguage4.equalsIgnoreCase("Engl")){
                	 temptemp2 = "Total seconds for upcoming level " +Temp;
                }else{
                temptemp2 = "Total segundos para siguente nivel "+Temp;
                }
                localXPos = textPaintItem5.measureText(temptemp2);
                canvasco.drawText(temptemp2, ((widthScreen - localXPos)/2), myMenuXYInterLevel.yItem5, textPaintItem5);                
       	    
            	   // All running timers are stopped before the inter-level screen takes over, so
            	   // none of them keep changing state in the background.
            	   if(CDT!=null)
            		   CDT.cancel();
            	   CDTFlag=false;
                   MasterFlagTimer=false;
                   
            if(InterLevelAnima!=null)
            	InterLevelAnima.cancel();
            	InterLevelAnimaRunning = false;
            	
            	if(GameTypeAnima!=null)
            		GameTypeAnima.cancel();
            	GameTypeAnimaRunning = false;
            	
            	if(GameDifficultTypeAnima!=null)
            		GameDifficultTypeAnima.cancel();
            	GameDifficultTypeAnimaRunning = false;
            
                
                // The helper threads are cancelled so that they no longer draw over this screen.
                CancelaVariosHilos();
                CancelaHiloGlobos();
                
                postInvalidate();
            
            // Any result timer is cancelled, and its paint flags are cleared so the result overlay
            // is not drawn again.
            if(CDTResult!=null)
                   CDTResult.cancel();
                 CDTFlagResult = false;
                 TimerPaintResult = false;
              
                   postInvalidate();
                    	
            // State 7 must be set before the timer starts, because onTick keeps running only while
            // publicState is 7.
            publicState = 7;
          
            if(WithThreads){
    		    // The CountDownTimer is created on the UI thread so its callbacks run on a thread
    		    // with a Looper.
    		    myParent.runOnUiThread(new Runnable() {
    		    			@Override		
    		    			public void run() {
    		    		
    		    					InterLevelAnimaCount = 0;
    		    					
    		    					// This avoids starting a second animation timer while one is
    		    					// still active.
    		    					if(!InterLevelAnimaRunning){    //Revisando si la animación del menú esta activa
    		                       		// The animation lasts NUM_SECONDS_INTERLEVEL_ANIMATION
    		                       		// seconds and ticks every 5 ms.
    		                       		InterLevelAnima = new CountDownTimerDropIn(NUM_SECONDS_INTERLEVEL_ANIMATION * 1000, 5) {

    		                				@Override
    		                				public void onTick(long millisUntilFinished) {
    		                					// This stops the animation as soon as another screen
    		                					// has replaced the inter-level state 7.
    		                					if(publicState!=7){
    		                						InterLevelAnimaRunning = false;
    		                    					InterLevelAnima.cancel();    //Cancelando la animación del menú
    		                    				}else{
	    		                					// The count is 0 only on the first tick, because the
	    		                					// same tick then adds 7. That means the setup below
	    		                					// runs once per animation.
	    		                					if(InterLevelAnimaCount==0){
	    		                						InterLevelAnimaRunning=true;
	    		                						InterLevelAnimaCount=0;
	    		                						// The animation starts from the horizontal centre of
	    		                						// the Next button.
	    		                						InterLevelAnimaOrigin=myMenuXYInterLevel.xNext+(myMenuXYInterLevel.xNextSize/2);
			    		                				if(InterLevelAnimaRect==null)
			    		                					InterLevelAnimaRect = new Rect();
			    		                				
			    		                				if(publicLanguage4.equalsIgnoreCase("port")){
			    		                					InterLevelAnimaImage = BitmapFactory.decodeResource(getResources(), R.drawable.next);
			    		                				}else if(publicLanguage4.equalsIgnoreCase("Engl")){
			    		                					InterLevelAnimaImage = BitmapFactory.decodeResource(getResources(), R.drawable.nexteng);
			    		                				}else{
			    		                					InterLevelAnimaImage = BitmapFactory.decodeResource(getResources(), R.drawable.next);
			    		                				}
			    		                				
			    		                				if(InterLevelAnimaPaint==null)
			    		                						InterLevelAnimaPaint = new Paint();
	    		                					}
	    		                					
	    		                					if(InterLevelAnimaRunning){        //Revisando si la animación del menú esta activa
	    		                						InterLevelAnimaCount = InterLevelAnimaCount + 7;
	    		                						// The slide ends once the count passes half the
	    		                						// button width. For example, with xNextSize 200 the
	    		                						// origin is xNext + 100, and the count reaches 105
	    		                						// after 15 ticks of 7.
	    		                						if((InterLevelAnimaOrigin - InterLevelAnimaCount) < myMenuXYInterLevel.xNext){
	    		                							InterLevelAnimaRunning = false;
	    	    		    		                		// When the slide finishes, the inter-level screen is
	    	    		    		                		// set up again.
	    	    		    		                		ReInitializeInterLevel();
	    		                						}
	    		                						if(publicState!=7){
	    		                							InterLevelAnimaRunning = false;
	    		                							InterLevelAnima.cancel();
	    		                						}
	    		                					}
	    		                					// The view is redrawn on every tick so the moving
	    		                					// button is shown.
	    		                					invalidate();
	    		                					}
    		                				}

    		                				@Override
    		                				public void onFinish() {
    		                					// If the timer runs out before the slide finishes,
    		                					// the running flag is still cleared.
    		                					InterLevelAnimaRunning = false;
    		                				}
    		                			}.start();
    		                    
    		                       		}
    		                               	}
    		    		
    		    
    		    		
    		    			});
            				
        }//end of if on With Threads parameter
            	}
      }
 	}



}
