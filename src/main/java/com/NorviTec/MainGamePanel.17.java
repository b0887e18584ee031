package com.NorviTec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.Random;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {


    public ArrayList<Integer> ImageCrashSound;
    public BlockController MyBlockController;
    private int soundID2;
    private int soundID4;
    private int OrganicSound, MetalSound, PlasticSound, GlassSound;
    private SoundPool soundPool;
    public boolean publicSound;
    Vibrator vibrator;
    public int widthScreen;
    public int heightScreen;
    public PreviousActivity myParent;
    public int publicState = 0;
    public int publicType = 0;
    public Paint mainPaint;
    public MyDialogBox MyMyDialogBox;
    public String publicLanguage4;
    public int publicFondo;
    public int publicDifficulty;
    public int publicGameType;
    public Context publicContext;
    public Bitmap savedArea = null;
    public Bitmap TheBackInGame = null;
    public boolean SafeManage;
    public ArrayList<Integer> ImageType;
    public ArrayList<Integer> ImageDeprecated;
    public int BACK_YSIZE;
    public Bitmap MyBitMapTurnedYa;
    public CountDownTimerDropIn TitleResultAnima;
    public boolean TitleResultAnimaRunning;
    public boolean TitleResultAnimaJustPassed;
    public Rect CampanaRect;
    public int CampanaSentido;
    public Bitmap Campana;
    public CountDownTimerDropIn CampanaAnima;
    public Bitmap CampanaRotada;
    public int CampanaRotacion;
    public boolean CampanaRunning;
    Bitmap MyBitMapTurned, MyBitMapTurned0, MyBitMapTurned1, MyBitMapTurned2, MyBitMapTurned3;


    public void playSoundEndGame() {
        if (publicSound) {
            soundPool.play(soundID2, 1, 1, 1, 0, 1f);
            vibrator.vibrate(128);
        }
    }

    public boolean readSoundValue() {
        boolean Valor;
        DBAdapter MyAdapter = new DBAdapter();
        // Every settings read or write opens and closes the database file under the app's files
        // directory, so no connection stays open between calls.
        MyAdapter.open(this.publicContext.getFilesDir() + "/NorviTecDB");
        Valor = MyAdapter.ReadParam();
        MyAdapter.close();
        return Valor;
    }

    public boolean AnimacionGameTypeRunning;
    public Bitmap AnimacionGameTypeImagen;
    public CountDownTimerDropIn AnimacionGameType;

    public boolean AnimacionChooseMenuRunning;
    public Bitmap AnimacionChooseMenuImagen;
    public CountDownTimerDropIn AnimacionChooseMenu;

    public boolean AnimacionDifficultTypeRunning;
    public Bitmap AnimacionDifficultTypeImagen;
    public CountDownTimerDropIn AnimacionDifficultType;

    public boolean GameTypeAnimaRunning2;
    public boolean DifficultTypeRunning;
    public boolean AnimaDotsRunning;

    public Bitmap GameTypeAnimaImage21;
    public Bitmap GameTypeAnimaImage22;
    public CountDownTimerDropIn GameTypeAnima2;

    public Bitmap DifficultTypeImage1;
    public Bitmap DifficultTypeImage2;
    public Bitmap DifficultTypeImage3;
    public CountDownTimerDropIn DifficultType;

    public CountDownTimerDropIn AnimaDots;
    public boolean AnimacionMenuRunning;
    public Bitmap AnimacionMenuImagen;
    public CountDownTimerDropIn AnimacionMenu;
    public int PERCENT_TITLE_SIZE_PARADA;
    public int PERCENT_TITLE_SIZE_ACOSTADA;

    Boolean BotonPlayRunning;
    Bitmap BotonPlayImage1;
    public CountDownTimerDropIn BotonPlay;
    Typeface typefaceResult;
    Paint textPaintItemResult;
    int NUM_MAX_SAFE_EXIT;

    public int NumSeconds;

    public int readDifficultyValue() {
        int Difficulty;
        DBAdapter MyAdapter = new DBAdapter();
        MyAdapter.open(this.publicContext.getFilesDir() + "/NorviTecDB");
        Difficulty = MyAdapter.ReadParamDifficulty();
        MyAdapter.close();
        return Difficulty;
    }

    public int readPreviewValue() {
        int Preview;
        DBAdapter MyAdapter = new DBAdapter();
        MyAdapter.open(this.publicContext.getFilesDir() + "/NorviTecDB");
        Preview = MyAdapter.ReadParamPreview();
        MyAdapter.close();
        return Preview;
    }

    public int readRateValue() {
        int Value;
        DBAdapter MyAdapter = new DBAdapter();
        MyAdapter.open(this.publicContext.getFilesDir() + "/NorviTecDB");
        Value = MyAdapter.ReadParamRate();
        MyAdapter.close();
        return Value;
    }

    public void writeRateValue(int Value) {
        DBAdapter MyAdapter = new DBAdapter();
        MyAdapter.open(this.publicContext.getFilesDir() + "/NorviTecDB");
        MyAdapter.WriteParamRate(Value);
        MyAdapter.close();
    }

    public ImageAnimationClass GetRandomImage() {
        ImageAnimationClass OneImageAnimationClass;
        OneImageAnimationClass = new ImageAnimationClass();
        Random randomGenerator = new Random();
        int theRandomValue = 1;
        boolean isYet = false;
        int UneElem = 0;
        // Pick a random image, skipping index 0, deprecated images and types 1 and 10
        while (!isYet) {
            UneElem++;
            // Upper bound on draws so the loop cannot spin forever when few images qualify; if
            // NUM_MAX_SAFE_EXIT is 0 or 1 the first pass already returns null, so callers must
            // handle a null result.
            if (UneElem >= NUM_MAX_SAFE_EXIT) {
                OneImageAnimationClass = null;
                return OneImageAnimationClass;
            }

            // nextInt(452) yields 0..451, so ImageDeprecated and ImageType must each hold at least
            // 452 entries or get() throws IndexOutOfBoundsException.
            theRandomValue = randomGenerator.nextInt(452);
            isYet = true;
            // Index 0 is never returned, so 0 can serve as "no image" for callers that store
            // TheImageNumber.
            if (theRandomValue == 0) {
                isYet = false;
                continue;
            }
            if (ImageDeprecated.get(theRandomValue) == 1) {
                isYet = false;
                continue;
            }

            // Types 1 and 10 are excluded from the random pool, as are entries flagged 1 in
            // ImageDeprecated.
            if ((ImageType.get(theRandomValue) == 1) || (ImageType.get(theRandomValue) == 10)) {
                isYet = false;
                continue;
            }
        }


        OneImageAnimationClass.TheImage = getBitmap(theRandomValue);
        OneImageAnimationClass.TheImageNumber = theRandomValue;
        return OneImageAnimationClass;

    }

    public int GetRandomY(int Offset) {
        int Result = 1;
        return Result;
    }


    public void InitializeDeleteDialog() {
        Bitmap TheTitle, TheYes, TheNot;
        Bitmap BackDialog;
        Bitmap TheItemRClose;


        Bitmap DialogSavedArea = null;
        Rect Dialog;
        Rect Accept;
        Rect Cancel;
        Rect Title;
        Dialog = new Rect();
        Accept = new Rect();
        Cancel = new Rect();
        Title = new Rect();
        BackDialog = BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);
        TheItemRClose = BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);
        if (publicLanguage4.equalsIgnoreCase("port")) {
            TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.confirmdeletepor);
            TheYes = BitmapFactory.decodeResource(getResources(), R.drawable.yesbuttonpor);
            TheNot = BitmapFactory.decodeResource(getResources(), R.drawable.nobuttonpor);
        } else {
            if (publicLanguage4.equalsIgnoreCase("Engl")) {
                TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.confirmdeleteeng);
                TheYes = BitmapFactory.decodeResource(getResources(), R.drawable.yesbuttoneng);
                TheNot = BitmapFactory.decodeResource(getResources(), R.drawable.nobutton);
            } else {
                TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.confirmdelete);
                TheYes = BitmapFactory.decodeResource(getResources(), R.drawable.yesbutton);
                TheNot = BitmapFactory.decodeResource(getResources(), R.drawable.nobutton);
            }
        }
        if (this.MyMyDialogBox == null) {
            this.MyMyDialogBox = new MyDialogBox();
        }
        // Dialog geometry is recomputed from the current screen size and type on every call, so
        // the rectangles below always match the present orientation.
        this.MyMyDialogBox.assignValues(this.widthScreen, this.heightScreen, this.publicType, false);

        Dialog.left = this.MyMyDialogBox.xDialog;
        Dialog.top = this.MyMyDialogBox.yDialog;
        Dialog.right = this.MyMyDialogBox.xDialog + this.MyMyDialogBox.xDialogSize;
        Dialog.bottom = this.MyMyDialogBox.yDialog + this.MyMyDialogBox.yDialogSize;

        Accept.left = this.MyMyDialogBox.xAccept;
        Accept.top = this.MyMyDialogBox.yAccept;
        Accept.right = this.MyMyDialogBox.xAccept + this.MyMyDialogBox.xAcceptSize;
        Accept.bottom = this.MyMyDialogBox.yAccept + this.MyMyDialogBox.yAcceptSize;

        Cancel.left = this.MyMyDialogBox.xCancel;
        Cancel.top = this.MyMyDialogBox.yCancel;
        Cancel.right = this.MyMyDialogBox.xCancel + this.MyMyDialogBox.xCancelSize;
        Cancel.bottom = this.MyMyDialogBox.yCancel + this.MyMyDialogBox.yCancelSize;

        Title.left = this.MyMyDialogBox.xDialogTitle;
        Title.top = this.MyMyDialogBox.yDialogTitle;
        Title.right = this.MyMyDialogBox.xDialogTitle + this.MyMyDialogBox.xDialogTitleSize;
        Title.bottom = this.MyMyDialogBox.yDialogTitle + this.MyMyDialogBox.yDialogTitleSize;

        // The saved background slice is capped at 200x200 pixels, or BACK_YSIZE if that is
        // smaller, so createBitmap never reads past the bitmap's height; the slice is then
        // stretched over the whole dialog rectangle.
        int fixYSize = 200;     //o lo maximo en caso de que sea menor el bitmap
        if (fixYSize >= this.BACK_YSIZE) {
            fixYSize = this.BACK_YSIZE;
        }

        if (this.TheBackInGame != null) {
            DialogSavedArea = Bitmap.createBitmap(TheBackInGame, 0, 0, fixYSize, fixYSize);
        }

        Canvas canvas;
        // Locking only the dialog rectangle redraws just that region; the background slice is
        // drawn first so the dialog art lands on top of it.
        canvas = getHolder().lockCanvas(Dialog);
        if (DialogSavedArea != null) {
            canvas.drawBitmap(DialogSavedArea, null, Dialog, mainPaint);
        }
        canvas.drawBitmap(BackDialog, null, Dialog, mainPaint);
        canvas.drawBitmap(TheYes, null, Accept, mainPaint);
        canvas.drawBitmap(TheNot, null, Cancel, mainPaint);
        canvas.drawBitmap(TheTitle, null, Title, mainPaint);

        Rect RClose = new Rect();
        RClose.left = this.MyMyDialogBox.xItemClose;
        RClose.top = this.MyMyDialogBox.yItemClose;
        RClose.right = this.MyMyDialogBox.xItemClose + this.MyMyDialogBox.xItemCloseSize;
        RClose.bottom = this.MyMyDialogBox.yItemClose + this.MyMyDialogBox.yItemCloseSize;
        canvas.drawBitmap(TheItemRClose, null, RClose, mainPaint);


        getHolder().unlockCanvasAndPost(canvas);

    }

    public void ConfirmDelete() {
        DBAdapter MyAdapter = new DBAdapter();
        MyAdapter.open(this.publicContext.getFilesDir() + "/NorviTecDB");
        // Difficulty 3 clears the points table; any other value clears the results table for that
        // difficulty only.
        if (this.publicDifficulty == 3) {
            MyAdapter.DeleteResultsPointsTable();
        } else {
            MyAdapter.DeleteResultsTable(this.publicDifficulty);
        }
        MyAdapter.close();
        if (publicSound) {
            soundPool.play(soundID4, 1, 1, 1, 0, 1f);
        }
        Canvas canvas;
        canvas = getHolder().lockCanvas();
        // Cleared before redrawing so initializeBestResults repaints from the now emptied tables.
        SafeManage = false;
        this.initializeBestResults(canvas);
        getHolder().unlockCanvasAndPost(canvas);
    }

    public int readProValue() {
        int Already;
        DBAdapter MyAdapter = new DBAdapter();
        MyAdapter.open(this.publicContext.getFilesDir() + "/NorviTecDB");
        Already = MyAdapter.ReadParamPro();
        MyAdapter.close();
        return Already;
    }

    public void writeProValue(int Already) {
        DBAdapter MyAdapter = new DBAdapter();
        MyAdapter.open(this.publicContext.getFilesDir() + "/NorviTecDB");
        MyAdapter.WriteParamPro(Already);
        MyAdapter.close();
    }

    public void ReInitializeMenu() {
        Canvas canvas;
        canvas = getHolder().lockCanvas();
        // The canvas can be null when the surface is gone, and initializeMenu is still called with
        // it before the check; a null canvas ends the activity through getOut instead of posting.
        this.initializeMenu(canvas, false);
        if (canvas == null) {
            myParent.getOut();
        } else {
            getHolder().unlockCanvasAndPost(canvas);
        }
    }

    public void ReInitializeInterLevel() {
        Canvas canvas;
        canvas = getHolder().lockCanvas();
        this.initializeInterLevel(canvas, false);
        if (canvas == null) {
            myParent.getOut();
        } else {
            getHolder().unlockCanvasAndPost(canvas);
        }
    }

    public void ReInitializeGameType(boolean BanTitleMovement) {
        Canvas canvas;
        canvas = getHolder().lockCanvas();
        // Unlike the menu and inter-level variants, a null canvas here is silently ignored rather
        // than leaving the activity.
        this.initializeGameType(canvas, false, BanTitleMovement);
        if (canvas != null) {
            getHolder().unlockCanvasAndPost(canvas);
        }
    }

    public void ReInitializeDifficultType(boolean ConHilos) {
        Canvas canvas;
        canvas = getHolder().lockCanvas();
        this.initializeDifficultType(canvas, false, ConHilos);
        if (canvas != null) {
            getHolder().unlockCanvasAndPost(canvas);
        }
    }

    public boolean PlayBlownSound(ImageAnimationClass OneImageAnimationClass) {
        int TheNumberSound = 0;
        boolean AlreadyInitialized = false;
        // A null argument returns false before ImageCrashSound is touched.
        if (OneImageAnimationClass == null) return AlreadyInitialized;
        // An image number past the end of ImageCrashSound reports true without playing anything;
        // only an in-range entry of 0 makes this return false.
        if (ImageCrashSound.size() <= OneImageAnimationClass.TheImageNumber) {
            AlreadyInitialized = true;
        } else {
            // Entry values 1 to 4 pick organic, metal, plastic or glass; any other nonzero value
            // plays nothing but still returns true.
            if (ImageCrashSound.get(OneImageAnimationClass.TheImageNumber) != 0) {
                TheNumberSound = ImageCrashSound.get(OneImageAnimationClass.TheImageNumber);
                if (publicSound) {
                    if (TheNumberSound == 1) {
                        soundPool.play(OrganicSound, 1, 1, 1, 0, 1f);
                    }
                    if (TheNumberSound == 2) {
                        soundPool.play(MetalSound, 1, 1, 1, 0, 1f);
                    }
                    if (TheNumberSound == 3) {
                        soundPool.play(PlasticSound, 1, 1, 1, 0, 1f);
                    }
                    if (TheNumberSound == 4) {
                        soundPool.play(GlassSound, 1, 1, 1, 0, 1f);
                    }

                }
                AlreadyInitialized = true;


            }
        }
        return AlreadyInitialized;
    }

    public Bitmap getBlownImage(ImageAnimationClass OneImageAnimationClass) {
        Bitmap bMapRotate = null;
        try {
            // Copies to a mutable ARGB_8888 bitmap before rotating so the source image held by the
            // caller is left untouched.
            Bitmap bmp = OneImageAnimationClass.TheImage.copy(Bitmap.Config.ARGB_8888, true);
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            bMapRotate = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            bMapRotate = null;
        }
        return bMapRotate;
    }

    /**
     * Each timer is cancelled before its running flag is cleared, so an onTick already queued does
     * not see a half-reset state; the images are dropped so they can be collected.
     */
    public void CancelaVariosHilos() {
        if (this.TitleResultAnima != null) {
            this.TitleResultAnima.cancel();
        }
        this.TitleResultAnimaRunning = false;
        this.TitleResultAnimaJustPassed = false;
        if (this.CampanaAnima != null) {
            this.CampanaAnima.cancel();
        }
        this.CampanaRunning = false;
        if (this.AnimacionGameType != null) {
            this.AnimacionGameType.cancel();
        }
        this.AnimacionGameTypeRunning = false;
        this.AnimacionGameTypeImagen = null;
        if (this.AnimacionChooseMenu != null) {
            this.AnimacionChooseMenu.cancel();
        }
        this.AnimacionChooseMenuRunning = false;
        this.AnimacionChooseMenuImagen = null;
        if (this.AnimacionDifficultType != null) {
            this.AnimacionDifficultType.cancel();
        }
        this.AnimacionDifficultTypeRunning = false;
        this.AnimacionDifficultTypeImagen = null;
        if (this.GameTypeAnima2 != null) {
            this.GameTypeAnima2.cancel();
        }
        this.GameTypeAnimaRunning2 = false;
        this.GameTypeAnimaImage21 = null;
        this.GameTypeAnimaImage22 = null;
        if (this.DifficultType != null) {
            this.DifficultType.cancel();
        }
        this.DifficultTypeRunning = false;
        this.DifficultTypeImage1 = null;
        this.DifficultTypeImage2 = null;
        this.DifficultTypeImage3 = null;
        if (this.AnimaDots != null) {
            this.AnimaDots.cancel();
        }
        this.AnimaDotsRunning = false;

        if (this.AnimacionMenu != null) {
            this.AnimacionMenu.cancel();
        }
        this.AnimacionMenuRunning = false;
        this.AnimacionMenuImagen = null;

        if (this.BotonPlay != null) {
            this.BotonPlay.cancel();
        }
        this.BotonPlayRunning = false;
        // Only the play button image is recycled explicitly; after recycle it must not be drawn
        // again, hence the reference is cleared too.
        if (this.BotonPlayImage1 != null) {
            this.BotonPlayImage1.recycle();
        }
        BotonPlayImage1 = null;
        System.out.println("Cancelando HILOS");

    }

    public void AssignTextPaintItemResult() {
        // Built once and reused; the text size is fixed by publicType at first call, so a later
        // change of publicType has no effect until the paint is reset to null.
        if (this.textPaintItemResult == null) {
            this.textPaintItemResult = new Paint();
            this.textPaintItemResult.setARGB(255, 56, 84, 124);
            this.typefaceResult = Typeface.create("Arial", Typeface.BOLD);
            this.textPaintItemResult.setTypeface(typefaceResult);
            this.textPaintItemResult.setTextAlign(Paint.Align.LEFT);
            if (this.publicType == 1) {
                this.textPaintItemResult.setTextSize(24);
            } else {
                if (this.publicType == 4) {
                    this.textPaintItemResult.setTextSize(40);
                } else {
                    this.textPaintItemResult.setTextSize(36);
                }
            }
            this.textPaintItemResult.setAntiAlias(true);
        }
    }


    public void paintOneBlock(Canvas canvas, Block TheOnlyBlockToMove) {
        Bitmap oneBitmap;

        // Drawing happens while state is 1, in any game type other than 1, or while seconds
        // remain; otherwise the block is left as it is.
        if (this.publicState == 1 || this.publicGameType != 1 || NumSeconds > 0) {
            if (savedArea != null) {
                if (TheOnlyBlockToMove != null) {
                    if (mainPaint != null) {
                        if (canvas != null) {
                            if (TheOnlyBlockToMove.rectBlock != null) {
                                // Restores the background under the block first so the new frame
                                // does not overlay the old one.
                                canvas.drawBitmap(savedArea, null, TheOnlyBlockToMove.rectBlock, mainPaint);
                            }
                        }
                    }
                }
            }

            // turningNumber 0 to 3 are the flip frames, drawn into shrinking rectangles (75, 50,
            // 25, then 50 again) to fake a card turning; any other value shows the block's real
            // image.
            if (TheOnlyBlockToMove.turningNumber == 0) {
                canvas.drawBitmap(this.MyBitMapTurned0, null, TheOnlyBlockToMove.rectBlock75, mainPaint);
            } else {
                if (TheOnlyBlockToMove.turningNumber == 1) {
                    canvas.drawBitmap(this.MyBitMapTurned1, null, TheOnlyBlockToMove.rectBlock50, mainPaint);
                } else {
                    if (TheOnlyBlockToMove.turningNumber == 2) {
                        canvas.drawBitmap(this.MyBitMapTurned2, null, TheOnlyBlockToMove.rectBlock25, mainPaint);
                    } else {
                        if (TheOnlyBlockToMove.turningNumber == 3) {
                            canvas.drawBitmap(this.MyBitMapTurned3, null, TheOnlyBlockToMove.rectBlock50, mainPaint);
                        } else {
                            oneBitmap = getBitmap(TheOnlyBlockToMove.imageNumber);
                            if (canvas == null) {
                                System.out.println("ES NULO CANVAS");
                            }
                            if (oneBitmap == null) {
                                System.out.println("ES NULO oneBitmap");
                            }

                            if (oneBitmap != null) {
                                canvas.drawBitmap(oneBitmap, null, TheOnlyBlockToMove.rectBlock, mainPaint);
                            }
                        }
                    }
                }
            }
        }

    }

    public void AsignaBloques() {
        // publicFondo 0 selects the first set of flip bitmaps; every other value selects the "b"
        // set.
        if (this.publicFondo == 0) {
            this.MyBitMapTurned0 = BitmapFactory.decodeResource(getResources(), R.drawable.minus0);
            this.MyBitMapTurned1 = BitmapFactory.decodeResource(getResources(), R.drawable.minus1);
            this.MyBitMapTurned2 = BitmapFactory.decodeResource(getResources(), R.drawable.minus2);
            this.MyBitMapTurned3 = BitmapFactory.decodeResource(getResources(), R.drawable.minus3);
            this.MyBitMapTurned = BitmapFactory.decodeResource(getResources(), R.drawable.minus);
            this.MyBitMapTurnedYa = BitmapFactory.decodeResource(getResources(), R.drawable.minusya);
        } else {
            this.MyBitMapTurned0 = BitmapFactory.decodeResource(getResources(), R.drawable.minus0b);
            this.MyBitMapTurned1 = BitmapFactory.decodeResource(getResources(), R.drawable.minus1b);
            this.MyBitMapTurned2 = BitmapFactory.decodeResource(getResources(), R.drawable.minus2b);
            this.MyBitMapTurned3 = BitmapFactory.decodeResource(getResources(), R.drawable.minus3b);
            this.MyBitMapTurned = BitmapFactory.decodeResource(getResources(), R.drawable.minusb);
            this.MyBitMapTurnedYa = BitmapFactory.decodeResource(getResources(), R.drawable.minusbya);
        }
    }

    public int readFondoValue() {
        int Fondo;
        DBAdapter MyAdapter = new DBAdapter();
        MyAdapter.open(this.publicContext.getFilesDir() + "/NorviTecDB");
        Fondo = MyAdapter.ReadParamFondo();
        MyAdapter.close();
        return Fondo;
    }

    public void EjecutaAnimacionCampana(float Tiempo) {
        int Tamanio;

        // In landscape the bell size uses the landscape percentage, otherwise the portrait one;
        // both are taken as a percentage of screen height, e.g. height 800 at 10 gives a 80 pixel
        // square.
        if (this.widthScreen > this.heightScreen) {
            Tamanio = (this.heightScreen * PERCENT_TITLE_SIZE_ACOSTADA) / 100;
        } else {
            Tamanio = (this.heightScreen * PERCENT_TITLE_SIZE_PARADA) / 100;
        }

        CampanaRunning = true;
        if (this.CampanaRect == null) {
            this.CampanaRect = new Rect();
        }
        this.Campana = BitmapFactory.decodeResource(getResources(), R.drawable.campana);
        if (MyBlockController != null) {
            // Places the bell just right of the pause button when a block controller exists,
            // otherwise at the left edge.
            this.CampanaRect.left = MyBlockController.xPause + MyBlockController.xPauseSize;
        } else {
            this.CampanaRect.left = 1;
        }
        this.CampanaRect.top = 1;
        this.CampanaRect.right = this.CampanaRect.left + Tamanio;
        this.CampanaRect.bottom = this.CampanaRect.top + Tamanio;

        CampanaSentido = 1;
        CampanaRotacion = 0;
        // Ticks every 20 ms for Tiempo seconds; each tick swings 3 degrees, so a full sweep from
        // -30 to 30 takes 20 ticks, about 400 ms.
        this.CampanaAnima = new CountDownTimerDropIn((long) (1000 * Tiempo), 20) {
            public void onTick(long millisUntilFinished) {
                if (CampanaSentido == 1) {
                    CampanaRotacion += 3;
                } else {
                    CampanaRotacion -= 3;
                }
                // Direction reverses at plus or minus 30 degrees and the metal sound plays at each
                // reversal.
                if (CampanaRotacion >= 30 || CampanaRotacion <= -30) {
                    CampanaSentido *= -1;
                    if (publicSound) {
                        soundPool.play(MetalSound, 1, 1, 1, 0, 1f);
                    }
                }

                CampanaRotada = RotaCampana(CampanaRotacion);
                // Only invalidates here; the rotated bell is painted by whatever draw pass reads
                // CampanaRotada.
                invalidate();
            }

            public void onFinish() {
                CampanaRunning = false;
            }
        }.start();

    }


}
