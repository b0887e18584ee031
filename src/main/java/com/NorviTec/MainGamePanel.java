package com.NorviTec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

/**
 * The panel is the SurfaceView that draws the game, and it receives the surface lifecycle
 * callbacks through SurfaceHolder.Callback. Its fields are shared state that the game's other
 * classes read and write directly, so renaming or retyping one affects every class that touches
 * it.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback 
{

	//MY GLOBAL VARIABLES
	public PreviousActivity myParent=null;
	
	public Context publicContext = null;
	/**
	 * Starts at 0, so any code that branches on the state sees state 0 until something assigns
	 * another value.
	 */
	public int publicState=0;
    public long publicTime = 0;
    public long publicLastTime = 0;
    public int publicType = 0;
    public int publicFondo;
    /**
     * Tells other code whether the preview thread is running. Keep it in step with MyPreviewThread
     * so a second thread is not started while one is already running.
     */
    public boolean runningPreviewThread = false; // true = the preview thread is running
	
	public int publicNumColumns;
	public int publicNumRows;
	public GeneraImagenes MiGeneraImagenes=null;
	public int globalTurned=0;
	public Block publicTurningBlock=null;
	public BlockController MyBlockController;
	
	// The pause
	public Pause myPause=null;
	
	// Game over stars
	public CountDownTimer CDT;
	/**
	 * Unlike NumSeconds below, this counts time in nanoseconds. Convert between the two units
	 * explicitly instead of mixing them.
	 */
	public long NumNanoseconds;
	public int NumSeconds;
	public int StarsDelta;
	public int StarsY;
	public int StarSize;
	public boolean CDTFlag;
	public boolean MATFlag;
	public String timer;
	
	// The main Menu related
	public int PERCENT_TITLE_SIZE_PARADA;
	public int PERCENT_TITLE_SIZE_ACOSTADA;
	public int TitleSize;
	public int publicChoosenGame;
	public int publicPreview;
	public MenuXY myMenuXY=null;
	
	// The BestScores
	public MenuXYBestResults myMenuXYBestResults=null;
	
	// For the game and choose level
	public MenuXYResults myMenuXYResults=null;	
	public MenuXYChooseMenu myMenuXYChooseMenu=null;
	
	// Menu easy - hard
	public MenuXYDifficultType myMenuXYDifficultType=null;
	
	// GameType
	public MenuXYGameType myMenuXYGameType=null; 	
	
	// Intermedial Results between Games Levels
	public MenuXYInterLevel myMenuXYInterLevel=null;
	
	// Managing game was paused, and save data
	public ManageDataForPause myMDFP;
	
	// Saved Menu Background image
	public Bitmap savedAreaMainMenu=null;
	
	// The background image used in the Menu
	public Bitmap TheTitleImage=null;	
	// The background image used in the Game
	public Bitmap TheBackInGame=null;

	// The background Image used in the OneResult class
	public static Bitmap TheBackLandscape=null;
	
	public Bitmap TheTitleResult; 
	
	public GeneraGlobos MiGeneraGlobos=null;
	
	
	// AnimaTitleResult
	public boolean TitleResultAnimaRunning;
	public Bitmap TitleResultAnimaImage;
	public Rect TitleResultAnimaRect;
	public int TitleResultAnimaOrigin;
	public Paint TitleResultAnimaPaint; 
	public int TitleResultAnimaCount;
	public boolean TitleResultAnimaJustPassed;
	public int TitleResultAnimaCount2, TitleResultAnimaCount2Delta;
	public CountDownTimerDropIn TitleResultAnima;

	 // for vibrator
	 Vibrator vibrator;

	
	public String ESTANDAR_BEST_RESULT_TEXT="999.9 2013-06-14 20:00:00";
		 
	public String ESTANDAR_RESULT_TEXT="99 Segundos";
	
	public String ESTANDARD_TEXT_VERY_EASY;
	public String ESTANDARD_TEXT_EASY;
	public String ESTANDARD_TEXT_HARD; 
	public String ESTANDARD_TEXT_POINTS;
	public String ESTANDARD_POINT_TEXT;
	public String ESTANDAR_TEXT_TRAIL_SECONDS;
	public String ESTANDAR_INTER_LEVEL_TEXT;
	public String ESTANDAR_INTER_LEVEL_POINTS;
	public boolean publicSound;
	public Bitmap SoundYes;
	public Bitmap SoundNot;
	
	// Keep track of images label and stars
	public ArrayList<Integer> ImageList;
	public ArrayList<Integer> ImageType;
	public ArrayList<Integer> ImageDeprecated;
	public ArrayList<Integer> ImageCrashSound;
	
	public ArrayList<Imagen> ListaImagenes;	
	public ArrayList<Integer> ListaImagenesGlobos;
	public ArrayList<Integer> ListaImagenesGlobosExplotado;
	public ArrayList<Integer> ListaImagenesEstrellas;
	public ArrayList<Integer> ListaImagenesDots;
	
	// Para representar los globos
	public ArrayList<Globo> ListaGlobos;
	
	/**
	 * This field is final with no initializer. Java therefore requires every constructor to assign
	 * it exactly once, and it cannot be changed after construction.
	 */
	public final int NUM_IMAGES;
	
	public int heightScreen;
	public int widthScreen;
	public int heightFixScreen;
	public int BACK_YSIZE;
	public int BACK_XSIZE;
	
	public int publicNumPoints;
	public int publicDifficulty;
	public int publicGameType;
	public int publicGameLevel;
	public boolean DialogDelete;
	
	
	public float ResultDelta;
	public MyDialogBox MyMyDialogBox=null;
	public int cardWidth;
	public int cardHeight; 
	public int ResultAccum; // the Score
	public int ResultPoints;
	float localXPosResult;

	/**
	 * The pool is private, so only this class can play its sounds. The int IDs below mean nothing
	 * outside this pool.
	 */
	private SoundPool soundPool;
	
	/**
	 * These hold sound IDs returned by the pool. An int field defaults to 0 until a sound is
	 * loaded into it.
	 */
	private int soundID1;
	private int soundID2;
	private int soundID3;
	private int soundID4;		
	private int soundID5;
	private int soundID6;		
	
	private int GlassSound;
	private int MetalSound;		
	private int OrganicSound;
	private int PlasticSound;
	
	
	/**
	 * Fixed capacity of 99 entries. An index of 99 or more throws ArrayIndexOutOfBoundsException,
	 * and the array never grows.
	 */
	public int[] soundsToPlay=new int[99];
	
    public Bitmap savedArea=null;
    public Results OneResult=null; // the Result Layout
    
    // for the threads
    public PreviewThread MyPreviewThread=null;
    public Paint mainPaint=null;
    /**
     * Holds a touch event so other code can read it later. Code that reads it must allow for null,
     * since it starts as null.
     */
    public MotionEvent concurrentEvent=null;

    public Rect dirty=null;
    
    // used for the BlockController 
    public int MIN_X_SPACE=40;  // space blocks (Horizontal padding)
    public int MIN_Y_SPACE=40;
    
    Paint textPaintItemResult=null;
    Typeface typefaceResult=null;
    
    
    /**
     * These fields are package-private, unlike most fields here, so only classes in
     * com.NorviTec can reach them.
     */
    int NUM_MAX_CARDS;
    int NUM_MAX_CARDS_FINAL;
    
    public int MAX_SECONDS;
    
    public int NUM_SECONDS_MENU_ANIMATION;
    
    public ArrayList<Integer> TimeList;
    public ArrayList<Double> PreviewTimeList;
    public long LastTime;
    
    public Bitmap Campana;
    public Bitmap CampanaRotada;
    
    
    /**
     * A boolean field defaults to false, so this timer flag starts cleared.
     */
    public boolean MasterFlagTimer;

    
    // Animations
    public boolean DeThreadrunning;
    public long DeThreadNewTime;
    public long DeThreadLastTime;
    public boolean DeThreadLBanPar;
    public int INCREMENT_PAIRED;
    public Rect RectAnimaPar1;
    public Bitmap ImageAnimaPar1;
    public Block BlockAnimaPar1;
    public Rect RectAnimaPar2;
    public	Bitmap ImageAnimaPar2;
    public Block BlockAnimaPar2;
    public boolean AnimacionParBandera;
    public int AnimaParDelta;
    public CountDownTimerDropIn AnimacionPar;
    
    // The animation
    public CountDownTimerDropIn Anima;
    public ImageAnimationClass AnimaImage;
    public ImageAnimationClass AnimaImageReverse;
    
    public int AnimaSize;// the size of the AnimaRect
    public float AnimaX;
    public int AnimaY;
    public float AnimaXReverse;
    public int AnimaYReverse;
    
    // These are to keep the state of each one of the images
    public int AnimaImageStatus=0;
    public int AnimaImageReverseStatus=0;
    
    public boolean AnimaTitleRunning;
    public int AnimaTitleX;
    public int AnimaTitleXSize;
    public float AnimaTitleDelta;
    public int AnimaTitleDirection;
    public Paint PaintTitle;
    public float AnimaXDelta;
    public boolean AnimaRunning; // used to manage all the animations
    public boolean AnimaAndJustStarsRunning;
    public Rect AnimaTitleRect;
    
    
    public	Rect RSun;
    public Rect RSunReverse;
    public Bitmap StarImage; // The golden Star
    public float Star1X;
    public float Star2X;
    public float Star3X;
    public float StarXDelta=0;
    Paint PaintStar;
    public int StarCicle;
    
    public Rect RStar1;
    public Rect RStar2;
    public Rect RStar3;
	
	public int CampanaRotacion=0;
	public int CampanaSentido;
	public boolean CampanaRunning=false;
	
	public Rect CampanaRect;
	 
	public CountDownTimerDropIn Stars;
	public CountDownTimerDropIn CDTResult;
	
	public int PublicNumSecondsTrail;
    
    boolean BotonPlayRunning;
    public CountDownTimerDropIn BotonPlay;
    
    /**
     * These are boxed Boolean fields, so they start as null rather than false. Reading them in an
     * if statement or with ! before they are assigned throws NullPointerException.
     */
    Boolean BotonPlayCiclosEsperaBan;
    Boolean BotonPlayDirection;
    Paint BotonPlayPaint;
    
    Bitmap BotonPlayImage1;
    Rect BotonPlayRect1;
   
    // Sizes of the BotonPlay
    int BotonPlaySizeX1;
    int BotonPlaySizeY1;
    // initial point drawing
    int BotonPlayX1;
    int BotonPlayY1;
    int BotonPlayLimitIncrease1;
    int BotonPlayLimitDecrease1;
    int BotonPlayVueltas;
    int BotonPlayDelta;
    
    int BotonPlayCiclosEsperaNum;
    
   	/**
   	 * The CountDownTimerDropIn fields start as null. Check each one for null before cancelling it
   	 * or starting it.
   	 */
   	public boolean CDTFlagResult;
	public CountDownTimerDropIn InterLevelAnima;
	
	
	public boolean TimerPaintResult;
	

    public boolean AnimacionGameTypeRunning;
    public int AnimaGameTypeXPosInicial;
    public int AnimaGameTypeYPosInicial; 
    public Bitmap AnimacionGameTypeImagen;
    public int AnimacionGameTypeTamano;
    public Rect AnimacionGameTypeRect;

    public float AnimacionGameTypeDelta;
    
    public boolean AnimacionChooseMenuRunning;
    public int AnimaChooseMenuXPosInicial;
    public int AnimaChooseMenuYPosInicial; 
    public Bitmap AnimacionChooseMenuImagen;
    public int AnimacionChooseMenuTamano;
    public Rect AnimacionChooseMenuRect;
    public float AnimacionChooseMenuDelta;
    public CountDownTimerDropIn AnimacionChooseMenu;
    
    public boolean AnimacionDifficultTypeRunning;
    public int AnimaDifficultTypeXPosInicial;
    public int AnimaDifficultTypeYPosInicial; 
    public Bitmap AnimacionDifficultTypeImagen;
    public int AnimacionDifficultTypeTamano;
    public Rect AnimacionDifficultTypeRect;
    public float AnimacionDifficultTypeDelta;
    public CountDownTimerDropIn AnimacionDifficultType;
    
    /* Globos */
    public boolean AnimaGlobosRunning=false;
    public float AnimaGlobosDelta;
    public CountDownTimerDropIn AnimaGlobos;
    public float AnimaImagenesDelta;
    
    public Paint GlobalUltimosPuntosPaint=null;
    
    // Show the last points on the screen
    public  int GlobalUltimosPuntos=0;
    public  int GlobalUltimosPuntosX;
    public int GlobalUltimosPuntosY;
    
    public int NUM_SECONDS_INTERLEVEL_ANIMATION;
    public int InterLevelAnimaCount;
    public Paint InterLevelAnimaPaint;
	public Bitmap InterLevelAnimaImage;
	public int InterLevelAnimaOrigin;
	public Rect InterLevelAnimaRect;
	public boolean InterLevelAnimaRunning;

	 public int AnimaNumImage;
	 public int AnimaNumImageReverse;
	 
	public CountDownTimerDropIn Voltea;
	public boolean VolteaRunning=false;
	public int NumCyclesToShowVoltea;
	public boolean FinalizeVoltea;
	public Canvas CanvasVoltea;
	
	public CountDownTimerDropIn AnimacionBestResults;
	public CountDownTimer MAT; 
	public Bitmap MATImage;
	public CountDownTimerDropIn GameTypeAnima;
	public CountDownTimerDropIn GameTypeAnima2;
	public CountDownTimerDropIn GameDifficultTypeAnima;

	public boolean GameTypeAnimaRunning2=false;
	
	public Bitmap GameTypeAnimaImage1;
	
	
	public Bitmap GameTypeAnimaImage2;
	public Rect GameTypeAnimaRect1;
	public Rect GameTypeAnimaRect2;
	public Rect GameTypeAnimaRect21;
	public Rect GameTypeAnimaRect22;
	public int GameTypeAnimaX21;
	public int GameTypeAnimaY21;
	public int GameTypeAnimaX22;
	public int GameTypeAnimaY22;
	public int GameTypeAnimaDelta2;
	public Paint GameTypeAnimaPaint;
	public float GameTypeAnimaDelta;
	
	
	public boolean GameTypeAnima2Direction;
	public int GameTypeAnimaXY21LimitDecrease;
	public int GameTypeAnimaXY21LimitIncrease;
	public int GameTypeAnimaXY22LimitDecrease;
	public int GameTypeAnimaXY22LimitIncrease;
	
	public int GameTypeAnima2Vueltas;
	public int GameTypeAnima21XSize;
	public int GameTypeAnima21YSize;
	public int GameTypeAnima22XSize;
	public int GameTypeAnima22YSize;
	
	
	/// Images and colors and words ///
	public boolean DifficultTypeRunning=false;
	 public Paint DifficultTypePain; 
	 public int DifficultTypeDelta;
	 public int DifficultTypeX1;
	 public int DifficultTypeX2;
	 public int DifficultTypeX3;

	 public int DifficultTypeY1;
	 public int DifficultTypeY2;
	 public int DifficultTypeY3;

	 
	 public int	NUM_SECONDS_DIFFICULTTYPE_ANIMATION;
	 
	 
	 
	 /**
	  * When this is false, the difficulty-type animation is decreasing. The limit fields below
	  * hold the bounds for each of the three items.
	  */
	 public boolean DifficultTypeDirection; // false = decrease
	 public int DifficultTypeLimitIncrease1;
	 public int DifficultTypeLimitIncrease2;
	 public int DifficultTypeLimitIncrease3;
	 
	 public int DifficultTypeLimitDecrease1;
	 public int DifficultTypeLimitDecrease2;
	 public int DifficultTypeLimitDecrease3; 
	 
	 public int DifficultTypeVueltass;
	 
	 public int DifficultTypeSizeX1;
	 public int DifficultTypeSizeX2;
	 public int DifficultTypeSizeX3;

	 public int DifficultTypeSizeY1;
	 public int DifficultTypeSizeY2;
	 public int DifficultTypeSizeY3;
	 
	 Bitmap TheItem1DT;
	 Bitmap TheItem2DT;
	 Bitmap TheItem3DT;
     
     public CountDownTimerDropIn DifficultType;
    public Bitmap DifficultTypeImage1;
	public Rect DifficultTypeRect1;
	public Bitmap DifficultTypeImage2;
	public Rect DifficultTypeRect2;
	public Bitmap DifficultTypeImage3;
	public Rect DifficultTypeRect3;
	
	Bitmap MyBitMapTurned;
	public Bitmap MyBitMapTurnedYa;
	
	
	/* Animacion inter Dificultad */
	public int GameDifficultTypeAnimaCount1;
	public int GameDifficultTypeAnimaCount2;
	public float GameDifficultTypeAnimaDelta;
	public int NUM_SECONDS_GAMEDIFFICULTTYPE_ANIMATION;
	public boolean GameDifficultTypeAnimaRunning;
	
	public Bitmap GameDifficultTypeAnimaImage1;
	public Bitmap GameDifficultTypeAnimaImage2;
	 public Paint GameDifficultTypeAnimaPaint; 
	
	public Rect GameDifficultTypeAnimaRect1;
	public Rect GameDifficultTypeAnimaRect2;
	
	// The class variables, used for cut the bitmaps
	 public int SentidoCambioTamano;
	 public int PuntosCambioTamano;
	 public int TurnoCambioTamano;
	 public int LimiteCambioTamano;
	
	 Bitmap MyBitMapTurned0;
	 Bitmap MyBitMapTurned1;
	 Bitmap MyBitMapTurned2;
	
	 public String publicLanguage4;
	 
	 Bitmap MyBitMapTurned3;
	
	
	/* ANIMACION DOTS */
	public boolean AnimaDotsRunning=false;
    public float AnimaDotsDelta;
    public CountDownTimerDropIn AnimaDots;
    
    /*ANIMACION MAIN MENU*/
    public boolean AnimacionMenuRunning;
    public int AnimaMenuXPosInicial;
    public int AnimaMenuYPosInicial;
    public int AnimacionMenuTamano;
    public Bitmap AnimacionMenuImagen;
    public Rect AnimacionMenuRect;
    public float AnimacionMenuDelta;
    public CountDownTimerDropIn AnimacionMenu;
    
    /* ANIMACION INTER LEVEL*/
    public boolean AnimacionInterLevelRunning;
    public int AnimaInterLevelXPosInicial;
    public int AnimaInterLevelYPosInicial;
    public int AnimacionInterLevelTamano;
    public Bitmap AnimacionInterLevelImagen;
    public Rect AnimacionInterLevelRect;
    public float AnimacionInterLevelDelta;
    public CountDownTimerDropIn AnimacionInterLevel;
    
    
    public boolean AnimacionBestResultsRunning;
    public int AnimaBestResultsXPosInicial;
    public int AnimaBestResultsYPosInicial;
    public int AnimacionBestResultsTamano;
    public Bitmap AnimacionBestResultsImagen;
    public Rect AnimacionBestResultsRect;
    public float AnimacionBestResultsDelta;
    public CountDownTimerDropIn AnimacionGameType;
    
    public int NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION;
    
    public boolean GameTypeAnimaRunning;
    public int GameTypeAnimaCount1;
    public int GameTypeAnimaCount2;
    public Paint GameTypeAnimaPaintTitle;
    public Bitmap GameTypeAnimaImage21;
	public Bitmap GameTypeAnimaImage22;
	public int NUM_SECONDS_GAMETYPE_TITLE_ANIMATION;


  public CountDownTimerDropIn CampanaAnima;
   
  /**
   * This field starts as false. NUM_MAX_SAFE_EXIT is package-private and starts at 0 until it is
   * assigned.
   */
  public boolean SafeManage;
  int NUM_MAX_SAFE_EXIT;
  public boolean StarsRunning=false;
	
}
