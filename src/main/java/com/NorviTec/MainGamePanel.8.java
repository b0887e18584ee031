package com.NorviTec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MainGamePanel extends SurfaceView implements
        SurfaceHolder.Callback {

    // Type of visualization

    public int publicType = 0;

    public int widthScreen;
    public int heightScreen;

    // Bitmap for maintaining the image of the background

    public static Bitmap TheBackLandscape = null;

    // Background image used inside the game

    public Bitmap TheBackInGame = null;

    // Main Paint

    public Paint mainPaint;

    ////// Game - type presentation screens :

    // Menu

    public MenuXYGameType myMenuXYGameType;

    // Pause

    public Pause myPause;

    // Current screen in which we are

    public int publicState = 0;

    // Timers

    public CountDownTimer CDT;

    public boolean CDTFlag;

    // Aggregate- Timer for game animations (also for results)

    public boolean MasterFlagTimer;

    // Aggregate- Timer for results

    public CountDownTimerDropIn CDTResult;

    public boolean CDTFlagResult;

    public boolean TimerPaintResult;

    // Last obtained time

    public long LastTime;

    // Animation timer

    public CountDownTimerDropIn Anima;

    // Flag of a running animation

    public boolean AnimaRunning;

    // Running flag of the title animation

    public boolean AnimaTitleRunning;

    // Inter-level animation

    public CountDownTimerDropIn InterLevelAnima;

    public boolean InterLevelAnimaRunning;

    //// Animation of Game Type (next to Menu Items)

    public CountDownTimerDropIn GameTypeAnima;

    public boolean GameTypeAnimaRunning;

    public Bitmap GameTypeAnimaImage1;
    public Bitmap GameTypeAnimaImage2;

    public Rect GameTypeAnimaRect1;
    public Rect GameTypeAnimaRect2;

    public Paint GameTypeAnimaPaint;

    public int GameTypeAnimaCount1;
    public int GameTypeAnimaCount2;

    public float GameTypeAnimaDelta;

    // Time for this animation

    public int NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION;

    // Animation de GameDifficultType (opposite a Menu items)

    public CountDownTimerDropIn GameDifficultTypeAnima;

    public boolean GameDifficultTypeAnimaRunning;


    // Title animation

    public CountDownTimerDropIn GameTypeAnima2;

    public Bitmap GameTypeAnimaImage21;
    public Bitmap GameTypeAnimaImage22;

    public Rect GameTypeAnimaRect21;
    public Rect GameTypeAnimaRect22;

    public Paint GameTypeAnimaPaintTitle;

    public boolean GameTypeAnimaRunning2;

    public int GameTypeAnimaX21;
    public int GameTypeAnimaY21;

    public int GameTypeAnimaX22;
    public int GameTypeAnimaY22;

    public int GameTypeAnima21XSize;
    public int GameTypeAnima21YSize;

    public int GameTypeAnima22XSize;
    public int GameTypeAnima22YSize;

    public boolean GameTypeAnima2Direction;

    public int GameTypeAnima2Vueltas;

    public int GameTypeAnimaDelta2;

    public int GameTypeAnimaXY21LimitDecrease;
    public int GameTypeAnimaXY21LimitIncrease;

    public int GameTypeAnimaXY22LimitDecrease;
    public int GameTypeAnimaXY22LimitIncrease;

    // Time for title movement

    public int NUM_SECONDS_GAMETYPE_TITLE_ANIMATION;

    // Manage game data in a pause passage

    public ManageDataForPause myMDFP;

    // Reference to parent activity

    public PreviousActivity myParent;

    // Language

    public String publicLanguage4;


    /**
     * Draws the game-type menu onto the canvas and sets publicState to 6. ConHilosOpciones starts
     * the item slide-in animation, and ConHilosOpciones2 starts the dots animation plus the item
     * pulse. When both are false, the items are drawn statically.
     */
    public void initializeGameType(Canvas canvas, boolean ConHilosOpciones, boolean ConHilosOpciones2) {
        // Unlock the screen orientation

        myParent.UnLockOrientation();

        // Initialize the last obtained time

        LastTime = System.nanoTime();

        // Associated Bitmaps (depending on the language)

        Bitmap TheTitle = null;

        Bitmap TheItemM = null;

        Bitmap TheItem1 = null;

        Bitmap TheItem2 = null;

        if (publicLanguage4.equalsIgnoreCase("port"))
            TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.gametypetype2por);
        else if (publicLanguage4.equalsIgnoreCase("Engl"))
            TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.gametypetype2eng);
        else
            TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.gametypetype2);

        TheItemM = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);

        if (publicLanguage4.equalsIgnoreCase("Engl")) {
            TheItem1 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype1type2eng);
            TheItem2 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype2type2eng);
        } else {
            TheItem1 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype1type2);
            TheItem2 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype2type2);
        }

        // We paint the background with white (it will be colored later)

        canvas.drawColor(Color.WHITE);

        //// Draw the original landscape (with different proportion) -----------
        //// ------------------------------------------------------------------

        Rect MyRect = new Rect();

        MyRect.left = 0;
        MyRect.top = 0;
        MyRect.right = widthScreen;
        MyRect.bottom = heightScreen;

        // Pass the paint as a third parameter as well

        canvas.drawBitmap(TheBackLandscape, null, MyRect, mainPaint);

        // To position the menu dynamically

        myMenuXYGameType = new MenuXYGameType(widthScreen, heightScreen,
                publicType);

        // Rectangle for the menu options

        Rect TitleRect = new Rect();

        // Title

        TitleRect.left = myMenuXYGameType.xTitle;
        TitleRect.top = myMenuXYGameType.yTitle;
        TitleRect.right = myMenuXYGameType.xTitle
                + myMenuXYGameType.xTitleSize;
        TitleRect.bottom = myMenuXYGameType.yTitle
                + myMenuXYGameType.yTitleSize;

        //////// We use this paint with anti aliasing

        mainPaint.setAntiAlias(true);

        canvas.drawBitmap(TheTitle, null, TitleRect, mainPaint);

        // The static item images are drawn only when neither animation will run. When an animation
        // does run, its timer draws the items instead.
        if (ConHilosOpciones == false && ConHilosOpciones2 == false) {

            Rect Item1Rect = new Rect();

            Item1Rect.left = myMenuXYGameType.xItem1;
            Item1Rect.top = myMenuXYGameType.yItem1;
            Item1Rect.right = myMenuXYGameType.xItem1
                    + myMenuXYGameType.xItem1Size;
            Item1Rect.bottom = myMenuXYGameType.yItem1
                    + myMenuXYGameType.yItem1Size;

            //////// We use this paint with anti aliasing

            mainPaint.setAntiAlias(true);

            canvas.drawBitmap(TheItem1, null, Item1Rect, mainPaint);

            Rect Item2Rect = new Rect();

            Item2Rect.left = myMenuXYGameType.xItem2;
            Item2Rect.top = myMenuXYGameType.yItem2;
            Item2Rect.right = myMenuXYGameType.xItem2
                    + myMenuXYGameType.xItem2Size;
            Item2Rect.bottom = myMenuXYGameType.yItem2
                    + myMenuXYGameType.yItem2Size;

            //////// We use this paint with anti aliasing

            mainPaint.setAntiAlias(true);

            canvas.drawBitmap(TheItem2, null, Item2Rect, mainPaint);

        }

        Rect ItemMRect = new Rect();

        ItemMRect.left = myMenuXYGameType.xItemM;
        ItemMRect.top = myMenuXYGameType.yItemM;
        ItemMRect.right = myMenuXYGameType.xItemM
                + myMenuXYGameType.xItemMSize;
        ItemMRect.bottom = myMenuXYGameType.yItemM
                + myMenuXYGameType.yItemMSize;

        canvas.drawBitmap(TheItemM, null, ItemMRect, mainPaint);

        // Stops the running game animations and clears their flags before entering state 6. This
        // keeps older timers from drawing over the menu.
        if (Anima != null)
            Anima.cancel();

        AnimaRunning = false;

        AnimaTitleRunning = false;

        // Cancel the animation threads

        CancelaVariosHilos();

        CancelaHiloGlobos();

        // Force redrawing

        invalidate();

        // We give the corresponding number of the game-type menu ...

        publicState = 6;

        if (ConHilosOpciones == true) {
            //// Preparar la animacion de las opciones

            GameTypeAnimaCount1 = 0;

            // 1000 = 1 segundo

            GameTypeAnima = new CountDownTimerDropIn(
                    NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION * 1000, 5) {

                // Runs every 5 ms while the menu is in state 6. The first tick, seen when
                // GameTypeAnimaCount1 is 0, sets up the bitmaps, rects and step size. Later ticks
                // slide the two item images toward their resting place. Any state other than 6
                // stops the timer at the next tick.
                @Override
                public void onTick(long millisUntilFinished) {

                    //// Verificamos que no estemos en un estado diferente al del menú

                    if (publicState != 6) {
                        GameTypeAnimaRunning = false;

                        // To end the animation

                        GameTypeAnima.cancel();

                    } else {

                        //// ACCIONES

                        //// Verificamos si estaba corriendo la animacion

                        if (GameTypeAnimaCount1 == 0) {
                            GameTypeAnimaRunning = true;

                            GameTypeAnimaCount1 = 1;

                            GameTypeAnimaCount2 = widthScreen
                                    - myMenuXYGameType.xItem2Size;

                            // The step size scales with the screen width, at one eightieth of it
                            // per tick. For example, a width of 800 gives a step of 10.0 px per
                            // tick. Widths under 80 are held at a step of 1, so the image still
                            // moves.
                            if (widthScreen < 80)
                                GameTypeAnimaDelta = 1;
                            else
                                GameTypeAnimaDelta = widthScreen / 80.0F;

                            if (GameTypeAnimaRect1 == null)
                                GameTypeAnimaRect1 = new Rect();

                            if (GameTypeAnimaRect2 == null)
                                GameTypeAnimaRect2 = new Rect();

                            // Preparar la imagen de arriba

                            GameTypeAnimaImage1 = BitmapFactory.decodeResource(
                                    getResources(), R.drawable.gametype1type2);

                            // Preparar la imagen de abajo

                            GameTypeAnimaImage2 = BitmapFactory.decodeResource(
                                    getResources(), R.drawable.gametype2type2);

                            // Paint

                            if (GameTypeAnimaPaint == null)
                                GameTypeAnimaPaint = new Paint();

                        }

                        // GameTypeAnimaCount1 is an int, so adding the float delta truncates each
                        // step. A delta of 13.5 therefore advances 13 px per tick.
                        if (GameTypeAnimaRunning == true) {

                            //// La animacion sigue corriendo

                            // Mover las dos imagenes

                            GameTypeAnimaCount1 += GameTypeAnimaDelta;

                            // Item 2 moves in mirror image to item 1, starting at widthScreen
                            // minus its own width and moving left as item 1 moves right.
                            GameTypeAnimaCount2 = widthScreen
                                    - GameTypeAnimaCount1
                                    - myMenuXYGameType.xItem2Size;

                            // Verificar los que ya salieron a sus lugares originales

                            if (GameTypeAnimaCount1 > myMenuXYGameType.xItem1) {
                                GameTypeAnimaRunning = false;

                                ReInitializeGameType(true);

                            }

                            // Verificar de nuevo el estado

                            if (publicState != 6) {
                                GameTypeAnimaRunning = false;

                                // To end the animation

                                GameTypeAnima.cancel();

                            }

                        }

                        invalidate();

                    }
                }

                @Override
                public void onFinish() {
                    GameTypeAnimaRunning = false;

                }

            }.start();
        }

        ////// Inicializar animacion de las palabras

        if (ConHilosOpciones2 == true) {

            EjecutaAnimacionDots();



            System.out.println("INICIA Hilo de animacion 2");

            GameTypeAnimaX21 = 0;
            GameTypeAnimaX22 = 0;

            // 1000 = 1 segundo

            GameTypeAnima2 = new CountDownTimerDropIn(
                    NUM_SECONDS_GAMETYPE_TITLE_ANIMATION * 1000, 80) {

                // Runs every 80 ms. The first tick copies the menu item positions and sizes,
                // because GameTypeAnimaX21 is 0 at that point. After that, the two item images
                // pulse by growing and shrinking around their centres.
                @Override
                public void onTick(long millisUntilFinished) {

                    //// Verificamos que no estemos en un estado diferente al del menú

                    if (publicState != 6) {
                        GameTypeAnimaRunning2 = false;

                        // To end the animation

                        GameTypeAnima2.cancel();

                    } else {

                        //// ACCIONES

                        //// Verificamos si estaba corriendo la animacion

                        if (GameTypeAnimaX21 == 0) {
                            GameTypeAnima2Vueltas = 0;

                            GameTypeAnimaRunning2 = true;
                            GameTypeAnima2Direction = true;

                            GameTypeAnimaX21 = myMenuXYGameType.xItem1;
                            GameTypeAnimaY21 = myMenuXYGameType.yItem1;
                            GameTypeAnima21XSize = myMenuXYGameType.xItem1Size;
                            GameTypeAnima21YSize = myMenuXYGameType.yItem1Size;

                            GameTypeAnimaX22 = myMenuXYGameType.xItem2;
                            GameTypeAnimaY22 = myMenuXYGameType.yItem2;
                            GameTypeAnima22XSize = myMenuXYGameType.xItem2Size;
                            GameTypeAnima22YSize = myMenuXYGameType.yItem2Size;

                            // The step is based on the shorter screen side divided by 320, using
                            // integer division. A portrait width of 720 gives a step of 2. Any
                            // side below 320 gives 0, which the check below raises to 1.
                            if (heightScreen > widthScreen) {

                                if (widthScreen < 80)
                                    GameTypeAnimaDelta2 = 1;
                                else
                                    GameTypeAnimaDelta2 = widthScreen / 320;
                            } else {
                                if (heightScreen < 80)
                                    GameTypeAnimaDelta2 = 1;
                                else
                                    GameTypeAnimaDelta2 = heightScreen / 320;

                            }

                            if (GameTypeAnimaDelta2 < 1)
                                GameTypeAnimaDelta2 = 1;

                            // The pulse turns around once x moves 7% of the item width past its
                            // rest x. For example, with x = 100 and a width of 200, the limits are
                            // 86 and 114.
                            GameTypeAnimaXY21LimitDecrease = (int) (myMenuXYGameType.xItem1 - (myMenuXYGameType.xItem1Size * 0.07));
                            GameTypeAnimaXY21LimitIncrease = (int) (myMenuXYGameType.xItem1 + (myMenuXYGameType.xItem1Size * 0.07));

                            GameTypeAnimaXY22LimitDecrease = (int) (myMenuXYGameType.xItem2 - (myMenuXYGameType.xItem2Size * 0.07));
                            GameTypeAnimaXY22LimitIncrease = (int) (myMenuXYGameType.xItem2 + (myMenuXYGameType.xItem2Size * 0.07));

                            if (GameTypeAnimaRect21 == null)
                                GameTypeAnimaRect21 = new Rect();

                            if (GameTypeAnimaRect22 == null)
                                GameTypeAnimaRect22 = new Rect();

                            // Preparar la imagen de arriba

                            GameTypeAnimaImage21 = BitmapFactory.decodeResource(
                                    getResources(), R.drawable.gametype1type2);

                            // Preparar la imagen de abajo

                            GameTypeAnimaImage22 = BitmapFactory.decodeResource(
                                    getResources(), R.drawable.gametype2type2);

                            // Paint

                            if (GameTypeAnimaPaintTitle == null)
                                GameTypeAnimaPaintTitle = new Paint();

                        }

                        if (GameTypeAnimaRunning2 == true) {

                            // Grow or shrink both images around their position

                            if (GameTypeAnima2Direction == true) {
                                // Growing moves the left and top edges out by the step and adds
                                // twice the step to the size. This keeps the image centred on the
                                // same point. Shrinking does the opposite.
                                GameTypeAnimaX21 -= GameTypeAnimaDelta2;
                                GameTypeAnimaY21 -= GameTypeAnimaDelta2;

                                GameTypeAnima21XSize += (GameTypeAnimaDelta2 * 2);
                                GameTypeAnima21YSize += (GameTypeAnimaDelta2 * 2);

                                GameTypeAnimaX22 -= GameTypeAnimaDelta2;
                                GameTypeAnimaY22 -= GameTypeAnimaDelta2;

                                GameTypeAnima22XSize += (GameTypeAnimaDelta2 * 2);
                                GameTypeAnima22YSize += (GameTypeAnimaDelta2 * 2);

                            } else {
                                GameTypeAnimaX21 += GameTypeAnimaDelta2;
                                GameTypeAnimaY21 += GameTypeAnimaDelta2;

                                GameTypeAnima21XSize -= (GameTypeAnimaDelta2 * 2);
                                GameTypeAnima21YSize -= (GameTypeAnimaDelta2 * 2);

                                GameTypeAnimaX22 += GameTypeAnimaDelta2;
                                GameTypeAnimaY22 += GameTypeAnimaDelta2;

                                GameTypeAnima22XSize -= (GameTypeAnimaDelta2 * 2);
                                GameTypeAnima22YSize -= (GameTypeAnimaDelta2 * 2);

                            }

                            // Only image 21's x position is checked against the limits. Image 22
                            // follows the same steps, so it turns around at the same moment.
                            if (GameTypeAnima2Direction == true) {

                                if (GameTypeAnimaX21 < GameTypeAnimaXY21LimitDecrease)
                                    GameTypeAnima2Direction = false;

                            } else if (GameTypeAnimaX21 > GameTypeAnimaXY21LimitIncrease) {
                                // One full cycle is counted each time the image has shrunk back
                                // past its increase limit. After 50 cycles the timer stops itself
                                // and the menu is redrawn with ReInitializeGameType(false).
                                GameTypeAnima2Direction = true;

                                GameTypeAnima2Vueltas++;
                            }

                            if (GameTypeAnima2Vueltas >= 50) {
                                GameTypeAnimaRunning2 = false;

                                // To end the animation

                                GameTypeAnima2.cancel();

                                ReInitializeGameType(false);
                            }

                        }

                        invalidate();

                    }
                }

                @Override
                public void onFinish() {
                    GameTypeAnimaRunning2 = false;

                }

            }.start();
        }
    }

    /**
     * Draws the pause screen over the restored game and sets publicState to 9. Every timer and
     * animation is cancelled first, so that none of them repaints the screen underneath the
     * dialog.
     */
    public void initializePause(Canvas canvas) {

        // Declaraciones

        Rect Dialog;

        Bitmap BackDialog = null;

        Bitmap TheItemResume = null;

        Bitmap TheItemRClose = null;

        Bitmap TheItemMenu = null;

        Rect Resume;

        Rect Menu;

        Rect RClose;

        // Unlock the screen orientation

        myParent.UnLockOrientation();

        // Incorporate Bitmaps

        // Dialog Bitmap

        BackDialog = BitmapFactory.decodeResource(getResources(),
                R.drawable.dialogback);

        if (publicLanguage4.equalsIgnoreCase("port"))
            TheItemResume = BitmapFactory.decodeResource(getResources(),
                    R.drawable.next);
        else if (publicLanguage4.equalsIgnoreCase("Engl"))
            TheItemResume = BitmapFactory.decodeResource(getResources(),
                    R.drawable.nexteng);
        else
            TheItemResume = BitmapFactory.decodeResource(getResources(),
                    R.drawable.next);

        TheItemRClose = BitmapFactory.decodeResource(getResources(),
                R.drawable.item5type2);

        if (publicLanguage4.equalsIgnoreCase("port"))
            TheItemMenu = BitmapFactory.decodeResource(getResources(),
                    R.drawable.getoutpor);
        else if (publicLanguage4.equalsIgnoreCase("Engl"))
            TheItemMenu = BitmapFactory.decodeResource(getResources(),
                    R.drawable.getouteng);
        else
            TheItemMenu = BitmapFactory.decodeResource(getResources(),
                    R.drawable.getout);

        //// Apagar cualquier CDT previo ---------

        if (CDT != null)
            CDT.cancel();

        CDTFlag = false;

        MasterFlagTimer = false;

        /// Cancel the animation threads

        CancelaVariosHilos();

        CancelaHiloGlobos();

        postInvalidate();

        if (CDTResult != null)
            CDTResult.cancel();

        CDTFlagResult = false;

        TimerPaintResult = false;

        if (InterLevelAnima != null)
            InterLevelAnima.cancel();

        InterLevelAnimaRunning = false;

        if (GameTypeAnima != null)
            GameTypeAnima.cancel();

        GameTypeAnimaRunning = false;

        if (GameDifficultTypeAnima != null)
            GameDifficultTypeAnima.cancel();

        GameDifficultTypeAnimaRunning = false;

        postInvalidate();

        ///// We paint the background with white (it will then be colored)

        canvas.drawColor(Color.WHITE);

        //// Draw the original landscape (with different proportion) -----------
        //// ------------------------------------------------------------------

        Rect MyRect = new Rect();

        MyRect.left = 0;
        MyRect.top = 0;
        MyRect.right = widthScreen;
        MyRect.bottom = heightScreen;

        //// Pasar el paint como tercer parametro tambien

        canvas.drawBitmap(TheBackInGame, null, MyRect, mainPaint);

        // to dynamically position the menu

        myPause = new Pause(widthScreen, heightScreen, publicType);

        /// Ahora dibujar los objetos visibles

        ///// Primero restaurar el juego

        if (myMDFP == null)
            myMDFP = new ManageDataForPause(this);

        // If RestoreData returns false, the game is drawn fresh with (false, false, true). If it
        // returns true, the game is redrawn from the restored data with (true, true, false). If
        // GraveFault is also set, the method shows the menu instead and returns without drawing
        // the dialog or setting state 9.
        if (myMDFP.RestoreData() == false)

            initializeGame(canvas, false, false, true);
        else {

            // We noticed that an error occurred
            // We return to the menu

            if (myMDFP.GraveFault) {
                initializeMenu(canvas, true);
                return;
            } else

                initializeGame(canvas, true, true, false);

        }

        // Dibujar el cuadro de dialogo vacio

        Dialog = new Rect();

        // Each rect is built as position plus size, taken from the Pause layout computed for the
        // current screen dimensions and publicType.
        Dialog.left = myPause.xDialog;

        Dialog.top = myPause.yDialog;

        Dialog.right = myPause.xDialog + myPause.xDialogSize;

        Dialog.bottom = myPause.yDialog + myPause.yDialogSize;

        //// El mismo paint

        canvas.drawBitmap(BackDialog, null, Dialog, mainPaint);

        // Items

        Resume = new Rect();

        Resume.left = myPause.xItemR;

        Resume.top = myPause.yItemR;

        Resume.right = myPause.xItemR + myPause.xItemRSize;

        Resume.bottom = myPause.yItemR + myPause.yItemRSize;

        //// We use this paint with anti aliasing

        mainPaint.setAntiAlias(true);

        canvas.drawBitmap(TheItemResume, null, Resume, mainPaint);

        Menu = new Rect();

        Menu.left = myPause.xItemM;

        Menu.top = myPause.yItemM;

        Menu.right = myPause.xItemM + myPause.xItemMSize;

        Menu.bottom = myPause.yItemM + myPause.yItemMSize;

        //// We use this paint with anti aliasing

        mainPaint.setAntiAlias(true);

        canvas.drawBitmap(TheItemMenu, null, Menu, mainPaint);

        RClose = new Rect();

        RClose.left = myPause.xItemClose;

        RClose.top = myPause.yItemClose;

        RClose.right = myPause.xItemClose + myPause.xItemCloseSize;

        RClose.bottom = myPause.yItemClose + myPause.yItemCloseSize;

        //// We use this paint with anti aliasing

        mainPaint.setAntiAlias(true);

        canvas.drawBitmap(TheItemRClose, null, RClose, mainPaint);

        ///// State is updated

        publicState = 9;
    }


}
