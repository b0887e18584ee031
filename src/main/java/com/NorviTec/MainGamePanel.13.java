package com.NorviTec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.Date;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback 
{
	public int widthScreen, heightScreen;	
	
	public int publicState = 0, publicType = 0;
	public MenuXYBestResults myMenuXYBestResults = null;	
	public CountDownTimerDropIn Stars, Anima;
	public Paint mainPaint;	
	public boolean StarsRunning, AnimaRunning,			
			DialogDelete, AnimaTitleRunning;
	public String 
					ESTANDAR_BEST_RESULT_TEXT = "999.9 2013-06-14 20:00:00",
					
			publicLanguage4;
			
	public Context publicContext;
	public PreviousActivity myParent;
	
	public static Bitmap TheBackLandscape = null;
	public Results OneResult;
	public int publicDifficulty;
	
	public long LastTime;
	
	/**
	 * Draws the best-results screen for publicDifficulty onto the given canvas and switches the
	 * panel to state 3. Needs publicLanguage4, publicContext, TheBackLandscape and mainPaint set
	 * beforehand.
	 */
	public void initializeBestResults(Canvas canvas)
	{
	    LastTime = System.nanoTime();
	    
		Bitmap TheTitle, TheItem4, TheItem5, ItemRight, TheRate;
		myParent.UnLockOrientation();
		
		int localDifficulty, i;
		
		// The title image depends on the language code; anything other than "port" or "Engl" uses
		// the default image.
		if (publicLanguage4.equalsIgnoreCase("port"))
		{
			TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.resultstype2por);
		}
		else if (publicLanguage4.equalsIgnoreCase("Engl"))
		{
			TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.resultstype2eng);
		}
		else
		{			
			TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.resultstype2); 			
		}
		
		TheItem4 = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);		
		TheItem5 = BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);  
		ItemRight = BitmapFactory.decodeResource(getResources(), R.drawable.siguiente);  
  		TheRate = BitmapFactory.decodeResource(getResources(), R.drawable.califica); 
  				  						
		canvas.drawColor(Color.WHITE);			 			
		
    	Rect MyRect = new Rect();
		MyRect.left = 0; MyRect.top = 0; 
		MyRect.right = widthScreen; MyRect.bottom = heightScreen; 
		
		canvas.drawBitmap(TheBackLandscape, null, MyRect, mainPaint);	
		
		myMenuXYBestResults = new MenuXYBestResults(widthScreen, heightScreen, publicType);
		
		Rect AnotherRect = new Rect();
		AnotherRect.left = myMenuXYBestResults.xTitle; AnotherRect.top = myMenuXYBestResults.yTitle;
		AnotherRect.right = myMenuXYBestResults.xTitle + myMenuXYBestResults.xTitleSize; 
		AnotherRect.bottom = myMenuXYBestResults.yTitle + myMenuXYBestResults.yTitleSize;

		mainPaint.setAntiAlias(true);	    
		canvas.drawBitmap(TheTitle, null, AnotherRect, mainPaint);
		
		Rect AnotherRectBack = new Rect();
		AnotherRectBack.left = myMenuXYBestResults.xItem4; AnotherRectBack.top = myMenuXYBestResults.yItem4;
		AnotherRectBack.right = myMenuXYBestResults.xItem4 + myMenuXYBestResults.xItem4Size; 
		AnotherRectBack.bottom = myMenuXYBestResults.yItem4 + myMenuXYBestResults.yItem4Size;
		
		canvas.drawBitmap(TheItem4, null, AnotherRectBack, mainPaint);			
		
		Rect AnotherRectDelete = new Rect();
		AnotherRectDelete.left = myMenuXYBestResults.xItem5; AnotherRectDelete.top = myMenuXYBestResults.yItem5;
		AnotherRectDelete.right = myMenuXYBestResults.xItem5 + myMenuXYBestResults.xItem5Size; 
		AnotherRectDelete.bottom = myMenuXYBestResults.yItem5 + myMenuXYBestResults.yItem5Size;
		
		canvas.drawBitmap(TheItem5, null, AnotherRectDelete, mainPaint);			
		
		Rect RectRight = new Rect();
		RectRight.left = myMenuXYBestResults.xItemRight; RectRight.top = myMenuXYBestResults.yItemRight;
		RectRight.right = myMenuXYBestResults.xItemRight + myMenuXYBestResults.xItemRightSize; 
		RectRight.bottom = myMenuXYBestResults.yItemRight + myMenuXYBestResults.yItemRightSize;
		
		canvas.drawBitmap(ItemRight, null, RectRight, mainPaint);			
		
	    String myString;
	    
	    Typeface typeface = Typeface.create("Arial", Typeface.BOLD);
	    
	    Paint textPaintItem = new Paint();
	    textPaintItem.setARGB(255, 56, 84, 124);
	    Typeface myTypeFace = Typeface.create("Arial", Typeface.BOLD);
	    textPaintItem.setTypeface(myTypeFace);
	    textPaintItem.setTextAlign(Paint.Align.LEFT);
	    
	    // Type 1 uses the smallest text and row spacing, type 4 the largest, every other type the
	    // middle size.
	    if (publicType == 1)
	    {
	    	textPaintItem.setTextSize(10);
	    }
	    else
	    {
	    	if (publicType == 4)
	    	{
		    	textPaintItem.setTextSize(26);
	    	}
	    	else
	    	{
	    		textPaintItem.setTextSize(20);
	    	}
	    }
	    
	    textPaintItem.setAntiAlias(true);	
	    
	    DBAdapter MyAdapter = new DBAdapter();			
		// The adapter is opened and closed within this call, so no connection is held between
		// screens.
		MyAdapter.open(publicContext.getFilesDir()+"/"+"NorviTecDB");			
		
		localDifficulty = publicDifficulty;
		
		ArrayList<Results> MyResults = MyAdapter.ReadNumRecords();
		
		// NumRecords is taken from ReadNumRecords before MyResults is replaced by the
		// per-difficulty list, so the rate check below counts those records, not the rows shown.
		int NumRecords = MyResults.size();		
		
		// Difficulty 3 reads the points table; 0, 1 and 2 read the timed results for that
		// difficulty.
		if (localDifficulty == 3)
		{
			MyResults = MyAdapter.ReadResultsPointsTable();
		}
		else
		{
			MyResults = MyAdapter.ReadResultsTable(localDifficulty);
		}
		
		MyAdapter.close();
		
		myString = ESTANDAR_BEST_RESULT_TEXT;
	    
		// Every row is centred using the width of this fixed template rather than its own text, so
		// all rows share one left edge; a row longer than the template spills past the centred
		// block.
		float localXPos = textPaintItem.measureText(myString);
		
		// At most five rows are listed, one per InterSpace step below yItem1; fewer if the table
		// holds fewer.
		for (i=0; ((i < MyResults.size()) && (i < 5)); i++)
		{
			Results OneResult = new Results();
			
			OneResult = MyResults.get(i);
			
			String localString;
			
			if (localDifficulty == 3)
			{
				localString = String.valueOf((int)OneResult.Time);
				
				localString = localString + "   " + String.valueOf(OneResult.Date);
			}
			else
			{
				// Time is stored in hundredths, so 1234 is shown as 12.34; the points table
				// (difficulty 3) shows Time as a whole number instead.
				localString = String.valueOf(OneResult.Time / 100.0f);
				
				localString = localString + "    " + String.valueOf(OneResult.Date);
			}
			
			int InterSpace;
			
			if (publicType == 1)
			{
				InterSpace = 30;
			}
			else
			{
				InterSpace = 40;
			}
			
			canvas.drawText(localString, (widthScreen - localXPos) / 2.0f, myMenuXYBestResults.yItem1 + (i * InterSpace), textPaintItem);
		}
				
		// The rate button is drawn only once there are at least four records and readRateValue()
		// returns 0; RatePrinted records whether it was drawn so touch handling can match it. When
		// the value is not 0 with four or more records, RatePrinted keeps whatever it held.
		if (NumRecords >= 4)
		{
			if (readRateValue() == 0)
			{				
				Rect RectRate = new Rect();
				RectRate.left = myMenuXYBestResults.xRate; RectRate.top = myMenuXYBestResults.yRate;
				RectRate.right = myMenuXYBestResults.xRate + myMenuXYBestResults.xRateSize; 
				RectRate.bottom= myMenuXYBestResults.yRate + myMenuXYBestResults.yRateSize;
				
				canvas.drawBitmap(TheRate, null, RectRate, mainPaint);			
				myMenuXYBestResults.RatePrinted = true;
			}
		}
		else
		{
			myMenuXYBestResults.RatePrinted = false;
		}
		
		/////////////////////////TITULO//////////////////////////////////////////////////////
				
	    Typeface typefaceItemTitle = Typeface.create("Arial", Typeface.BOLD);
	    
	    Paint textPaintItemsub = new Paint();
	    textPaintItemsub.setARGB(255, 56, 84, 124);
	    Typeface myTypeFacesub = Typeface.create("Arial", Typeface.BOLD);
	    textPaintItemsub.setTypeface(myTypeFacesub);
	    textPaintItemsub.setTextAlign(Paint.Align.LEFT);
	    
	    if (publicType == 1)
	    {
	    	textPaintItemsub.setTextSize(20);
	    }
	    else
	    {
	    	if (publicType == 4)
	    	{
	    		textPaintItemsub.setTextSize(40);
	    	}
	    	else
	    	{
	    		textPaintItemsub.setTextSize(32);
	    	}
	    }
	    
	    textPaintItemsub.setAntiAlias(true);	
	    
	    // Stays empty for any difficulty other than 0 to 3, in which case nothing visible is drawn
	    // as the subtitle.
	    String Subtitle = "";
	    
	    if (localDifficulty == 0)
	    {
	    	if (publicLanguage4.equalsIgnoreCase("port"))
	    	{
	    		Subtitle = "DIFICIL";
	    	}
	    	else
	    	{
	    		if (publicLanguage4.equalsIgnoreCase("Engl"))
	    		{
	    			Subtitle = "HARD";
	    		}
	    		else
	    		{
	    			Subtitle = "DIFICIL";
	    		}	    		
	    	}
	    }
	    else
	    {
	    	if (localDifficulty == 1)
	    	{
	    		if (publicLanguage4.equalsIgnoreCase("port"))
	    		{
	    			Subtitle = "FACIL";
	    		}
	    		else
					if (publicLanguage4.equalsIgnoreCase("Engl"))
					{
						Subtitle = "EASY";
					}
					else
					{
						Subtitle = "FACIL";
					}	    		
	    	}
	    	else
	    	{
	    		if (localDifficulty == 2)
	    		{
	    			if (publicLanguage4.equalsIgnoreCase("port"))
	    			{
	    				Subtitle = "MUITO FACIL";
	    			}
	    			else
						if (publicLanguage4.equalsIgnoreCase("Engl"))
						{
							Subtitle = "VERY EASY";
						}
						else
						{
							Subtitle = "MUY FACIL";
						}	    			
	    		}
	    		else
	    		{
	    			if (localDifficulty == 3)
					{
		    			if (publicLanguage4.equalsIgnoreCase("port"))
		    			{
		    				Subtitle = "PONTOS";
		    			}
		    			else
							if (publicLanguage4.equalsIgnoreCase("Engl"))
							{
								Subtitle = "BY POINTS";
							}
							else
							{
								Subtitle = "POR PUNTOS";
							}		
					}
	    		}
	    	}
	    }
	    
	    localXPos = textPaintItemsub.measureText(Subtitle);
	    
	    canvas.drawText(Subtitle, (widthScreen - localXPos) / 2.0f, myMenuXYBestResults.ySubtitle, textPaintItemsub);
	    
	    // Running timers and threads are stopped before switching to state 3, so their callbacks
	    // do not keep drawing over this screen.
	    if (Stars != null)
	    Stars.cancel();
	    
	    StarsRunning = false;
	    
	    if (Anima != null)
	     Anima.cancel();
	    
	    AnimaRunning = false;
	    
	    AnimaTitleRunning = false;
	    
        CancelaVariosHilos();
        
        CancelaHiloGlobos();
	    
        // State 3 routes later touches to manageBestResult in onTouchEvent.
        publicState = 3;
        	    
	    invalidate();
	    
	    DialogDelete = false;
	}		
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		System.out.println("Valor de publicState: "+publicState);
		
		if (publicState == 1)
		{
			manageGameInteraction(event);
		}
		else
		{			
			if (publicState == 0)
			{
				manageMenuInteraction(event);
			}
			else
			{
				if (publicState == 2)
				{
					manageGameResult(event);
				}
				else
				{
					if (publicState == 3)
					{
						manageBestResult(event);
					}	
					else
					{
						if (publicState == 4)
						{
							manageChooseMenu(event);
						}
						else
						{
							if (publicState == 6)
							{
								manageGameType(event);
							}
							else
							{
								if (publicState == 7)
								{
									manageInterLevel(event);
								}
								else
								{
									if (publicState == 8)
									{
										manageDifficultType(event);
									}
									else
									{
										if (publicState == 9)
										{
											managePause(event);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		  
	    return true;
	}
}
