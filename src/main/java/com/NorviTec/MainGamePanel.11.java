package com.NorviTec;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The Game Canvas!!
 *
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Shared by all instances and drawn stretched over the whole screen, so it must be loaded
     * before initializeMenu runs with a canvas.
     */
    public static Bitmap TheBackLandscape = null;

    // All the different variables
    public int publicState = 0;

    public int publicType = 0;

    public MenuXY myMenuXY = null;

    public int widthScreen, heightScreen;
    public int publicFondo;
    public int publicPreview;
    public String publicLanguage4;
    public boolean publicSound;
    public boolean MATFlag;
    public Bitmap TheTitleImage;

    public ImageAnimationClass AnimaImage;
    public ImageAnimationClass AnimaImageReverse;

    public CountDownTimerDropIn Anima;
    public int AnimaSize;
    public int AnimaTitleXSize;
    public int NUM_SECONDS_MENU_ANIMATION;        // Seconds of Animation
    public float AnimaXDelta,AnimaX,AnimaXReverse;        // Delta of movement and X axis Coords
    public int AnimaY, AnimaYReverse;        // Y axis Coord
    public Rect RStar1,RStar2,RStar3,RSun,RSunReverse,AnimaTitleRect;

    public int SentidoCambioTamano;
    public int PuntosCambioTamano;
    public int TurnoCambioTamano;
    public int LimiteCambioTamano;


    public int StarsY;            // Y axis Coord
    public int StarSize;            // Star PNG Size
    public float Star1X,Star2X,Star3X;        // Final Stars Coordinates
    public float StarXDelta;        // Delta of movement
    public int StarsDelta;
    public Bitmap StarImage;
    Paint PaintStar;
    public Paint PaintTitle;

    public long LastTime;
    public boolean AnimaRunning;
    Boolean BotonPlayRunning;
    public boolean AnimaAndJustStarsRunning;
    public int StarCicle;

    public int AnimaTitleX;
    public float AnimaTitleDelta;
    public int AnimaTitleDirection;
    public boolean AnimaTitleRunning;

    public int AnimaImageStatus;
    public int AnimaImageReverseStatus;


    public Paint mainPaint;

    public PreviousActivity myParent;

    // Initialize the Main Menu
    public void initializeMenu(Canvas canvas, boolean WithThreads) {

        myParent.UnLockOrientation();
        LastTime = System.nanoTime();
        Bitmap TheTitle, TheItem1, TheItem2, TheItem3, SoundYes, SoundNot, FondoImagen0,
                FondoImagen1, TheItemPOn, TheItemPOff;

        // Images from the previous screen are released before the menu bitmaps are decoded, so
        // both sets are not held in memory at once.
        LimpiaImagenesMemoria();

// Bitmap recovery
        if (publicLanguage4.equalsIgnoreCase("port")) {
            TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);
        } else if (publicLanguage4.equalsIgnoreCase("Engl")) {
            TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2eng);
        } else {
            TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);
        }
        TheItem1 = BitmapFactory.decodeResource(getResources(), R.drawable.play);
        TheItem2 = BitmapFactory.decodeResource(getResources(), R.drawable.scores);
        if (publicLanguage4.equalsIgnoreCase("port")) {
            SoundYes = BitmapFactory.decodeResource(getResources(), R.drawable.soundtype2por);
            SoundNot = BitmapFactory.decodeResource(getResources(), R.drawable.soundnottype2por);
            FondoImagen0 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo0por);
            FondoImagen1 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo1por);
            TheItem3 = BitmapFactory.decodeResource(getResources(), R.drawable.salirpor);
        } else if (publicLanguage4.equalsIgnoreCase("Engl")) {
            SoundYes = BitmapFactory.decodeResource(getResources(), R.drawable.soundtype2eng);
            SoundNot = BitmapFactory.decodeResource(getResources(), R.drawable.soundnottype2eng);
            FondoImagen0 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo0);
            FondoImagen1 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo1);
            TheItem3 = BitmapFactory.decodeResource(getResources(), R.drawable.salireng);
        } else {
            SoundYes = BitmapFactory.decodeResource(getResources(), R.drawable.soundtype2);
            SoundNot = BitmapFactory.decodeResource(getResources(), R.drawable.soundnottype2);
            FondoImagen0 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo0);
            FondoImagen1 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo1);
            TheItem3 = BitmapFactory.decodeResource(getResources(), R.drawable.salir);
        }
        TheItemPOn = BitmapFactory.decodeResource(getResources(), R.drawable.previsualizaontype2);
        TheItemPOff = BitmapFactory.decodeResource(getResources(), R.drawable.previsualizaofftype2);


        if (canvas != null) {

            canvas.drawColor(Color.WHITE);

            // Menu positions are recomputed on every call, so a change in screen size or
            // publicType is picked up here.
            myMenuXY = new MenuXY(widthScreen, heightScreen, publicType);

            Rect MyRect = new Rect();

            MyRect.left = 0;
            MyRect.top = 0;
            MyRect.right = widthScreen;
            MyRect.bottom = heightScreen;
            canvas.drawBitmap(TheBackLandscape, null, MyRect, mainPaint);

            Rect item1Rect = new Rect();

            item1Rect.left = myMenuXY.xItem1;
            item1Rect.top = myMenuXY.yItem1;
            item1Rect.right = myMenuXY.xItem1 + myMenuXY.xItem1Size;
            item1Rect.bottom = myMenuXY.yItem1 + myMenuXY.yItem1Size;
            canvas.drawBitmap(TheItem1, null, item1Rect, mainPaint);

            Rect priceRect = new Rect();

            priceRect.left = myMenuXY.xItem2;
            priceRect.top = myMenuXY.yItem2;
            priceRect.right = myMenuXY.xItem2 + myMenuXY.xItem2Size;
            priceRect.bottom = myMenuXY.yItem2 + myMenuXY.yItem2Size;
            canvas.drawBitmap(TheItem2, null, priceRect, mainPaint);

            Rect outRect = new Rect();

            outRect.left = myMenuXY.xItem3;
            outRect.top = myMenuXY.yItem3;
            outRect.right = myMenuXY.xItem3 + myMenuXY.xItem3Size;
            outRect.bottom = myMenuXY.yItem3 + myMenuXY.yItem3Size;
            canvas.drawBitmap(TheItem3, null, outRect, mainPaint);

            // Skipped when animating, because the timer draws the title itself and a static copy
            // would show underneath it.
            if (!WithThreads) {
                Rect AnotherRect = new Rect();

                AnotherRect.left = myMenuXY.xTitle;
                AnotherRect.top = myMenuXY.yTitle;
                AnotherRect.right = (myMenuXY.xTitle + myMenuXY.xTitleSize);
                AnotherRect.bottom = (myMenuXY.yTitle + myMenuXY.yTitleSize);
                mainPaint.setAntiAlias(true);
                canvas.drawBitmap(TheTitle, null, AnotherRect, mainPaint);
            }
            Rect ItemPRect = new Rect();
            ItemPRect.left = myMenuXY.xItemP;
            ItemPRect.top = myMenuXY.yItemP;
            ItemPRect.right = (myMenuXY.xItemP + myMenuXY.xItemPSize);
            ItemPRect.bottom = (myMenuXY.yItemP + myMenuXY.yItemPSize);
            mainPaint.setAntiAlias(true);
            if (publicPreview == 1) {
                canvas.drawBitmap(TheItemPOn, null, ItemPRect, mainPaint);
            } else {
                canvas.drawBitmap(TheItemPOff, null, ItemPRect, mainPaint);
            }

            Rect ItemSRect = new Rect();
            ItemSRect.left = myMenuXY.xItemS;
            ItemSRect.top = myMenuXY.yItemS;
            ItemSRect.right = (myMenuXY.xItemS + myMenuXY.xItemSSize);
            ItemSRect.bottom = (myMenuXY.yItemS + myMenuXY.yItemSSize);
            mainPaint.setAntiAlias(true);
            if (publicSound) {
                canvas.drawBitmap(SoundYes, null, ItemSRect, mainPaint);
            } else {
                canvas.drawBitmap(SoundNot, null, ItemSRect, mainPaint);
            }
            Rect ItemFondo = new Rect();
            ItemFondo.left = myMenuXY.xItemFondo;
            ItemFondo.top = myMenuXY.yItemFondo;
            ItemFondo.right = (myMenuXY.xItemFondo + myMenuXY.xItemFondoSize);
            ItemFondo.bottom = (myMenuXY.yItemFondo + myMenuXY.yItemFondoSize);
            mainPaint.setAntiAlias(true);
            if (publicFondo == 0) {
                canvas.drawBitmap(FondoImagen0, null, ItemFondo, mainPaint);
            } else {
                canvas.drawBitmap(FondoImagen1, null, ItemFondo, mainPaint);
            }
            // State 0 means the menu is showing. The timer below keeps running only while
            // publicState stays 0; any other value stops it on the next tick.
            publicState = 0;
            MATFlag = true;
            SentidoCambioTamano = 0;
            PuntosCambioTamano = 0;
            TurnoCambioTamano = 0;
            // Limit for the size pulse, 7% of the width. For example, a 1000 px wide screen gives
            // 70.
            LimiteCambioTamano = widthScreen * 7 / 100;

            if (WithThreads) {

                // Earlier timers are cancelled before a new one is created, so two timers never
                // drive the same fields.
                CancelaVariosHilos();

// Animation of the title, then of 3 stars
                if (!AnimaRunning && !AnimaTitleRunning) {
                    // Ticks every 10 ms for NUM_SECONDS_MENU_ANIMATION * 1.5 seconds. For example,
                    // 4 seconds gives 6000 ms, about 600 ticks.
                    Anima = new CountDownTimerDropIn(NUM_SECONDS_MENU_ANIMATION * 1500, 10L) {
                        @Override
                        public void onTick(long millisUntilFinished) {


                            if (publicState != 0) {
                                AnimaAndJustStarsRunning = false;
                                AnimaRunning = false;
                                AnimaTitleRunning = false;
                                Anima.cancel();
                            } else {
                                // When neither phase is running, this is the first tick, so the
                                // title animation is set up here.
                                if (!AnimaTitleRunning && !AnimaRunning) {
                                    AnimaTitleRunning = true;
                                    if (AnimaTitleRect == null) {
                                        AnimaTitleRect = new Rect();
                                    }
                                    // The title starts just off the left edge, with one pixel of
                                    // it inside the screen.
                                    AnimaTitleX = (0 - myMenuXY.xTitleSize) + 1;
                                    // The step scales with the width. For example, a 1050 px width
                                    // gives 10 px per tick.
                                    AnimaTitleDelta = widthScreen / 105.0F;
                                    AnimaTitleDirection = 1;
                                    if (publicLanguage4.equalsIgnoreCase("port")) {
                                        TheTitleImage = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);
                                    } else if (publicLanguage4.equalsIgnoreCase("Engl")) {
                                        TheTitleImage = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2eng);
                                    } else {
                                        TheTitleImage = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);
                                    }

                                    if (PaintTitle == null) {
                                        PaintTitle = new Paint();
                                        PaintTitle.setARGB(0xff, 0xff, 0xff, 0xff);
                                    }

                                }

                                if (AnimaTitleRunning) {

                                    if (AnimaTitleDirection == 1) {
                                        AnimaTitleX = (int) (AnimaTitleX + AnimaTitleDelta);
                                        // When the title runs past the right edge, only the part
                                        // still on screen gets a width.
                                        if (AnimaTitleX + myMenuXY.xTitleSize > widthScreen) {
                                            AnimaTitleXSize = widthScreen - AnimaTitleX;
                                        } else {
                                            AnimaTitleXSize = myMenuXY.xTitleSize;
                                        }
                                        // The title turns back once at most two thirds of its
                                        // width is still on screen.
                                        if (AnimaTitleX + myMenuXY.xTitleSize / 1.5 >= widthScreen) {
                                            AnimaTitleDirection = 2;
                                        }
                                    } else if (AnimaTitleDirection == 2) {
                                        AnimaTitleX = (int) (AnimaTitleX - AnimaTitleDelta);
                                        if (AnimaTitleX + myMenuXY.xTitleSize > widthScreen) {
                                            AnimaTitleXSize = widthScreen - AnimaTitleX;
                                        } else {
                                            AnimaTitleXSize = myMenuXY.xTitleSize;
                                        }
                                        // The title stops at its resting x. The menu is redrawn so
                                        // the static title replaces the moving one.
                                        if (AnimaTitleX <= myMenuXY.xTitle) {
                                            AnimaTitleRunning = false;
                                            ReInitializeMenu();
                                        }
                                    }

                                    if (publicState != 0) {
                                        AnimaTitleRunning = false;
                                        Anima.cancel();
                                    }
                                }

                                // The star phase starts only after the title phase has ended.
                                if (!AnimaTitleRunning) {

                                    if (!AnimaRunning) {
                                        // Stars are smaller relative to the height in portrait: 9%
                                        // of the height in portrait, 14% in landscape.
                                        if (heightScreen > widthScreen) {
                                            StarSize = (int) (heightScreen * 0.09);
                                        } else {
                                            StarSize = (int) (heightScreen * 0.14);
                                        }
                                        // Stars start at the vertical middle and climb 1/50 of the
                                        // height per tick, so each cycle reaches the top in 25
                                        // ticks.
                                        StarsDelta = heightScreen / 50;
                                        Star1X = (int) ((widthScreen - StarSize) * 0.5);
                                        Star2X = Star1X;
                                        Star3X = Star2X;
                                        StarImage = BitmapFactory.decodeResource(getResources(), R.drawable.star);
                                        AnimaImage = GetRandomImage();
                                        AnimaImageReverse = GetRandomImage();

                                        AnimaImageStatus = 0;
                                        AnimaImageReverseStatus = 0;
                                        StarsY = heightScreen / 2;
                                        // PaintStar is not created here, unlike PaintTitle, so it
                                        // must already exist.
                                        PaintStar.setARGB(0xff, 0xff, 0xff, 0xff);

                                        AnimaRunning = true;
                                        AnimaAndJustStarsRunning = true;
                                        if (RStar1 == null) {
                                            RStar1 = new Rect();
                                        }
                                        if (RStar2 == null) {
                                            RStar2 = new Rect();
                                        }
                                        if (RStar3 == null) {
                                            RStar3 = new Rect();
                                        }
                                        if (RSun == null) {
                                            RSun = new Rect();
                                        }
                                        if (RSunReverse == null) {
                                            RSunReverse = new Rect();
                                        }

                                        AnimaSize = (int) (heightScreen * 0.18);
                                        AnimaX = 1;
                                        AnimaXReverse = widthScreen;
                                        AnimaY = GetRandomY(AnimaSize);
                                        AnimaYReverse = GetRandomY(AnimaSize);
                                        // The sideways step is chosen so the outer stars reach x =
                                        // 0 at the same tick the stars reach y = 0. For example,
                                        // with a 1000x1600 screen: StarSize is 144, Star1X is 428,
                                        // StarsY is 800, StarsDelta is 32, so the step is 17.12,
                                        // and 25 ticks times 17.12 gives 428.
                                        StarXDelta = ((Star1X / (StarsY)) * StarsDelta);
                                        // Each image crosses the full width in about 210 ticks,
                                        // which is about 2.1 s at 10 ms per tick.
                                        AnimaXDelta = (widthScreen / 210.0f);
                                        StarCicle = 0;

                                    } else {
                                        AnimaX += AnimaXDelta;
                                        AnimaXReverse -= AnimaXDelta;
                                        TurnoCambioTamano++;

                                        // The counter is reset on every tick, so the size pulse
                                        // below advances on every tick.
                                        if (TurnoCambioTamano == 1) {
                                            TurnoCambioTamano = 0;
                                        }

                                        if (TurnoCambioTamano == 0) {
                                            // PuntosCambioTamano bounces between 0 and
                                            // LimiteCambioTamano one step per tick. On overshoot
                                            // the direction flips and the step is undone, so the
                                            // value never leaves that range.
                                            if (SentidoCambioTamano == 0) {
                                                PuntosCambioTamano++;
                                                if (PuntosCambioTamano > LimiteCambioTamano) {
                                                    SentidoCambioTamano = 1;
                                                    PuntosCambioTamano--;
                                                }
                                            } else {
                                                PuntosCambioTamano--;
                                                if (PuntosCambioTamano < 0) {
                                                    SentidoCambioTamano = 0;
                                                    PuntosCambioTamano++;
                                                }
                                            }
                                        }

                                        // Star2X is not changed, so the middle star rises straight
                                        // up while the outer two move apart.
                                        StarsY -= StarsDelta;
                                        Star1X -= StarXDelta;
                                        Star3X += StarXDelta;

                                        // Stars restart from the middle for three cycles. After
                                        // the third, the stars-only flag is cleared and
                                        // BotonPlayEjecuta runs, unless it is already running. The
                                        // side images keep moving after that.
                                        if (StarsY <= 0) {
                                            StarCicle++;
                                            if (StarCicle >= 3) {
                                                AnimaAndJustStarsRunning = false;
                                                if (!BotonPlayRunning) {
                                                    BotonPlayEjecuta();
                                                }
                                            } else {
                                                StarsY = heightScreen / 2;
                                                Star1X = (int) ((widthScreen - StarSize) * 0.5);
                                                Star2X = Star1X;
                                                Star3X = Star2X;
                                            }
                                        }

                                        // Once the left-to-right image leaves the right edge, it
                                        // is replaced by a new random image at a new random
                                        // height, starting from the left again.
                                        if (AnimaX >= widthScreen) {
                                            AnimaImage = GetRandomImage();
                                            AnimaImageStatus = 0;
                                            AnimaY = GetRandomY(AnimaSize);
                                            AnimaX = 1;
                                        }

                                        // The reverse image is replaced only once it is fully past
                                        // the left edge, which is why AnimaSize is added to its x.
                                        if (AnimaXReverse + AnimaSize <= 0) {
                                            AnimaImageReverse = GetRandomImage();
                                            AnimaImageReverseStatus = 0;
                                            AnimaYReverse = GetRandomY(AnimaSize);
                                            AnimaXReverse = widthScreen;
                                        }

                                        // Checked again after the step, so leaving the menu in the
                                        // middle of a tick also stops the timer.
                                        if (publicState != 0) {
                                            AnimaAndJustStarsRunning = false;
                                            AnimaRunning = false;
                                            AnimaTitleRunning = false;
                                            Anima.cancel();
                                        }
                                    }
                                }
                                // Asks for a redraw so the positions updated on this tick are
                                // shown.
                                invalidate();
                            }
                        }

                        @Override
                        public void onFinish() {

                            // Clearing the flags when the time runs out lets the next
                            // initializeMenu call start a fresh animation.
                            AnimaRunning = false;
                            AnimaAndJustStarsRunning = false;
                            AnimaTitleRunning = false;
                        }
                    }.start();
                }
            }
            invalidate();
        }
    }

}
