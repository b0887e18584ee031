package com.NorviTec;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

/**
 * Animations that shrink the chosen game-type and difficulty-type menu items,
 * and the redraws that go with them.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {
	
	public int heightScreen;
	public int widthScreen;
	public PreviousActivity myParent;
	public Paint mainPaint;
	public long LastTime;

	public CountDownTimerDropIn AnimacionGameType;
	public boolean AnimacionGameTypeRunning;
	public static Bitmap TheBackLandscape = null;
	public Rect AnimacionGameTypeRect;
	public float AnimacionGameTypeDelta;
	public Bitmap AnimacionGameTypeImagen;
	public int AnimaGameTypeXPosInicial;
	public int AnimaGameTypeYPosInicial;
	public int AnimacionGameTypeTamano;
	
	public MenuXYGameType myMenuXYGameType;
	public MenuXYDifficultType myMenuXYDifficultType;
	
	public CountDownTimerDropIn AnimacionDifficultType;
	public boolean AnimacionDifficultTypeRunning;
	public Rect AnimacionDifficultTypeRect;
	public float AnimacionDifficultTypeDelta;
	public Bitmap AnimacionDifficultTypeImagen;
	public int AnimaDifficultTypeXPosInicial;
	public int AnimaDifficultTypeYPosInicial;
	public int AnimacionDifficultTypeTamano;
		
	public int publicType=0;
	public int publicDifficulty;
	public GeneraImagenes MiGeneraImagenes;
	public String publicLanguage4;

	public ArrayList<Imagen> ListaImagenes;
	public boolean AnimaRunning;
	public CountDownTimerDropIn Anima;
	public boolean AnimaTitleRunning;
	public float AnimaImagenesDelta;
	public Bitmap Campana;
	
	/**
	 * Works on a mutable ARGB_8888 copy, so the rotation never touches Campana itself. Each call
	 * decodes a new bitmap, and angles that are not multiples of 90 produce a larger bounding
	 * image.
	 */
	public Bitmap RotaCampana(int Grados) {
		Bitmap myNewImage = Campana.copy(Bitmap.Config.ARGB_8888, true);

		Matrix matrix=new Matrix();
		matrix.postRotate(Grados);
		
		Bitmap mySecondImage = Bitmap.createBitmap(myNewImage, 0, 0, Campana.getWidth(), Campana.getHeight(), matrix, true);
	
		return mySecondImage;
	}
	
    public void EjecutaAnimacionGameType(final int Opcion) {
    	System.out.println("EjecutaAnimacionGameType");
		// Redraws the menu without the chosen item before the timer starts, so that only the
		// animated rectangle shows it. The lock and unlock must stay paired on the same holder.
		Canvas canvas = getHolder().lockCanvas();
		initializeGameTypeRedux(canvas,Opcion);
		getHolder().unlockCanvasAndPost(canvas);
    	
		if (MiGeneraImagenes==null) {
			MiGeneraImagenes=new GeneraImagenes(MainGamePanel.this);
		}
		
		// Clears any images queued by an earlier animation, because CalculaCoordenadasImagenes
		// rebuilds their positions on every tick.
		ListaImagenes.clear();
		
		// Float division, so a height of 800 gives 8.0. This is zero only when heightScreen is 0,
		// and then falls back to a step of 2.
		AnimaImagenesDelta=heightScreen/100.0F;
		if (AnimaImagenesDelta==0) {
			AnimaImagenesDelta=2;
		}
		AnimaGameTypeXPosInicial=0;
		AnimaGameTypeYPosInicial=0;
			
		if (myMenuXYGameType==null) {
			myMenuXYGameType=new MenuXYGameType(widthScreen,heightScreen,publicType);
		}
		
		// A new rectangle starts each run. If Opcion is not 1 to 3, it stays at all zeros and the
		// previous image and size are kept.
		AnimacionGameTypeRect=new Rect();
		if (Opcion==1) {
			AnimacionGameTypeRect.left=myMenuXYGameType.xItem1;
			AnimacionGameTypeRect.right=(myMenuXYGameType.xItem1+myMenuXYGameType.xItem1Size);
			AnimacionGameTypeRect.top=myMenuXYGameType.yItem1;
			AnimacionGameTypeRect.bottom=(myMenuXYGameType.yItem1+myMenuXYGameType.yItem1Size);
	        AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.gametype1type2);
	        AnimaGameTypeXPosInicial=myMenuXYGameType.xItem1;
	        AnimaGameTypeYPosInicial=myMenuXYGameType.yItem1;
	        AnimacionGameTypeTamano=myMenuXYGameType.xItem1Size;
		} else if (Opcion==2) {
			AnimacionGameTypeRect.left=myMenuXYGameType.xItem2;
			AnimacionGameTypeRect.right=(myMenuXYGameType.xItem2+myMenuXYGameType.xItem2Size);
			AnimacionGameTypeRect.top=myMenuXYGameType.yItem2;
			AnimacionGameTypeRect.bottom=(myMenuXYGameType.yItem2+myMenuXYGameType.yItem2Size);
	        AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.gametype2type2);
	        AnimaGameTypeXPosInicial=myMenuXYGameType.xItem2;
	        AnimaGameTypeYPosInicial=myMenuXYGameType.yItem2;
	        AnimacionGameTypeTamano=myMenuXYGameType.xItem2Size;
		} else if (Opcion==3) {
			AnimacionGameTypeRect.left=myMenuXYGameType.xItemM;
			AnimacionGameTypeRect.right=(myMenuXYGameType.xItemM+myMenuXYGameType.xItemMSize);
			AnimacionGameTypeRect.top=myMenuXYGameType.yItemM;
			AnimacionGameTypeRect.bottom=(myMenuXYGameType.yItemM+myMenuXYGameType.yItemMSize);
	        AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
	        AnimaGameTypeXPosInicial=myMenuXYGameType.xItemM;
	        AnimaGameTypeYPosInicial=myMenuXYGameType.yItemM;
	        AnimacionGameTypeTamano=myMenuXYGameType.xItemMSize;
		}
		// The step size depends on the item width, so both edges move by this amount on each tick.
		AnimacionGameTypeDelta=DeterminaDelta(AnimacionGameTypeTamano);
		
		// The timer runs at most 2000 ms in 20 ms ticks, about 100 steps. If the return condition
		// is never met first, onFinish only clears the running flag.
		AnimacionGameType = new CountDownTimerDropIn(2000, 20) {
				
        	public void onTick(long millisUntilFinished) {
	  			// Grow outward until a seventh of the size, then shrink back and open the chosen screen
        		if (AnimacionGameTypeDelta>0) {
					// Positive delta moves left and top inward while right and bottom move outward
					// by the same amount. The sign flips once left has moved a seventh of the
					// width. For a width of 140, that happens when left reaches start + 20.
					if (AnimacionGameTypeRect.left>=(AnimaGameTypeXPosInicial+(AnimacionGameTypeTamano/7))) {
						AnimacionGameTypeDelta = AnimacionGameTypeDelta*-1;
					}
				}
	  			if (AnimacionGameTypeDelta<0) {

	  				// Either edge getting back to its starting coordinate ends the run. Top is
	  				// checked too because the item may be taller or shorter than wide.
	  				if ((AnimacionGameTypeRect.left<=AnimaGameTypeXPosInicial)||((AnimacionGameTypeRect.top<=AnimaGameTypeYPosInicial))) {
		  				AnimacionGameTypeRunning=false;
						Canvas canvas = getHolder().lockCanvas();
		  				if (Opcion==1) {
		  					initializeChooseMenu(canvas,0);
		  				} else if (Opcion==2) {
		  					// The difficulty must be set before initializeInterLevel draws, since
		  					// that screen is built from it.
		  					publicDifficulty=3;
		  					initializeInterLevel(canvas, true);			
						} else if (Opcion==3) {
		  					System.out.println("Ejecutando INITIALIZEMENU");
		  					initializeMenu(canvas,true);
						}
						getHolder().unlockCanvasAndPost(canvas);
						// Cancelling stops later ticks, but the current tick still moves the
						// rectangle below once more.
						this.cancel();
	  				}

	  			}
	  			
	  			// The int Rect fields truncate the float delta on each addition, so a step of 2.7
	  			// moves by 2.
	  			AnimacionGameTypeRect.left+=AnimacionGameTypeDelta;
	 			AnimacionGameTypeRect.right-=AnimacionGameTypeDelta;
	 			AnimacionGameTypeRect.top+=AnimacionGameTypeDelta;
	 			AnimacionGameTypeRect.bottom-=AnimacionGameTypeDelta;

	  			// Width is recomputed from the moved edges. Delta is passed truncated to int, so
	  			// it changes sign along with the animation.
	  			CalculaCoordenadasImagenes(AnimacionGameTypeRect.left,(AnimacionGameTypeRect.right-AnimacionGameTypeRect.left),AnimacionGameTypeRect.top,(int)AnimacionGameTypeDelta);
	  			invalidate();
        	}

        	public void onFinish() {
	   			// code to execute when timer runs out
	  			AnimacionGameTypeRunning=false;
	  			System.out.println("Finalizado");
        	}
         }.start();			
    
        // Set only after start(). Code that checks this flag sees false until then.
        AnimacionGameTypeRunning=true;
      
    }
	
	/**
	 * Draws the game type screen with every item except Opcion, then stops other running
	 * animations so they cannot paint over it.
	 */
	public void initializeGameTypeRedux(Canvas canvas,int Opcion) {
		// Orientation is unlocked here, at the start of each redraw of this menu.
		myParent.UnLockOrientation();
		LastTime=System.nanoTime();
		
		Bitmap TheTitle;
		
		    // publicLanguage4 must not be null. Anything other than "port" or "Engl" (any case)
		    // gets the default title.
		    if (publicLanguage4.equalsIgnoreCase("port")) {
	        	TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.gametypetype2por);
			} else {
				if (publicLanguage4.equalsIgnoreCase("Engl")) {
					TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.gametypetype2eng);
				} else {
					
					TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.gametypetype2);
				}
			}

		
		Bitmap TheItemM = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
		Bitmap TheItem1 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype1type2);
		Bitmap TheItem2 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype2type2);
        canvas.drawColor(Color.WHITE);
          
        Rect MyRect = new Rect();
        MyRect.left=0;
        MyRect.top=0;
        MyRect.right=widthScreen;
        MyRect.bottom=heightScreen;
        
        // TheBackLandscape is static and must already be decoded. It is stretched to fill the
        // whole screen.
        canvas.drawBitmap(TheBackLandscape, null,MyRect , mainPaint);
		
	    
		// Rebuilt on every redraw so positions follow the current widthScreen and heightScreen.
		// Because of this, the animation that follows always finds it non-null.
		myMenuXYGameType=new MenuXYGameType(widthScreen,heightScreen,publicType);

		//Coloco el escalado del TITLE
        Rect TitleRect = new Rect();
        TitleRect.left=myMenuXYGameType.xTitle;
        TitleRect.top=myMenuXYGameType.yTitle;
        TitleRect.right=myMenuXYGameType.xTitle+myMenuXYGameType.xTitleSize;
        TitleRect.bottom=myMenuXYGameType.yTitle+myMenuXYGameType.yTitleSize;

		mainPaint.setAntiAlias(true);

        canvas.drawBitmap(TheTitle, null,TitleRect , mainPaint);    

		// The chosen item is left out; it is drawn by the animation
		if (Opcion!=1) {
			//Coloco el escalado del ITEM 1
			Rect Item1Rect = new Rect();
			Item1Rect.left=myMenuXYGameType.xItem1;
			Item1Rect.top=myMenuXYGameType.yItem1;
			Item1Rect.right=myMenuXYGameType.xItem1+myMenuXYGameType.xItem1Size;
			Item1Rect.bottom=myMenuXYGameType.yItem1+myMenuXYGameType.yItem1Size;
		
			mainPaint.setAntiAlias(true);

			canvas.drawBitmap(TheItem1, null,Item1Rect , mainPaint);		
		}

		if (Opcion!=2) {
			//Coloco el escalado del ITEM 2
			Rect Item2Rect = new Rect();
			Item2Rect.left=myMenuXYGameType.xItem2;
			Item2Rect.top=myMenuXYGameType.yItem2;
			Item2Rect.right=myMenuXYGameType.xItem2+myMenuXYGameType.xItem2Size;
			Item2Rect.bottom=myMenuXYGameType.yItem2+myMenuXYGameType.yItem2Size;
		
			mainPaint.setAntiAlias(true);

			canvas.drawBitmap(TheItem2, null,Item2Rect , mainPaint); 

		}

		if (Opcion!=3) {
			//Coloco el escalado del ITEMM
			Rect ItemMRect = new Rect();
			ItemMRect.left=myMenuXYGameType.xItemM;
			ItemMRect.top=myMenuXYGameType.yItemM;
			ItemMRect.right=myMenuXYGameType.xItemM+myMenuXYGameType.xItemMSize;
			ItemMRect.bottom=myMenuXYGameType.yItemM+myMenuXYGameType.yItemMSize;
		
			canvas.drawBitmap(TheItemM, null,ItemMRect , mainPaint);

		}
        
        // Cancels the previous image animation so its ticks stop drawing on this screen. The flags
        // are cleared as well, because other code may test them instead of the timer.
        if (Anima!=null) {
			Anima.cancel();
		}
		AnimaRunning=false;
		AnimaTitleRunning=false;
		CancelaVariosHilos();
	}
	
    
    
    /**
     * Same sequence as the game type animation, but with four options. 1 to 3 set difficulty to 2,
     * 1 and 0 and start a game. 4 goes back to the choose menu.
     */
    public void EjecutaAnimacionDifficultType(final int Opcion) {
    	Canvas canvas = getHolder().lockCanvas();
		initializeDifficultTypeRedux(canvas,Opcion);
		getHolder().unlockCanvasAndPost(canvas);
    	
		if (MiGeneraImagenes==null) {
			MiGeneraImagenes=new GeneraImagenes(MainGamePanel.this);
		}
		
		ListaImagenes.clear();
		
		AnimaImagenesDelta=heightScreen/100.0F;
		if (AnimaImagenesDelta==0) {
			AnimaImagenesDelta=2;
		}
		AnimaDifficultTypeXPosInicial=0;
		AnimaDifficultTypeYPosInicial=0;
			
		// After the redraw above, this is only created here if initializeDifficultTypeRedux did
		// not set it.
		if (myMenuXYDifficultType==null) {
			myMenuXYDifficultType=new MenuXYDifficultType(widthScreen,heightScreen,publicType);
		}
		
		AnimacionDifficultTypeRect=new Rect();
		if (Opcion==1) {
			AnimacionDifficultTypeRect.left=myMenuXYDifficultType.xItem1;
			AnimacionDifficultTypeRect.right=(myMenuXYDifficultType.xItem1+myMenuXYDifficultType.xItem1Size);
			AnimacionDifficultTypeRect.top=myMenuXYDifficultType.yItem1;
			AnimacionDifficultTypeRect.bottom=(myMenuXYDifficultType.yItem1+myMenuXYDifficultType.yItem1Size);
	        // The language picks the drawable for the chosen item. Any value other than "port" or
	        // "Engl" uses the default image.
	        if (publicLanguage4.equalsIgnoreCase("port")) {
	        	AnimacionDifficultTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.veryeasyofftype2por);
			} else {
				if (publicLanguage4.equalsIgnoreCase("Engl")) {
					AnimacionDifficultTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.veryeasyofftype2eng);
				} else {
					AnimacionDifficultTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.veryeasyofftype2);
				}
			}
	        AnimaDifficultTypeXPosInicial=myMenuXYDifficultType.xItem1;
	        AnimaDifficultTypeYPosInicial=myMenuXYDifficultType.yItem1;
	        AnimacionDifficultTypeTamano=myMenuXYDifficultType.xItem1Size;
		} else if (Opcion==2) {
			AnimacionDifficultTypeRect.left=myMenuXYDifficultType.xItem2;
			AnimacionDifficultTypeRect.right=(myMenuXYDifficultType.xItem2+myMenuXYDifficultType.xItem2Size);
			AnimacionDifficultTypeRect.top=myMenuXYDifficultType.yItem2;
			AnimacionDifficultTypeRect.bottom=(myMenuXYDifficultType.yItem2+myMenuXYDifficultType.yItem2Size);
	        if (publicLanguage4.equalsIgnoreCase("port")) {
	        	AnimacionDifficultTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.easyofftype2);
			} else {
				if (publicLanguage4.equalsIgnoreCase("Engl")) {
					AnimacionDifficultTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.easyofftype2eng);
				} else {
					
					AnimacionDifficultTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.easyofftype2);
				}
			}
	        AnimaDifficultTypeXPosInicial=myMenuXYDifficultType.xItem2;
	        AnimaDifficultTypeYPosInicial=myMenuXYDifficultType.yItem2;
	        AnimacionDifficultTypeTamano=myMenuXYDifficultType.xItem2Size;
		} else if (Opcion==3) {
			AnimacionDifficultTypeRect.left=myMenuXYDifficultType.xItem3;
			AnimacionDifficultTypeRect.right=(myMenuXYDifficultType.xItem3+myMenuXYDifficultType.xItem3Size);
			AnimacionDifficultTypeRect.top=myMenuXYDifficultType.yItem3;
			AnimacionDifficultTypeRect.bottom=(myMenuXYDifficultType.yItem3+myMenuXYDifficultType.yItem3Size);
	        if (publicLanguage4.equalsIgnoreCase("port")) {
	        	AnimacionDifficultTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.hardofftype2);
			} else {
				if (publicLanguage4.equalsIgnoreCase("Engl")) {
					AnimacionDifficultTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.hardofftype2eng);
				} else {
					
					AnimacionDifficultTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.hardofftype2);
				}
			}
	        AnimaDifficultTypeXPosInicial=myMenuXYDifficultType.xItem3;
	        AnimaDifficultTypeYPosInicial=myMenuXYDifficultType.yItem3;
	        AnimacionDifficultTypeTamano=myMenuXYDifficultType.xItem3Size;
		} else if (Opcion==4) {
			AnimacionDifficultTypeRect.left=myMenuXYDifficultType.xItemM;
			AnimacionDifficultTypeRect.right=(myMenuXYDifficultType.xItemM+myMenuXYDifficultType.xItemMSize);
			AnimacionDifficultTypeRect.top=myMenuXYDifficultType.yItemM;
			AnimacionDifficultTypeRect.bottom=(myMenuXYDifficultType.yItemM+myMenuXYDifficultType.yItemMSize);
	        AnimacionDifficultTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
	        AnimaDifficultTypeXPosInicial=myMenuXYDifficultType.xItemM;
	        AnimaDifficultTypeYPosInicial=myMenuXYDifficultType.yItemM;
	        AnimacionDifficultTypeTamano=myMenuXYDifficultType.xItemMSize;
		}
		AnimacionDifficultTypeDelta=DeterminaDelta(AnimacionDifficultTypeTamano);
		
		// The timing matches the game type animation: at most 2000 ms in 20 ms ticks.
		AnimacionDifficultType = new CountDownTimerDropIn(2000, 20) {
				
        	public void onTick(long millisUntilFinished) {
        	
        		if (AnimacionDifficultTypeDelta>0) {
					// Flips from shrinking to growing once left has moved a seventh of the item
					// width.
					if (AnimacionDifficultTypeRect.left>=(AnimaDifficultTypeXPosInicial+(AnimacionDifficultTypeTamano/7))) {
						AnimacionDifficultTypeDelta = AnimacionDifficultTypeDelta*-1;
					}
				}
	  			if (AnimacionDifficultTypeDelta<0) {

	  				// The run ends when left or top is back at its starting coordinate. The next
	  				// screen is drawn on a freshly locked canvas.
	  				if ((AnimacionDifficultTypeRect.left<=AnimaDifficultTypeXPosInicial)||((AnimacionDifficultTypeRect.top<=AnimaDifficultTypeYPosInicial))) {
	  					AnimacionDifficultTypeRunning=false;
		  				Canvas canvas = getHolder().lockCanvas();
		  				if (Opcion==1) {
		  					// Option 1 maps to difficulty 2 and option 3 to 0, so the option
		  					// number runs opposite to the stored value.
		  					publicDifficulty=2;
		  					initializeGame(canvas,false,false,true);
		  				} else if (Opcion==2) {
		  					publicDifficulty=1;
		  					initializeGame(canvas,false,false,true);
						} else if (Opcion==3) {
		  					publicDifficulty=0;
		  					initializeGame(canvas,false,false,true);
						} else if (Opcion==4) {
							initializeChooseMenu(canvas,0);
						}
		  			
		  				getHolder().unlockCanvasAndPost(canvas);
		  				// As with the game type animation, this tick still applies one more step
		  				// after cancel.
		  				this.cancel();
	  				}
	  					  				
	  			}
	  			
	  			AnimacionDifficultTypeRect.left+=AnimacionDifficultTypeDelta;
	 			AnimacionDifficultTypeRect.right-=AnimacionDifficultTypeDelta;
	 			AnimacionDifficultTypeRect.top+=AnimacionDifficultTypeDelta;
	 			AnimacionDifficultTypeRect.bottom-=AnimacionDifficultTypeDelta;

	  			CalculaCoordenadasImagenes(AnimacionDifficultTypeRect.left,(AnimacionDifficultTypeRect.right-AnimacionDifficultTypeRect.left),AnimacionDifficultTypeRect.top,(int)AnimacionDifficultTypeDelta);
	  			invalidate();
        	}
        	
        	public void onFinish() {
	   			// code to execute when timer runs out
	  			AnimacionDifficultTypeRunning=false;
	  			System.out.println("Finalizado");
	        }
        }.start();
			
        // Set after start(), as in the game type animation.
        AnimacionDifficultTypeRunning=true;
      
    }
}
