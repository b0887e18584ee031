package com.NorviTec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

/*
 * State fields for the game's menus, animations and timers, the constructor that sets
 * them up and loads the saved settings, and the method that saves data when the game
 * is paused.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Static, so the first decoded landscape is shared by every panel instance and kept for the
     * life of the process. The constructor decodes it only while it is still null.
     */
    public static Bitmap TheBackLandscape = null;
    public int publicState = 0;
    public Bitmap TheBackInGame = null;

    public final int NUM_IMAGES = 451;

    public Bitmap SoundYes = null;
    public Bitmap SoundNot = null;

    /**
     * true means sound on. The constructor overwrites this with the saved value.
     */
    public boolean publicSound = true;//sound off or sound on

    public ArrayList<Integer> ImageList = new ArrayList<>();
     public ArrayList<Integer> ImageType = new ArrayList<>();

     public ArrayList<Integer> ImageDeprecated=new ArrayList<>();

    int NUM_MAX_CARDS = 23;
    
    /**
     * Overwritten in the constructor by the saved difficulty.
     */
    public int publicDifficulty=1;
    int NUM_MAX_CARDS_FINAL = 28;
    /**
     * Title size as a percentage of the screen: 5 in portrait and 8 in landscape.
     */
    public int PERCENT_TITLE_SIZE_PARADA = 5;
    public int PERCENT_TITLE_SIZE_ACOSTADA = 8;
    /**
     * Overwritten in the constructor by the saved preview setting.
     */
    public int publicPreview=1;
    public String timer="";
    public int NumSeconds=0;
    public boolean CDTFlag = false;
    /**
     * Upper limit of the timer in seconds: 60 * 10 = 600, which is ten minutes.
     */
    public int MAX_SECONDS = 60*10;

    public boolean MATFlag = false;

    public int NUM_SECONDS_MENU_ANIMATION = 40;

    public int publicGameType=0;
    
    public MenuXYGameType myMenuXYGameType=null;

    public int publicGameLevel=0;
    public MenuXYInterLevel myMenuXYInterLevel=null;

    /**
     * Sample text of the same kind, for the inter-level title.
     */
    public String ESTANDAR_INTER_LEVEL_TEXT="Nivel 1";
    public ArrayList<Integer> TimeList = new ArrayList<>();

    public boolean MasterFlagTimer = false;

    public int publicNumPoints=0;
    /**
     * Points added for each matched pair. For example, three pairs give 3 * 10 = 30 points.
     */
    public int INCREMENT_PAIRED = 10;
    /**
     * Sample text, probably used to size the points label. Its length matters more than the number
     * it shows.
     */
    public String ESTANDARD_POINT_TEXT = "99 Puntos";
    public long LastTime = 0;


    public String ESTANDARD_TEXT_VERY_EASY = "MUY FACIL";//VERY EASY
    public String ESTANDARD_TEXT_EASY = "FACIL";//EASY
    public String ESTANDARD_TEXT_HARD = "DIFICIL";//HARD
    public String ESTANDARD_TEXT_POINTS = "POR PUNTOS";//BY POINTS

    public ArrayList<Double> PreviewTimeList = new ArrayList<>();

    /**
     * Background size in pixels is 450 x 325, so the width-to-height ratio is about 1.38.
     */
    public int BACK_YSIZE = 325;
    public int BACK_XSIZE = 450;

    public boolean CDTFlagResult = false;
    public boolean TimerPaintResult = false;

    public boolean StarsRunning = false;
    Paint PaintStar = new Paint();
    public boolean AnimaRunning = false;
    public boolean AnimaAndJustStarsRunning = false;

    int NUM_MAX_SAFE_EXIT = 12000;
    public float AnimaXDelta = 0;

    public int StarCicle=0;

    public boolean SafeManage=true;

    public boolean DialogDelete = false;

    public boolean AnimaTitleRunning = false;
    public int AnimaTitleX = 0;
    public float AnimaTitleDelta = 0;
    public int AnimaTitleDirection = 0;
    public Paint PaintTitle=null;

    /**
     * Sample text of the same kind, for the inter-level points label.
     */
    public String ESTANDAR_INTER_LEVEL_POINTS = "9 PUNTOS";

    public boolean InterLevelAnimaRunning = false;
    public int InterLevelAnimaCount = 0;
    public Paint InterLevelAnimaPaint=null;
    public int NUM_SECONDS_INTERLEVEL_ANIMATION = 6;

    public boolean GameTypeAnimaRunning = false;
    public int GameTypeAnimaCount1 = 0;
    public int GameTypeAnimaCount2 = 0;
    public Paint GameTypeAnimaPaint=null;
    public int NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION = 3;
    public float GameTypeAnimaDelta = 0;

    public boolean GameDifficultTypeAnimaRunning = false;
    public int GameDifficultTypeAnimaCount1 = 0;
    public int GameDifficultTypeAnimaCount2 = 0;
    public Paint GameDifficultTypeAnimaPaint=null;
    public int NUM_SECONDS_GAMEDIFFICULTTYPE_ANIMATION = 6;
    public float GameDifficultTypeAnimaDelta = 0;

    public int PublicNumSecondsTrail = 0;
    /**
     * Sample text of the same kind, for the accumulated-seconds label.
     */
    public String ESTANDAR_TEXT_TRAIL_SECONDS = "Segundos acumulados 99";

    public ArrayList<Integer> ImageCrashSound = new ArrayList<>();

    public int AnimaImageStatus = 0;
    public int AnimaImageReverseStatus = 0;

    public int TitleResultAnimaCount = 0;
    public boolean TitleResultAnimaRunning = false;
    public int TitleResultAnimaOrigin = 0;
    public boolean TitleResultAnimaJustPassed = false;
    public int TitleResultAnimaCount2 = 0;
    public int TitleResultAnimaCount2Delta = 7;
    public Bitmap TheTitleResult=null;

    public int SentidoCambioTamano = 0;
    public int PuntosCambioTamano = 0;
    public int TurnoCambioTamano = 0;
    public int LimiteCambioTamano = 0;

    public boolean AnimacionParBandera = false;
    public int AnimaParDelta = 0;
    public boolean DeThreadrunning = false;
    public boolean DeThreadLBanPar = false;

    public Canvas CanvasVoltea=null;
    public boolean FinalizeVoltea = false;
    public int NumCyclesToShowVoltea=0;
    public boolean VolteaRunning = false;
    Bitmap MyBitMapTurned3=null;

    /**
     * Overwritten in the constructor by the saved background choice.
     */
    public int publicFondo = 0;
    public Bitmap Campana=null;
    public Bitmap CampanaRotada=null;
    public boolean CampanaRunning=false;
    public int CampanaSentido=10;
    public int CampanaRotacion=0;
    public String publicLanguage4 = "";
    public boolean AnimacionGameTypeRunning = false;
    public Rect AnimacionGameTypeRect = null;
    public float AnimacionGameTypeDelta = 0;
    public Bitmap AnimacionGameTypeImagen = null;
    public int AnimacionGameTypeTamano = 0;
    public int AnimaGameTypeXPosInicial = 0;
    public int AnimaGameTypeYPosInicial = 0;

    public boolean AnimacionChooseMenuRunning = false;
    public Rect AnimacionChooseMenuRect = null;

    public MainGamePanel(Context context, PreviousActivity myParent) {
        super(context);
        AnimacionChooseMenuDelta = 0;
        AnimacionChooseMenuImagen = null;
        AnimacionChooseMenuTamano = 0;
        AnimaChooseMenuXPosInicial = 0;
        AnimaChooseMenuYPosInicial = 0;

        AnimacionDifficultTypeRunning = false;
        AnimacionDifficultTypeRect = null;
        AnimacionDifficultTypeDelta = 0;
        AnimacionDifficultTypeImagen = null;
        AnimacionDifficultTypeTamano = 0;
        AnimaDifficultTypeXPosInicial = 0;
        AnimaDifficultTypeYPosInicial = 0;

        AnimaGlobosRunning = false;
        AnimaGlobosDelta = 0;
        ListaImagenesGlobos = new ArrayList<>();
        ListaImagenesGlobosExplotado = new ArrayList<>();
        ListaGlobos = new ArrayList<>();
        ListaImagenes = new ArrayList<>();
        ListaImagenesEstrellas = new ArrayList<>();
        AnimaImagenesDelta = 0;
        GlobalUltimosPuntosPaint = null;

        AnimacionInterLevelRunning = false;
        AnimacionInterLevelRect = null;
        AnimacionInterLevelDelta = 0;
        AnimacionInterLevelImagen = null;
        AnimacionInterLevelTamano = 0;
        AnimaInterLevelXPosInicial = 0;
        AnimaInterLevelYPosInicial = 0;

        AnimacionBestResultsRunning = false;
        AnimacionBestResultsRect = null;
        AnimacionBestResultsDelta = 0;
        AnimacionBestResultsImagen = null;
        AnimacionBestResultsTamano = 0;
        AnimaBestResultsXPosInicial = 0;
        AnimaBestResultsYPosInicial = 0;

        GameTypeAnimaRunning2 = false;
        GameTypeAnimaX21 = 0;
        GameTypeAnimaY21 = 0;
        GameTypeAnimaX22 = 0;
        GameTypeAnimaY22 = 0;
        GameTypeAnimaDelta2 = 0;
        GameTypeAnimaPaintTitle = null;
        // Set here in the constructor rather than at its declaration. It is far larger than the
        // other NUM_SECONDS values, which range from 3 to 40.
        NUM_SECONDS_GAMETYPE_TITLE_ANIMATION = 90000;
        GameTypeAnima2Direction = true;
        GameTypeAnimaXY21LimitDecrease = 0;
        GameTypeAnimaXY21LimitIncrease = 0;
        GameTypeAnimaXY22LimitDecrease = 0;
        GameTypeAnimaXY22LimitIncrease = 0;
        GameTypeAnima2Vueltas = 0;
        GameTypeAnima21XSize = 0;
        GameTypeAnima21YSize = 0;
        GameTypeAnima22XSize = 0;
        GameTypeAnima22YSize = 0;

        DifficultTypeRunning = false;
        DifficultTypeX1 = 0;
        DifficultTypeX2 = 0;
        DifficultTypeX3 = 0;
        DifficultTypeY1 = 0;
        DifficultTypeY2 = 0;
        DifficultTypeY3 = 0;
        DifficultTypeDelta = 0;
        DifficultTypePain = null;
        // Uses the same large value as NUM_SECONDS_GAMETYPE_TITLE_ANIMATION above.
        NUM_SECONDS_DIFFICULTTYPE_ANIMATION = 90000;
        DifficultTypeDirection = true;
        DifficultTypeLimitIncrease1 = 0;
        DifficultTypeLimitIncrease2 = 0;
        DifficultTypeLimitIncrease3 = 0;
        DifficultTypeLimitDecrease1 = 0;
        DifficultTypeLimitDecrease2 = 0;
        DifficultTypeLimitDecrease3 = 0;
        DifficultTypeVueltass = 0;
        DifficultTypeSizeX1 = 0;
        DifficultTypeSizeX2 = 0;
        DifficultTypeSizeX3 = 0;
        DifficultTypeSizeY1 = 0;
        DifficultTypeSizeY2 = 0;
        DifficultTypeSizeY3 = 0;

        TheItem1DT = null;
        TheItem2DT = null;
        TheItem3DT = null;

        ListaImagenesDots = new ArrayList<>();
        AnimaDotsRunning = false;
        AnimaDotsDelta = 0;

        BotonPlayRunning = false;

        AnimacionMenuRunning = false;
        AnimacionMenuRect = null;
        AnimacionMenuDelta = 0;
        AnimacionMenuImagen = null;
        AnimacionMenuTamano = 0;
        AnimaMenuXPosInicial = 0;
        AnimaMenuYPosInicial = 0;

        publicContext = context;
        this.myParent = myParent;

        // Registers this panel for its own surface created, changed and destroyed callbacks.
        // Without this the SurfaceHolder.Callback methods are never invoked.
        getHolder().addCallback(this);
        setFocusable(true);
        // The argument is taken as Paint flags, not as a color, so the paint does not start out
        // blue.
        mainPaint = new Paint(Color.BLUE);
        publicState = 0;
        // The in-game background is decoded again on every construction, separately from the
        // shared static copy. The two bitmaps are distinct objects even though they come from the
        // same drawable.
        TheBackInGame = BitmapFactory.decodeResource(getResources(), R.drawable.landscape);
        // Skips a second decode of the shared landscape when an earlier panel has already loaded
        // it.
        if (TheBackLandscape==null) {
            TheBackLandscape = BitmapFactory.decodeResource(getResources(), R.drawable.landscape);
        }
        //initial setList and type list respectively
        initializeImageListAndType();
        //initialize to read the value 'sound'
        publicSound = readSoundValue();
        //readValueDifficulty
        publicDifficulty=readDifficultyValue();
        //readPreviewValue
        publicPreview=readPreviewValue();
        //read background value
        publicFondo=readFondoValue();
        // Runs after the difficulty, preview and background values have been read. Any step that
        // depends on those settings must stay below the reads.
        AsignaBloques();
        //SoundBrowse
        initializeSoundBrowse();
        // SurfaceView sets will-not-draw by default, so onDraw would not be called. Clearing the
        // flag lets invalidate() trigger normal drawing.
        setWillNotDraw(false);

        initializeTimeList();
    }//end of constructor

    /**
     * Saves state only when publicState is 1 or 7. In every other state a pause saves nothing.
     */
    public void MakeCaseForPause(){
        if (this.publicState == 1 || this.publicState == 7){
            // The ManageDataForPause helper is created lazily on the first qualifying pause and
            // then reused by later pauses.
            if (this.myMDFP==null){
                this.myMDFP = new ManageDataForPause(this);
            }
            this.myMDFP.SaveData();
        }
    }

}//end of class
