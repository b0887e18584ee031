package com.NorviTec;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Surface view that draws the menus and turns each ACTION_DOWN touch into a menu choice, a sound
 * and a redraw or animation.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback 
{
	//Sound and animation flags
	public boolean publicSound;
	/**
	 * While true, manageGameType ignores every touch.
	 */
	public boolean AnimacionGameTypeRunning;
	public boolean GameTypeAnimaRunning;
	/**
	 * While true, manageDifficultType ignores every touch.
	 */
	public boolean AnimacionDifficultTypeRunning;
	
	//When set, menu presses arriving too soon after LastTime are ignored
	public boolean SafeManage;
	
	//Defines the position of the menu items, constains the soundpool, etc.
	public MenuXYChooseMenu myMenuXYChooseMenu=null;
	public MenuXYGameType myMenuXYGameType;
	public MenuXYDifficultType myMenuXYDifficultType;
	/**
	 * Timestamp from System.nanoTime() that the SafeManage checks measure against, so it must use
	 * the same clock.
	 */
	public long LastTime; 

	private SoundPool soundPool;
	private int soundID4;
	private int soundID6;

	//Defines the difficulty
	public int publicDifficulty;
	//Defines which kind of puzzle was choosen  
	public int publicChoosenGame;
	//Defines the type of game mode
	public int publicGameType;

	//Defines the current level
	public int publicGameLevel;
	//Defines the current number of points
	public int publicNumPoints;

	/**
	 * Hit-tests one ACTION_DOWN against the choose-menu rectangles in order; the first match wins,
	 * so overlapping rectangles go to the earlier item. Edges count as inside because the
	 * comparisons are inclusive. A touch outside every rectangle does nothing.
	 */
	public void manageChooseMenu(MotionEvent event)
	{
		// Only the initial press is handled; move and up events of the same gesture fall through,
		// so one tap selects at most once.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (event.getY() >= myMenuXYChooseMenu.yItem1 
					&& event.getY() <= myMenuXYChooseMenu.yItem1+myMenuXYChooseMenu.yItem1Size
					&& event.getX() >= myMenuXYChooseMenu.xItem1
					&& event.getX() <= myMenuXYChooseMenu.xItem1+myMenuXYChooseMenu.xItem1Size) 
			{
				//Select ICON ONE TO PLAY
				Canvas canvasChooseMenu;
				// The canvas stays locked until unlockCanvasAndPost below. Everything drawn by
				// initializeDifficultType goes into this frame, and the lock must be released on
				// every path or the surface cannot be drawn again.
				canvasChooseMenu = getHolder().lockCanvas();

				// The stored ids are not consecutive (6, 8, 9, 11 to 15, 18, 20 to 30), so code
				// reading publicChoosenGame has to match these exact values rather than an item
				// index.
				publicChoosenGame=6;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				// Arms the press delay that later menu handlers check against LastTime.
				SafeManage=true;
				// The choice is stored before the difficulty menu is drawn, so that screen already
				// sees the new publicChoosenGame.
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			} else if (event.getY() >= myMenuXYChooseMenu.yItem2 
					&& event.getY() <= myMenuXYChooseMenu.yItem2+myMenuXYChooseMenu.yItem2Size
					&& event.getX() >= myMenuXYChooseMenu.xItem2
					&& event.getX() <= myMenuXYChooseMenu.xItem2+myMenuXYChooseMenu.xItem2Size) 
			{
				//Select ICON TWO TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=8;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			} else if (event.getY() >= myMenuXYChooseMenu.yItem3 
					&& event.getY() <= myMenuXYChooseMenu.yItem3+myMenuXYChooseMenu.yItem3Size
					&& event.getX() >= myMenuXYChooseMenu.xItem3
					&& event.getX() <= myMenuXYChooseMenu.xItem3+myMenuXYChooseMenu.xItem3Size) 
			{
				//Select ICON THREE TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=9;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			}else if (event.getY() >= myMenuXYChooseMenu.yItem4 
					&& event.getY() <= myMenuXYChooseMenu.yItem4+myMenuXYChooseMenu.yItem4Size
					&& event.getX() >= myMenuXYChooseMenu.xItem4
					&& event.getX() <= myMenuXYChooseMenu.xItem4+myMenuXYChooseMenu.xItem4Size) 
			{
				//Select ICON 4 TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=11;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			} else if (event.getY() >= myMenuXYChooseMenu.yItem5 
					&& event.getY() <= myMenuXYChooseMenu.yItem5+myMenuXYChooseMenu.yItem5Size
					&& event.getX() >= myMenuXYChooseMenu.xItem5
					&& event.getX() <= myMenuXYChooseMenu.xItem5+myMenuXYChooseMenu.xItem5Size) 
			{
				//Select ICON 5 TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=12;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			} else if (event.getY() >= myMenuXYChooseMenu.yItem6 
					&& event.getY() <= myMenuXYChooseMenu.yItem6+myMenuXYChooseMenu.yItem6Size
					&& event.getX() >= myMenuXYChooseMenu.xItem6
					&& event.getX() <= myMenuXYChooseMenu.xItem6+myMenuXYChooseMenu.xItem6Size) 
			{
				//Select ICON 6 TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=13;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			}else if (event.getY() >= myMenuXYChooseMenu.yItem7 
					&& event.getY() <= myMenuXYChooseMenu.yItem7+myMenuXYChooseMenu.yItem7Size
					&& event.getX() >= myMenuXYChooseMenu.xItem7
					&& event.getX() <= myMenuXYChooseMenu.xItem7+myMenuXYChooseMenu.xItem7Size) 
			{
				//Select ICON 7 TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=14;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			} else if (event.getY() >= myMenuXYChooseMenu.yItem8 
					&& event.getY() <= myMenuXYChooseMenu.yItem8+myMenuXYChooseMenu.yItem8Size
					&& event.getX() >= myMenuXYChooseMenu.xItem8
					&& event.getX() <= myMenuXYChooseMenu.xItem8+myMenuXYChooseMenu.xItem8Size) 
			{
				//Select ICON 8 TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=15;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			} else if (event.getY() >= myMenuXYChooseMenu.yItem9 
					&& event.getY() <= myMenuXYChooseMenu.yItem9+myMenuXYChooseMenu.yItem9Size
					&& event.getX() >= myMenuXYChooseMenu.xItem9
					&& event.getX() <= myMenuXYChooseMenu.xItem9+myMenuXYChooseMenu.xItem9Size) 
			{
				//Select ICON 9 TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=18;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			}else if (event.getY() >= myMenuXYChooseMenu.yItem10 
					&& event.getY() <= myMenuXYChooseMenu.yItem10+myMenuXYChooseMenu.yItem10Size
					&& event.getX() >= myMenuXYChooseMenu.xItem10
					&& event.getX() <= myMenuXYChooseMenu.xItem10+myMenuXYChooseMenu.xItem10Size) 
			{
				//Select ICON 10 TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=20;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			} else if (event.getY() >= myMenuXYChooseMenu.yItem11 
					&& event.getY() <= myMenuXYChooseMenu.yItem11+myMenuXYChooseMenu.yItem11Size
					&& event.getX() >= myMenuXYChooseMenu.xItem11
					&& event.getX() <= myMenuXYChooseMenu.xItem11+myMenuXYChooseMenu.xItem11Size) 
			{
				//Select ICON 11 TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=21;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			} else if (event.getY() >= myMenuXYChooseMenu.yItem12 
					&& event.getY() <= myMenuXYChooseMenu.yItem12+myMenuXYChooseMenu.yItem12Size
					&& event.getX() >= myMenuXYChooseMenu.xItem12
					&& event.getX() <= myMenuXYChooseMenu.xItem12+myMenuXYChooseMenu.xItem12Size) 
			{
				//Select ICON 12 TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=22;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			}else if (event.getY() >= myMenuXYChooseMenu.yItem13 
					&& event.getY() <= myMenuXYChooseMenu.yItem13+myMenuXYChooseMenu.yItem13Size
					&& event.getX() >= myMenuXYChooseMenu.xItem13
					&& event.getX() <= myMenuXYChooseMenu.xItem13+myMenuXYChooseMenu.xItem13Size) 
			{
				//Select ICON 13 TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=23;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			} else if (event.getY() >= myMenuXYChooseMenu.yItem14 
					&& event.getY() <= myMenuXYChooseMenu.yItem14+myMenuXYChooseMenu.yItem14Size
					&& event.getX() >= myMenuXYChooseMenu.xItem14
					&& event.getX() <= myMenuXYChooseMenu.xItem14+myMenuXYChooseMenu.xItem14Size) 
			{
				//Select ICON 14 TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=24;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			} else if (event.getY() >= myMenuXYChooseMenu.yItem15 
					&& event.getY() <= myMenuXYChooseMenu.yItem15+myMenuXYChooseMenu.yItem15Size
					&& event.getX() >= myMenuXYChooseMenu.xItem15
					&& event.getX() <= myMenuXYChooseMenu.xItem15+myMenuXYChooseMenu.xItem15Size) 
			{
				//Select ICON 15 TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=25;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			}else if (event.getY() >= myMenuXYChooseMenu.yItem16 
					&& event.getY() <= myMenuXYChooseMenu.yItem16+myMenuXYChooseMenu.yItem16Size
					&& event.getX() >= myMenuXYChooseMenu.xItem16
					&& event.getX() <= myMenuXYChooseMenu.xItem16+myMenuXYChooseMenu.xItem16Size) 
			{
				//Select ICON BOX 16 TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=26;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			} else if (event.getY() >= myMenuXYChooseMenu.yItem17 
					&& event.getY() <= myMenuXYChooseMenu.yItem17+myMenuXYChooseMenu.yItem17Size
					&& event.getX() >= myMenuXYChooseMenu.xItem17
					&& event.getX() <= myMenuXYChooseMenu.xItem17+myMenuXYChooseMenu.xItem17Size) 
			{
				//Select ICON BOX 17 TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=27;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			} else if (event.getY() >= myMenuXYChooseMenu.yItem18 
					&& event.getY() <= myMenuXYChooseMenu.yItem18+myMenuXYChooseMenu.yItem18Size
					&& event.getX() >= myMenuXYChooseMenu.xItem18
					&& event.getX() <= myMenuXYChooseMenu.xItem18+myMenuXYChooseMenu.xItem18Size) 
			{
				//Select ICON BOX 18 TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=28;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			} else if (event.getY() >= myMenuXYChooseMenu.yItem19 
					&& event.getY() <= myMenuXYChooseMenu.yItem19+myMenuXYChooseMenu.yItem19Size
					&& event.getX() >= myMenuXYChooseMenu.xItem19
					&& event.getX() <= myMenuXYChooseMenu.xItem19+myMenuXYChooseMenu.xItem19Size) 
			{
				//Select ICON BOX 19 TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=29;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			} else if (event.getY() >= myMenuXYChooseMenu.yItem20 
					&& event.getY() <= myMenuXYChooseMenu.yItem20+myMenuXYChooseMenu.yItem20Size
					&& event.getX() >= myMenuXYChooseMenu.xItem20
					&& event.getX() <= myMenuXYChooseMenu.xItem20+myMenuXYChooseMenu.xItem20Size) 
			{
				//Select ICON BOX 20 TO PLAY
				Canvas canvasChooseMenu;
				canvasChooseMenu = getHolder().lockCanvas();
				publicChoosenGame=30;
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeDifficultType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			} 			
			else if (event.getY() >= myMenuXYChooseMenu.yItemM 
					&& event.getY() <= myMenuXYChooseMenu.yItemM+myMenuXYChooseMenu.yItemMSize
					&& event.getX() >= myMenuXYChooseMenu.xItemM
					&& event.getX() <= myMenuXYChooseMenu.xItemM+myMenuXYChooseMenu.xItemMSize) 
			{
				//Press to go back menu
				Canvas canvasChooseMenu;
				// The back item leaves publicChoosenGame unchanged and redraws the game-type menu.
				canvasChooseMenu = getHolder().lockCanvas();
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				SafeManage=true;
				initializeGameType(canvasChooseMenu, true,false);
				getHolder().unlockCanvasAndPost(canvasChooseMenu);
			}
		}
	}

	/**
	 * Handles touches on the game-type menu. It does nothing while AnimacionGameTypeRunning is
	 * true, so taps made during the animation are dropped rather than queued.
	 */
	public void manageGameType(MotionEvent event)
	{
		//seconds to be allowed to next menu, and avoid re-dos..
		double NumSecondsWait=0.6;

		System.out.println("DENTRO DE MNAGEGAMETYPE, VALOR RUNNING: "+AnimacionGameTypeRunning);
		// This if has no braces, so it guards only the nested ACTION_DOWN block.
		if(AnimacionGameTypeRunning==false)
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if (event.getY() >= myMenuXYGameType.yItem1 
						&& event.getY() <= myMenuXYGameType.yItem1+myMenuXYGameType.yItem1Size
						&& event.getX() >= myMenuXYGameType.xItem1
						&& event.getX() <= myMenuXYGameType.xItem1+myMenuXYGameType.xItem1Size) 
				{

					//Select Singleplayer
					publicGameType=0;


					if(publicSound)
						soundPool.play(soundID6, 1, 1, 1, 0, 1f);
					// When GameTypeAnimaRunning is true, the next screen is drawn at once on a
					// locked canvas; otherwise the animation is started and the handler returns
					// without drawing.
					if(GameTypeAnimaRunning==true)
					{
						Canvas canvasGameType;
						canvasGameType = getHolder().lockCanvas();
						//1- LLAMAR AL MENU
						initializeChooseMenu(canvasGameType,0);
						getHolder().unlockCanvasAndPost(canvasGameType);
					}else
					{
						//Comenzar animación
						EjecutaAnimacionGameType(1);
					}
				} else if (event.getY() >= myMenuXYGameType.yItem2 
						&& event.getY() <= myMenuXYGameType.yItem2+myMenuXYGameType.yItem2Size
						&& event.getX() >= myMenuXYGameType.xItem2
						&& event.getX() <= myMenuXYGameType.xItem2+myMenuXYGameType.xItem2Size) 
				{
					//2- select game PACK
					publicGameType=1;
					// Level and points are reset for a new pack game before either path runs, so
					// the animated path also starts from level 0 with 0 points.
					publicGameLevel=0;
					publicNumPoints=0;

					if(publicSound)
						soundPool.play(soundID6, 1, 1, 1, 0, 1f);
					if(GameTypeAnimaRunning==true)
					{
						Canvas canvasGameType;
						canvasGameType = getHolder().lockCanvas();
						//Llamar juego pack
						publicDifficulty=3;
						initializeInterLevel(canvasGameType,true);
						getHolder().unlockCanvasAndPost(canvasGameType);
					}else
					{
						//Comenzar animación 
						EjecutaAnimacionGameType(2);
					}


				} 
				//Back Menu
				else if (event.getY() >= myMenuXYGameType.yItemM 
						&& event.getY() <= myMenuXYGameType.yItemM+myMenuXYGameType.yItemMSize
						&& event.getX() >= myMenuXYGameType.xItemM
						&& event.getX() <= myMenuXYGameType.xItemM+myMenuXYGameType.xItemMSize) 
				{


					// Only the back item is time-gated here. Singleplayer and pack respond to the
					// first touch even right after SafeManage was set.
					if(SafeManage)
					{
						long NewTime=System.nanoTime();
						// Example: if LastTime was 0.4 s ago, the difference is 400,000,000 ns,
						// which is below 600,000,000, so the press is dropped silently with no
						// sound.
						if((NewTime-LastTime)<(1000000000*NumSecondsWait))
							return;

					}

					if(publicSound)
						soundPool.play(soundID4, 1, 1, 1, 0, 1f);
					// Argument 3 means back; 1 and 2 match the two game-type items above.
					EjecutaAnimacionGameType(3);
				}
			}
	}

	/**
	 * Handles touches on the difficulty menu, with a 0.5 s guard on every item. The animation
	 * number passed on (1 to 3 for the levels, 4 for back) is what tells
	 * EjecutaAnimacionDifficultType which item was chosen.
	 */
	public void manageDifficultType(MotionEvent event)
	{
		//seconds to be allowed to next menu, and avoid re-dos..
		double NumSecondsWait=0.5;

		// Touches are ignored entirely while the difficulty animation runs.
		if(AnimacionDifficultTypeRunning==false)
			if (event.getAction() == MotionEvent.ACTION_DOWN) {

				if (event.getY() >= myMenuXYDifficultType.yItem1 
						&& event.getY() <= myMenuXYDifficultType.yItem1+myMenuXYDifficultType.yItem1Size
						&& event.getX() >= myMenuXYDifficultType.xItem1
						&& event.getX() <= myMenuXYDifficultType.xItem1+myMenuXYDifficultType.xItem1Size) 
				{

					if(SafeManage)
					{
						long NewTime=System.nanoTime();
						// 0.5 s is 500,000,000 ns. The check runs before the sound, so a rejected
						// press makes no noise.
						if((NewTime-LastTime)<(1000000000*NumSecondsWait))
							return;

					}

					// Choice sounds use soundID6 and back sounds use soundID4, which matches the
					// game-type menu.
					if(publicSound)
						soundPool.play(soundID6, 1, 1, 1, 0, 1f);
					EjecutaAnimacionDifficultType(1);
				} else if (event.getY() >= myMenuXYDifficultType.yItem2 
						&& event.getY() <= myMenuXYDifficultType.yItem2+myMenuXYDifficultType.yItem2Size
						&& event.getX() >= myMenuXYDifficultType.xItem2
						&& event.getX() <= myMenuXYDifficultType.xItem2+myMenuXYDifficultType.xItem2Size) 
				{
					if(SafeManage)
					{
						long NewTime=System.nanoTime();
						if((NewTime-LastTime)<(1000000000*NumSecondsWait))
							return;

					}

					if(publicSound)
						soundPool.play(soundID6, 1, 1, 1, 0, 1f);					
					EjecutaAnimacionDifficultType(2);
				} else if (event.getY() >= myMenuXYDifficultType.yItem3 
						&& event.getY() <= myMenuXYDifficultType.yItem3+myMenuXYDifficultType.yItem3Size
						&& event.getX() >= myMenuXYDifficultType.xItem3
						&& event.getX() <= myMenuXYDifficultType.xItem3+myMenuXYDifficultType.xItem3Size) 
				{

					if(SafeManage)
					{
						long NewTime=System.nanoTime();
						if((NewTime-LastTime)<(1000000000*NumSecondsWait))
							return;

					}

					if(publicSound)
						soundPool.play(soundID6, 1, 1, 1, 0, 1f);					
					EjecutaAnimacionDifficultType(3);
				} else if (event.getY() >= myMenuXYDifficultType.yItemM 
						&& event.getY() <= myMenuXYDifficultType.yItemM+myMenuXYDifficultType.yItemMSize
						&& event.getX() >= myMenuXYDifficultType.xItemM
						&& event.getX() <= myMenuXYDifficultType.xItemM+myMenuXYDifficultType.xItemMSize) 
				{

					if(SafeManage)
					{
						long NewTime=System.nanoTime();
						if((NewTime-LastTime)<(1000000000*NumSecondsWait))
							return;

					}

					if(publicSound)
						soundPool.play(soundID4, 1, 1, 1, 0, 1f);					
					// Value 4 marks back, distinct from the three difficulty values.
					EjecutaAnimacionDifficultType(4);
				}
			}

	}
}
