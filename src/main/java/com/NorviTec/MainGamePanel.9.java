package com.NorviTec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {

	public static Bitmap TheBackLandscape = null;
	public int publicState = 0;
	public int publicType = 0;

	public Paint mainPaint;

	/* -GENERAL USE- */
	public int heightScreen;
	public int widthScreen;

	public String publicLanguage4;

	/* == DIFFICULTTYPE == */
	public boolean DifficultTypeRunning;
	public boolean DifficultTypeDirection;
	public int DifficultTypeVueltass;

	public int DifficultTypeX1;
	public int DifficultTypeX2;
	public int DifficultTypeX3;
	public int DifficultTypeY1;
	public int DifficultTypeY2;
	public int DifficultTypeY3;

	public Bitmap DifficultTypeImage1;
	public Bitmap DifficultTypeImage2;
	public Bitmap DifficultTypeImage3;

	public int DifficultTypeDelta;

	public int DifficultTypeSizeX1;
	public int DifficultTypeSizeX2;
	public int DifficultTypeSizeX3;
	public int DifficultTypeSizeY1;
	public int DifficultTypeSizeY2;
	public int DifficultTypeSizeY3;

	public int DifficultTypeLimitIncrease1;
	public int DifficultTypeLimitIncrease2;
	public int DifficultTypeLimitIncrease3;
	public int DifficultTypeLimitDecrease1;
	public int DifficultTypeLimitDecrease2;
	public int DifficultTypeLimitDecrease3;

	public Rect DifficultTypeRect1;
	public Rect DifficultTypeRect2;
	public Rect DifficultTypeRect3;

	public Paint DifficultTypePain;

	public int NUM_SECONDS_DIFFICULTTYPE_ANIMATION;

	public CountDownTimerDropIn DifficultType;

	public MenuXYDifficultType myMenuXYDifficultType;

	public long LastTime;
	Bitmap TheItem1DT;
	Bitmap TheItem2DT;
	Bitmap TheItem3DT;
	public PreviousActivity myParent;

	/* == GAMEDIFFICULTTYPE ANIMATION == */
	public boolean GameDifficultTypeAnimaRunning;

	public float GameDifficultTypeAnimaDelta;

	public int GameDifficultTypeAnimaCount1;
	public int GameDifficultTypeAnimaCount2;

	public Bitmap GameDifficultTypeAnimaImage1;
	public Bitmap GameDifficultTypeAnimaImage2;

	public Rect GameDifficultTypeAnimaRect1;
	public Rect GameDifficultTypeAnimaRect2;

	public Paint GameDifficultTypeAnimaPaint;

	public int NUM_SECONDS_GAMEDIFFICULTTYPE_ANIMATION;
	public CountDownTimerDropIn GameDifficultTypeAnima;

	/* == DIFFICULTTYPE == */
	// Draws the difficulty-type screen and starts its entry or pulsing animation.
	public void initializeDifficultType(Canvas canvas, boolean WithThreads, boolean HiloSiguiente) {

		LastTime = System.nanoTime();
		Bitmap TheItemM = null;
		Bitmap TheTitle = null;
		// Orientation is unlocked here, so a rotation can bring this screen back with new
		// dimensions.
		myParent.UnLockOrientation();

		TheItemM = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);

		if (publicLanguage4.equalsIgnoreCase("port")) {
			TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.gamedifficulttype2por);

			TheItem1DT = BitmapFactory.decodeResource(getResources(), R.drawable.veryeasyofftype2por);
			TheItem2DT = BitmapFactory.decodeResource(getResources(), R.drawable.easyofftype2);
			TheItem3DT = BitmapFactory.decodeResource(getResources(), R.drawable.hardofftype2);

		} else if (publicLanguage4.equalsIgnoreCase("Engl")) {
			TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.gamedifficulttype2eng);
			TheItem1DT = BitmapFactory.decodeResource(getResources(), R.drawable.veryeasyofftype2eng);
			TheItem2DT = BitmapFactory.decodeResource(getResources(), R.drawable.easyofftype2eng);
			TheItem3DT = BitmapFactory.decodeResource(getResources(), R.drawable.hardofftype2eng);
		} else {
			TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.gamedifficulttype2);
			TheItem1DT = BitmapFactory.decodeResource(getResources(), R.drawable.veryeasyofftype2);
			TheItem2DT = BitmapFactory.decodeResource(getResources(), R.drawable.easyofftype2);
			TheItem3DT = BitmapFactory.decodeResource(getResources(), R.drawable.hardofftype2);
		}
		canvas.drawColor(Color.WHITE);

		Rect MyRect = new Rect();
		MyRect.left = 0;
		MyRect.top = 0;
		MyRect.right = widthScreen;
		MyRect.bottom = heightScreen;
		// The background is stretched to the full screen size before anything else is drawn on
		// top.
		canvas.drawBitmap(TheBackLandscape, null, MyRect, mainPaint);

		// The layout is rebuilt on every call, so positions follow the current screen size and
		// publicType.
		myMenuXYDifficultType = new MenuXYDifficultType(widthScreen, heightScreen, publicType);

		Rect TitleRect = new Rect();
		TitleRect.left = myMenuXYDifficultType.xTitle;
		TitleRect.top = myMenuXYDifficultType.yTitle;
		TitleRect.right = myMenuXYDifficultType.xTitle
				+ myMenuXYDifficultType.xTitleSize;
		TitleRect.bottom = myMenuXYDifficultType.yTitle
				+ myMenuXYDifficultType.yTitleSize;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(TheTitle, null, TitleRect, mainPaint);

		// Items 1 and 3 are drawn statically only when no animation is requested. With WithThreads
		// they are left to the slide-in timer, and with HiloSiguiente to the pulsing timer.
		if (!WithThreads && !HiloSiguiente) {
			Rect Item1Rect = new Rect();
			Item1Rect.left = myMenuXYDifficultType.xItem1;
			Item1Rect.top = myMenuXYDifficultType.yItem1;
			Item1Rect.right = myMenuXYDifficultType.xItem1
					+ myMenuXYDifficultType.xItem1Size;
			Item1Rect.bottom = myMenuXYDifficultType.yItem1
					+ myMenuXYDifficultType.yItem1Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(TheItem1DT, null, Item1Rect, mainPaint);

			Rect Item3Rect = new Rect();
			Item3Rect.left = myMenuXYDifficultType.xItem3;
			Item3Rect.top = myMenuXYDifficultType.yItem3;
			Item3Rect.right = myMenuXYDifficultType.xItem3
					+ myMenuXYDifficultType.xItem3Size;
			Item3Rect.bottom = myMenuXYDifficultType.yItem3
					+ myMenuXYDifficultType.yItem3Size;
			mainPaint.setAntiAlias(true);
			// If the third item bitmap or the canvas is missing, the parent is told to getOut and
			// the method returns early. publicState stays unchanged and no timer is started.
			if (TheItem3DT == null || canvas == null) {
				myParent.getOut();
				return;
			} else {
				canvas.drawBitmap(TheItem3DT, null, Item3Rect, mainPaint);
			}
		}

		if (!HiloSiguiente) {

			Rect Item2Rect = new Rect();
			Item2Rect.left = myMenuXYDifficultType.xItem2;
			Item2Rect.top = myMenuXYDifficultType.yItem2;
			Item2Rect.right = myMenuXYDifficultType.xItem2
					+ myMenuXYDifficultType.xItem2Size;
			Item2Rect.bottom = myMenuXYDifficultType.yItem2
					+ myMenuXYDifficultType.yItem2Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(TheItem2DT, null, Item2Rect, mainPaint);

		}
		Rect ItemMRect = new Rect();
		ItemMRect.left = myMenuXYDifficultType.xItemM;
		ItemMRect.top = myMenuXYDifficultType.yItemM;
		ItemMRect.right = myMenuXYDifficultType.xItemM
				+ myMenuXYDifficultType.xItemMSize;
		ItemMRect.bottom = myMenuXYDifficultType.yItemM
				+ myMenuXYDifficultType.yItemMSize;
		canvas.drawBitmap(TheItemM, null, ItemMRect, mainPaint);

		// State 8 marks the difficulty-type screen. Both timers check it on every tick and cancel
		// themselves once it changes, so it must be set before either timer starts.
		publicState = 8;

		if (WithThreads) {
			GameDifficultTypeAnimaCount1 = 0;

			GameDifficultTypeAnima = new CountDownTimerDropIn(
					NUM_SECONDS_GAMEDIFFICULTTYPE_ANIMATION * 1000, 10) {

				public void onTick(long millisUntilFinished) {
					if (publicState == 8) {
						// A zero counter marks the first tick. The slide's images, paint and step
						// are set up lazily here, not when the timer is created.
						if (GameDifficultTypeAnimaCount1 == 0) {
							GameDifficultTypeAnimaRunning = true;

							GameDifficultTypeAnimaCount1 = 1;
							GameDifficultTypeAnimaCount2 = widthScreen
									- myMenuXYDifficultType.xItem3Size;

							// The step scales with screen width so the slide takes about the same
							// number of ticks on any device. For example, width 800 gives 10 px
							// per tick, and widths under 80 use 1.
							if (widthScreen < 80) {
								GameDifficultTypeAnimaDelta = 1;
							} else {
								GameDifficultTypeAnimaDelta = widthScreen / 80.0F;
							}

							if (GameDifficultTypeAnimaRect1 == null) {
								GameDifficultTypeAnimaRect1 = new Rect();
							}

							if (GameDifficultTypeAnimaRect2 == null) {
								GameDifficultTypeAnimaRect2 = new Rect();
							}

							if (publicLanguage4.equalsIgnoreCase("port")) {
								GameDifficultTypeAnimaImage1 = BitmapFactory
										.decodeResource(getResources(),
												R.drawable.veryeasyofftype2por);
								GameDifficultTypeAnimaImage2 = BitmapFactory
										.decodeResource(getResources(),
												R.drawable.hardofftype2);
							} else if (publicLanguage4
									.equalsIgnoreCase("Engl")) {
								GameDifficultTypeAnimaImage1 = BitmapFactory
										.decodeResource(getResources(),
												R.drawable.veryeasyofftype2eng);
								GameDifficultTypeAnimaImage2 = BitmapFactory
										.decodeResource(getResources(),
												R.drawable.hardofftype2eng);
							} else {
								GameDifficultTypeAnimaImage1 = BitmapFactory
										.decodeResource(getResources(),
												R.drawable.veryeasyofftype2);
								GameDifficultTypeAnimaImage2 = BitmapFactory
										.decodeResource(getResources(),
												R.drawable.hardofftype2);
							}

							if (GameDifficultTypeAnimaPaint == null) {
								GameDifficultTypeAnimaPaint = new Paint();
							}

						}

						if (GameDifficultTypeAnimaRunning) {
							// The counter is an int, so the compound assignment truncates the
							// float sum each tick. With width 1000 (delta 12.5) it goes from 1 to
							// 13 to 25, advancing 12 px per tick.
							GameDifficultTypeAnimaCount1 += GameDifficultTypeAnimaDelta;
							// The second image mirrors the first from the right edge, so both
							// close in symmetrically.
							GameDifficultTypeAnimaCount2 = widthScreen
									- GameDifficultTypeAnimaCount1
									- myMenuXYDifficultType.xItem3Size;

							// The slide ends once the left image passes the first item's final x.
							// ReInitializeDifficultType(true) then takes over drawing.
							if (GameDifficultTypeAnimaCount1 > myMenuXYDifficultType.xItem1) {
								GameDifficultTypeAnimaRunning = false;
								ReInitializeDifficultType(true);
							}

							if (publicState != 8) {
								GameDifficultTypeAnimaRunning = false;
								GameDifficultTypeAnima.cancel();
							}
						}
						// The redraw is requested on every tick while in state 8, even after the
						// slide has stopped.
						invalidate();
					} else {

						GameDifficultTypeAnimaRunning = false;
						GameDifficultTypeAnima.cancel();
					}
				} // onTick

				public void onFinish() {
					GameDifficultTypeAnimaRunning = false;
				}

			}.start();
		}

		if (HiloSiguiente) {

			// EjecutaAnimacionDots is started before the pulse timer, alongside it.
			EjecutaAnimacionDots();

			DifficultTypeX1 = 0;
			DifficultTypeX2 = 0;
			DifficultTypeX3 = 0;

			DifficultType = new CountDownTimerDropIn(
					NUM_SECONDS_DIFFICULTTYPE_ANIMATION * 1000, 80) {

				public void onTick(long millisUntilFinished) {
					if (publicState == 8) {
						// The X positions are zeroed just before the timer starts, so a zero X1
						// marks the first tick. Positions, sizes, step and limits are captured
						// from the layout here.
						if (DifficultTypeX1 == 0) {
							DifficultTypeVueltass = 0;
							DifficultTypeRunning = true;
							DifficultTypeDirection = true;

							DifficultTypeX1 = myMenuXYDifficultType.xItem1;
							DifficultTypeY1 = myMenuXYDifficultType.yItem1;
							DifficultTypeSizeX1 = myMenuXYDifficultType.xItem1Size;
							DifficultTypeSizeY1 = myMenuXYDifficultType.yItem1Size;

							DifficultTypeX2 = myMenuXYDifficultType.xItem2;
							DifficultTypeY2 = myMenuXYDifficultType.yItem2;
							DifficultTypeSizeX2 = myMenuXYDifficultType.xItem2Size;
							DifficultTypeSizeY2 = myMenuXYDifficultType.yItem2Size;

							DifficultTypeX3 = myMenuXYDifficultType.xItem3;
							DifficultTypeY3 = myMenuXYDifficultType.yItem3;
							DifficultTypeSizeX3 = myMenuXYDifficultType.xItem3Size;
							DifficultTypeSizeY3 = myMenuXYDifficultType.yItem3Size;

							// The step comes from the shorter screen side using integer division
							// by 320. For example, a side of 640 gives 2 px per tick and 480 gives
							// 1. The check below keeps the step at least 1 so the pulse always
							// moves.
							if (heightScreen > widthScreen) {

								if (widthScreen < 80) {
									DifficultTypeDelta = 1;
								} else {
									DifficultTypeDelta = widthScreen / 320;
								}

							} else {

								if (heightScreen < 80) {
									DifficultTypeDelta = 1;
								} else {
									DifficultTypeDelta = heightScreen / 320;
								}

							}

							if (DifficultTypeDelta < 1) {
								DifficultTypeDelta = 1;
							}

							// Each item may swing 7% of its width around its layout x. For
							// example, xItem1 100 with xItem1Size 200 gives bounds 86 and 114.
							DifficultTypeLimitIncrease1 = (int) ((myMenuXYDifficultType.xItem1
									+ (myMenuXYDifficultType.xItem1Size * 0.07)));
							DifficultTypeLimitIncrease2 = (int) ((myMenuXYDifficultType.xItem2
									+ (myMenuXYDifficultType.xItem2Size * 0.07)));
							DifficultTypeLimitIncrease3 = (int) ((myMenuXYDifficultType.xItem3
									+ (myMenuXYDifficultType.xItem3Size * 0.07)));
							DifficultTypeLimitDecrease1 = (int) ((myMenuXYDifficultType.xItem1
									- (myMenuXYDifficultType.xItem1Size * 0.07)));
							DifficultTypeLimitDecrease2 = (int) ((myMenuXYDifficultType.xItem2
									+ (myMenuXYDifficultType.xItem2Size * 0.07)));
							DifficultTypeLimitDecrease3 = (int) ((myMenuXYDifficultType.xItem3
									+ (myMenuXYDifficultType.xItem3Size * 0.07)));

							if (DifficultTypeRect1 == null) {
								DifficultTypeRect1 = new Rect();
							}

							if (DifficultTypeRect2 == null) {
								DifficultTypeRect2 = new Rect();
							}

							if (DifficultTypeRect3 == null) {
								DifficultTypeRect3 = new Rect();
							}

							// The pulse reuses the bitmaps decoded above for the current language
							// instead of decoding them again.
							DifficultTypeImage1 = TheItem1DT;
							DifficultTypeImage2 = TheItem2DT;
							DifficultTypeImage3 = TheItem3DT;

							if (DifficultTypePain == null) {
								DifficultTypePain = new Paint();
							}
						}

						// Each tick moves the top-left corner by delta and changes the size by
						// twice delta. This keeps every item centred while it grows or shrinks.
						if (DifficultTypeRunning) {
							if (DifficultTypeDirection) {
								DifficultTypeX1 -= DifficultTypeDelta;
								DifficultTypeX2 -= DifficultTypeDelta;
								DifficultTypeX3 -= DifficultTypeDelta;

								DifficultTypeY1 -= DifficultTypeDelta;
								DifficultTypeY2 -= DifficultTypeDelta;
								DifficultTypeY3 -= DifficultTypeDelta;

								DifficultTypeSizeX1 += (DifficultTypeDelta * 2);
								DifficultTypeSizeX2 += (DifficultTypeDelta * 2);
								DifficultTypeSizeX3 += (DifficultTypeDelta * 2);

								DifficultTypeSizeY1 += (DifficultTypeDelta * 2);
								DifficultTypeSizeY2 += (DifficultTypeDelta * 2);
								DifficultTypeSizeY3 += (DifficultTypeDelta * 2);

							} else {
								DifficultTypeX1 += DifficultTypeDelta;
								DifficultTypeX2 += DifficultTypeDelta;
								DifficultTypeX3 += DifficultTypeDelta;

								DifficultTypeY1 += DifficultTypeDelta;
								DifficultTypeY2 += DifficultTypeDelta;
								DifficultTypeY3 += DifficultTypeDelta;

								DifficultTypeSizeX1 -= (DifficultTypeDelta * 2);
								DifficultTypeSizeX2 -= (DifficultTypeDelta * 2);
								DifficultTypeSizeX3 -= (DifficultTypeDelta * 2);

								DifficultTypeSizeY1 -= (DifficultTypeDelta * 2);
								DifficultTypeSizeY2 -= (DifficultTypeDelta * 2);
								DifficultTypeSizeY3 -= (DifficultTypeDelta * 2);

							}

							// Only item 1's x is tested against the bounds. The other items follow
							// the same step count, so all three pulse in lockstep.
							if (DifficultTypeDirection) {
								if (DifficultTypeX1 < DifficultTypeLimitDecrease1) {
									DifficultTypeDirection = false;
								}
							} else {
								if (DifficultTypeX1 > DifficultTypeLimitIncrease1) {
									DifficultTypeDirection = true;
									// One count per completed shrink-then-grow cycle.
									DifficultTypeVueltass++;
								}
							}

							// After 50 cycles the pulse stops for good and the screen is redrawn
							// through ReInitializeDifficultType(false).
							if (DifficultTypeVueltass >= 50) {
								DifficultTypeRunning = false;
								DifficultType.cancel();

								ReInitializeDifficultType(false);
							}
						}
						invalidate();
					} else {

						DifficultTypeRunning = false;
						DifficultType.cancel();
					}
				} // onTick

				public void onFinish() {
					DifficultTypeRunning = false;
				}

			}.start();
		}

	}

}
