package com.NorviTec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

public  class MainGamePanel extends SurfaceView implements
        SurfaceHolder.Callback {
	 
    public CountDownTimerDropIn Anima=null,Stars=null,
			                 InterLevelAnima=null;
    public CountDownTimerDropIn GameTypeAnima=null,GameDifficultTypeAnima=null;
    public CountDownTimer CDT=null;
    public boolean CDTFlag=false,StarsRunning=false,AnimaRunning=false,
    	AnimaTitleRunning=false,InterLevelAnimaRunning=false;
    public boolean MasterFlagTimer=false;
    public boolean DialogDelete=false;
    public boolean GameTypeAnimaRunning=false,GameDifficultTypeAnimaRunning=false;
    public static Bitmap TheBackLandscape=null;
    public int widthScreen,heightScreen;
    public Paint mainPaint;
    public MenuXYInterLevel myMenuXYInterLevel=null;
    public MenuXYBestResults myMenuXYBestResults=null;
    public Results OneResult;
    public CountDownTimerDropIn CDTResult=null;
    public boolean CDTFlagResult=false,TimerPaintResult=false;
    public String ESTANDAR_BEST_RESULT_TEXT ="999.9 2013-06-14 20:00:00";
    public PreviousActivity myParent;
    public long LastTime;
    public int publicGameLevel=0,publicType=0;
    public int publicNumPoints,publicDifficulty;
    public Context publicContext;
    public ArrayList<Integer> TimeList;
    public int NumSeconds;
    public String publicLanguage4;

     /**
      * Draws the best-results screen. Opcion names the button being pressed, and that button is
      * skipped so the pressed state shows through: 1 hides the right arrow, 2 hides Item4, 3 hides
      * the delete item, 0 draws all three.
      */
     public void initializeBestResultsRedux(Canvas canvas,int Opcion) //Opcion 1-Right 2-Item4 3=Delete 0-no one
       {String Subtitle="";
	     LastTime=System.nanoTime();
	     myParent.UnLockOrientation(); 
         //Title
         Bitmap TheTitle=null;
         // Any language value other than "port" gets the default title art; the same test picks
         // every text string in both methods.
         if (publicLanguage4.equals("port")==false)          
              TheTitle=BitmapFactory.decodeResource(this.getResources(),
                R.drawable.resultstype2);
         else TheTitle=BitmapFactory.decodeResource(this.getResources(),
                     R.drawable.resultstype2por);
         //Item4
         Bitmap TheItem4=BitmapFactory.decodeResource(this.getResources(),
               R.drawable.improvedback);
         //Item5
         Bitmap TheItem5=BitmapFactory.decodeResource(this.getResources(),
        		 R.drawable.item5type2);
         //Siguiente
         Bitmap ItemRight=BitmapFactory.decodeResource(this.getResources(),
               R.drawable.siguiente);
         //Califica
         BitmapFactory.decodeResource(this.getResources(),
          R.drawable.califica);
        canvas.drawColor(Color.WHITE);
       Rect MyRect=new Rect(); MyRect.left=0; MyRect.top=0; MyRect.right=widthScreen;
             MyRect.bottom=heightScreen; 
             canvas.drawBitmap(TheBackLandscape, null, MyRect,mainPaint);
          // The layout is rebuilt on every draw from the current screen size and publicType, so
          // rotation or a type change is picked up here.
          myMenuXYBestResults=new MenuXYBestResults(widthScreen,heightScreen,publicType);
        Rect AnotherRect=new Rect(); AnotherRect.left=myMenuXYBestResults.xTitle; 
               AnotherRect.top=myMenuXYBestResults.yTitle; 
               AnotherRect.right=myMenuXYBestResults.xTitle+myMenuXYBestResults.xTitleSize;
               AnotherRect.bottom=myMenuXYBestResults.yTitle+myMenuXYBestResults.yTitleSize;
         mainPaint.setAntiAlias(true); canvas.drawBitmap(TheTitle, null, AnotherRect, mainPaint); 
         if (Opcion!=2)
          {Rect AnotherRectBack=new Rect(); AnotherRectBack.left=myMenuXYBestResults.xItem4; 
               AnotherRectBack.top=myMenuXYBestResults.yItem4;
               AnotherRectBack.right=myMenuXYBestResults.xItem4+myMenuXYBestResults.xItem4Size;
               AnotherRectBack.bottom=myMenuXYBestResults.yItem4+myMenuXYBestResults.yItem4Size;
               canvas.drawBitmap(TheItem4, null, AnotherRectBack, mainPaint);
          } 
         if (Opcion!=3)
           {Rect AnotherRectDelete=new Rect(); AnotherRectDelete.left=myMenuXYBestResults.xItem5; 
               AnotherRectDelete.top=myMenuXYBestResults.yItem5;
               AnotherRectDelete.right=myMenuXYBestResults.xItem5+myMenuXYBestResults.xItem5Size;
               AnotherRectDelete.bottom=myMenuXYBestResults.yItem5+myMenuXYBestResults.yItem5Size;
               canvas.drawBitmap(TheItem5, null, AnotherRectDelete, mainPaint);
           } 
         if (Opcion!=1) 
           {Rect RectRight=new Rect(); RectRight.left=myMenuXYBestResults.xItemRight; 
               RectRight.top=myMenuXYBestResults.yItemRight;
               RectRight.right=myMenuXYBestResults.xItemRight+myMenuXYBestResults.xItemRightSize;
               RectRight.bottom=myMenuXYBestResults.yItemRight+myMenuXYBestResults.yItemRightSize;
               canvas.drawBitmap(ItemRight, null, RectRight, mainPaint);
           }
         Typeface thefontA=Typeface.create("Arial", Typeface.BOLD);
         Paint textPaintItem=new Paint(); textPaintItem.setARGB(255, 56,84,124);
           Typeface telefont=Typeface.create("Arial", Typeface.BOLD);
           textPaintItem.setTypeface(telefont); textPaintItem.setTextAlign(Align.LEFT);
           // publicType picks the text size set: 1 uses the smallest sizes, 4 the largest, all
           // others the middle size; the row spacing below follows the same split.
           if (publicType==1) textPaintItem.setTextSize(10.0f);
           else if (publicType==4) textPaintItem.setTextSize(26.0f);
           else textPaintItem.setTextSize(20.0f); 
           textPaintItem.setAntiAlias(true);
         DBAdapter MyAdapter=new DBAdapter(); MyAdapter.open(
                 publicContext.getFilesDir()+"/NorviTecDB");   
         ArrayList<Results>MyResults=null; int localDifficulty=publicDifficulty;
         // Difficulty 3 means the points ranking, which lives in its own table; any other value
         // reads the timed table filtered by that difficulty.
         if (localDifficulty==3) MyResults=MyAdapter.ReadResultsPointsTable();
          else MyResults=MyAdapter.ReadResultsTable(localDifficulty); 
          // The adapter is closed right after reading, before any text is drawn, so the database
          // is not held open while painting.
          MyAdapter.close(); MyAdapter=null;
         //Measure text for center
         float localXPos=textPaintItem.measureText(ESTANDAR_BEST_RESULT_TEXT);
         // At most five rows are shown even when the table holds more; an empty list draws no rows
         // but the subtitle is still drawn.
         for(int i=0;i<MyResults.size() && i<5;i++) 
                   {Results OneResult=new Results(); String localString=null;
                     OneResult=MyResults.get(i);  
                     // In points mode Time holds a point count and is shown as a whole number;
                     // otherwise it is in hundredths of a second, so 1234 is shown as 12.34.
                     if (localDifficulty==3) //Points 
                      {localString=String.valueOf((int)OneResult.Time); 
                    	localString=localString+"   "+String.valueOf(OneResult.Date);
                      }
                     else
                       {localString=String.valueOf(OneResult.Time/100.0f);
                         localString=localString+"    "+String.valueOf(OneResult.Date);
                       }
                    if (publicType==1)
                        canvas.drawText(localString, (widthScreen-localXPos)/2.0f,
                        		myMenuXYBestResults.yItem1+i*30.0f,
                                  textPaintItem);
                    else  canvas.drawText(localString, (widthScreen-localXPos)/2.0f,
                    		myMenuXYBestResults.yItem1+i*40.0f,
                            textPaintItem);
                   } 
         //SubTitle
         Typeface thefontAsub=Typeface.create("Arial", Typeface.BOLD);
         Paint textPaintItemsub=new Paint(); textPaintItemsub.setARGB(255, 56,84,124);
             Typeface telefontsub=Typeface.create("Arial", Typeface.BOLD);
             textPaintItemsub.setTypeface(telefontsub); textPaintItemsub.setTextAlign(Align.LEFT);
             if (publicType==1) textPaintItemsub.setTextSize(20.0f);
             else if (publicType==4) textPaintItemsub.setTextSize(40.0f);
             else textPaintItemsub.setTextSize(32.0f); 
             textPaintItemsub.setAntiAlias(true);
             //Calculate subtitle
             if (localDifficulty==0) Subtitle="DIFICIL";
             else if (localDifficulty==1) Subtitle="FACIL";
             else if (localDifficulty==2)
                  {if (publicLanguage4.equals("port")==false)
                	   Subtitle="MUY FACIL";
                   else Subtitle="MUITO FACIL";
                   }
             else if (localDifficulty==3)
                {if (publicLanguage4.equals("port")==false)
                   Subtitle="POR PUNTOS";
                 else Subtitle="PONTOS";
                }
             //Measure text for center
             localXPos=textPaintItemsub.measureText(Subtitle);
             canvas.drawText(Subtitle, (widthScreen-localXPos)/2.0f,
            		 myMenuXYBestResults.ySubtitle, textPaintItemsub);       
         // Once this screen is drawn, the star and title animations and the other worker threads
         // are stopped so they do not paint over it.
         if (Stars!=null) Stars.cancel(); StarsRunning=false; 
         if (Anima!=null) Anima.cancel(); AnimaRunning=false;
         AnimaTitleRunning=false;
         CancelaVariosHilos();
         CancelaHiloGlobos();  
         // DialogDelete is cleared after drawing, so any pending delete confirmation does not
         // survive a redraw of this screen.
         invalidate(); DialogDelete=false;
      }
   
    /**
     * Draws the screen shown between levels. Opcion works as in the results screen: 1 hides Next,
     * 2 hides the back item, any other value draws both.
     */
    public void initializeInterLevelRedux(Canvas canvas,int Opcion)  
     {Bitmap TheTitle=null;
                
        Paint textPaintItem1=new Paint();
        Paint textPaintItem2=new Paint(); 
        Paint textPaintItem3=new Paint();
        Paint textPaintItem5=new Paint();
         
         Typeface thefontA=Typeface.create("Arial", Typeface.BOLD);
         Typeface thefontB=Typeface.create("Verdana", Typeface.BOLD_ITALIC);
             
         if (publicLanguage4.equals("port")==false)          
             TheTitle=BitmapFactory.decodeResource(this.getResources(),
                     R.drawable.interleveltitletype2);
         else TheTitle=BitmapFactory.decodeResource(this.getResources(),
                     R.drawable.interleveltitletype2por);
         Bitmap TheNext=BitmapFactory.decodeResource(this.getResources(),R.drawable.next);
         Bitmap TheItemM=BitmapFactory.decodeResource(this.getResources(),
                      R.drawable.improvedback);
         // When no canvas is passed, nothing is drawn and none of the timers or flags below are
         // cancelled or reset; only the bitmaps are decoded.
         if (canvas!=null) //Sometimes canvas is not yet available
            {
                     canvas.drawColor(Color.WHITE);  Rect MyRect=new Rect();
                     MyRect.left=0; MyRect.top=0;
                     MyRect.right=widthScreen;
                     MyRect.bottom=heightScreen;
                     canvas.drawBitmap(TheBackLandscape, null, MyRect, mainPaint);
                     myMenuXYInterLevel=new MenuXYInterLevel(widthScreen,heightScreen,publicType);
                     Rect TitleRect=new Rect(); TitleRect.left=myMenuXYInterLevel.xTitle; 
                        TitleRect.top=myMenuXYInterLevel.yTitle; 
                        TitleRect.right=myMenuXYInterLevel.xTitle+myMenuXYInterLevel.xTitleSize;
                        TitleRect.bottom=myMenuXYInterLevel.yTitle+myMenuXYInterLevel.yTitleSize;
                        mainPaint.setAntiAlias(true); canvas.drawBitmap(TheTitle, null, TitleRect,
                               mainPaint);
                     if (Opcion!=1) {Rect ItemNext=new Rect(); ItemNext.left=myMenuXYInterLevel.xNext; 
                           ItemNext.top=myMenuXYInterLevel.yNext;
                           ItemNext.right=myMenuXYInterLevel.xNext+myMenuXYInterLevel.xNextSize;
                           ItemNext.bottom=myMenuXYInterLevel.yNext+myMenuXYInterLevel.yNextSize;
                           canvas.drawBitmap(TheNext, null, ItemNext, mainPaint);
                          }
                     if (Opcion!=2)  {Rect ItemMRect=new Rect(); ItemMRect.left=myMenuXYInterLevel.xItemM; 
                           ItemMRect.top=myMenuXYInterLevel.yItemM; 
                           ItemMRect.right=myMenuXYInterLevel.xItemM+myMenuXYInterLevel.xItemMSize;
                           ItemMRect.bottom=myMenuXYInterLevel.yItemM+myMenuXYInterLevel.yItemMSize;
                           canvas.drawBitmap(TheItemM, null, ItemMRect, mainPaint);
                             }
                   //Draw text
                   textPaintItem1.setARGB(255, 56,84,124); textPaintItem1.setTypeface(thefontA);
                   textPaintItem1.setTextAlign(Align.LEFT);
                   textPaintItem1.setAntiAlias(true);
                   if (publicType==1) textPaintItem1.setTextSize(50.0f);
                   else if (publicType==4) textPaintItem1.setTextSize(70.0f);
                   else textPaintItem1.setTextSize(60.0f); 
                                    
                   String Temp1=null;
                   // The displayed level is one-based, so publicGameLevel 0 is shown as "Nivel 1".
                   if (publicLanguage4.equals("port")==false)
                     Temp1="Nivel "+(publicGameLevel+1); 
                   else Temp1="N"+(char)237+"vel "+(publicGameLevel+1);
                   //Measure text for center
                   float localXPos=textPaintItem1.measureText(Temp1);
                   canvas.drawText(Temp1, (widthScreen-localXPos)/2.0f,
                                           myMenuXYInterLevel.yItem1, textPaintItem1);
                   Paint textPaintItem2sh=new Paint(); textPaintItem2sh.setARGB(255, 56,84,124);
                   textPaintItem2sh.setTypeface(thefontA); textPaintItem2sh.setTextAlign(Align.LEFT);
                   textPaintItem2sh.setAntiAlias(true);
                   if (publicType==1) textPaintItem2sh.setTextSize(24.0f);
                   else if (publicType==4) textPaintItem2sh.setTextSize(40.0f);
                   else textPaintItem2sh.setTextSize(34.0f);                    
                   // Points and saved seconds only exist after a level has been played, so level 0
                   // shows neither line.
                   if (publicGameLevel>0)
                    {String Temp2=null;
                     //the points
                      if (publicLanguage4.equals("port")==false)
                          Temp2=publicNumPoints+" Puntos";
                         else Temp2=publicNumPoints+" Pontos";
                     //Measure text for center
                     localXPos=textPaintItem2sh.measureText(Temp2);
                     canvas.drawText(Temp2, (widthScreen-localXPos)/2.0f,
                                              myMenuXYInterLevel.yPoints, textPaintItem2sh);
                     }
                   textPaintItem3.setARGB(255, 0,153,0); //A little green
                   textPaintItem3.setTypeface(thefontB); textPaintItem3.setTextAlign(Align.LEFT);
                   textPaintItem3.setAntiAlias(true);
                   textPaintItem5.setARGB(255, 0,153,0); //A little green
                   textPaintItem5.setTypeface(thefontB); textPaintItem5.setTextAlign(Align.LEFT);
                   textPaintItem5.setAntiAlias(true);
                   if (publicType==1) {textPaintItem3.setTextSize(12.0f);
                                         textPaintItem5.setTextSize(12.0f);}
                   else if (publicType==4) {textPaintItem3.setTextSize(34.0f);
                                              textPaintItem5.setTextSize(34.0f);}
                   else {textPaintItem3.setTextSize(22.0f);
                             textPaintItem5.setTextSize(22.0f);}    
                   //calculate number of seconds                  
                   if (publicGameLevel!=0)
                         {int Temp=NumSeconds;String temptemp1="";
                           if (publicLanguage4.equals("port")==false)
                                 temptemp1="N"+(char)250+"mero de segundos ahorrados "+Temp;
                           else temptemp1="Segundos guardados "+Temp;
                            //Measure text for center
                           localXPos=textPaintItem3.measureText(temptemp1);
                           canvas.drawText(temptemp1,
                                   (widthScreen-localXPos)/2.0f, 
                                    myMenuXYInterLevel.yItem3, textPaintItem3);
                         } else NumSeconds=0;
                   //Measure text for center       
                   int Temp=NumSeconds+TimeList.get(publicGameLevel+1);               
                   String temptemp2="";
                       if (publicLanguage4.equals("port")==false)
                           temptemp2="Total segundos para siguente nivel "+Temp;
                         else temptemp2="Segundos para o pr"+(char)243+"ximo n"+(char)237+"vel "+Temp;
                    localXPos=textPaintItem5.measureText(temptemp2);
                     
                    canvas.drawText(temptemp2, (widthScreen-localXPos)/2.0f,
                            myMenuXYInterLevel.yItem5, textPaintItem5);
                   // Every timer and animation is stopped and its running flag cleared, so no
                   // countdown or drop-in keeps running while this screen waits for input.
                   if (CDT!=null) CDT.cancel(); CDTFlag=false; MasterFlagTimer=false;
                   if (InterLevelAnima!=null) InterLevelAnima.cancel(); 
                   InterLevelAnimaRunning=false; 
                   if (GameTypeAnima!=null) GameTypeAnima.cancel(); 
                       GameTypeAnimaRunning=false;
                   if (GameDifficultTypeAnima!=null) GameDifficultTypeAnima.cancel(); 
                        GameDifficultTypeAnimaRunning=false;
                   CancelaVariosHilos();
                   CancelaHiloGlobos(); 
                   if (CDTResult!=null) CDTResult.cancel(); 
                   CDTFlagResult=false; TimerPaintResult=false;
                   // postInvalidate is used here, unlike invalidate in the results screen, so the
                   // redraw request is also valid when this runs off the UI thread.
                   postInvalidate();
                   }
     }
    
}
