package com.NorviTec;

import android.content.Context;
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {		

	public static Bitmap TheBackLandscape = null;

	public int publicDifficulty;
	public int publicState = 0;
	public long publicTime = 0;
	public long publicLastTime = 0;
	public int publicType = 0;

	public PreviousActivity myParent;

	public MenuXYResults myMenuXYResults = null;

	public Results OneResult;

	public Paint mainPaint;

	//Four variables for Animation
	public int widthScreen;
	public int heightScreen;
	public long LastTime;
	public long NumNanoseconds;

	public Bitmap StarImage;
	Paint PaintStar;
	public Rect RStar1;
	public Rect RStar2;
	public Rect RStar3;
	public int StarSize;
	public float Star1X;
	public float Star2X;
	public float Star3X;
	public int StarsY;

	Paint textPaintItemResult;

	float localXPosResult;

	public boolean TimerPaintResult;

	public CountDownTimerDropIn CDTResult;

	public int ResultPoints;

	public float ResultDelta;

	public int ResultAccum;

	public boolean CDTFlagResult;

	public CountDownTimerDropIn Stars;

	public int StarsDelta;
	public boolean StarsRunning;
	public int StarCicle;

	public boolean CDTFlag;

	public boolean MasterFlagTimer;

	public int publicGameType;

	public int publicNumPoints;

	public int NUM_SECONDS_MENU_ANIMATION;

	public float StarXDelta;

	public CountDownTimerDropIn InterLevelAnima;
	public boolean InterLevelAnimaRunning;

	public CountDownTimerDropIn GameTypeAnima;
	public boolean GameTypeAnimaRunning;

	public CountDownTimerDropIn GameDifficultTypeAnima;
	public boolean GameDifficultTypeAnimaRunning;

	public CountDownTimerDropIn TitleResultAnima;
	public Rect TitleResultAnimaRect;
	public Bitmap TitleResultAnimaImage;
	public int TitleResultAnimaCount;
	public boolean TitleResultAnimaRunning;
	public Paint TitleResultAnimaPaint;
	public int TitleResultAnimaOrigin;
	public int TitleResultAnimaCount2;
	public int TitleResultAnimaCount2Delta;
	public Bitmap TheTitleResult;

	public String ESTANDARD_POINT_TEXT;

	public boolean TitleResultAnimaJustPassed;

	public String publicLanguage4;
	public Context publicContext;

	
	public CountDownTimer CDT;

	
	public void initializeGameResult(Canvas canvas, boolean RePaint) 
	{
		//Auxiliary variables, bitmaps and elements
		Typeface font;

		Rect MyRect;

		Rect AndAnotherRect;

		Rect OneMoreRect;

		Bitmap TheItem4;
		Bitmap TheItem6;
		Paint textPaintItem;
		// State 2 marks the results screen. The title animation stops itself as soon as this
		// changes.
		publicState = 2;

		LastTime = System.nanoTime();

		
		// Only the first call, with RePaint false, saves the result, plays the end sound and
		// starts the timers. Repaints only redraw the screen and the score text.
		if (!RePaint)
		{
			//Update time
			publicTime = System.nanoTime();

			// Elapsed time in hundredths of a second
			long NumSeconds = (publicTime - publicLastTime) / 10000000;
			
			// NumNanoseconds holds time already accumulated before publicLastTime, converted with
			// the same divisor, so the stored total covers the whole game.
			NumSeconds += (NumNanoseconds / 10000000);
			
			// Write last time in DB
			// And Set Player Name
			OneResult = new Results();
			OneResult.Who = "noname";

			// Game type 0 stores elapsed hundredths, while other types store the points. The same
			// split picks the table below.
			if (publicGameType == 0)
			{
				OneResult.Time = NumSeconds;
			}
			else
			{
				OneResult.Time = publicNumPoints;
			}
			
			DateFormat DBformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		    Date theDate = new Date();
		    String MyDate;

		    MyDate = DBformat.format(theDate);
		    OneResult.Date = MyDate;
		    
			DBAdapter MyAdapter = new DBAdapter();
			// The database file lives in the app's private files directory.
			MyAdapter.open(publicContext.getFilesDir() + "/NorviTecDB");

			if (publicGameType == 0)
			{
				MyAdapter.WriteResultsTable(OneResult, publicDifficulty);
				
			}
			else
			{
				MyAdapter.WriteResultsPointsTable(OneResult);	
			}
			
			// The adapter is opened and closed on each save. Nothing keeps it open between games.
			MyAdapter.close();

			playSoundEndGame();
		}
		
		if (publicGameType == 0)
		{
			if (publicLanguage4.equalsIgnoreCase("port"))
			{
				TheTitleResult = BitmapFactory.decodeResource(getResources(), R.drawable.gameresultstype2por);				
			}
			else
			{
				if (publicLanguage4.equalsIgnoreCase("Engl"))
				{
					TheTitleResult = BitmapFactory.decodeResource(getResources(), R.drawable.gameresultstype2eng);				
				}
				else
				{
					TheTitleResult = BitmapFactory.decodeResource(getResources(), R.drawable.gameresultstype2);				
				}
			}
		}
		else
		{
			if (publicLanguage4.equalsIgnoreCase("port"))
			{
				TheTitleResult = BitmapFactory.decodeResource(getResources(), R.drawable.gameresultstimetype2por);				
			}
			else
			{
				if (publicLanguage4.equalsIgnoreCase("Engl"))
				{
					TheTitleResult = BitmapFactory.decodeResource(getResources(), R.drawable.gameresultstimetype2eng);				
				}
				else
				{
					TheTitleResult = BitmapFactory.decodeResource(getResources(), R.drawable.gameresultstimetype2);				
				}				
			}
		}
		
		//Buttons of the results screen
		TheItem4 = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
		TheItem6 = BitmapFactory.decodeResource(getResources(), R.drawable.scores);

		//s'posa el color de fons, s'aprofuta la crida i es suposa que val per tots els temes. 
		//Si mes endevant no fos aixi, s'ha de grannular
		//Cal optimitzar aixo de les condicions, millor switch i switch ha de ser int
		
		
		if (canvas != null)
		{
			{
				canvas.drawColor(Color.WHITE);
			}

			MyRect = new Rect();
			MyRect.left = 0;
			MyRect.top = 0;
			MyRect.right = widthScreen;
			MyRect.bottom = heightScreen;

			canvas.drawBitmap(TheBackLandscape, null, MyRect, mainPaint);

			{
				// Set Graphics XY size
				myMenuXYResults = new MenuXYResults(widthScreen, heightScreen, publicType);

				//Draw the buttons
				AndAnotherRect = new Rect();
				AndAnotherRect.left = myMenuXYResults.xItem4;
				AndAnotherRect.top = myMenuXYResults.yItem4;
				AndAnotherRect.right = myMenuXYResults.xItem4 + myMenuXYResults.xItem4Size;
				AndAnotherRect.bottom = myMenuXYResults.yItem4 + myMenuXYResults.yItem4Size;
				canvas.drawBitmap(TheItem4, null, AndAnotherRect, mainPaint);

				OneMoreRect = new Rect();
				OneMoreRect.left = myMenuXYResults.xItem6;
				OneMoreRect.top = myMenuXYResults.yItem6;
				OneMoreRect.right = myMenuXYResults.xItem6 + myMenuXYResults.xItem6Size;
				OneMoreRect.bottom = myMenuXYResults.yItem6 + myMenuXYResults.yItem6Size;
				canvas.drawBitmap(TheItem6, null, OneMoreRect, mainPaint);

				Typeface.create("Arial", Typeface.BOLD);

				textPaintItem = new Paint();
				textPaintItem.setARGB(255, 56, 84, 124);

				int TYPE = Typeface.BOLD;
				font = Typeface.create("Arial", TYPE);
				textPaintItem.setTypeface(font);
				textPaintItem.setTextAlign(Paint.Align.LEFT);
				if (publicType == 1)
				{
					textPaintItem.setTextSize(24);
				}
				else
				{
					if (publicType == 4)
					{
						textPaintItem.setTextSize(40);
					}
					else
					{
						textPaintItem.setTextSize(36);
					}					
				}

				textPaintItem.setAntiAlias(true);
			}
			
			if (RePaint)
			{
				if (publicGameType == 0)
				{
					float localXPos;
				    // Time is in hundredths, so dividing by 100 shows whole seconds, truncated:
				    // 1250 becomes 12.
				    String Temp1 = (OneResult.Time / 100) + " segundos";
					localXPos = textPaintItem.measureText(Temp1);

					canvas.drawText(Temp1, ((widthScreen - localXPos) / 2.0f), myMenuXYResults.yItem1, textPaintItem);
				}
				else
				{
					float localXPos;
					String Temp2;
					
					if (publicLanguage4.equalsIgnoreCase("port"))
					{
						Temp2 = publicNumPoints + " pontos";
					}
					else
					{
						if (publicLanguage4.equalsIgnoreCase("Engl"))
						{
							Temp2 = publicNumPoints + " points";						
						}
						else
						{
							Temp2 = publicNumPoints + " puntos";
						}
					}					
					localXPos = textPaintItem.measureText(Temp2);
					canvas.drawText(Temp2, ((widthScreen - localXPos) / 2.0f), myMenuXYResults.yItem1, textPaintItem);
				}
			}
			else
			{
				// Game timers and other animations are cancelled first so they stop ticking and
				// redrawing over the results screen.
				if (CDT != null)
				{
					CDT.cancel();				
				}
				CDTFlag = false;
				MasterFlagTimer = false;

				if (this.InterLevelAnima != null)
				{
					InterLevelAnima.cancel();
				}
				InterLevelAnimaRunning = false;

				if (this.GameTypeAnima != null)
				{
					GameTypeAnima.cancel();
				}
				GameTypeAnimaRunning = false;

				if (this.GameDifficultTypeAnima != null)
				{
					GameDifficultTypeAnima.cancel();
				}
				GameDifficultTypeAnimaRunning = false;

				if (publicGameType == 0)
				{
					// For timed games the count-up shows whole seconds, matching the repaint text.
					ResultPoints = (int)(OneResult.Time / 100);
				}
				else
				{
					ResultPoints = publicNumPoints;
				}

				if ((publicGameType == 0) || (publicGameType == 1))
				{
					// Spreads the count-up over about 40 ticks of 50 ms, about 2 s. For example,
					// 200 points gives 5 per tick.
					ResultDelta = ResultPoints / 40.0f;

					ResultAccum = 0;
					
					AssignTextPaintItemResult();
					  
					localXPosResult = textPaintItemResult.measureText(ESTANDARD_POINT_TEXT);
					
					
					final Runnable myOpenGallery = new Runnable()
					{
						public void run()
						{
							CDTResult = new CountDownTimerDropIn(6000, 50)
							{
								@Override
								public void onTick(long millisUntilFinished)
								{
									// When fewer than 20 points make the step round to 0, the
									// counter advances by one per tick so it still reaches the
									// total.
									if (Math.round(ResultDelta) == 0)
									{
										ResultAccum++;								
									}
									else
									{
										ResultAccum = Math.round(ResultAccum + ResultDelta);								
									}
									
									// Clamps the overshoot from rounding so the shown value never
									// exceeds ResultPoints, and stops the count early.
									if (ResultAccum >= ResultPoints)
									{
										ResultAccum = ResultPoints;
										cancel();

										CDTFlagResult = false;
										TimerPaintResult = true;
									}

									invalidate();
								}

								@Override
								public void onFinish()
								{
									CDTFlagResult = false;
									TimerPaintResult = true;
								}

							};

							CDTResult.start();
							CDTFlagResult = true;
							TimerPaintResult = false;
						}
					};
					// The timers are created and started on the parent's UI thread, not on the
					// caller's thread.
					myParent.runOnUiThread(myOpenGallery);
				}

				// This keeps a second star timer from starting while one is still animating.
				if (!this.StarsRunning)
				{
					final Runnable myOpenGallery2 = new Runnable()
					{
						public void run()
						{
							Stars = new CountDownTimerDropIn(NUM_SECONDS_MENU_ANIMATION * 1000, 10)
							{
								@Override
								public void onTick(long millisUntilFinished)
								{			
						            // The first tick only sets up sizes, positions and rects.
						            // Movement starts on the following tick.
						            if (StarsRunning == false)
						            {
										// With a step of height/50 starting from half height, one
										// rise takes about 25 ticks.
										StarsDelta = heightScreen / 50;

						    			if (heightScreen > widthScreen)
						    			{
											// In portrait the stars are 9% of the height, and in
											// landscape 14%, since the height is then the shorter
											// side.
											StarSize = (int)(heightScreen * 0.09);
						    			}
						    			else
						    			{
											StarSize = (int)(heightScreen * 0.14);
						    			}
						    			
						    			Star1X = (int)((widthScreen - StarSize) * 0.5);
						    			Star2X = Star1X;
						    			Star3X = Star2X;
						    			
						    			StarImage = BitmapFactory.decodeResource(getResources(), R.drawable.star);
						    				
						    			//Fem que els estels comencin a mitja alçada
						    			int HalfHeight;
						    			HalfHeight = (int)(heightScreen / 2.0f);
						    			StarsY = 0 + HalfHeight;

						    			PaintStar.setARGB(255, 255, 255, 255);
										        			
						    			StarsRunning = true;
						    			
						    			if (RStar1 == null)
						    			{
						    				RStar1 = new Rect();
						    			}
						    			if (RStar2 == null)
						    			{
						    				RStar2 = new Rect();
						    			}
						    			if (RStar3 == null)
						    			{
						    				RStar3 = new Rect();
						    			}
										
						    			// The per-tick horizontal step makes the outer stars reach
						    			// x = 0 as StarsY reaches 0. For example, Star1X 300,
						    			// StarsY 400 and StarsDelta 16 give 12 px per tick.
						    			StarXDelta = (float)((Star1X / (float)StarsY) * (float)StarsDelta);

										StarCicle = 0;
						            }
						            else
						            {
						            	StarsY = StarsY - StarsDelta;
				    					
						            	Star1X = Star1X - StarXDelta;
				    					Star3X = Star3X + StarXDelta;

										// Each rise restarts from mid height. After the third the
										// timer stops and clears StarsRunning so the sequence can
										// run again.
										if (StarsY <= 1)
										{
											StarCicle++;
											if (StarCicle >= 3)
											{
												Stars.cancel();
												StarsRunning = false;
											}
											else
											{
											
						    					// The star positions are recomputed the same way as
						    					// on the first tick, so every cycle starts from the
						    					// same place.
						    					StarsY = (int)(heightScreen / 2.0f);
						    					Star1X = (int)((widthScreen - StarSize) * 0.5);
						    					Star2X = Star1X;
						    					Star3X = Star2X;
						    					
											}
										}							            	
						            }
									
									invalidate();
								}

								@Override
								public void onFinish()
								{
									StarsRunning = false;
								}
							};


				            Stars.start();
						}
					};
					myParent.runOnUiThread(myOpenGallery2);
				}
				
				
				final Runnable myOpenGallery3 = new Runnable()
				{
					public void run()
					{
    					TitleResultAnimaCount = 0;
    					TitleResultAnimaCount2 = 0;
    					// These counters are reset on every start, even when an animation is
    					// already running and no new timer is created.
    					TitleResultAnimaCount2Delta = 7;
    					
    					if (TitleResultAnimaRunning == false)
    					{
    						TitleResultAnima = new CountDownTimerDropIn(2000, 15)
    						{
    							@Override
    							public void onTick(long millisUntilFinished)
    							{
    								// Leaving the results screen ends the title animation on its
    								// next tick.
    								if (publicState != 2)
    								{
    									TitleResultAnimaRunning = false;
    									TitleResultAnima.cancel();
    								}
    								else
    								{
										// The first tick, with the count still 0, sets up the
										// origin, rect, image and paint, creating the layout if it
										// is missing.
										if (TitleResultAnimaCount == 0)
										{
											TitleResultAnimaRunning = true;
	        	    						TitleResultAnimaJustPassed = true;
	        	    						        	    						
	        	    						TitleResultAnimaCount = 0;
	           	    						TitleResultAnimaCount2 = 0;
	           	    						
	        								if (myMenuXYResults == null)
	        								{
	        									myMenuXYResults = new MenuXYResults(widthScreen, heightScreen, publicType);
	        								}
	        								
	        								// The animation grows outward from the horizontal
	        								// centre of the title.
	        								TitleResultAnimaOrigin = (myMenuXYResults.xTitle + (int)(myMenuXYResults.xTitleSize / 2.0));
	        								

	        								if (TitleResultAnimaRect == null)
	        								{
	        									TitleResultAnimaRect = new Rect();
	        								}

	        								TitleResultAnimaImage = TheTitleResult;
	        								

	        								if (TitleResultAnimaPaint == null)
	        								{
	        									TitleResultAnimaPaint = new Paint();
	        								}
										}
										
    									if (TitleResultAnimaRunning == true)
    	    					        {
											// The count grows by 7 per 15 ms tick, so it passes
											// 255 after 37 ticks, about 0.55 s.
											TitleResultAnimaCount = TitleResultAnimaCount + 7;   
											TitleResultAnimaCount2 = TitleResultAnimaCount2 + TitleResultAnimaCount2Delta;

	       	    							// Alpha is pinned at 255 once the count passes 255,
	       	    							// and the step turns negative so the fade can reverse.
	       	    							if (TitleResultAnimaCount >= 255)
	       	    							{
	       	    								TitleResultAnimaCount2Delta = -7;
	       	    								TitleResultAnimaCount2 = 255;
	       	    							}
	       	    							else
	       	    							{
	       	    								// This branch is reached only if the count falls to
	       	    								// 0 or below. It restarts the fade at alpha 1 with a
	       	    								// positive step.
	       	    								if (TitleResultAnimaCount <= 0)
	       	    								{
	       	    									TitleResultAnimaCount2Delta = 7;
	       	    									TitleResultAnimaCount2 = 1;
	       	    								}
	       	    							}

	       	    							// Paint alpha accepts 0..255, and the branches above
	       	    							// keep this value inside that range.
	       	    							TitleResultAnimaPaint.setAlpha(TitleResultAnimaCount2);
	    									        	    		        									      
	    									if (myMenuXYResults == null)
	    									{
	    										myMenuXYResults = new MenuXYResults(widthScreen, heightScreen, publicType);
	    									}
	    									
	    									
	    									// The animation stops once the spread from the centre
	    									// exceeds the title's left edge, that is, after half
	    									// the title width.
	    									if ((TitleResultAnimaOrigin - TitleResultAnimaCount) < myMenuXYResults.xTitle)
	        								{
	    										TitleResultAnimaRunning = false;
	        								}

	    									if (publicState != 2)
	    	    							{
	    	    								TitleResultAnimaRunning = false;
	    	    								TitleResultAnima.cancel();
	    	    							}
	    									
    	    					        }	    							
    								}	
    								
									invalidate();
    							}// onTick...

    							@Override
    							public void onFinish()
    							{
    								TitleResultAnimaRunning = false;
    							}

    						};

    						TitleResultAnima.start();
    					}		
					}
				};
				myParent.runOnUiThread(myOpenGallery3);
				
				
				EjecutaAnimacionGlobos();
			}
		}
	}
	
}
