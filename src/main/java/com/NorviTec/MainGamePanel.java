package com.NorviTec;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint.Align;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * The panel is the SurfaceView that draws the game, and it receives the surface lifecycle
 * callbacks through SurfaceHolder.Callback. Its fields are shared state that the game's other
 * classes read and write directly, so renaming or retyping one affects every class that touches
 * it.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback 
{

	//MY GLOBAL VARIABLES
	/*Parent, and what to do*/
	public PreviousActivity myParent = null;
	
	public Context publicContext = null;
	/**
	 * Starts at 0, so any code that branches on the state sees state 0 until something assigns
	 * another value.
	 */
	// All the different variables
	/**
	 * publicState 1 means the game is running; the flip timer paints only in that state.
	 */
	/**
	 * ProcesaSoloBotonPlay treats 0 as the menu and stops the Play animation for any other value.
	 */
	public int publicState = 0; // 0 = menu	//1=Running // Es el estado actual del juego, 0 = Menu
    public long publicTime = 0;
    public long publicLastTime = 0;
    public int publicType = 0; // 0 = "Movil" // es la opcion que tenemos para seleccionar el tipo de memoria que se va a utilizar en el ejercicio
    /**
     * Overwritten in the constructor by the saved background choice.
     */
    public int publicFondo = 0;									//Para Fondo Seleccionado del Menu
    /**
     * Tells other code whether the preview thread is running. Keep it in step with MyPreviewThread
     * so a second thread is not started while one is already running.
     */
    public boolean runningPreviewThread = false; // true = the preview thread is running
	
	public int publicNumColumns;
	public int publicNumRows;
	public GeneraImagenes MiGeneraImagenes = null; // Para generar los arreglos de imagenes para su animación					//Objeto que genera imagenes
	public int globalTurned = 0;	//Current turned
	public Block publicTurningBlock = null;
	public BlockController MyBlockController;
	
	// The pause
	public Pause myPause = null;
	
	// Game over stars
	public CountDownTimer CDT = null;
	/**
	 * Unlike NumSeconds below, this counts time in nanoseconds. Convert between the two units
	 * explicitly instead of mixing them.
	 */
	public long NumNanoseconds;
	public int NumSeconds = 0;
	public int StarsDelta;
	public int StarsY;            // Y axis Coord
	public int StarSize;            // Star PNG Size
	public boolean CDTFlag = false;
	public boolean MATFlag = false;
	public String timer = "";
	
	// The main Menu related
	/**
     * Title size as a percentage of the screen: 5 in portrait and 8 in landscape.
     */
	public int PERCENT_TITLE_SIZE_PARADA = 5;
	public int PERCENT_TITLE_SIZE_ACOSTADA = 8;
	public int TitleSize;
	//Defines which kind of puzzle was choosen
	public int publicChoosenGame;
	/**
     * Overwritten in the constructor by the saved preview setting.
     */
	public int publicPreview = 1;									//1 when the preview feature is On
	// 1 = "Tablet"
	  // 2 = "Movil HDPI"
	  // 3 = "Movil HDPI kindle"
	  // 4 = "Tablet HDPI"
	  // 5 = "Tablet HDPI kindle"
	/*Holds all the items size and place in the screen*/
	public MenuXY myMenuXY = null;
	
	// The BestScores
	public MenuXYBestResults myMenuXYBestResults = null;
	
	// For the game and choose level
	public MenuXYResults myMenuXYResults = null;	
	//Defines the position of the menu items, constains the soundpool, etc.
	public MenuXYChooseMenu myMenuXYChooseMenu = null;
	
	// Menu easy - hard
	public MenuXYDifficultType myMenuXYDifficultType = null;
	
	// GameType
	public MenuXYGameType myMenuXYGameType = null; 	
	
	// Intermedial Results between Games Levels
	public MenuXYInterLevel myMenuXYInterLevel = null;
	
	// Managing game was paused, and save data
	public ManageDataForPause myMDFP;
	
	// Saved Menu Background image
	public Bitmap savedAreaMainMenu = null;
	
	// The background image used in the Menu
	public Bitmap TheTitleImage = null;	
	// The background image used in the Game
	public Bitmap TheBackInGame = null;

	// The background Image used in the OneResult class
	/**
     * Static, so the first decoded landscape is shared by every panel instance and kept for the
     * life of the process. The constructor decodes it only while it is still null.
     */
	/**
     * Shared by all instances and drawn stretched over the whole screen, so it must be loaded
     * before initializeMenu runs with a canvas.
     */
	/*Background photo*/
	public static Bitmap TheBackLandscape = null;
	
	public Bitmap TheTitleResult = null; 
	
	public GeneraGlobos MiGeneraGlobos = null; // Para generar los globos para animación
	
	
	// AnimaTitleResult
	public boolean TitleResultAnimaRunning = false;
	public Bitmap TitleResultAnimaImage;
	public Rect TitleResultAnimaRect;
	public int TitleResultAnimaOrigin = 0;
	public Paint TitleResultAnimaPaint; 
	public int TitleResultAnimaCount = 0;
	public boolean TitleResultAnimaJustPassed = false;
	public int TitleResultAnimaCount2 = 0, TitleResultAnimaCount2Delta = 7;
	public CountDownTimerDropIn TitleResultAnima;

	 // for vibrator
	 Vibrator vibrator;

	
	public String ESTANDAR_BEST_RESULT_TEXT = "999.9 2013-06-14 20:00:00";
		 
	public String ESTANDAR_RESULT_TEXT = "99 Segundos";
	
	public String ESTANDARD_TEXT_VERY_EASY = "MUY FACIL";//VERY EASY
	public String ESTANDARD_TEXT_EASY = "FACIL";//EASY
	public String ESTANDARD_TEXT_HARD = "DIFICIL";//HARD 
	public String ESTANDARD_TEXT_POINTS = "POR PUNTOS";//BY POINTS
	/**
     * Sample text, probably used to size the points label. Its length matters more than the number
     * it shows.
     */
	public String ESTANDARD_POINT_TEXT = "99 Puntos";
	/**
     * Sample text of the same kind, for the accumulated-seconds label.
     */
	public String ESTANDAR_TEXT_TRAIL_SECONDS = "Segundos acumulados 99";
	/**
     * Sample text of the same kind, for the inter-level title.
     */
	public String ESTANDAR_INTER_LEVEL_TEXT = "Nivel 1";
	/**
     * Sample text of the same kind, for the inter-level points label.
     */
	public String ESTANDAR_INTER_LEVEL_POINTS = "9 PUNTOS";
	/**
     * true means sound on. The constructor overwrites this with the saved value.
     */
	//Sound and animation flags
	public boolean publicSound = true;//sound off or sound on								//True Se tiene activado el sonido
	public Bitmap SoundYes = null;
	public Bitmap SoundNot = null;
	
	// Keep track of images label and stars
	/**
     * Position 0 is a placeholder added first, so real entries start at 1. Any code that reads
     * this list by pointer has to skip index 0.
     */
	public ArrayList<Integer> ImageList = new ArrayList<>();  //holds the integer ids of the resources images to be displayed
	/**
     * Read at the same pointer as ImageList, so the value added at position n here belongs to the
     * image added at position n there. Inserting or removing an entry in only one of the lists
     * shifts every later pairing.
     */
	public ArrayList<Integer> ImageType = new ArrayList<>();  //holds the integer ids of the type of icon each image is.
	/**
     * 1 marks an entry to be left out and 0 an entry still in play. It is read at the same pointer
     * as ImageList and ImageType.
     */
	public ArrayList<Integer> ImageDeprecated = new ArrayList<>();  //this list will flag an image if it has been removed
	public ArrayList<Integer> ImageCrashSound = new ArrayList<>();
	
	//AnimaImagenes
	public ArrayList<Imagen> ListaImagenes; // Lista que controla los arreglos de imagenes que se generaran para animarlos	
	/**
     * Like the other lists, this one starts with a placeholder at index 0, so the five balloon
     * images sit at 1 through 5.
     */
	public ArrayList<Integer> ListaImagenesGlobos;  //list of balloon images
	/**
     * This list only gets its index-0 placeholder here. Nothing else is added to it in this
     * method.
     */
	public ArrayList<Integer> ListaImagenesGlobosExplotado;
	/**
     * After the placeholder, this list holds a single star image at index 1.
     */
	public ArrayList<Integer> ListaImagenesEstrellas;  //stars images
	/**
     * After the placeholder, this list holds a single dot pattern image at index 1.
     */
	public ArrayList<Integer> ListaImagenesDots; // Lista que contiene las referencias a todas las imagenes que se utilizaran en las animaciones de los punticos
	
	// Para representar los globos
	public ArrayList<Globo> ListaGlobos; // Lista que controlara los globos que estaran flotando por medio de animaciones
	
	public final int NUM_IMAGES = 458;
	
	/* -GENERAL USE- */
	public int heightScreen;
	//Four variables for Animation
	/*Size of the phone screen*/
	public int widthScreen;
	public int heightFixScreen;
	/**
     * Background size in pixels is 450 x 325, so the width-to-height ratio is about 1.38.
     */
	public int BACK_YSIZE = 325;
	public int BACK_XSIZE = 450;
	
	//Defines the current number of points
	public int publicNumPoints = 0;
	/**
     * Overwritten in the constructor by the saved difficulty.
     */
	//Defines the difficulty
	public int publicDifficulty = 1; // Va de 0 a 3
	//Defines the type of game mode
	/**
	 * 0 leads to the game result screen at the end of a level, any other value to the inter level
	 * screen.
	 */
	public int publicGameType = 0;	//0=GameResult, otherwise InterLevel
	//Defines the current level
	public int publicGameLevel = 0; // Particularmente para saber en que nivel estoy en el modo por timer
	public boolean DialogDelete = false; // Para conocer si hay un dialogo para borrar resultados en pantalla
	
	
	public float ResultDelta;
	public MyDialogBox MyMyDialogBox = null;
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
	public int[] soundsToPlay = new int[99];
	
    public Bitmap savedArea = null;
    public Results OneResult = null; // the Result Layout
    
    // for the threads
    public PreviewThread MyPreviewThread = null;
    public Paint mainPaint = null;
    /**
     * Holds a touch event so other code can read it later. Code that reads it must allow for null,
     * since it starts as null.
     */
    public MotionEvent concurrentEvent = null;

    public Rect dirty = null;
    
    // used for the BlockController 
    public int MIN_X_SPACE = 40;  // space blocks (Horizontal padding)
    public int MIN_Y_SPACE = 40;
    
    Paint textPaintItemResult = null;
    Typeface typefaceResult = null;
    
    
    /**
     * These fields are package-private, unlike most fields here, so only classes in
     * com.NorviTec can reach them.
     */
    int NUM_MAX_CARDS = 23;
    int NUM_MAX_CARDS_FINAL = 28;
    
    /**
     * Upper limit of the timer in seconds: 60 * 10 = 600, which is ten minutes.
     */
    public int MAX_SECONDS = 60*10;
    
    public int NUM_SECONDS_MENU_ANIMATION = 40;        // Seconds of Animation
    
    public ArrayList<Integer> TimeList = new ArrayList<>();
    public ArrayList<Double> PreviewTimeList = new ArrayList<>();
    /**
	 * Timestamp from System.nanoTime() that the SafeManage checks measure against, so it must use
	 * the same clock.
	 */
    public long LastTime = 0;
    
    public Bitmap Campana = null;
    public Bitmap CampanaRotada = null;
    
    
    /**
     * A boolean field defaults to false, so this timer flag starts cleared.
     */
    public boolean MasterFlagTimer = false;

    
    // Animations
    public boolean DeThreadrunning = false;
    public long DeThreadNewTime;
    public long DeThreadLastTime;
    public boolean DeThreadLBanPar = false;
    /**
     * Points added for each matched pair. For example, three pairs give 3 * 10 = 30 points.
     */
    public int INCREMENT_PAIRED = 10;
    public Rect RectAnimaPar1;
    public Bitmap ImageAnimaPar1;
    public Block BlockAnimaPar1;
    public Rect RectAnimaPar2;
    public	Bitmap ImageAnimaPar2;
    public Block BlockAnimaPar2;
    public boolean AnimacionParBandera = false;
    public int AnimaParDelta = 0;
    public CountDownTimerDropIn AnimacionPar;
    
    // The animation
    public CountDownTimerDropIn Anima = null;
    public ImageAnimationClass AnimaImage;
    public ImageAnimationClass AnimaImageReverse;
    
    public int AnimaSize;// the size of the AnimaRect
    public float AnimaX;
    public int AnimaY;
    public float AnimaXReverse;        // Delta of movement and X axis Coords
    public int AnimaYReverse;        // Y axis Coord
    
    // These are to keep the state of each one of the images
    public int AnimaImageStatus = 0;
    public int AnimaImageReverseStatus = 0;
    
    public boolean AnimaTitleRunning = false;
    public int AnimaTitleX = 0;
    public int AnimaTitleXSize;
    public float AnimaTitleDelta = 0;
    public int AnimaTitleDirection = 0;
    public Paint PaintTitle = null;
    public float AnimaXDelta = 0;
    //Animación DiffType
    public boolean AnimaRunning = false; // used to manage all the animations
    public boolean AnimaAndJustStarsRunning = false;
    public Rect AnimaTitleRect;
    
    
    public	Rect RSun;
    public Rect RSunReverse;
    public Bitmap StarImage; // The golden Star
    public float Star1X;
    public float Star2X;
    public float Star3X;        // Final Stars Coordinates
    public float StarXDelta = 0;        // Delta of movement
    Paint PaintStar = new Paint();
    public int StarCicle = 0;
    
    public Rect RStar1;
    public Rect RStar2;
    public Rect RStar3;
	
	public int CampanaRotacion = 0;
	public int CampanaSentido = 10;
	public boolean CampanaRunning = false;
	
	public Rect CampanaRect;
	 
	public CountDownTimerDropIn Stars = null;
	public CountDownTimerDropIn CDTResult = null;
	
	public int PublicNumSecondsTrail = 0;
    
    boolean BotonPlayRunning;
    public CountDownTimerDropIn BotonPlay; // Se realiza la animación del Boton Play durante el menu de inicio	
    
    /**
     * These are boxed Boolean fields, so they start as null rather than false. Reading them in an
     * if statement or with ! before they are assigned throws NullPointerException.
     */
    Boolean BotonPlayCiclosEsperaBan;
    Boolean BotonPlayDirection; // cuando es TRUE va reduciendo, cuando vacia en FALSE empieza a incrementar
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
   	public boolean CDTFlagResult = false;
	public CountDownTimerDropIn InterLevelAnima = null;
	
	
	public boolean TimerPaintResult = false;
	

    /**
	 * While true, manageGameType ignores every touch.
	 */
    public boolean AnimacionGameTypeRunning = false;
    public int AnimaGameTypeXPosInicial = 0;
    public int AnimaGameTypeYPosInicial = 0; 
    public Bitmap AnimacionGameTypeImagen = null;
    public int AnimacionGameTypeTamano = 0;
    public Rect AnimacionGameTypeRect = null;

    public float AnimacionGameTypeDelta = 0;
    
    public boolean AnimacionChooseMenuRunning = false;
    public int AnimaChooseMenuXPosInicial;
    public int AnimaChooseMenuYPosInicial; 
    public Bitmap AnimacionChooseMenuImagen;
    public int AnimacionChooseMenuTamano;
    public Rect AnimacionChooseMenuRect = null;
    public float AnimacionChooseMenuDelta;
    public CountDownTimerDropIn AnimacionChooseMenu;
    
    /**
	 * While true, manageDifficultType ignores every touch.
	 */
    public boolean AnimacionDifficultTypeRunning;
    public int AnimaDifficultTypeXPosInicial;
    public int AnimaDifficultTypeYPosInicial; 
    public Bitmap AnimacionDifficultTypeImagen;
    public int AnimacionDifficultTypeTamano;
    public Rect AnimacionDifficultTypeRect;
    public float AnimacionDifficultTypeDelta;
    public CountDownTimerDropIn AnimacionDifficultType;
    
    /* Globos */
    public boolean AnimaGlobosRunning = false;
    public float AnimaGlobosDelta; // Determina el Delta para los Globos para la animación
    //AnimaGlobos
    public CountDownTimerDropIn AnimaGlobos;
    public float AnimaImagenesDelta; // Determina el Delta para las imagenes
    
    public Paint GlobalUltimosPuntosPaint = null;
    
    // Show the last points on the screen
    // Los puntos obtenidos en el ultimo resultado recibido
    public  int GlobalUltimosPuntos = 0;
    // Variables para detallar el x,y donde estan los puntos (en el re-draw)
    public  int GlobalUltimosPuntosX;
    public int GlobalUltimosPuntosY;
    
    public int NUM_SECONDS_INTERLEVEL_ANIMATION = 6;
    public int InterLevelAnimaCount = 0;
    public Paint InterLevelAnimaPaint = null;
	public Bitmap InterLevelAnimaImage;
	public int InterLevelAnimaOrigin;
	public Rect InterLevelAnimaRect;
	public boolean InterLevelAnimaRunning = false;

	 public int AnimaNumImage;
	 public int AnimaNumImageReverse;
	 
	public CountDownTimerDropIn Voltea;
	public boolean VolteaRunning = false;
	public int NumCyclesToShowVoltea = 0;
	public boolean FinalizeVoltea = false;
	public Canvas CanvasVoltea = null;
	
	public CountDownTimerDropIn AnimacionBestResults; // Corre la animacion de los resultados sin importar cual sea el tipo de memoria o dificultad
	public CountDownTimer MAT; 
	public Bitmap MATImage;
	public CountDownTimerDropIn GameTypeAnima = null;
	public CountDownTimerDropIn GameTypeAnima2;
	public CountDownTimerDropIn GameDifficultTypeAnima = null;

	public boolean GameTypeAnimaRunning2 = false;
	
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
	public Paint GameTypeAnimaPaint = null;
	public float GameTypeAnimaDelta = 0;
	
	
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
	/* == DIFFICULTTYPE == */
	public boolean DifficultTypeRunning = false;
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
	public int GameDifficultTypeAnimaCount1 = 0;
	public int GameDifficultTypeAnimaCount2 = 0;
	public float GameDifficultTypeAnimaDelta = 0;
	public int NUM_SECONDS_GAMEDIFFICULTTYPE_ANIMATION = 6;
	/* == GAMEDIFFICULTTYPE ANIMATION == */
	public boolean GameDifficultTypeAnimaRunning = false;
	
	public Bitmap GameDifficultTypeAnimaImage1;
	public Bitmap GameDifficultTypeAnimaImage2;
	 public Paint GameDifficultTypeAnimaPaint = null; 
	
	public Rect GameDifficultTypeAnimaRect1;
	public Rect GameDifficultTypeAnimaRect2;
	
	// The class variables, used for cut the bitmaps
	 public int SentidoCambioTamano = 0;
	 public int PuntosCambioTamano = 0;
	 public int TurnoCambioTamano = 0;
	 public int LimiteCambioTamano = 0;
	
	 Bitmap MyBitMapTurned0;
	 Bitmap MyBitMapTurned1;
	 Bitmap MyBitMapTurned2;
	
	 public String publicLanguage4 = "";
	 
	 Bitmap MyBitMapTurned3 = null;
	
	
	/* ANIMACION DOTS */
	public boolean AnimaDotsRunning = false; // Para saber si esta corriendo el Hilo (Thread) para la animación de puntos (Dots)
    public float AnimaDotsDelta; // Determina el Delta para los punticos para la animación
    public CountDownTimerDropIn AnimaDots; // Se encarga de realizar la secuencia de punticos que pasan en pantalla
    
    /*ANIMACION MAIN MENU*/
    public boolean AnimacionMenuRunning;					//Flag to determine if animation is running
    public int AnimaMenuXPosInicial;						//Initial position in X
    public int AnimaMenuYPosInicial;						//Initial position in Y
    public int AnimacionMenuTamano;						//Size of selected menu item
    public Bitmap AnimacionMenuImagen;
    public Rect AnimacionMenuRect;							//Rectangle containing the big item for animations
    public float AnimacionMenuDelta;						//Delta for resizing the big item for dropping in animation
    public CountDownTimerDropIn AnimacionMenu;					//Dropping animation
    
    /* ANIMACION INTER LEVEL*/
    //Interlevel animation
    public boolean AnimacionInterLevelRunning;
    public int AnimaInterLevelXPosInicial;
    public int AnimaInterLevelYPosInicial;
    public int AnimacionInterLevelTamano;
    public Bitmap AnimacionInterLevelImagen;
    public Rect AnimacionInterLevelRect;
    public float AnimacionInterLevelDelta;
    public CountDownTimerDropIn AnimacionInterLevel;
    
    
    public boolean AnimacionBestResultsRunning; // Para saber si esta corriendo el Thread (Hilo) para la animación del menu best results
    public int AnimaBestResultsXPosInicial;
    public int AnimaBestResultsYPosInicial;
    public int AnimacionBestResultsTamano;
    public Bitmap AnimacionBestResultsImagen;
    public Rect AnimacionBestResultsRect;
    public float AnimacionBestResultsDelta;
    public CountDownTimerDropIn AnimacionGameType;
    
    public int NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION = 3;
    
    public boolean GameTypeAnimaRunning = false;
    public int GameTypeAnimaCount1 = 0;
    public int GameTypeAnimaCount2 = 0;
    public Paint GameTypeAnimaPaintTitle;
    public Bitmap GameTypeAnimaImage21;
	public Bitmap GameTypeAnimaImage22;
	public int NUM_SECONDS_GAMETYPE_TITLE_ANIMATION;


  public CountDownTimerDropIn CampanaAnima;
   
  /**
   * This field starts as false. NUM_MAX_SAFE_EXIT is package-private and starts at 0 until it is
   * assigned.
   */
  //When set, menu presses arriving too soon after LastTime are ignored
  public boolean SafeManage = true;
  int NUM_MAX_SAFE_EXIT = 12000;
  public boolean StarsRunning = false;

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
	
	@Override
	protected void onDraw(Canvas canvas) {
		
		// Colorear a los 'elementos basicos'
		if(AnimacionMenuRunning && publicState == 0 && mainPaint != null && AnimacionMenuImagen != null && AnimacionMenuRect != null){
			
			canvas.drawBitmap(AnimacionMenuImagen, null, AnimacionMenuRect, mainPaint);
			
			// A colorear a los 'botones' faltantes:
			for(int i = 0; i < ListaImagenes.size(); i++){
				if(ListaImagenes.get(i).Visualizado && ListaImagenes.get(i).Recta != null){
					canvas.drawBitmap(ListaImagenes.get(i).Imagen, null, ListaImagenes.get(i).Recta, mainPaint);
				}
			}
		}
		
		// Dibuja el boton de la siguiente ventana
		if(BotonPlayRunning && BotonPlayRect1 != null && BotonPlayImage1 != null){

			// The rectangle is rebuilt from the position fields on every frame, so moving the
			// button only needs those fields changed.
			BotonPlayRect1.left = BotonPlayX1;
			BotonPlayRect1.top = BotonPlayY1;
			BotonPlayRect1.right = BotonPlayX1 + BotonPlaySizeX1;
			BotonPlayRect1.bottom = BotonPlayY1 + BotonPlaySizeY1;
			canvas.drawBitmap(BotonPlayImage1, null, BotonPlayRect1, BotonPlayPaint);
		}
			
		if(AnimaDotsRunning){

			for(int i = 0; i < ListaGlobos.size(); i++){
				if(ListaGlobos.get(i).Visualizado && ListaGlobos.get(i).Recta != null && ListaGlobos.get(i).Imagen != null) canvas.drawBitmap(ListaGlobos.get(i).Imagen, null, ListaGlobos.get(i).Recta, mainPaint);
			}
		}
		
		// Seleccion del tipo de dificultad
		if(DifficultTypeRunning && publicState == 8){

			DifficultTypeRect1.left = DifficultTypeX1;
			DifficultTypeRect1.top = DifficultTypeY1;
			DifficultTypeRect1.right = DifficultTypeX1 + DifficultTypeSizeX1;
			DifficultTypeRect1.bottom = DifficultTypeY1 + DifficultTypeSizeY1;
			canvas.drawBitmap(DifficultTypeImage1, null, DifficultTypeRect1, DifficultTypePain);
			DifficultTypeRect2.left = DifficultTypeX2;
			DifficultTypeRect2.top = DifficultTypeY2;
			DifficultTypeRect2.right = DifficultTypeX2 + DifficultTypeSizeX2;
			DifficultTypeRect2.bottom = DifficultTypeY2 + DifficultTypeSizeY2;
			canvas.drawBitmap(DifficultTypeImage2, null, DifficultTypeRect2, DifficultTypePain);
			DifficultTypeRect3.left = DifficultTypeX3;
			DifficultTypeRect3.top = DifficultTypeY3;
			DifficultTypeRect3.right = DifficultTypeX3 + DifficultTypeSizeX3;
			DifficultTypeRect3.bottom = DifficultTypeY3 + DifficultTypeSizeY3;
			canvas.drawBitmap(DifficultTypeImage3, null, DifficultTypeRect3, DifficultTypePain);
		}
		
		// Para animar el titulo del modo de juego
		if(GameTypeAnimaRunning2 && publicState == 6){
			GameTypeAnimaRect21.left = GameTypeAnimaX21;
			GameTypeAnimaRect21.top = GameTypeAnimaY21;
			GameTypeAnimaRect21.right = GameTypeAnimaX21 + GameTypeAnima21XSize;
			GameTypeAnimaRect21.bottom = GameTypeAnimaY21 + GameTypeAnima21YSize;
			canvas.drawBitmap(GameTypeAnimaImage21, null, GameTypeAnimaRect21, GameTypeAnimaPaintTitle);
			GameTypeAnimaRect22.left = GameTypeAnimaX22;
			GameTypeAnimaRect22.top = GameTypeAnimaY22;
			GameTypeAnimaRect22.right = GameTypeAnimaX22 + GameTypeAnima22XSize;
			GameTypeAnimaRect22.bottom = GameTypeAnimaY22 + GameTypeAnima22YSize;
			canvas.drawBitmap(GameTypeAnimaImage22, null, GameTypeAnimaRect22, GameTypeAnimaPaintTitle);
		}
		
		// Unlike the AnimaDotsRunning loop above, this one does not check Imagen for null.
		if(AnimaGlobosRunning){
			
			for(int i = 0; i < ListaGlobos.size(); i++){
				if(ListaGlobos.get(i).Visualizado && ListaGlobos.get(i).Recta != null){
					canvas.drawBitmap(ListaGlobos.get(i).Imagen, null, ListaGlobos.get(i).Recta, mainPaint);
				}
			}
		}
		
		// Colorear a los 'elementos basicos' para Best Scores
		if(AnimacionBestResultsRunning && publicState == 3 && mainPaint != null && AnimacionBestResultsImagen != null && AnimacionBestResultsRect != null){
			
			canvas.drawBitmap(AnimacionBestResultsImagen, null, AnimacionBestResultsRect, mainPaint);
			
			// A colorear a los 'botones' faltantes:
			for(int i = 0; i < ListaImagenes.size(); i++){
				if(ListaImagenes.get(i).Visualizado && ListaImagenes.get(i).Recta != null){
					canvas.drawBitmap(ListaImagenes.get(i).Imagen, null, ListaImagenes.get(i).Recta, mainPaint);
				}
			}
		}
		
		// Colorear a los 'elementos basicos' para 'nivel completo'
		if(AnimacionInterLevelRunning && publicState == 7 && mainPaint != null && AnimacionInterLevelImagen != null && AnimacionInterLevelRect != null){
			
			canvas.drawBitmap(AnimacionInterLevelImagen, null, AnimacionInterLevelRect, mainPaint);
			
			// A colorear a los 'botones' faltantes:
			for(int i = 0; i < ListaImagenes.size(); i++){
				if(ListaImagenes.get(i).Visualizado && ListaImagenes.get(i).Recta != null){
					canvas.drawBitmap(ListaImagenes.get(i).Imagen, null, ListaImagenes.get(i).Recta, mainPaint);
				}
			}
		}
		
		// Colorear a los selector de tipo de dificultad
		if(AnimacionDifficultTypeRunning && publicState == 8 && mainPaint != null && AnimacionDifficultTypeImagen != null && AnimacionDifficultTypeRect != null){

			canvas.drawBitmap(AnimacionDifficultTypeImagen, null, AnimacionDifficultTypeRect, mainPaint);
			
			// A colorear a los 'botones' faltantes:
			for(int i = 0; i < ListaImagenes.size(); i++){
				if(ListaImagenes.get(i).Visualizado && ListaImagenes.get(i).Recta != null){
					canvas.drawBitmap(ListaImagenes.get(i).Imagen, null, ListaImagenes.get(i).Recta, mainPaint);
				}
			}
		}
		
		// Colorear a los 'elementos basicos' para 'gametype'
		if(AnimacionGameTypeRunning && publicState == 6 && mainPaint != null && AnimacionGameTypeImagen != null && AnimacionGameTypeRect != null){
			
			canvas.drawBitmap(AnimacionGameTypeImagen, null, AnimacionGameTypeRect, mainPaint);
			
			// A colorear a los 'botones' faltantes:
			for(int i = 0; i < ListaImagenes.size(); i++){
				if(ListaImagenes.get(i).Visualizado && ListaImagenes.get(i).Recta != null){
					canvas.drawBitmap(ListaImagenes.get(i).Imagen, null, ListaImagenes.get(i).Recta, mainPaint);
				}
			}
		}
		
		// Colorear a los 'elementos basicos' para 'choose menu'
		if(AnimacionChooseMenuRunning && publicState == 4 && mainPaint != null && AnimacionChooseMenuImagen != null && AnimacionChooseMenuRect != null){
			
			canvas.drawBitmap(AnimacionChooseMenuImagen, null, AnimacionChooseMenuRect, mainPaint);
			
			// A colorear a los 'botones' faltantes:
			for(int i = 0; i < ListaImagenes.size(); i++){
				if(ListaImagenes.get(i).Visualizado && ListaImagenes.get(i).Recta != null){
					canvas.drawBitmap(ListaImagenes.get(i).Imagen, null, ListaImagenes.get(i).Recta, mainPaint);
				}
			}
		}
		
		// Dibujar la campana
		if(CampanaRunning && publicState == 1 && publicGameType == 1 && publicGameLevel > 1){
			
			if(CampanaRotada != null && CampanaRect != null && mainPaint != null){

				canvas.drawBitmap(CampanaRotada, null, CampanaRect, mainPaint);
			}
		}
		
		// Dibujar la pareja encontrada
		if(AnimacionParBandera){
			
			canvas.drawBitmap(ImageAnimaPar1, null, RectAnimaPar1, mainPaint);
			canvas.drawBitmap(ImageAnimaPar2, null, RectAnimaPar2, mainPaint);
			
			// Usar tambien para el 'ultimo puntos obtenido'
			if(publicGameType == 1 && publicState == 1){
				// This shows the points from the last pair found, at a position stored by the
				// caller.
				String TheString = String.valueOf(GlobalUltimosPuntos) + " pts";
				canvas.drawText(TheString, GlobalUltimosPuntosX, GlobalUltimosPuntosY, GlobalUltimosPuntosPaint);
			}
		}
		
		if(CDTFlag){
			
			// The paint and typeface are rebuilt on every frame the timer is shown. The text size
			// depends on the device type: 10 for type 1, 26 for type 4, and 18 for all other
			// types.
			Paint textPaintItem = new Paint(); 
			textPaintItem.setARGB(255, 255, 255, 255); 
		
			Typeface tf = null;
			String familyName = "Arial";
		    int style = Typeface.BOLD;
		    tf = Typeface.create(familyName,style);
			textPaintItem.setTypeface(tf);
			textPaintItem.setTextScaleX(2.0f);
			textPaintItem.setTextAlign(Paint.Align.LEFT);
			if(publicType == 1){
				textPaintItem.setTextSize(10.0f);
			}else if(publicType == 4){
				textPaintItem.setTextSize(26.0f);
			}else{
				textPaintItem.setTextSize(18.0f);
			}				
			float localXPos = textPaintItem.measureText(timer);
			float localYPos = textPaintItem.getFontSpacing();
			textPaintItem.setAntiAlias(true);
			
			double varX = 2.0;
			if(publicGameType != 0){
				varX = 3.1; // Se deja sitio para los puntos
			}
			// Dividing the free width by 2.0 centres the timer; 3.1 shifts it left to leave room
			// for the points. Example: width 480, text width 120 gives x = 180 centred, or about
			// 116 with 3.1.
			canvas.drawText(timer, (float)((widthScreen - localXPos) / varX), localYPos, textPaintItem);
			
			// Numero total de puntos
			if(publicGameType == 1){

				String TheString = String.valueOf(publicNumPoints) + " pts";
				// The points share the timer's width measure and baseline, so their x depends on
				// the timer text rather than on this string. Example: width 480, timer width 120
				// gives x = 200.
				canvas.drawText(TheString, (float)((widthScreen - localXPos) / 1.8), localYPos, textPaintItem);
			}

		}else if(MasterFlagTimer){
			
			// The flag is cleared before locking so the result screen is set up once; the next
			// frame with CDTFlag false and MasterFlagTimer false skips this branch.
			MasterFlagTimer = false;
			
			if(publicGameType == 1){
				
				// The results are drawn on a freshly locked holder canvas, and onDraw goes on with its
				// own; lockCanvas returns null if the surface is not ready, so initializeGameResult
				// receives that null and only a non-null canvas is posted back.
				Canvas resultCanvas = this.getHolder().lockCanvas();
				initializeGameResult(resultCanvas, false);

				if(resultCanvas != null) getHolder().unlockCanvasAndPost(resultCanvas);
			}
		}
		
		// While CDTFlagResult is set, this branch redraws the running total and plays the sound on
		// every frame it stays set, so the sound repeats per frame.
		if(CDTFlagResult){
			
			if(publicGameType == 1){
				
				// Texto segun el idioma
				if(publicLanguage4.equalsIgnoreCase("port")){
					canvas.drawText(String.valueOf(ResultAccum) + " pontos", (widthScreen - localXPosResult) / 2, myMenuXYResults.yItem1, textPaintItemResult);
				}else if(publicLanguage4.equalsIgnoreCase("Engl")){
					canvas.drawText(String.valueOf(ResultAccum) + " points", (widthScreen - localXPosResult) / 2, myMenuXYResults.yItem1, textPaintItemResult);
				}else{
					canvas.drawText(String.valueOf(ResultAccum) + " puntos", (widthScreen - localXPosResult) / 2, myMenuXYResults.yItem1, textPaintItemResult);
				}
				
			}else{

				// Texto segun el idioma
				if(publicLanguage4.equalsIgnoreCase("port")){
					canvas.drawText(String.valueOf(ResultAccum) + " segundos", (widthScreen - localXPosResult) / 2, myMenuXYResults.yItem1, textPaintItemResult);
				}else if(publicLanguage4.equalsIgnoreCase("Engl")){
					canvas.drawText(String.valueOf(ResultAccum) + " seconds", (widthScreen - localXPosResult) / 2, myMenuXYResults.yItem1, textPaintItemResult);
				}else{
					canvas.drawText(String.valueOf(ResultAccum) + " segundos", (widthScreen - localXPosResult) / 2, myMenuXYResults.yItem1, textPaintItemResult);
				}
			}

			
			if(publicSound) soundPool.play(soundID1, 1, 1, 1, 0, 1f);	
			
		}else if(publicState == 2 && canvas != null){
			
			String temp = "";
			if(publicGameType == 1){
				if(publicLanguage4.equalsIgnoreCase("port")){
					temp = String.valueOf(publicNumPoints) + " pontos";
				}else if(publicLanguage4.equalsIgnoreCase("Engl")){
					temp = String.valueOf(publicNumPoints) + " points";
				}else{
					temp = String.valueOf(publicNumPoints) + " puntos";
				}
				
			}else{
				if(publicLanguage4.equalsIgnoreCase("port")){
					temp = String.valueOf(ResultPoints) + " segundos";
				}else if(publicLanguage4.equalsIgnoreCase("Engl")){
					temp = String.valueOf(ResultPoints) + " seconds";
				}else{
					temp = String.valueOf(ResultPoints) + " segundos";
				}
			}
			// myMenuXYResults may still be null on the first frame of state 2, because it is
			// created further down this method; the text then starts to appear on the next frame.
			if(myMenuXYResults != null){
				AssignTextPaintItemResult();
				localXPosResult = textPaintItemResult.measureText(temp);
				canvas.drawText(temp, (widthScreen - localXPosResult) / 2, myMenuXYResults.yItem1, textPaintItemResult);
			}
			
		}

		if(StarsRunning){
			
			RStar1.left = (int)Star1X;
			RStar1.top = StarsY;
			RStar1.right = (int)(Star1X + StarSize);
			RStar1.bottom = StarsY + StarSize;
			RStar2.left = (int)Star2X;
			RStar2.top = StarsY;
			RStar2.right = (int)(Star2X + StarSize);
			RStar2.bottom = StarsY + StarSize;
			RStar3.left = (int)Star3X;
			RStar3.top = StarsY;
			RStar3.right = (int)(Star3X + StarSize);
			RStar3.bottom = StarsY + StarSize;

			
			// A star is drawn only when both its left and top are strictly positive, so stars
			// parked at 0 or at negative coordinates stay hidden until they are moved on screen.
			if(RStar1.left > 0 && RStar1.top > 0) canvas.drawBitmap(StarImage, null, RStar1, PaintStar);
			
			if(RStar2.left > 0 && RStar2.top > 0) canvas.drawBitmap(StarImage, null, RStar2, PaintStar);
			
			if(RStar3.left > 0 && RStar3.top > 0) canvas.drawBitmap(StarImage, null, RStar3, PaintStar);
		}
		
		// Dibujo del rectangulo del titulo del juego
		if(AnimaTitleRunning){
			
			AnimaTitleRect.left = AnimaTitleX;
			AnimaTitleRect.top = myMenuXY.yTitle;
			AnimaTitleRect.right = AnimaTitleRect.left + AnimaTitleXSize;
			AnimaTitleRect.bottom = AnimaTitleRect.top + myMenuXY.yTitleSize;

			if(TheTitleImage != null && AnimaTitleRect != null) canvas.drawBitmap(TheTitleImage, null, AnimaTitleRect, PaintTitle);
		}
		
		if(AnimaRunning){
			
			if(AnimaAndJustStarsRunning){

				// These rectangles are rebuilt here as in the StarsRunning block, so the stars
				// also show when only the sun animation is running; if both flags are set, the
				// stars are drawn twice.
				RStar1.left = (int)Star1X;
				RStar1.top = StarsY;
				RStar1.right = (int)(Star1X + StarSize);
				RStar1.bottom = StarsY + StarSize;
				RStar2.left = (int)Star2X;
				RStar2.top = StarsY;
				RStar2.right = (int)(Star2X + StarSize);
				RStar2.bottom = StarsY + StarSize;
				RStar3.left = (int)Star3X;
				RStar3.top = StarsY;
				RStar3.right = (int)(Star3X + StarSize);
				RStar3.bottom = StarsY + StarSize;

				
				if(StarImage != null && RStar1 != null && RStar2 != null && RStar3 != null){

					if(RStar1.left > 0 && RStar1.top > 0) canvas.drawBitmap(StarImage, null, RStar1, PaintStar);
					
					if(RStar2.left > 0 && RStar2.top > 0) canvas.drawBitmap(StarImage, null, RStar2, PaintStar);
					
					if(RStar3.left > 0 && RStar3.top > 0) canvas.drawBitmap(StarImage, null, RStar3, PaintStar);
				}
			}
			
			// The sun rectangle is square, AnimaSize on each side; the fractional position is
			// truncated to whole pixels.
			RSun.left = (int)AnimaX;
			RSun.top = AnimaY;
			RSun.right = (int)(AnimaX + AnimaSize);
			RSun.bottom = AnimaY + AnimaSize;
			
			// AnimaImage and AnimaImageReverse must be non-null whenever AnimaRunning is set; only
			// their TheImage field is null-checked.
			if(AnimaImage.TheImage != null) canvas.drawBitmap(AnimaImage.TheImage, null, RSun, PaintStar);
			
			RSunReverse.left = (int)AnimaXReverse;
			RSunReverse.top = AnimaYReverse;
			RSunReverse.right = (int)(AnimaXReverse + AnimaSize);
			RSunReverse.bottom = AnimaYReverse + AnimaSize;
			
			if(AnimaImageReverse.TheImage != null) canvas.drawBitmap(AnimaImageReverse.TheImage, null, RSunReverse, PaintStar);
		}
		
    	// Animation intermedition for the Levels' 'next'
		if(InterLevelAnimaRunning && publicState == 7){
			
			// The rectangle grows from the centre point InterLevelAnimaOrigin by
			// InterLevelAnimaCount on each side. Example: origin 240, count 50 gives a rectangle
			// from 240 - 50 = 190 to 240 + 50 = 290.
			InterLevelAnimaRect.left = InterLevelAnimaOrigin - InterLevelAnimaCount;
			InterLevelAnimaRect.top = myMenuXYInterLevel.yNext;
			InterLevelAnimaRect.right = InterLevelAnimaOrigin + InterLevelAnimaCount;
			InterLevelAnimaRect.bottom = myMenuXYInterLevel.yNext + myMenuXYInterLevel.yNextSize;
			canvas.drawBitmap(InterLevelAnimaImage, null, InterLevelAnimaRect, InterLevelAnimaPaint);
		}
		
    	// Results screen title
		if(publicState == 2){
			
			// The results layout is built lazily from the screen size and device type, the first
			// time state 2 is drawn.
			if(myMenuXYResults == null){
				
				myMenuXYResults = new MenuXYResults(widthScreen, heightScreen, publicType);
			}
			
			// Animacion to bring results title
			if(TitleResultAnimaRunning){
	
				// This uses the same centre-out growth as the inter-level animation; once the
				// count reaches half the title width, the image is shown full size.
				TitleResultAnimaRect.left = TitleResultAnimaOrigin - TitleResultAnimaCount;
				TitleResultAnimaRect.top = myMenuXYResults.yTitle;
				TitleResultAnimaRect.right = TitleResultAnimaOrigin + TitleResultAnimaCount;
				TitleResultAnimaRect.bottom = myMenuXYResults.yTitle + myMenuXYResults.yTitleSize;
				canvas.drawBitmap(TitleResultAnimaImage, null, TitleResultAnimaRect, TitleResultAnimaPaint);
				
			// Just to show the whole title result graph (after the animation has brought it to life)
			}else if(TitleResultAnimaJustPassed){
				
				Rect AnotherRect = new Rect();
				AnotherRect.left = myMenuXYResults.xTitle;
				AnotherRect.top = myMenuXYResults.yTitle;
				AnotherRect.right = myMenuXYResults.xTitle + myMenuXYResults.xTitleSize;
				AnotherRect.bottom = myMenuXYResults.yTitle + myMenuXYResults.yTitleSize;
				// This changes the shared mainPaint, so every later draw that uses mainPaint is
				// also anti-aliased.
				mainPaint.setAntiAlias(true);
				
				// The title bitmap is decoded once and cached in TheTitleResult; game type 0
				// selects the plain results image and every other type the timed one. Reset the
				// field to null if the game type can change between results.
				if(TheTitleResult == null){
					if(publicGameType == 0){
						TheTitleResult = BitmapFactory.decodeResource(getResources(),R.drawable.gameresultstype2); 
					}else{
						TheTitleResult = BitmapFactory.decodeResource(getResources(),R.drawable.gameresultstimetype2); 
					}
				}
				
				canvas.drawBitmap(TheTitleResult, null, AnotherRect, mainPaint);
				
			}
		}
		
    	// Animation intermediate for Game Types
		if(GameTypeAnimaRunning && publicState == 6){
			
			// The count is used as the left x, so the items slide in horizontally at their fixed
			// heights and widths.
			GameTypeAnimaRect1.left = GameTypeAnimaCount1;
			GameTypeAnimaRect1.top = myMenuXYGameType.yItem1;
			GameTypeAnimaRect1.right = GameTypeAnimaCount1 + myMenuXYGameType.xItem1Size;
			GameTypeAnimaRect1.bottom = myMenuXYGameType.yItem1 + myMenuXYGameType.yItem1Size;
			canvas.drawBitmap(GameTypeAnimaImage1, null, GameTypeAnimaRect1, GameTypeAnimaPaint);

			GameTypeAnimaRect2.left = GameTypeAnimaCount2;
			GameTypeAnimaRect2.top = myMenuXYGameType.yItem2;
			GameTypeAnimaRect2.right = GameTypeAnimaCount2 + myMenuXYGameType.xItem2Size;
			GameTypeAnimaRect2.bottom = myMenuXYGameType.yItem2 + myMenuXYGameType.yItem2Size;
			canvas.drawBitmap(GameTypeAnimaImage2, null, GameTypeAnimaRect2, GameTypeAnimaPaint);
		}
		
    	// Animation intermediate for Game Difficulty Types
		if(GameDifficultTypeAnimaRunning && publicState == 8){
	
			GameDifficultTypeAnimaRect1.left = GameDifficultTypeAnimaCount1;
			GameDifficultTypeAnimaRect1.top = myMenuXYDifficultType.yItem1;
			GameDifficultTypeAnimaRect1.right = GameDifficultTypeAnimaCount1 + myMenuXYDifficultType.xItem1Size;
			GameDifficultTypeAnimaRect1.bottom = myMenuXYDifficultType.yItem1 + myMenuXYDifficultType.yItem1Size;
			if(canvas != null && GameDifficultTypeAnimaPaint != null && GameDifficultTypeAnimaImage1 != null){
				canvas.drawBitmap(GameDifficultTypeAnimaImage1, null, GameDifficultTypeAnimaRect1, GameDifficultTypeAnimaPaint);
			}
			
			GameDifficultTypeAnimaRect2.left = GameDifficultTypeAnimaCount2;
			GameDifficultTypeAnimaRect2.top = myMenuXYDifficultType.yItem2;
			GameDifficultTypeAnimaRect2.right = GameDifficultTypeAnimaCount2 + myMenuXYDifficultType.xItem2Size;
			GameDifficultTypeAnimaRect2.bottom = myMenuXYDifficultType.yItem2 + myMenuXYDifficultType.yItem2Size;
			if(canvas != null && GameDifficultTypeAnimaPaint != null && GameDifficultTypeAnimaImage2 != null){
				canvas.drawBitmap(GameDifficultTypeAnimaImage2, null, GameDifficultTypeAnimaRect2, GameDifficultTypeAnimaPaint);
			}
		}
		

	}

    /**
     * TimeList and PreviewTimeList must already exist; each call appends 15 more entries, so
     * calling it twice doubles both lists.
     */
    public void initializeTimeList() {	
    	TimeList.add( 0);
    	TimeList.add( 13);
    	TimeList.add( 15);
    	TimeList.add( 16);
    	TimeList.add( 17);
    	TimeList.add( 19);
    	TimeList.add( 26);
    	TimeList.add( 37);
    	TimeList.add( 50);
    	TimeList.add( 74);
    	TimeList.add( 90);
    	TimeList.add( 104);
    	TimeList.add( 125);
    	// The values are not ascending: 110 and 40 follow 125, so nothing may assume the list is
    	// sorted.
    	TimeList.add( 110);
    	TimeList.add( 40);
    	
    	// Holds 15 entries, the same count as TimeList, so both lists can be read at the same
    	// position.
    	PreviewTimeList.add( 0.07);
    	PreviewTimeList.add(  0.07);
    	PreviewTimeList.add(  0.08);
    	PreviewTimeList.add(  0.1);
    	PreviewTimeList.add(  0.12);
    	PreviewTimeList.add(  0.14);
    	PreviewTimeList.add(  0.16);
    	PreviewTimeList.add(  0.16);
    	PreviewTimeList.add(  0.16);
    		PreviewTimeList.add(  0.16);
    		PreviewTimeList.add(  0.16);
    		PreviewTimeList.add(  0.16);
    		PreviewTimeList.add(  0.16);
    		PreviewTimeList.add(  0.16);
    		PreviewTimeList.add(  0.16);
    		
    }
    
    public void initializeSoundBrowse() {
        // This replaces any earlier pool without releasing it, so IDs loaded before this call no
        // longer refer to this pool.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0); // Create instance of Soundpool //TODO: is 10 a good number to use?
        /** Here we add different sounds to the context using soundPool. */
        soundID4 = soundPool.load(myParent, R.raw.browse1, 1);
        soundID5 = soundPool.load(myParent, R.raw.thick1, 1);
        OrganicSound = soundPool.load(myParent, R.raw.organic, 1);
        MetalSound = soundPool.load(myParent, R.raw.metal, 1);
        PlasticSound = soundPool.load(myParent, R.raw.plastic, 1);
        GlassSound = soundPool.load(myParent, R.raw.glass, 1);
        soundID6 = soundPool.load(myParent, R.raw.vapor, 1);
    }

    /**
     * Reuses the pool created by initializeSoundBrowse when one exists, so the browse sound IDs
     * stay valid.
     */
    public void initializeSounds() {

        if (soundPool == null) {
            //Create instance of Soundpool that has a maximum of 10 streams using STREAM_MUSIC channel.  TODO: is 10 a good number to use?
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        }

        Random randomGenerator = new Random();

        // Load a random thick sound
        int theRandomValue;
        // nextInt(3) gives 0 to 2, so exactly one branch assigns soundID1; widening the range
        // without adding a branch leaves the ID unchanged.
        theRandomValue = randomGenerator.nextInt(3);
        if (theRandomValue == 0) { soundID1 = soundPool.load(myParent, R.raw.thick1, 1);}
        else if (theRandomValue == 1) { soundID1 = soundPool.load(myParent, R.raw.thick2, 1);}
        else if (theRandomValue == 2) { soundID1 = soundPool.load(myParent, R.raw.thick3, 1);}

        // Load a random "The End" sound
        theRandomValue = randomGenerator.nextInt(3);
        if (theRandomValue == 0) { soundID2 = soundPool.load(myParent, R.raw.end1, 1);}
        else if (theRandomValue == 1) { soundID2 = soundPool.load(myParent, R.raw.end2, 1);}
        else if (theRandomValue == 2) { soundID2 = soundPool.load(myParent, R.raw.end3, 1);}

        // Load a random "Good Work" sound
        theRandomValue = randomGenerator.nextInt(4);
        if (theRandomValue == 0) { soundID3 = soundPool.load(myParent, R.raw.good1, 1);}
        else if (theRandomValue == 1) { soundID3 = soundPool.load(myParent, R.raw.good2, 1);}
        else if (theRandomValue == 2) { soundID3 = soundPool.load(myParent, R.raw.good3, 1);}
        else if (theRandomValue == 3) { soundID3 = soundPool.load(myParent, R.raw.good4, 1);}

        // Null is possible here when no vibrator service exists, so callers should check before
        // use.
        vibrator = (Vibrator) myParent.getSystemService(Context.VIBRATOR_SERVICE);

    }


    /**
     * Initialize image list and image type
     */
    public void initializeImageListAndType() {

        //initialization
        ImageList.add(0);
        // This placeholder keeps ImageType on the same 1-based numbering as ImageList.
        ImageType.add(0);
        // This placeholder keeps ImageDeprecated on the same 1-based numbering as ImageList.
        ImageDeprecated.add(0);

        // Every image list reserves index 0 this way, so the first real image of each list is at
        // pointer 1.
        ListaImagenesGlobos.add(0); //pointer starts at 1
        ListaImagenesGlobosExplotado.add(0);
        ListaImagenesEstrellas.add(0);
        ListaImagenesDots.add(0);


        // Black filler entries hold positions 1 through 144, except for the cherry image at 16.
        // They keep the themed sets below at fixed pointers, so removing any of them renumbers
        // everything after it.
        ImageList.add(R.drawable.black); //1
        ImageList.add(R.drawable.black); //2
        ImageList.add(R.drawable.black); //3
        ImageList.add(R.drawable.black); //4
        ImageList.add(R.drawable.black); //5
        ImageList.add(R.drawable.black); //6
        ImageList.add(R.drawable.black); //7
        ImageList.add(R.drawable.black); //8
        ImageList.add(R.drawable.black); //9
        ImageList.add(R.drawable.black); //10
        ImageList.add(R.drawable.black); //11
        ImageList.add(R.drawable.black); //12
        ImageList.add(R.drawable.black); //13
        ImageList.add(R.drawable.black); //14
        ImageList.add(R.drawable.black); //15

        // This is the only non-black entry in the first 144 positions. Its pointer is 16 because
        // it follows fifteen blacks.
        ImageList.add(R.drawable.cereza); //16
        ImageList.add(R.drawable.black); //17
        ImageList.add(R.drawable.black); //18
        ImageList.add(R.drawable.black); //19
        ImageList.add(R.drawable.black); //20
        ImageList.add(R.drawable.black); //21
        ImageList.add(R.drawable.black); //22
        ImageList.add(R.drawable.black); //23
        ImageList.add(R.drawable.black); //24
        ImageList.add(R.drawable.black); //25
        ImageList.add(R.drawable.black); //26
        ImageList.add(R.drawable.black); //27
        ImageList.add(R.drawable.black); //28
        ImageList.add(R.drawable.black); //29
        ImageList.add(R.drawable.black); //30

        ImageList.add(R.drawable.black); //31
        ImageList.add(R.drawable.black); //32
        ImageList.add(R.drawable.black); //33
        ImageList.add(R.drawable.black); //34
        ImageList.add(R.drawable.black); //35
        ImageList.add(R.drawable.black); //36
        ImageList.add(R.drawable.black); //37
        ImageList.add(R.drawable.black); //38
        ImageList.add(R.drawable.black); //39
        ImageList.add(R.drawable.black); //40
        ImageList.add(R.drawable.black); //41
        ImageList.add(R.drawable.black); //42
        ImageList.add(R.drawable.black); //43
        ImageList.add(R.drawable.black); //44
        ImageList.add(R.drawable.black); //45

        ImageList.add(R.drawable.black); //46
        ImageList.add(R.drawable.black); //47
        ImageList.add(R.drawable.black); //48
        ImageList.add(R.drawable.black); //49
        ImageList.add(R.drawable.black); //50
        ImageList.add(R.drawable.black); //51
        ImageList.add(R.drawable.black); //52
        ImageList.add(R.drawable.black); //53
        ImageList.add(R.drawable.black); //54
        ImageList.add(R.drawable.black); //55
        ImageList.add(R.drawable.black); //56
        ImageList.add(R.drawable.black); //57
        ImageList.add(R.drawable.black); //58
        ImageList.add(R.drawable.black); //59
        ImageList.add(R.drawable.black); //60

        ImageList.add(R.drawable.black); //61
        ImageList.add(R.drawable.black); //62
        ImageList.add(R.drawable.black); //63
        ImageList.add(R.drawable.black); //64
        ImageList.add(R.drawable.black); //65
        ImageList.add(R.drawable.black); //66
        ImageList.add(R.drawable.black); //67
        ImageList.add(R.drawable.black); //68
        ImageList.add(R.drawable.black); //69
        ImageList.add(R.drawable.black); //70
        ImageList.add(R.drawable.black); //71
        ImageList.add(R.drawable.black); //72
        ImageList.add(R.drawable.black); //73
        ImageList.add(R.drawable.black); //74
        ImageList.add(R.drawable.black); //75

        ImageList.add(R.drawable.black); //76
        ImageList.add(R.drawable.black); //77
        ImageList.add(R.drawable.black); //78
        ImageList.add(R.drawable.black); //79
        ImageList.add(R.drawable.black); //80
        ImageList.add(R.drawable.black); //81
        ImageList.add(R.drawable.black); //82
        ImageList.add(R.drawable.black); //83
        ImageList.add(R.drawable.black); //84
        ImageList.add(R.drawable.black); //85
        ImageList.add(R.drawable.black); //86
        ImageList.add(R.drawable.black); //87
        ImageList.add(R.drawable.black); //88
        ImageList.add(R.drawable.black); //89
        ImageList.add(R.drawable.black); //90

        ImageList.add(R.drawable.black); //91
        ImageList.add(R.drawable.black); //92
        ImageList.add(R.drawable.black); //93
        ImageList.add(R.drawable.black); //94
        ImageList.add(R.drawable.black); //95
        ImageList.add(R.drawable.black); //96
        ImageList.add(R.drawable.black); //97
        ImageList.add(R.drawable.black); //98
        ImageList.add(R.drawable.black); //99
        ImageList.add(R.drawable.black); //100
        ImageList.add(R.drawable.black); //101
        ImageList.add(R.drawable.black); //102
        ImageList.add(R.drawable.black); //103
        ImageList.add(R.drawable.black); //104
        ImageList.add(R.drawable.black); //105

        ImageList.add(R.drawable.black); //106
        ImageList.add(R.drawable.black); //107
        ImageList.add(R.drawable.black); //108
        ImageList.add(R.drawable.black); //109
        ImageList.add(R.drawable.black); //110
        ImageList.add(R.drawable.black); //111
        ImageList.add(R.drawable.black); //112
        ImageList.add(R.drawable.black); //113
        ImageList.add(R.drawable.black); //114
        ImageList.add(R.drawable.black); //115
        ImageList.add(R.drawable.black); //116
        ImageList.add(R.drawable.black); //117
        ImageList.add(R.drawable.black); //118
        ImageList.add(R.drawable.black); //119
        ImageList.add(R.drawable.black); //120

        ImageList.add(R.drawable.black); //121
        ImageList.add(R.drawable.black); //122
        ImageList.add(R.drawable.black); //123
        ImageList.add(R.drawable.black); //124
        ImageList.add(R.drawable.black); //125
        ImageList.add(R.drawable.black); //126
        ImageList.add(R.drawable.black); //127
        ImageList.add(R.drawable.black); //128
        ImageList.add(R.drawable.black); //129
        ImageList.add(R.drawable.black); //130
        ImageList.add(R.drawable.black); //131
        ImageList.add(R.drawable.black); //132
        ImageList.add(R.drawable.black); //133
        ImageList.add(R.drawable.black); //134
        ImageList.add(R.drawable.black); //135

        ImageList.add(R.drawable.black); //136
        ImageList.add(R.drawable.black); //137
        ImageList.add(R.drawable.black); //138
        ImageList.add(R.drawable.black); //139
        ImageList.add(R.drawable.black); //140
        ImageList.add(R.drawable.black); //141
        ImageList.add(R.drawable.black); //142
        ImageList.add(R.drawable.black); //143
        ImageList.add(R.drawable.black); //144

        // Each themed set is twelve images in a row. The fish set runs from 145 to 156: 144
        // fillers plus 12 gives 156.
        ImageList.add(R.drawable.fish01);//145
        ImageList.add(R.drawable.fish02);
        ImageList.add(R.drawable.fish03);
        ImageList.add(R.drawable.fish04);
        ImageList.add(R.drawable.fish05);
        ImageList.add(R.drawable.fish06);
        ImageList.add(R.drawable.fish07);
        ImageList.add(R.drawable.fish08);
        ImageList.add(R.drawable.fish09);
        ImageList.add(R.drawable.fish10);
        ImageList.add(R.drawable.fish11);
        ImageList.add(R.drawable.fish12);//156

        // Fourteen black fillers, 157 to 170, push the instrument set to start at 171.
        ImageList.add(R.drawable.black); //157
        ImageList.add(R.drawable.black); //158
        ImageList.add(R.drawable.black); //159
        ImageList.add(R.drawable.black); //160
        ImageList.add(R.drawable.black); //161
        ImageList.add(R.drawable.black); //162
        ImageList.add(R.drawable.black); //163
        ImageList.add(R.drawable.black); //164
        ImageList.add(R.drawable.black); //165
        ImageList.add(R.drawable.black); //166
        ImageList.add(R.drawable.black); //167
        ImageList.add(R.drawable.black); //168
        ImageList.add(R.drawable.black); //169
        ImageList.add(R.drawable.black); //170
        // Instruments 171 to 182, computers 183 to 194 and autos 195 to 206 follow each other with
        // no gap, 3 × 12 = 36 entries.
        ImageList.add(R.drawable.instrument01); //171
        ImageList.add(R.drawable.instrument02);
        ImageList.add(R.drawable.instrument03);
        ImageList.add(R.drawable.instrument04);
        ImageList.add(R.drawable.instrument05);
        ImageList.add(R.drawable.instrument06);
        ImageList.add(R.drawable.instrument07);
        ImageList.add(R.drawable.instrument08);
        ImageList.add(R.drawable.instrument09);
        ImageList.add(R.drawable.instrument10);
        ImageList.add(R.drawable.instrument11);
        ImageList.add(R.drawable.instrument12); //182
        ImageList.add(R.drawable.computer01);   //183
        ImageList.add(R.drawable.computer02);
        ImageList.add(R.drawable.computer03);
        ImageList.add(R.drawable.computer04);
        ImageList.add(R.drawable.computer05);
        ImageList.add(R.drawable.computer06);
        ImageList.add(R.drawable.computer07);
        ImageList.add(R.drawable.computer08);
        ImageList.add(R.drawable.computer09);
        ImageList.add(R.drawable.computer10);
        ImageList.add(R.drawable.computer11);
        ImageList.add(R.drawable.computer12);   //194
        ImageList.add(R.drawable.auto01);   //195
        ImageList.add(R.drawable.auto02);
        ImageList.add(R.drawable.auto03);
        ImageList.add(R.drawable.auto04);
        ImageList.add(R.drawable.auto05);
        ImageList.add(R.drawable.auto06);
        ImageList.add(R.drawable.auto07);
        ImageList.add(R.drawable.auto08);
        ImageList.add(R.drawable.auto09);
        ImageList.add(R.drawable.auto10);
        ImageList.add(R.drawable.auto11);
        ImageList.add(R.drawable.auto12);   //206

        // Twelve fillers, 207 to 218, put the party set at 219.
        ImageList.add(R.drawable.black); //207
        ImageList.add(R.drawable.black); //208
        ImageList.add(R.drawable.black); //209
        ImageList.add(R.drawable.black); //210
        ImageList.add(R.drawable.black); //211
        ImageList.add(R.drawable.black); //212
        ImageList.add(R.drawable.black); //213
        ImageList.add(R.drawable.black); //214
        ImageList.add(R.drawable.black); //215
        ImageList.add(R.drawable.black); //216
        ImageList.add(R.drawable.black); //217
        ImageList.add(R.drawable.black); //218


        // Party images take 219 to 230, and twelve fillers after them (231 to 242) move the
        // science set to 243.
        ImageList.add(R.drawable.party01); //219
        ImageList.add(R.drawable.party02);
        ImageList.add(R.drawable.party03);
        ImageList.add(R.drawable.party04);
        ImageList.add(R.drawable.party05);
        ImageList.add(R.drawable.party06);
        ImageList.add(R.drawable.party07);
        ImageList.add(R.drawable.party08);
        ImageList.add(R.drawable.party09);
        ImageList.add(R.drawable.party10);
        ImageList.add(R.drawable.party11);
        ImageList.add(R.drawable.party12);  //230
        ImageList.add(R.drawable.black); //231
        ImageList.add(R.drawable.black); //232
        ImageList.add(R.drawable.black); //233
        ImageList.add(R.drawable.black); //234
        ImageList.add(R.drawable.black); //235
        ImageList.add(R.drawable.black); //236
        ImageList.add(R.drawable.black); //237
        ImageList.add(R.drawable.black); //238
        ImageList.add(R.drawable.black); //239
        ImageList.add(R.drawable.black); //240
        ImageList.add(R.drawable.black); //241
        ImageList.add(R.drawable.black); //242
        // Science 243 to 254, office 255 to 266 and airplanes 267 to 278 are consecutive sets of
        // twelve.
        ImageList.add(R.drawable.science01);    //243
        ImageList.add(R.drawable.science02);
        ImageList.add(R.drawable.science03);
        ImageList.add(R.drawable.science04);
        ImageList.add(R.drawable.science05);
        ImageList.add(R.drawable.science06);
        ImageList.add(R.drawable.science07);
        ImageList.add(R.drawable.science08);
        ImageList.add(R.drawable.science09);
        ImageList.add(R.drawable.science10);
        ImageList.add(R.drawable.science11);
        ImageList.add(R.drawable.science12); //254
        ImageList.add(R.drawable.office01);  //255
        ImageList.add(R.drawable.office02);
        ImageList.add(R.drawable.office03);
        ImageList.add(R.drawable.office04);
        ImageList.add(R.drawable.office05);
        ImageList.add(R.drawable.office06);
        ImageList.add(R.drawable.office07);
        ImageList.add(R.drawable.office08);
        ImageList.add(R.drawable.office09);
        ImageList.add(R.drawable.office10);
        ImageList.add(R.drawable.office11);
        ImageList.add(R.drawable.office12); //266
        ImageList.add(R.drawable.airplane01);  //267
        ImageList.add(R.drawable.airplane02);
        ImageList.add(R.drawable.airplane03);
        ImageList.add(R.drawable.airplane04);
        ImageList.add(R.drawable.airplane05);
        ImageList.add(R.drawable.airplane06);
        ImageList.add(R.drawable.airplane07);
        ImageList.add(R.drawable.airplane08);
        ImageList.add(R.drawable.airplane09);
        ImageList.add(R.drawable.airplane10);
        ImageList.add(R.drawable.airplane11);
        ImageList.add(R.drawable.airplane12); //278
        // Twenty-four fillers, 279 to 302, so the movie set starts at 303.
        ImageList.add(R.drawable.black); //279
        ImageList.add(R.drawable.black); //280
        ImageList.add(R.drawable.black); //281
        ImageList.add(R.drawable.black); //282
        ImageList.add(R.drawable.black); //283
        ImageList.add(R.drawable.black); //284
        ImageList.add(R.drawable.black); //285
        ImageList.add(R.drawable.black); //286
        ImageList.add(R.drawable.black); //287
        ImageList.add(R.drawable.black); //288
        ImageList.add(R.drawable.black); //289
        ImageList.add(R.drawable.black); //290
        ImageList.add(R.drawable.black); //291
        ImageList.add(R.drawable.black); //292
        ImageList.add(R.drawable.black); //293
        ImageList.add(R.drawable.black); //294
        ImageList.add(R.drawable.black); //295
        ImageList.add(R.drawable.black); //296
        ImageList.add(R.drawable.black); //297
        ImageList.add(R.drawable.black); //298
        ImageList.add(R.drawable.black); //299
        ImageList.add(R.drawable.black); //300
        ImageList.add(R.drawable.black); //301
        ImageList.add(R.drawable.black); //302
        // Movies take 303 to 314, then twelve fillers (315 to 326) put the bus set at 327.
        ImageList.add(R.drawable.movie01);  //303
        ImageList.add(R.drawable.movie02);  //304
        ImageList.add(R.drawable.movie03);
        ImageList.add(R.drawable.movie04);
        ImageList.add(R.drawable.movie05);
        ImageList.add(R.drawable.movie06);
        ImageList.add(R.drawable.movie07);
        ImageList.add(R.drawable.movie08);
        ImageList.add(R.drawable.movie09);
        ImageList.add(R.drawable.movie10);
        ImageList.add(R.drawable.movie11);
        ImageList.add(R.drawable.movie12); //314
        ImageList.add(R.drawable.black); //315
        ImageList.add(R.drawable.black); //316
        ImageList.add(R.drawable.black); //317
        ImageList.add(R.drawable.black); //318
        ImageList.add(R.drawable.black); //319
        ImageList.add(R.drawable.black); //320
        ImageList.add(R.drawable.black); //321
        ImageList.add(R.drawable.black); //322
        ImageList.add(R.drawable.black); //323
        ImageList.add(R.drawable.black); //324
        ImageList.add(R.drawable.black); //325
        ImageList.add(R.drawable.black); //326
        // From bus onward there are no more fillers. Each set of twelve directly follows the
        // previous one up to arch at 447 to 458, so 458 is the last pointer in ImageList.
        ImageList.add(R.drawable.bus01);   //327
        ImageList.add(R.drawable.bus02);   //328
        ImageList.add(R.drawable.bus03);
        ImageList.add(R.drawable.bus04);
        ImageList.add(R.drawable.bus05);
        ImageList.add(R.drawable.bus06);
        ImageList.add(R.drawable.bus07);
        ImageList.add(R.drawable.bus08);
        ImageList.add(R.drawable.bus09);
        ImageList.add(R.drawable.bus10);
        ImageList.add(R.drawable.bus11);
        ImageList.add(R.drawable.bus12);//338
        // Sign images take 339 to 350, so the set starts right after bus ends at 338.
        ImageList.add(R.drawable.sign01);   //339
        ImageList.add(R.drawable.sign02);   //340
        ImageList.add(R.drawable.sign03);   //341
        ImageList.add(R.drawable.sign04);   //342
        ImageList.add(R.drawable.sign05);   //343
        ImageList.add(R.drawable.sign06);   //344
        ImageList.add(R.drawable.sign07);   //345
        ImageList.add(R.drawable.sign08);   //346
        ImageList.add(R.drawable.sign09);   //347
        ImageList.add(R.drawable.sign10);   //348
        ImageList.add(R.drawable.sign11);   //349
        ImageList.add(R.drawable.sign12);   //350
        // Clock images take 351 to 362.
        ImageList.add(R.drawable.clock01);   //351
        ImageList.add(R.drawable.clock02);   //352
        ImageList.add(R.drawable.clock03);   //353
        ImageList.add(R.drawable.clock04);   //354
        ImageList.add(R.drawable.clock05);   //355
        ImageList.add(R.drawable.clock06);   //356
        ImageList.add(R.drawable.clock07); //357
        ImageList.add(R.drawable.clock08); //358
        ImageList.add(R.drawable.clock09); //359
        ImageList.add(R.drawable.clock10); //360
        ImageList.add(R.drawable.clock11); //361
        ImageList.add(R.drawable.clock12); //362
        // Shoe images take 363 to 374.
        ImageList.add(R.drawable.shoe01); //363
        ImageList.add(R.drawable.shoe02); //364
        ImageList.add(R.drawable.shoe03); //365
        ImageList.add(R.drawable.shoe04); //366
        ImageList.add(R.drawable.shoe05); //367
        ImageList.add(R.drawable.shoe06); //368
        ImageList.add(R.drawable.shoe07); //369
        ImageList.add(R.drawable.shoe08); //370
        ImageList.add(R.drawable.shoe09); //371
        ImageList.add(R.drawable.shoe10); //372
        ImageList.add(R.drawable.shoe11); //373
        ImageList.add(R.drawable.shoe12); //374
        // Planet images take 375 to 386.
        ImageList.add(R.drawable.planet01); //375
        ImageList.add(R.drawable.planet02); //376
        ImageList.add(R.drawable.planet03); //377
        ImageList.add(R.drawable.planet04); //378
        ImageList.add(R.drawable.planet05); //379
        ImageList.add(R.drawable.planet06); //380
        ImageList.add(R.drawable.planet07); //381
        ImageList.add(R.drawable.planet08); //382
        ImageList.add(R.drawable.planet09); //383
        ImageList.add(R.drawable.planet10); //384
        ImageList.add(R.drawable.planet11); //385
        ImageList.add(R.drawable.planet12); //386
        // Space images take 387 to 398.
        ImageList.add(R.drawable.space01); //387
        ImageList.add(R.drawable.space02); //388
        ImageList.add(R.drawable.space03); //389
        ImageList.add(R.drawable.space04); //390
        ImageList.add(R.drawable.space05); //391
        ImageList.add(R.drawable.space06); //392
        ImageList.add(R.drawable.space07); //393
        ImageList.add(R.drawable.space08); //394
        ImageList.add(R.drawable.space09); //395
        ImageList.add(R.drawable.space10); //396
        ImageList.add(R.drawable.space11); //397
        ImageList.add(R.drawable.space12); //398
        // Kitchen images take 399 to 410.
        ImageList.add(R.drawable.kitchen01); //399
        ImageList.add(R.drawable.kitchen02); //400
        ImageList.add(R.drawable.kitchen03); //401
        ImageList.add(R.drawable.kitchen04); //402
        ImageList.add(R.drawable.kitchen05); //403
        ImageList.add(R.drawable.kitchen06); //404
        ImageList.add(R.drawable.kitchen07); //405
        ImageList.add(R.drawable.kitchen08); //406
        ImageList.add(R.drawable.kitchen09); //407
        ImageList.add(R.drawable.kitchen10); //408
        ImageList.add(R.drawable.kitchen11); //409
        ImageList.add(R.drawable.kitchen12); //410
        // Light images take 411 to 422.
        ImageList.add(R.drawable.light01); //411
        ImageList.add(R.drawable.light02); //412
        ImageList.add(R.drawable.light03); //413
        ImageList.add(R.drawable.light04); //414
        ImageList.add(R.drawable.light05); //415
        ImageList.add(R.drawable.light06); //416
        ImageList.add(R.drawable.light07); //417
        ImageList.add(R.drawable.light08); //418
        ImageList.add(R.drawable.light09); //419
        ImageList.add(R.drawable.light10); //420
        ImageList.add(R.drawable.light11); //421
        ImageList.add(R.drawable.light12); //422
        // Beach images take 423 to 434.
        ImageList.add(R.drawable.beach01); //423
        ImageList.add(R.drawable.beach02); //424
        ImageList.add(R.drawable.beach03); //425
        ImageList.add(R.drawable.beach04); //426
        ImageList.add(R.drawable.beach05); //427
        ImageList.add(R.drawable.beach06); //428
        ImageList.add(R.drawable.beach07); //429
        ImageList.add(R.drawable.beach08); //430
        ImageList.add(R.drawable.beach09); //431
        ImageList.add(R.drawable.beach10); //432
        ImageList.add(R.drawable.beach11); //433
        ImageList.add(R.drawable.beach12); //434
        // This balloon set sits at 435 to 446 in ImageList. It is separate from
        // ListaImagenesGlobos.
        ImageList.add(R.drawable.balloon01); //435
        ImageList.add(R.drawable.balloon02); //436
        ImageList.add(R.drawable.balloon03); //437
        ImageList.add(R.drawable.balloon04); //438
        ImageList.add(R.drawable.balloon05); //439
        ImageList.add(R.drawable.balloon06); //440
        ImageList.add(R.drawable.balloon07); //441
        ImageList.add(R.drawable.balloon08); //442
        ImageList.add(R.drawable.balloon09); //443
        ImageList.add(R.drawable.balloon10); //444
        ImageList.add(R.drawable.balloon11); //445
        ImageList.add(R.drawable.balloon12); //446
        // Arch images take 447 to 458, the final block appended to ImageList.
        ImageList.add(R.drawable.arch01); //447
        ImageList.add(R.drawable.arch02); //448
        ImageList.add(R.drawable.arch03); //449
        ImageList.add(R.drawable.arch04); //450
        ImageList.add(R.drawable.arch05); //451
        ImageList.add(R.drawable.arch06); //452
        ImageList.add(R.drawable.arch07); //453
        ImageList.add(R.drawable.arch08); //454
        ImageList.add(R.drawable.arch09); //455
        ImageList.add(R.drawable.arch10); //456
        ImageList.add(R.drawable.arch11); //457
        ImageList.add(R.drawable.arch12); //458


        //keeps type of icon for each pointer
        ImageType.add(1);
        // Type values are added in pointer order after the index-0 placeholder. The nth value
        // added belongs to pointer n, so reordering these lines changes which image carries which
        // type.
        ImageType.add(1);
        ImageType.add(99);
        ImageType.add(99);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(99);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(99);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        // Type 99 shows up only among the early entries in this block and the next, mixed with the
        // small type numbers.
        ImageType.add(3);


        // This block continues the mixed, per-entry type values. From here to the runs of twelve,
        // each value is chosen entry by entry.
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(1);
        ImageType.add(99);
        ImageType.add(2);
        ImageType.add(1);
        ImageType.add(3);
        ImageType.add(1);
        ImageType.add(2);
        ImageType.add(3);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(2);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(4);
        ImageType.add(3);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(2);
        ImageType.add(99);
        ImageType.add(2);
        ImageType.add(3);
        ImageType.add(4);
        ImageType.add(5);
        ImageType.add(2);
        ImageType.add(99);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(99);
        ImageType.add(99);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(99);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(2);
        ImageType.add(99);
        ImageType.add(99);
        ImageType.add(99);
        ImageType.add(99);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(3);
        ImageType.add(99);
        ImageType.add(99);
        ImageType.add(99);
        ImageType.add(2);
        ImageType.add(3);
        ImageType.add(99);
        ImageType.add(2);
        ImageType.add(3);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(3);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(3);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(1);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);
        ImageType.add(3);




        // From this point, types mostly come in runs of the same value, matching the twelve-image
        // sets in ImageList. Two images are a pair only through equal values here.
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        ImageType.add(2);
        // A run of twenty-one 4s, up to the fish set at 145, and the run of 6s below has fourteen
        // entries, not the twelve of the later runs.
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(4);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(6);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        ImageType.add(5);
        // From here on, every type value is repeated exactly twelve times. The values 12, 8, 9,
        // 10, 11, 7 and then 13 through 30 in order give each later set its own type.
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(12);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(8);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(9);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(10);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(11);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        ImageType.add(7);
        // Types 13 through 30 follow in increasing order, twelve each, one value per themed set.
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(13);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(14);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(15);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(16);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(17);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(18);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(19);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(20);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(21);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(22);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(23);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(24);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(25);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(26);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(27);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(28);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        ImageType.add(29);
        // Type 30 is the last run added, so 30 is the highest type value outside the 99 entries.
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);
        ImageType.add(30);




        //keeps track of deprecated images to be removed for each pointer
        //1..144: black cards and cereza
        ImageDeprecated.add(1);
        // These 1s flag the leading filler entries as removed. Their count has to keep the
        // following 0 runs at the pointers of the sets they describe.
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);

        //fish 145-156
        ImageDeprecated.add(0);
        // A run of twelve 0s keeps one twelve-image set in play. Changing the run length moves the
        // flags of every later set.
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);

        // Fourteen 1s flag the filler gap between sets as removed.
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);

        //instruments, computers, autos 171-206
        ImageDeprecated.add(0);
        // Thirty-six 0s, three sets of twelve in a row, are kept in play.
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);

        // Twelve 1s flag the next filler gap as removed.
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);

        //party 219-230
        ImageDeprecated.add(0);
        // Twelve 0s keep one set in play.
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);

        // Twelve 1s flag a filler gap as removed.
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);

        //science, office, airplanes 243-278
        ImageDeprecated.add(0);
        // Thirty-six 0s keep three consecutive sets in play.
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);

        // Twenty-four 1s cover the longer filler gap, twice a set's length.
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);

        //movies 303-314
        ImageDeprecated.add(0);
        // Twelve 0s keep one set in play.
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);

        // Twelve 1s flag the last filler gap as removed.
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);
        ImageDeprecated.add(1);

        //bus through arch 327-458
        ImageDeprecated.add(0);
        // Every flag from here to the end is 0, so all remaining sets stay in play with no further
        // gaps.
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);
        ImageDeprecated.add(0);

        // Balloon images sit at pointers 1 to 5 of their own list, after the index-0 placeholder.
        // They are not indexed against ImageList.
        ListaImagenesGlobos.add(R.drawable.globo1);//1
        ListaImagenesGlobos.add(R.drawable.globo2);//2
        ListaImagenesGlobos.add(R.drawable.globo3); //3
        ListaImagenesGlobos.add(R.drawable.globo4);//4
        ListaImagenesGlobos.add(R.drawable.globo5);//5
        // The star list ends with one real entry, so pointer 1 is its only valid image.
        ListaImagenesEstrellas.add(R.drawable.star);//stars
        // The dot list likewise holds a single image at pointer 1.
        ListaImagenesDots.add(R.drawable.dot1);  //dots pattern

    }
	
	/* Se llama al crearse la superficie: prepara el estado inicial y dibuja la primera pantalla */
	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{		
		
		/* Ensuciamos el Canvas por primera vez */
		Canvas c1 = holder.lockCanvas();
		
		// Without a canvas nothing can be drawn or measured, so the activity is left at once.
		if (c1==null)
		{ myParent.getOut(); return;}
		
		// Only the first four letters of the display language name are kept; a name shorter than
		// that falls back to "espa".
		if (Locale.getDefault().getDisplayLanguage().length()>=4)
			publicLanguage4=Locale.getDefault().getDisplayLanguage().substring(0, 4);
		else
			publicLanguage4="espa";
		
		AsignaBloques();
		
		widthScreen=c1.getWidth();
	    heightScreen=c1.getHeight();
	    
	    	    
	    // Screens are sorted into four size classes regardless of orientation, largest first, so
	    // each test only runs once the larger classes have failed.
	    if( ( (widthScreen>=1000 && heightScreen>=720) || (widthScreen>=720 && heightScreen>=1000) ) )
	    	publicType=4; //Grandes
	    else if ( ((widthScreen>=600 && heightScreen>=950) || (widthScreen>=950 && heightScreen>=600)) ||
	    		  ((widthScreen>=550 && heightScreen>=1024) || (widthScreen>=1024 && heightScreen>=550)))
	    	publicType=3; //Medianas
	    else if  (widthScreen>=400 && widthScreen < heightScreen || widthScreen>=640 || heightScreen>=500)
	    	publicType=2; //Pequeñas
		else
			publicType=1; //Diminutas			
	    
	    AnimacionParBandera=false;
	    CampanaRunning=false;
	    
	    System.out.println("Resolucion");
	    System.out.println(widthScreen);
		System.out.println(heightScreen);
		System.out.println("PublicType:");
	    System.out.println(publicType);
	    System.out.println("Fondo: ");
	    System.out.println(publicFondo);
		System.out.println("Language: ");
		System.out.println(publicLanguage4);
	    	    		
		if (myMDFP==null)
		 myMDFP = new ManageDataForPause(this);
				
		//Si puede recuperar estado y no hay Locura
		if (myMDFP.RestoreData() )
		  if (myMDFP.GraveFault) 
			  initializeMenu(c1, true);
		  else
			  if (publicState==7)
			  { publicState=1;
			    // A save taken between levels (state 7) resumes in the inter-level screen with the
			    // state already set back to in-game.
			    initializeInterLevel(c1, true);
			  }
			  else
		        initializePause(c1);
		else
		  initializeMenu(c1, true); //Si no, inicializo pantalla de menu
		
		// The canvas is posted only once, after the menu, pause or inter-level screen has been
		// drawn into it.
		getHolder().unlockCanvasAndPost(c1);
	}
	
	/* Esta función manejará el tamaño y formato del canvas */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// we have to implement this method since we "implement SurfaceHolder.Callback"
		System.out.println("Dentro de surfaceChanged");
	}

	/* Esta función se llamará inmediatamente antes de que se destruya el canvas */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	
		System.out.println("IMPORTANTE: DENTRO DE surfaceDestroyed (publicState): " + publicState);
		System.out.println("IMPORTANTE: DENTRO DE surfaceDestroyed (MainActivity.BackPressed): " + MainActivity.BackPressed);
		
		//En éste método almacenaré los datos de la partida en curso
		//si se dejan de ver los elementos del canvas
		if (!MainActivity.BackPressed)
			if (publicState==1 || publicState==7)
		{
		 if (myMDFP==null)
		  myMDFP = new ManageDataForPause(this);
		 myMDFP.SaveData();
		}	
				
		// The Back flag is consumed here so it cannot suppress saving the next time the surface is
		// destroyed.
		MainActivity.BackPressed=false;
		
		//Cancelar o limpiar temporizadores y flags si los hubiere
		if (CDT != null)
		  CDT.cancel();
		CDTFlag=false;
		MasterFlagTimer=false;
		
		if (CDTResult != null)
			CDTResult.cancel();
		CDTFlagResult=false;
		TimerPaintResult=false;
		
		if (Anima!=null)
			Anima.cancel();
		AnimaRunning=false;
		AnimaTitleRunning=false;
		
		if (InterLevelAnima!=null)
			InterLevelAnima.cancel();
		InterLevelAnimaRunning=false;
		
		if (GameTypeAnima!=null)
			GameTypeAnima.cancel();
		GameTypeAnimaRunning=false;
				
		if (GameDifficultTypeAnima!=null)
			GameDifficultTypeAnima.cancel();
		GameDifficultTypeAnimaRunning=false;
		
		CancelaVariosHilos();
		CancelaHiloGlobos();
		this.invalidate();
	}
		
	/* Este método inicializa el juego, y colocar las cartas de manera aleatoria */
	public void initializeGame(Canvas TheCanvas, boolean FromPause, boolean InsidePause, boolean PaintAggregate)
	{		
		    myParent.LockOrientation();
		
			// When the board is redrawn inside the pause, the pause state is kept rather than
			// switched to in-game.
			if (!InsidePause) publicState=1;
		
			// The height left under the title has to be known before the spacing and card size are
			// worked out from it.
			calculateHeightFixScreen();
			
			InicializaFuentePuntos();
			updateMIN_SPACE();
						
			if (publicGameType==0)
			 CalculateRowsColumnsImproved();
			else
			 CalculateRowsColumnsPerLevel();
		
			MyBlockController = new BlockController(this, FromPause);
						
			if (FromPause)
			{
             ColorFilter BackUpColorFilter;
			
             // The paint's current filter is saved so the darkening applied for the pause view can
             // be undone once the board has been drawn.
             BackUpColorFilter=mainPaint.getColorFilter(); 
				
             // Dentro de la pausa el tablero se dibuja oscurecido
             if (InsidePause)
            	 mainPaint.setColorFilter(new LightingColorFilter(Color.rgb(99, 99, 99),0));
			                  					              
             this.paintBoard(TheCanvas, null, false, PaintAggregate, false);
             
             if (InsidePause)
             mainPaint.setColorFilter(BackUpColorFilter);
			}
			else
			if (publicPreview==1)
			 this.paintBoard(TheCanvas, null, true, PaintAggregate, false);
			else
			 this.paintBoard(TheCanvas, null, false, PaintAggregate, false);
			
			if (!InsidePause) initializeSounds();
			
			this.globalTurned=0;
			this.publicTime=System.nanoTime();
			this.publicLastTime = publicTime;
			
			// Coming back from a pause reuses the existing preview thread; a new one is only
			// created for a fresh game and only started when preview is on.
			if (!FromPause)
			{
			 MyPreviewThread = new PreviewThread(getHolder(), this);
			 MyPreviewThread.running=true;
			}
        	
			if (!FromPause)
			if (publicPreview==1)
			{
			  MyPreviewThread.start();
			  runningPreviewThread=true;
			  							  
			}else
				if (MyPreviewThread!=null)
				  MyPreviewThread.running=false;
						
			if (!FromPause)
			{				
				NumNanoseconds=0;
			
				if (publicGameType==0)
					NumSeconds=-1;
				else	
				 NumSeconds=NumSeconds+TimeList.get(publicGameLevel)+1;
			}
			
			// Inside the pause the running countdown is left alone, so a second timer is never
			// started on top of it.
			if (!InsidePause)
			{
				// The timer runs three seconds past MAX_SECONDS so that onTick, not onFinish,
				// reaches the NumSeconds > MAX_SECONDS check and stops the clock.
				CDT = new CountDownTimer((MAX_SECONDS+3) * 1000, 1000) {
			
				//CTD: CountDownTimer
			
				public void onTick(long millisUntilFinished) {
			
					if (publicGameType==0) 
					{
			  		 NumSeconds++;
					
			         int seconds = NumSeconds % 60;
			         // NumSeconds/60 is integer division, so the *100 and /100 cancel out and
			         // minutes is just the whole minutes elapsed; e.g. 125 seconds gives minutes 2
			         // and seconds 5, shown as " 2:05".
			         int minutes = (int) Math.floor(NumSeconds/60 * 100) / 100;
					 timer = String.format("%2d", minutes) + ":" + String.format("%02d", seconds);
			   
					 if (NumSeconds > MAX_SECONDS) {
						 cancel();
						 CDTFlag = false;
						 MasterFlagTimer = false;
					 }
					 invalidate();
					} 
					else
					{
					
					 NumSeconds--;
					
					 // The bell warnings at 30, 20 and 10 seconds left only play from level 2
					 // onward, with a larger argument as time gets shorter.
					 if (publicGameLevel>1)
					 {
					   if (NumSeconds==10)
					   {
					    EjecutaAnimacionCampana(2.5f);
					   }
					   else 
					   if (NumSeconds==30)
					   {
						EjecutaAnimacionCampana(0.5f);
					   }
					   else
					   if (NumSeconds==20)
					   {
						EjecutaAnimacionCampana(1.0f);
					   }
					 }
					
					 timer = ":" + String.format("%02d", NumSeconds);
			   
					 if (NumSeconds < 0) {
						 cancel();
						 CDTFlag = false;
						 // Running out of time in level mode leaves MasterFlagTimer true, which is
						 // the only path that sets it true; every other stop clears it.
						 MasterFlagTimer = true;
					 }
					 invalidate();	
					}
				}
	     
			 public void onFinish() {
				 CDTFlag = false;
				 MasterFlagTimer = false;
			 }
			
	        }.start();
	        CDTFlag = true;
	        MasterFlagTimer = false;
			}
	}
	
	/* Se actualizan valores de las variables que contemplan
	   las distancias mínimas (en pixeles) que deben
	   dejarse en blanco entre renglones y columnas de las cartas */
	public void updateMIN_SPACE()
	{
		// The smallest screens leave 9% gaps on both axes; all others leave 12% horizontally and
		// 10% vertically.
		if (publicType==1)
		 { MIN_X_SPACE=(int)(widthScreen*0.09);
		 MIN_Y_SPACE=(int)(heightFixScreen*0.09);}
		else
		 { MIN_X_SPACE=(int)(widthScreen*0.12);
		 MIN_Y_SPACE=(int)(heightFixScreen*0.10);}
	}
	
	/* Esta función calcula las filas y columnas para crear la cuadrícula
	   de las cartas que se despliega en la pantalla en el modo de juego
	   secuencial*/
	public void CalculateRowsColumnsImproved()
	{
			 // Portrait screens get more rows than columns; difficulty 2 is the smallest grid and
			 // 0 the largest.
			 if (heightScreen>widthScreen)
			 {
				 if (publicDifficulty==2)
				 {
					 publicNumRows=4;publicNumColumns=2;
				 }
				 else if (publicDifficulty==1)
				 { publicNumRows=4;publicNumColumns=3;}
				 else if (publicDifficulty==0)
				 {publicNumRows=6;publicNumColumns=4;}				 
			 }
			 else
			 {
				 if (publicDifficulty==2)
				 {publicNumRows=2;publicNumColumns=4;}
				 else if (publicDifficulty==1)
				 { publicNumRows=3;publicNumColumns=4;}
				 else if (publicDifficulty==0)
				 { publicNumRows=4;publicNumColumns=6;}
			 }			 
			 
				// Cards are square: the smaller of the width and height that fit is used for both
				// and then limited to BACK_YSIZE. For example 720 wide minus 86 of gap over 4
				// columns gives 158.
				cardWidth = (widthScreen - MIN_X_SPACE) / publicNumColumns;
				cardHeight = (heightFixScreen - MIN_Y_SPACE) / publicNumRows;
								
				if (cardWidth < cardHeight)
				{
					cardHeight = cardWidth;
				}else {
					cardWidth = cardHeight;
				}
				
				if (cardWidth>BACK_YSIZE)
				{ cardWidth=BACK_YSIZE;cardHeight=BACK_YSIZE; }
	}
	
	/* Esta función calcula las filas y columnas para crear la cuadrícula
	   de las cartas que se despliega en la pantalla en el modo de juego por niveles*/
	public void CalculateRowsColumnsPerLevel()
	{  
			// Grids grow with the level, and every layout has an even number of cards; level 12
			// and above stay at 8x8.
			if (heightScreen>widthScreen)
			{
				if (publicGameLevel==1)
				{ publicNumRows=2;publicNumColumns=2;}
				else if (publicGameLevel==2)
				{ publicNumRows=3;publicNumColumns=2;}
				else if (publicGameLevel==3)
				{publicNumRows=4;publicNumColumns=2;}
				else if (publicGameLevel==4)
				{publicNumRows=4;publicNumColumns=3;}
				else if (publicGameLevel==5)
				{publicNumRows=4;publicNumColumns=4;}
				else if (publicGameLevel==6)
				{publicNumRows=5;publicNumColumns=4;}
				else if (publicGameLevel==7)
				{ publicNumRows=6;publicNumColumns=4;}
				else if (publicGameLevel==8)
				{ publicNumRows=6;publicNumColumns=5;}
				else if (publicGameLevel==9)
				{ publicNumRows=6;publicNumColumns=6;}
				else if (publicGameLevel==10)
				{ publicNumRows=7;publicNumColumns=6;}
				else if (publicGameLevel==11)
				{ publicNumRows=8;publicNumColumns=7;}
				else if (publicGameLevel>=12)
				{ publicNumRows=8;publicNumColumns=8;}
         }
	     else
	     {
	    	 if (publicGameLevel==1)
				{ publicNumRows=2;publicNumColumns=2;}
				else if (publicGameLevel==2)
				{ publicNumRows=2;publicNumColumns=3;}
				else if (publicGameLevel==3)
				{publicNumRows=2;publicNumColumns=4;}
				else if (publicGameLevel==4)
				{publicNumRows=3;publicNumColumns=4;}
				else if (publicGameLevel==5)
				{publicNumRows=4;publicNumColumns=4;}
				else if (publicGameLevel==6)
				{publicNumRows=4;publicNumColumns=5;}
				else if (publicGameLevel==7)
				{ publicNumRows=4;publicNumColumns=6;}
				else if (publicGameLevel==8)
				{ publicNumRows=5;publicNumColumns=6;}
				else if (publicGameLevel==9)
				{ publicNumRows=6;publicNumColumns=6;}
				else if (publicGameLevel==10)
				{ publicNumRows=6;publicNumColumns=7;}
				else if (publicGameLevel==11)
				{ publicNumRows=7;publicNumColumns=8;}
				else if (publicGameLevel>=12)
				{ publicNumRows=8;publicNumColumns=8;}
	     }
	     
				cardWidth = (widthScreen - MIN_X_SPACE) / publicNumColumns;
				cardHeight = (heightFixScreen - MIN_Y_SPACE) / publicNumRows;
				
				if (cardWidth < cardHeight)
				{
					cardHeight = cardWidth;
				}else {
					cardWidth = cardHeight;
				}		
				
				if (cardWidth>BACK_YSIZE)
				{  cardWidth=BACK_YSIZE; cardHeight=BACK_YSIZE; }	            
	}
	
	/* Se actualiza la altura disponible para las cartas */
	public void calculateHeightFixScreen()
	{		
		 if (heightScreen>widthScreen)
		        TitleSize=(heightScreen*PERCENT_TITLE_SIZE_PARADA)/100;
		 else
			    TitleSize=(heightScreen*PERCENT_TITLE_SIZE_ACOSTADA)/100;
			
		 // For example a height of 1280 with a 10% title leaves 1152 pixels for the cards.
		 heightFixScreen = heightScreen - TitleSize;		 
	}
	
	
	/* Esta función calcula las filas y columnas para crear la cuadrícula
	   de las cartas que se despliega en la pantalla*/
	public void calculateRowsAndColumns() {
				
				// Cantidad de columnas
				publicNumColumns = getNumColumns();
					
				boolean OK=false;
					
				// Columns are removed one at a time until the leftover width is at least
				// MIN_X_SPACE.
				while (OK==false)
				 if ((widthScreen-publicNumColumns*cardWidth)<MIN_X_SPACE)
					 publicNumColumns=publicNumColumns-1;
				 else
					 OK=true;
					
				// Cantidad de filas
				
				boolean isPar = false;

				publicNumRows = getNumRows();
				
				//Se ajusta la cantidad de filas hasta que caben, el total de cartas es par
				//y no se alcanza el máximo de cartas
				while (!isPar) {
					
				  isPar = true;
					
				  OK=false;
					
				  while (OK==false)
					 if ((heightFixScreen-publicNumRows*cardHeight)<MIN_Y_SPACE)
						 publicNumRows=publicNumRows-1;
					 else
						 OK=true;
						 
					// An odd total cannot be made of pairs, so one row or column is removed and
					// the loop checks again.
					if ((publicNumRows*publicNumColumns)%2 != 0)
					{
						if (publicNumRows*2 < publicNumColumns)
						  publicNumColumns--;
						else
						 publicNumRows=publicNumRows-1;
							
						isPar = false;					
					}
					
					// A total of NUM_MAX_CARDS or more also removes a row, so the grid always
					// stays below that limit.
					if ( (publicNumRows*publicNumColumns) >= NUM_MAX_CARDS)
					{
						isPar = false;					
						publicNumRows=publicNumRows-1;
					}				
	   }
	}

	/* Esta función calcula la cantidad de columnas
	   que se desplegarán en la pantalla */
	public int getNumColumns() {
		// cardWidth must already be set and non-zero, otherwise this division throws.
		return widthScreen / cardWidth;
	}

	/* Esta función calcula la cantidad de filas
	   que se desplegarán en la pantalla */
	public int getNumRows() {
		return heightFixScreen / cardHeight;
	}

    
    
	/** Initializing  the Choose Menu. */
	public void initializeChooseMenu(Canvas canvas,int Opcion)
	{
		// The orientation lock is released on myParent before anything is drawn; myParent must
		// already be set.
		myParent.UnLockOrientation();
		Bitmap TheTitle=null;

		// The title image depends on publicLanguage4: "port" and "Engl" match in any case, and any
		// other value gets the default title. publicLanguage4 must be set before this call,
		// because equalsIgnoreCase is called on it.
		if(publicLanguage4.equalsIgnoreCase("port"))
		   TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.choosetype2por);
		else if(publicLanguage4.equalsIgnoreCase("Engl"))
			TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.choosetype2eng);
		else TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.choosetype2);
		// Every bitmap is decoded again on each call and is not kept in a field. The cost grows
		// with the number of redraws.
		Bitmap TheItemM = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
		Bitmap TheItem1 = BitmapFactory.decodeResource(getResources(), R.drawable.item6choose);
		Bitmap TheItem2 = BitmapFactory.decodeResource(getResources(), R.drawable.item8choose);
		Bitmap TheItem3 = BitmapFactory.decodeResource(getResources(), R.drawable.item9choose);
		Bitmap TheItem4 = BitmapFactory.decodeResource(getResources(), R.drawable.item11choose);
		Bitmap TheItem5 = BitmapFactory.decodeResource(getResources(), R.drawable.item12choose);
		Bitmap TheItem6 = BitmapFactory.decodeResource(getResources(), R.drawable.item13choose);
		Bitmap TheItem7 = BitmapFactory.decodeResource(getResources(), R.drawable.item14choose);
		Bitmap TheItem8 = BitmapFactory.decodeResource(getResources(), R.drawable.item15choose);
		Bitmap TheItem9 = BitmapFactory.decodeResource(getResources(), R.drawable.item18choose);
		Bitmap TheItem10 = BitmapFactory.decodeResource(getResources(), R.drawable.item20choose);
		Bitmap TheItem11 = BitmapFactory.decodeResource(getResources(), R.drawable.item21choose);
		Bitmap TheItem12 = BitmapFactory.decodeResource(getResources(), R.drawable.item22choose);
		Bitmap TheItem13 = BitmapFactory.decodeResource(getResources(), R.drawable.item23choose);
		Bitmap TheItem14 = BitmapFactory.decodeResource(getResources(), R.drawable.item24choose);
		Bitmap TheItem15 = BitmapFactory.decodeResource(getResources(), R.drawable.item25choose);
		Bitmap TheItem16 = BitmapFactory.decodeResource(getResources(), R.drawable.item26choose);
		Bitmap TheItem17 = BitmapFactory.decodeResource(getResources(), R.drawable.item27choose);
		Bitmap TheItem18 = BitmapFactory.decodeResource(getResources(), R.drawable.item28choose);
		Bitmap TheItem19 = BitmapFactory.decodeResource(getResources(), R.drawable.item29choose);
		Bitmap TheItem20 = BitmapFactory.decodeResource(getResources(), R.drawable.item30choose);	
		// The white fill covers whatever was left from the last frame wherever the background
		// bitmap has transparent pixels.
		canvas.drawColor(Color.WHITE);
		// The destination rect spans from 0,0 to widthScreen,heightScreen, so the background is
		// scaled to the screen rather than drawn at its own size.
		Rect MyRect = new Rect();
		MyRect.left=MyRect.top=0;
		MyRect.right=widthScreen;MyRect.bottom=heightScreen;
		// TheBackLandscape is static and is not loaded here, so it must be decoded before this
		// method runs. A null source rect stretches the whole bitmap over the full screen.
		canvas.drawBitmap(TheBackLandscape, null, MyRect, mainPaint);
		// The layout is rebuilt on every call from the current widthScreen, heightScreen and
		// publicType, so a size change or type change shows up on the next draw.
		myMenuXYChooseMenu=new MenuXYChooseMenu(widthScreen,heightScreen,publicType);
		// Each destination rect is the menu's top-left point plus its size. For example, xTitle 10
		// with xTitleSize 200 gives left 10 and right 210.
		Rect TitleRect = new Rect();
		TitleRect.left=myMenuXYChooseMenu.xTitle;
		TitleRect.top=myMenuXYChooseMenu.yTitle;
		TitleRect.right=myMenuXYChooseMenu.xTitle+myMenuXYChooseMenu.xTitleSize;
		TitleRect.bottom=myMenuXYChooseMenu.yTitle+myMenuXYChooseMenu.yTitleSize;
		// Anti-aliasing is turned on before the first scaled draw and stays on for the rest of the
		// method, because the same mainPaint is reused.
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(TheTitle, null, TitleRect, mainPaint);
		//Item1
		if(Opcion!=1)
		{
			// Item rects follow the same rule as the title: the right edge is x plus xSize and the
			// bottom edge is y plus ySize, with positions taken from myMenuXYChooseMenu.
			Rect Item1Rect = new Rect();
			Item1Rect.left=myMenuXYChooseMenu.xItem1;
			Item1Rect.top=myMenuXYChooseMenu.yItem1;
			Item1Rect.right=myMenuXYChooseMenu.xItem1+myMenuXYChooseMenu.xItem1Size;
			Item1Rect.bottom=myMenuXYChooseMenu.yItem1+myMenuXYChooseMenu.yItem1Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem1, null, Item1Rect, mainPaint);
		}//Item2
		if(Opcion!=2)
		{
			Rect Item2Rect = new Rect();
			Item2Rect.left=myMenuXYChooseMenu.xItem2;
			Item2Rect.top=myMenuXYChooseMenu.yItem2;
			Item2Rect.right=myMenuXYChooseMenu.xItem2+myMenuXYChooseMenu.xItem2Size;
			Item2Rect.bottom=myMenuXYChooseMenu.yItem2+myMenuXYChooseMenu.yItem2Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem2, null, Item2Rect, mainPaint);
		}//Item3
		if(Opcion!=3)
		{
			Rect Item3Rect = new Rect();
			Item3Rect.left=myMenuXYChooseMenu.xItem3;
			Item3Rect.top=myMenuXYChooseMenu.yItem3;
			Item3Rect.right=myMenuXYChooseMenu.xItem3+myMenuXYChooseMenu.xItem3Size;
			Item3Rect.bottom=myMenuXYChooseMenu.yItem3+myMenuXYChooseMenu.yItem3Size;
			mainPaint.setAntiAlias(true);			
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem3, null, Item3Rect, mainPaint);
		}//Item4
		if(Opcion!=4)
		{
			Rect Item4Rect = new Rect();
			Item4Rect.left=myMenuXYChooseMenu.xItem4;
			Item4Rect.top=myMenuXYChooseMenu.yItem4;
			Item4Rect.right=myMenuXYChooseMenu.xItem4+myMenuXYChooseMenu.xItem4Size;
			Item4Rect.bottom=myMenuXYChooseMenu.yItem4+myMenuXYChooseMenu.yItem4Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem4, null, Item4Rect, mainPaint);
		}//Item5
		if(Opcion!=5)
		{
			Rect Item5Rect = new Rect();
			Item5Rect.left=myMenuXYChooseMenu.xItem5;
			Item5Rect.top=myMenuXYChooseMenu.yItem5;
			Item5Rect.right=myMenuXYChooseMenu.xItem5+myMenuXYChooseMenu.xItem5Size;
			Item5Rect.bottom=myMenuXYChooseMenu.yItem5+myMenuXYChooseMenu.yItem5Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem5, null, Item5Rect, mainPaint);
		}//Item6
		if(Opcion!=6)
		{
			Rect Item6Rect = new Rect();
			Item6Rect.left=myMenuXYChooseMenu.xItem6;
			Item6Rect.top=myMenuXYChooseMenu.yItem6;
			Item6Rect.right=myMenuXYChooseMenu.xItem6+myMenuXYChooseMenu.xItem6Size;
			Item6Rect.bottom=myMenuXYChooseMenu.yItem6+myMenuXYChooseMenu.yItem6Size;
			mainPaint.setAntiAlias(true);			
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem6, null, Item6Rect, mainPaint);
		}//Item7
		if(Opcion!=7)
		{
			Rect Item7Rect = new Rect();
			Item7Rect.left=myMenuXYChooseMenu.xItem7;
			Item7Rect.top=myMenuXYChooseMenu.yItem7;
			Item7Rect.right=myMenuXYChooseMenu.xItem7+myMenuXYChooseMenu.xItem7Size;
			Item7Rect.bottom=myMenuXYChooseMenu.yItem7+myMenuXYChooseMenu.yItem7Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem7, null, Item7Rect, mainPaint);
		}//Item8
		if(Opcion!=8)
		{
			Rect Item8Rect = new Rect();
			Item8Rect.left=myMenuXYChooseMenu.xItem8;
			Item8Rect.top=myMenuXYChooseMenu.yItem8;
			Item8Rect.right=myMenuXYChooseMenu.xItem8+myMenuXYChooseMenu.xItem8Size;
			Item8Rect.bottom=myMenuXYChooseMenu.yItem8+myMenuXYChooseMenu.yItem8Size;
			mainPaint.setAntiAlias(true);			
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem8, null, Item8Rect, mainPaint);
		}//Item9
		if(Opcion!=9)
		{
			Rect Item9Rect = new Rect();
			Item9Rect.left=myMenuXYChooseMenu.xItem9;
			Item9Rect.top=myMenuXYChooseMenu.yItem9;
			Item9Rect.right=myMenuXYChooseMenu.xItem9+myMenuXYChooseMenu.xItem9Size;
			Item9Rect.bottom=myMenuXYChooseMenu.yItem9+myMenuXYChooseMenu.yItem9Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem9, null, Item9Rect, mainPaint);
		}//Item10
		if(Opcion!=10)
		{
			Rect Item10Rect = new Rect();
			Item10Rect.left=myMenuXYChooseMenu.xItem10;
			Item10Rect.top=myMenuXYChooseMenu.yItem10;
			Item10Rect.right=myMenuXYChooseMenu.xItem10+myMenuXYChooseMenu.xItem10Size;
			Item10Rect.bottom=myMenuXYChooseMenu.yItem10+myMenuXYChooseMenu.yItem10Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem10, null, Item10Rect, mainPaint);
		}//Item11
		if(Opcion!=11)
		{
			Rect Item11Rect = new Rect();
			Item11Rect.left=myMenuXYChooseMenu.xItem11;
			Item11Rect.top=myMenuXYChooseMenu.yItem11;
			Item11Rect.right=myMenuXYChooseMenu.xItem11+myMenuXYChooseMenu.xItem11Size;
			Item11Rect.bottom=myMenuXYChooseMenu.yItem11+myMenuXYChooseMenu.yItem11Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem11, null, Item11Rect, mainPaint);
		}//Item12
		if(Opcion!=12)
		{
			Rect Item12Rect = new Rect();
			Item12Rect.left=myMenuXYChooseMenu.xItem12;
			Item12Rect.top=myMenuXYChooseMenu.yItem12;
			Item12Rect.right=myMenuXYChooseMenu.xItem12+myMenuXYChooseMenu.xItem12Size;
			Item12Rect.bottom=myMenuXYChooseMenu.yItem12+myMenuXYChooseMenu.yItem12Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem12, null, Item12Rect, mainPaint);
		}//Item13
		if(Opcion!=13)
		{
			Rect Item13Rect = new Rect();
			Item13Rect.left=myMenuXYChooseMenu.xItem13;
			Item13Rect.top=myMenuXYChooseMenu.yItem13;
			Item13Rect.right=myMenuXYChooseMenu.xItem13+myMenuXYChooseMenu.xItem13Size;
			Item13Rect.bottom=myMenuXYChooseMenu.yItem13+myMenuXYChooseMenu.yItem13Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem13, null, Item13Rect, mainPaint);
		}//Item14
		if(Opcion!=14)
		{
			Rect Item14Rect = new Rect();
			Item14Rect.left=myMenuXYChooseMenu.xItem14;
			Item14Rect.top=myMenuXYChooseMenu.yItem14;
			Item14Rect.right=myMenuXYChooseMenu.xItem14+myMenuXYChooseMenu.xItem14Size;
			Item14Rect.bottom=myMenuXYChooseMenu.yItem14+myMenuXYChooseMenu.yItem14Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem14, null, Item14Rect, mainPaint);
		}//Item15
		if(Opcion!=15)
		{
			Rect Item15Rect = new Rect();
			Item15Rect.left=myMenuXYChooseMenu.xItem15;
			Item15Rect.top=myMenuXYChooseMenu.yItem15;
			Item15Rect.right=myMenuXYChooseMenu.xItem15+myMenuXYChooseMenu.xItem15Size;
			Item15Rect.bottom=myMenuXYChooseMenu.yItem15+myMenuXYChooseMenu.yItem15Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem15, null, Item15Rect, mainPaint);
		}//Item16
		if(Opcion!=16)
		{
			Rect Item16Rect = new Rect();
			Item16Rect.left=myMenuXYChooseMenu.xItem16;
			Item16Rect.top=myMenuXYChooseMenu.yItem16;
			Item16Rect.right=myMenuXYChooseMenu.xItem16+myMenuXYChooseMenu.xItem16Size;
			Item16Rect.bottom=myMenuXYChooseMenu.yItem16+myMenuXYChooseMenu.yItem16Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem16, null, Item16Rect, mainPaint);
		}//Item17
		if(Opcion!=17)
		{
			Rect Item17Rect = new Rect();
			Item17Rect.left=myMenuXYChooseMenu.xItem17;
			Item17Rect.top=myMenuXYChooseMenu.yItem17;
			Item17Rect.right=myMenuXYChooseMenu.xItem17+myMenuXYChooseMenu.xItem17Size;
			Item17Rect.bottom=myMenuXYChooseMenu.yItem17+myMenuXYChooseMenu.yItem17Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem17, null, Item17Rect, mainPaint);
		}//Item18
		if(Opcion!=18)
		{
			Rect Item18Rect = new Rect();
			Item18Rect.left=myMenuXYChooseMenu.xItem18;
			Item18Rect.top=myMenuXYChooseMenu.yItem18;
			Item18Rect.right=myMenuXYChooseMenu.xItem18+myMenuXYChooseMenu.xItem18Size;
			Item18Rect.bottom=myMenuXYChooseMenu.yItem18+myMenuXYChooseMenu.yItem18Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem18, null, Item18Rect, mainPaint);
		}//Item19
		if(Opcion!=19)
		{
			Rect Item19Rect = new Rect();
			Item19Rect.left=myMenuXYChooseMenu.xItem19;
			Item19Rect.top=myMenuXYChooseMenu.yItem19;
			Item19Rect.right=myMenuXYChooseMenu.xItem19+myMenuXYChooseMenu.xItem19Size;
			Item19Rect.bottom=myMenuXYChooseMenu.yItem19+myMenuXYChooseMenu.yItem19Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem19, null, Item19Rect, mainPaint);
		}//Item20
		if(Opcion!=20)
		{
			Rect Item20Rect = new Rect();
			Item20Rect.left=myMenuXYChooseMenu.xItem20;
			Item20Rect.top=myMenuXYChooseMenu.yItem20;
			Item20Rect.right=myMenuXYChooseMenu.xItem20+myMenuXYChooseMenu.xItem20Size;
			Item20Rect.bottom=myMenuXYChooseMenu.yItem20+myMenuXYChooseMenu.yItem20Size;
			mainPaint.setAntiAlias(true);
			if(canvas!=null && mainPaint!=null)canvas.drawBitmap(TheItem20, null, Item20Rect, mainPaint);
		}
		// ItemM is drawn last and for every Opcion value, so it stays on top of any item it
		// overlaps and is never the one left out.
		Rect ItemMRect = new Rect();
		ItemMRect.left=myMenuXYChooseMenu.xItemM;
		ItemMRect.top=myMenuXYChooseMenu.yItemM;
		ItemMRect.right=myMenuXYChooseMenu.xItemM+myMenuXYChooseMenu.xItemMSize;
		ItemMRect.bottom=myMenuXYChooseMenu.yItemM+myMenuXYChooseMenu.yItemMSize;
		canvas.drawBitmap(TheItemM, null, ItemMRect, mainPaint);
		// Only a call with Opcion 0 moves publicState to 4; calls that leave out one item keep the
		// current state.
		if(Opcion==0)publicState=4;
	}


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
                                    getResources(), publicLanguage4.equalsIgnoreCase("Engl") ? R.drawable.gametype1type2eng : R.drawable.gametype1type2);

                            // Preparar la imagen de abajo

                            GameTypeAnimaImage2 = BitmapFactory.decodeResource(
                                    getResources(), publicLanguage4.equalsIgnoreCase("Engl") ? R.drawable.gametype2type2eng : R.drawable.gametype2type2);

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
                                    getResources(), publicLanguage4.equalsIgnoreCase("Engl") ? R.drawable.gametype1type2eng : R.drawable.gametype1type2);

                            // Preparar la imagen de abajo

                            GameTypeAnimaImage22 = BitmapFactory.decodeResource(
                                    getResources(), publicLanguage4.equalsIgnoreCase("Engl") ? R.drawable.gametype2type2eng : R.drawable.gametype2type2);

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
    
public void initializeInterLevel(Canvas canvasco,boolean WithThreads){
    	
    	final Paint textPaintItem3 = new Paint();
    	Paint textPaintItem2 = new Paint();
    	Paint textPaintItem1 = new Paint();
    	Paint textPaintItem5 = new Paint();
    	Bitmap TheTitle, TheItemM, TheNext;
    	
    	//Creando los tipos de letra para usar en el programa
        Typeface font1;
        // Fonts are looked up by family name, and bold styles are requested for both.
        font1 = Typeface.create("Arial", Typeface.BOLD); 
        Typeface font2;
        font2 = Typeface.create("Verdana", Typeface.BOLD_ITALIC); 
        //Fin de lo de los tipos de letra
  
       //With the thread parameter we choose if we are going to use threads to process this
       if(!WithThreads || publicState==1 || publicState==6 ){
            	// Languages are compared without regard to case. Any value other than port or Engl
            	// falls back to the Spanish images and texts.
            	if(publicLanguage4.equalsIgnoreCase("port")){
            		TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.interleveltitletype2por);
            		TheNext = BitmapFactory.decodeResource(getResources(), R.drawable.next);
            	}else if(publicLanguage4.equalsIgnoreCase("Engl")){
            		TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.interleveltitletype2eng);
            		TheNext = BitmapFactory.decodeResource(getResources(), R.drawable.nexteng);
            	}else{
            		TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.interleveltitletype2);
            		TheNext = BitmapFactory.decodeResource(getResources(), R.drawable.next);
            		
            	}
            	TheItemM = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
           
            	if(canvasco!=null){
            		canvasco.drawColor(Color.WHITE);
            	  
                //Drawing the background of the game
                Rect MyRect = new Rect();
                MyRect.left=0; MyRect.top=0; MyRect.right=widthScreen; MyRect.bottom=heightScreen;
                // TheBackLandscape is static and must already be loaded before this draw. Here it
                // is stretched to fill the whole screen.
                canvasco.drawBitmap(TheBackLandscape, null, MyRect, mainPaint);
    	 	
            	 
         		// The layout is rebuilt on every call from the current screen size and type.
         		myMenuXYInterLevel = new MenuXYInterLevel(widthScreen, heightScreen, publicType);
        
         		Rect TitleRect = new Rect();
         		TitleRect.left=myMenuXYInterLevel.xTitle; TitleRect.top=myMenuXYInterLevel.yTitle; TitleRect.right=myMenuXYInterLevel.xTitle+myMenuXYInterLevel.xTitleSize; TitleRect.bottom=myMenuXYInterLevel.yTitle+myMenuXYInterLevel.yTitleSize; 
         		
         		//Allowing the image antialiasing
         		mainPaint.setAntiAlias(true);

         		canvasco.drawBitmap(TheTitle, null, TitleRect, mainPaint);        		
         		
         		Rect ItemMRect = new Rect();
         		ItemMRect.left=myMenuXYInterLevel.xItemM; ItemMRect.top=myMenuXYInterLevel.yItemM; ItemMRect.right=myMenuXYInterLevel.xItemM+myMenuXYInterLevel.xItemMSize; ItemMRect.bottom=myMenuXYInterLevel.yItemM+myMenuXYInterLevel.yItemMSize; 

         		canvasco.drawBitmap(TheItemM, null, ItemMRect, mainPaint);        		
         		
         		// The static Next button is drawn only without threads. With threads, the
         		// animation draws the button instead.
         		if(!WithThreads){ 
	         		Rect ItemNextRect = new Rect();
	         		ItemNextRect.left=myMenuXYInterLevel.xNext; ItemNextRect.top=myMenuXYInterLevel.yNext; ItemNextRect.right=myMenuXYInterLevel.xNext+myMenuXYInterLevel.xNextSize; ItemNextRect.bottom=myMenuXYInterLevel.yNext+myMenuXYInterLevel.yNextSize; 
	
	         		canvasco.drawBitmap(TheNext, null, ItemNextRect, mainPaint);
         		
         		}
         		

         	   //Drawing the level number
                textPaintItem1.setARGB(255, 56, 84, 124);
                textPaintItem1.setTypeface(font1);
                textPaintItem1.setTextAlign(Paint.Align.LEFT);
                textPaintItem1.setAntiAlias(true);
                // Type 1 uses the smallest text sizes, type 4 the largest, and every other type a
                // middle size.
                if(publicType==1){
                	textPaintItem1.setTextSize(50);
                }else if(publicType==4){
                	textPaintItem1.setTextSize(70);
                }else{                	
                	textPaintItem1.setTextSize(60);
                }
                
                String Temp1;
                if(publicLanguage4.equalsIgnoreCase("port")){
                	// Levels are counted from zero internally but shown starting at 1.
                	Temp1 = "Nível "+ (publicGameLevel + 1);
                }else if(publicLanguage4.equalsIgnoreCase("Engl")){
                	Temp1 = "Level "+ (publicGameLevel + 1);
                }else{
                	Temp1 = "Nivel "+ (publicGameLevel + 1);
                }
                float localXPos = textPaintItem1.measureText(Temp1);
                // Centering puts x at half the leftover width. For example, a 720 px screen with
                // 300 px of text gives x = 210.
                canvasco.drawText(Temp1, ((widthScreen - localXPos)/2),myMenuXYInterLevel.yItem1 , textPaintItem1);

                //Drawing points
                textPaintItem2.setARGB(255, 56, 84, 124);
                textPaintItem2.setTypeface(font1);
                textPaintItem2.setTextAlign(Paint.Align.LEFT);
                textPaintItem2.setAntiAlias(true);
                if(publicType==1){
                	textPaintItem2.setTextSize(24);
                }else if(publicType==4){
                	textPaintItem2.setTextSize(40);
                }else{                	
                	textPaintItem2.setTextSize(34);
                }                
                
                // Points are shown only after the first level.
                if(this.publicGameLevel>0){
                	String Temp2;
                	if(publicLanguage4.equalsIgnoreCase("port")){
                		Temp2 = publicNumPoints + " Pontos";
                		}else if(publicLanguage4.equalsIgnoreCase("Engl")){
                			Temp2 = publicNumPoints + " Points";
                		}else{
                			Temp2 = publicNumPoints + " Puntos";	
                		}
                	localXPos = textPaintItem2.measureText(Temp2);
                	canvasco.drawText(Temp2, ((widthScreen - localXPos)/2),myMenuXYInterLevel.yPoints , textPaintItem2);        
                }

                
                textPaintItem3.setARGB(255, 0, 153, 0);
                textPaintItem3.setTypeface(font2);
                textPaintItem3.setTextAlign(Paint.Align.LEFT);
                textPaintItem3.setAntiAlias(true);
                if(publicType==1){
                textPaintItem3.setTextSize(12);
                }else if(publicType==4){
                    textPaintItem3.setTextSize(34);
                }else{                	
                textPaintItem3.setTextSize(22);
                }
                
                String temptemp1;
                if(publicGameLevel!=0){
                	//Showing the seconds saved in the previous level
                	int Temp=NumSeconds;
                	if(publicLanguage4.equalsIgnoreCase("port")){
                        temptemp1 = "Segundos guardados "+ Temp;
                		}else if(publicLanguage4.equalsIgnoreCase("Engl")){
                			 temptemp1 = "Seconds saved "+ Temp;
                		}else{
                      temptemp1 = "Número de segundos ahorrados "+ Temp;
                		}
                    localXPos = textPaintItem3.measureText(temptemp1);
                    canvasco.drawText(temptemp1, ((widthScreen - localXPos)/2) , myMenuXYInterLevel.yItem3, textPaintItem3);

                			}else{
                				// On the first level nothing is carried over, so the total for the
                				// next level comes only from TimeList.
                				NumSeconds=0;
                			}
                
                textPaintItem5.setARGB(255, 0, 153, 0);
                textPaintItem5.setTypeface(font2);
                textPaintItem5.setTextAlign(Paint.Align.LEFT);               
                textPaintItem5.setAntiAlias(true);
                String temptemp2;
                if(publicType==1){
                	textPaintItem3.setTextSize(12);
                    textPaintItem5.setTextSize(12);
                }else if(publicType==4){
                	textPaintItem3.setTextSize(34);
                    textPaintItem5.setTextSize(34);
                }else{                	
                	textPaintItem3.setTextSize(22);
                    textPaintItem5.setTextSize(22);
                }
                
                // TimeList is indexed one past the current level, so it must hold at least
                // publicGameLevel + 2 entries. The total shown is the seconds carried over plus
                // that level's allotment.
                int Temp=NumSeconds+TimeList.get(publicGameLevel + 1);
                if(publicLanguage4.equalsIgnoreCase("port")){
                temptemp2 = "Segundos para o próximo nível " +Temp;
                }else if(publicLanguage4.equalsIgnoreCase("Engl")){
                	 temptemp2 = "Total seconds for upcoming level " +Temp;
                }else{
                temptemp2 = "Total segundos para siguente nivel "+Temp;
                }
                localXPos = textPaintItem5.measureText(temptemp2);
                canvasco.drawText(temptemp2, ((widthScreen - localXPos)/2), myMenuXYInterLevel.yItem5, textPaintItem5);                
       	    
            	   // All running timers are stopped before the inter-level screen takes over, so
            	   // none of them keep changing state in the background.
            	   if(CDT!=null)
            		   CDT.cancel();
            	   CDTFlag=false;
                   MasterFlagTimer=false;
                   
            if(InterLevelAnima!=null)
            	InterLevelAnima.cancel();
            	InterLevelAnimaRunning = false;
            	
            	if(GameTypeAnima!=null)
            		GameTypeAnima.cancel();
            	GameTypeAnimaRunning = false;
            	
            	if(GameDifficultTypeAnima!=null)
            		GameDifficultTypeAnima.cancel();
            	GameDifficultTypeAnimaRunning = false;
            
                
                // The helper threads are cancelled so that they no longer draw over this screen.
                CancelaVariosHilos();
                CancelaHiloGlobos();
                
                postInvalidate();
            
            // Any result timer is cancelled, and its paint flags are cleared so the result overlay
            // is not drawn again.
            if(CDTResult!=null)
                   CDTResult.cancel();
                 CDTFlagResult = false;
                 TimerPaintResult = false;
              
                   postInvalidate();
                    	
            // State 7 must be set before the timer starts, because onTick keeps running only while
            // publicState is 7.
            publicState = 7;
          
            if(WithThreads){
    		    // The CountDownTimer is created on the UI thread so its callbacks run on a thread
    		    // with a Looper.
    		    myParent.runOnUiThread(new Runnable() {
    		    			@Override		
    		    			public void run() {
    		    		
    		    					InterLevelAnimaCount = 0;
    		    					
    		    					// This avoids starting a second animation timer while one is
    		    					// still active.
    		    					if(!InterLevelAnimaRunning){    //Revisando si la animación del menú esta activa
    		                       		// The animation lasts NUM_SECONDS_INTERLEVEL_ANIMATION
    		                       		// seconds and ticks every 5 ms.
    		                       		InterLevelAnima = new CountDownTimerDropIn(NUM_SECONDS_INTERLEVEL_ANIMATION * 1000, 5) {

    		                				@Override
    		                				public void onTick(long millisUntilFinished) {
    		                					// This stops the animation as soon as another screen
    		                					// has replaced the inter-level state 7.
    		                					if(publicState!=7){
    		                						InterLevelAnimaRunning = false;
    		                    					InterLevelAnima.cancel();    //Cancelando la animación del menú
    		                    				}else{
	    		                					// The count is 0 only on the first tick, because the
	    		                					// same tick then adds 7. That means the setup below
	    		                					// runs once per animation.
	    		                					if(InterLevelAnimaCount==0){
	    		                						InterLevelAnimaRunning=true;
	    		                						InterLevelAnimaCount=0;
	    		                						// The animation starts from the horizontal centre of
	    		                						// the Next button.
	    		                						InterLevelAnimaOrigin=myMenuXYInterLevel.xNext+(myMenuXYInterLevel.xNextSize/2);
			    		                				if(InterLevelAnimaRect==null)
			    		                					InterLevelAnimaRect = new Rect();
			    		                				
			    		                				if(publicLanguage4.equalsIgnoreCase("port")){
			    		                					InterLevelAnimaImage = BitmapFactory.decodeResource(getResources(), R.drawable.next);
			    		                				}else if(publicLanguage4.equalsIgnoreCase("Engl")){
			    		                					InterLevelAnimaImage = BitmapFactory.decodeResource(getResources(), R.drawable.nexteng);
			    		                				}else{
			    		                					InterLevelAnimaImage = BitmapFactory.decodeResource(getResources(), R.drawable.next);
			    		                				}
			    		                				
			    		                				if(InterLevelAnimaPaint==null)
			    		                						InterLevelAnimaPaint = new Paint();
	    		                					}
	    		                					
	    		                					if(InterLevelAnimaRunning){        //Revisando si la animación del menú esta activa
	    		                						InterLevelAnimaCount = InterLevelAnimaCount + 7;
	    		                						// The slide ends once the count passes half the
	    		                						// button width. For example, with xNextSize 200 the
	    		                						// origin is xNext + 100, and the count reaches 105
	    		                						// after 15 ticks of 7.
	    		                						if((InterLevelAnimaOrigin - InterLevelAnimaCount) < myMenuXYInterLevel.xNext){
	    		                							InterLevelAnimaRunning = false;
	    	    		    		                		// When the slide finishes, the inter-level screen is
	    	    		    		                		// set up again.
	    	    		    		                		ReInitializeInterLevel();
	    		                						}
	    		                						if(publicState!=7){
	    		                							InterLevelAnimaRunning = false;
	    		                							InterLevelAnima.cancel();
	    		                						}
	    		                					}
	    		                					// The view is redrawn on every tick so the moving
	    		                					// button is shown.
	    		                					invalidate();
	    		                					}
    		                				}

    		                				@Override
    		                				public void onFinish() {
    		                					// If the timer runs out before the slide finishes,
    		                					// the running flag is still cleared.
    		                					InterLevelAnimaRunning = false;
    		                				}
    		                			}.start();
    		                    
    		                       		}
    		                               	}
    		    		
    		    
    		    		
    		    			});
            				
        }//end of if on With Threads parameter
            	}
      }
 	}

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
						    			StarXDelta = (Star1X / (float)StarsY) * (float)StarsDelta;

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

	public void managePause(MotionEvent event)
	{
		if(event.getAction() == MotionEvent.ACTION_DOWN) 
		{			
			
			if( (event.getY()>=this.myPause.yItemR && event.getY()<=this.myPause.yItemR+this.myPause.yItemRSize && event.getX()>=this.myPause.xItemR && event.getX()<=this.myPause.xItemR+this.myPause.xItemRSize) || (event.getY()>=this.myPause.yItemClose && event.getY()<=this.myPause.yItemClose+this.myPause.yItemCloseSize && event.getX()>=this.myPause.xItemClose && event.getX()<=this.myPause.xItemClose+this.myPause.xItemCloseSize))
			{
				//Resume
				Canvas canvas = this.getHolder().lockCanvas();
			    if(this.publicSound)
			    {
	                float volume ;
	                volume = 1f;
	                soundPool.play(soundID4, volume, volume, 1, 0, 1);
			    }

				if(this.myMDFP==null)
				{
					this.myMDFP = new ManageDataForPause(this) ;
				}
			    // When no saved data is restored a new game starts; on success the record is
			    // cleared so it cannot be restored twice.
			    if(!this.myMDFP.RestoreData())
			    {
					//Nuevo Juego
			    	this.initializeGame(canvas,false,false,true) ;
			    }
			    else
			    {
			    	this.myMDFP.ClearRecord() ;
			    	// GraveFault sends the player back to the menu instead of resuming.
			    	if(this.myMDFP.GraveFault)
			    	{
			    		this.initializeMenu(canvas,true);
			    	}
			    	else
			    	{
			    		this.initializeGame(canvas,true,false,true) ;
			    	}
			    }
	    		this.getHolder().unlockCanvasAndPost(canvas) ;		
			}
			else if((event.getY()>=this.myPause.yItemM && event.getY()<=this.myPause.yItemM+this.myPause.yItemMSize && event.getX()>=this.myPause.xItemM && event.getX()<=this.myPause.xItemM+this.myPause.xItemMSize))
			{
				//Main Menu
				if(this.myMDFP==null)
				{
					this.myMDFP = new ManageDataForPause(this) ;
				}
			    // Leaving for the menu drops the saved pause data, so a later Resume cannot bring
			    // back this game.
			    this.myMDFP.ClearRecord() ;
			    
				Canvas canvas = this.getHolder().lockCanvas();
			    if(this.publicSound)
			    {
	                float volume ;
	                volume = 1f;
	                soundPool.play(soundID4, volume, volume, 1, 0, 1);
			    }
				this.initializeMenu(canvas,true) ;
				this.getHolder().unlockCanvasAndPost(canvas) ;
			}
		}
	}
	
	public void manageInterLevel(MotionEvent event) 
	{
		if(event.getAction() == MotionEvent.ACTION_DOWN) 
		{			
			if(event.getY()>=this.myMenuXYInterLevel.yItemM && event.getY()<=this.myMenuXYInterLevel.yItemM+this.myMenuXYInterLevel.yItemMSize && event.getX()>=this.myMenuXYInterLevel.xItemM && event.getX()<=this.myMenuXYInterLevel.xItemM+this.myMenuXYInterLevel.xItemMSize)
			{
				//Main Menu
			    if(this.publicSound)
			    {
	                float volume ;
	                volume = 1f;
	                soundPool.play(soundID4, volume, volume, 1, 0, 1);
			    }
			    this.EjecutaAnimacionInterLevel(2) ;
			}
			else if(event.getY()>=this.myMenuXYInterLevel.yNext && event.getY()<=this.myMenuXYInterLevel.yNext+this.myMenuXYInterLevel.yNextSize && event.getX()>=this.myMenuXYInterLevel.xNext && event.getX()<=this.myMenuXYInterLevel.xNext+this.myMenuXYInterLevel.xNextSize)
			{
			    if(this.publicSound)
			    {
	                float volume ;
	                volume = 1f;
	                soundPool.play(soundID4, volume, volume, 1, 0, 1);
			    }
			    this.EjecutaAnimacionInterLevel(1) ;
			    if(this.myMDFP==null)
				{
					this.myMDFP = new ManageDataForPause(this) ;
				}
			    // The pause record is cleared after moving on, so a Resume cannot bring back the
			    // finished level.
			    this.myMDFP.ClearRecord() ;
			}
		}
	}

	public void manageGameResult(MotionEvent event)
	{
		double NumSecondsWait = 0.6 ;
		if(event.getAction() == MotionEvent.ACTION_DOWN) 
		{			
			long NewTime = System.nanoTime() ;
			
			// The debounce threshold is NumSecondsWait times 1.5e9 ns, so 0.6 gives 0.9 s after
			// LastTime during which taps on the result screen are ignored.
			if(!(NewTime-this.LastTime<(NumSecondsWait)*1500000000))
			{
				if(event.getY()>=this.myMenuXYResults.yItem6 && event.getY()<=this.myMenuXYResults.yItem6+this.myMenuXYResults.yItem6Size && event.getX()>=this.myMenuXYResults.xItem6 && event.getX()<=this.myMenuXYResults.xItem6+this.myMenuXYResults.xItem6Size)
				{
					//Results
					Canvas canvas = this.getHolder().lockCanvas();
				    if(this.publicSound)
				    {
		                float volume ;
		                volume = 1f;
		                soundPool.play(soundID4, volume, volume, 1, 0, 1);
				    }
				    // Every timer and animation is cancelled and its flag cleared before leaving,
				    // so none keeps painting over the next screen.
				    if(this.CDTResult!=null)
				    {
				    	this.CDTResult.cancel() ;
				    }
				    this.CDTFlagResult=false ;
					this.TimerPaintResult=false ;
					
					if(this.InterLevelAnima!=null)
					{
						this.InterLevelAnima.cancel() ;
					}
					this.InterLevelAnimaRunning=false ;
					if(this.GameTypeAnima!=null)
					{
						this.GameTypeAnima.cancel() ;
					}
					this.GameTypeAnimaRunning=false ;
					if(this.GameDifficultTypeAnima!=null)
					{
						this.GameDifficultTypeAnima.cancel() ;
					}
					this.GameDifficultTypeAnimaRunning=false ;

					this.CancelaVariosHilos() ;
					this.CancelaHiloGlobos() ;

				    //RECIEN AHORA PINTO
		    		this.SafeManage = true ;
				    this.initializeBestResults(canvas) ;
		    		this.getHolder().unlockCanvasAndPost(canvas) ;		
				}
				else
				{
				    if(this.publicSound)
				    {
		                float volume ;
		                volume = 1f;
		                soundPool.play(soundID4, volume, volume, 1, 0, 1);
				    }
				    if(this.CDTResult!=null)
				    {
				    	this.CDTResult.cancel() ;
				    }
				    this.CDTFlagResult=false ;
					this.TimerPaintResult=false ;
					
					if(this.InterLevelAnima!=null)
					{
						this.InterLevelAnima.cancel() ;
					}
					this.InterLevelAnimaRunning=false ;
					if(this.GameTypeAnima!=null)
					{
						this.GameTypeAnima.cancel() ;
					}
					this.GameTypeAnimaRunning=false ;
					if(this.GameDifficultTypeAnima!=null)
					{
						this.GameDifficultTypeAnima.cancel() ;
					}
					this.GameDifficultTypeAnimaRunning=false ;

					this.CancelaVariosHilos() ;
					this.CancelaHiloGlobos() ;
					
					Canvas canvas = this.getHolder().lockCanvas();
					this.initializeMenu(canvas,true) ;
					this.getHolder().unlockCanvasAndPost(canvas) ;
				}
				
			}
		}	
	}
	
	public void manageBestResult(MotionEvent event)
	{
		
	    double NumSecondsWait = 0.6 ;
		if(event.getAction() == MotionEvent.ACTION_DOWN) 
		{			
			// While the delete dialog is open only its buttons respond; taps elsewhere are
			// ignored.
			if(this.MyMyDialogBox!=null && this.DialogDelete)
			{
				if(event.getY()>=this.MyMyDialogBox.yAccept && event.getY()<=this.MyMyDialogBox.yAccept+this.MyMyDialogBox.yAcceptSize && event.getX()>=this.MyMyDialogBox.xAccept && event.getX()<=this.MyMyDialogBox.xAccept+this.MyMyDialogBox.xAcceptSize)
				{
					//Borra los resultados
					this.ConfirmDelete() ;
					this.DialogDelete=false ;
					
				}
				else if((event.getY()>=this.MyMyDialogBox.yCancel && event.getY()<=this.MyMyDialogBox.yCancel+this.MyMyDialogBox.yCancelSize && event.getX()>=this.MyMyDialogBox.xCancel && event.getX()<=this.MyMyDialogBox.xCancel+this.MyMyDialogBox.xCancelSize) || (event.getY()>=this.MyMyDialogBox.yItemClose && event.getY()<=this.MyMyDialogBox.yItemClose+this.MyMyDialogBox.yItemCloseSize && event.getX()>=this.MyMyDialogBox.xItemClose && event.getX()<=this.MyMyDialogBox.xItemClose+this.MyMyDialogBox.xItemCloseSize))
				{
					this.DialogDelete=false ;
					Canvas canvas = this.getHolder().lockCanvas();
				    if(this.publicSound)
				    {
		                float volume ;
		                volume = 1f;
		                soundPool.play(soundID4, volume, volume, 1, 0, 1);
				    }
				    this.initializeBestResults(canvas) ;
					this.getHolder().unlockCanvasAndPost(canvas) ;
				}
			}
			else if(event.getY()>=this.myMenuXYBestResults.yItem5 && event.getY()<=this.myMenuXYBestResults.yItem5+this.myMenuXYBestResults.yItem5Size && event.getX()>=this.myMenuXYBestResults.xItem5 && event.getX()<=this.myMenuXYBestResults.xItem5+this.myMenuXYBestResults.xItem5Size)
			{
			    this.EjecutaAnimacionBestResults(3) ;
			    if(this.publicSound)
			    {
	                float volume ;
	                volume = 1f;
	                soundPool.play(soundID4, volume, volume, 1, 0, 1);
			    }
			}
			else if(event.getY()>=this.myMenuXYBestResults.yItemRight && event.getY()<=this.myMenuXYBestResults.yItemRight+this.myMenuXYBestResults.yItemRightSize && event.getX()>=this.myMenuXYBestResults.xItemRight && event.getX()<=this.myMenuXYBestResults.xItemRight+this.myMenuXYBestResults.xItemRightSize)
			{
			    if(this.publicSound)
			    {
	                float volume ;
	                volume = 1f;
	                soundPool.play(soundID4, volume, volume, 1, 0, 1);
			    }
			    this.EjecutaAnimacionBestResults(1) ;
			}
			else if((event.getY()>=this.myMenuXYBestResults.yRate && event.getY()<=this.myMenuXYBestResults.yRate+this.myMenuXYBestResults.yRateSize && event.getX()>=this.myMenuXYBestResults.xRate && event.getX()<=this.myMenuXYBestResults.xRate+this.myMenuXYBestResults.xRateSize) && this.myMenuXYBestResults.RatePrinted)
			{
			    //Inserta rate en archivo
			    this.writeRateValue(1) ;
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.NorviTec"));
				this.myParent.startActivity(browserIntent);
			}
			else
			{
				//Solo entra cuando no hay botones en el menu
				if(this.SafeManage)
				{
					long NewTime = System.nanoTime() ;
				
					// Here the threshold is NumSecondsWait times 1e9 ns, so 0.6 gives 0.6 s, and
					// it only applies when SafeManage was set on entry from the result screen.
					if(NewTime-this.LastTime<(NumSecondsWait)*1000000000)
					{
						return ;
					}
				}
				
				this.EjecutaAnimacionBestResults(2) ;
				if(this.publicSound)
			    {
	                float volume ;
	                volume = 1f;
	                soundPool.play(soundID4, volume, volume, 1, 0, 1);
			    }
			}
		}
	}
	
	
	
	public void manageGameInteraction(MotionEvent event)
	{
		// Touches are ignored while a flip animation is running, so no third block can turn
		// mid-animation.
		if(event.getAction() == MotionEvent.ACTION_DOWN && !this.VolteaRunning) 
		{			
		    
			// While the preview runs, the touch is kept in concurrentEvent instead of being
			// handled.
			if(this.MyPreviewThread!=null && this.MyPreviewThread.running)
			{
				this.concurrentEvent = event ;
			}
			else
			{
				//Boton de pausa
				if(event.getY()>=this.MyBlockController.yPause && event.getX()>=this.MyBlockController.xPause && event.getY()<=this.MyBlockController.yPause+this.MyBlockController.yPauseSize && event.getX()<=this.MyBlockController.xPause+this.MyBlockController.xPauseSize)
				{
					if(this.myMDFP==null)
					{
						this.myMDFP = new ManageDataForPause(this) ;
					}
				    // Game state is saved before the pause screen is drawn, so Resume can restore
				    // it with RestoreData.
				    this.myMDFP.SaveData() ;	//Salva todo en archivo
				    
					Canvas canvas = this.getHolder().lockCanvas();
					
				    if(this.publicSound)
				    {
		                float volume ;
		                volume = 1f;
		                soundPool.play(soundID4, volume, volume, 1, 0, 1);
				    }
					this.initializePause(canvas) ;
					this.getHolder().unlockCanvasAndPost(canvas) ;
				}
				
				
				Block MyBlock = this.getTouched(event.getX(), event.getY()) ;
				
				if(MyBlock!=null)
				{
					MyBlock.Visualizado = true ;
					//Condiciones para que pueda cambiar los valores
					if(!MyBlock.isPaired && !MyBlock.isTurned)
					{
						//Cambia el bloque a volteado y lo repinta
						MyBlock.isTurned=true ;
						this.globalTurned++ ;
						
						MyBlock.turningNumber=0 ;
					    this.playSoundDuringGame(MyBlock.imageNumber) ;

					    // A stored preview touch is dropped once a real flip starts.
					    this.concurrentEvent = null ;
					    
						this.publicTurningBlock = MyBlock ;
						this.DeThreadrunning = true ;
						this.EjecutaAnimacionVolteaRedux() ;
					}						
				}
			}
		}
	}
	
	//Animacion de volteo del bloque tocado, un paso cada 20ms; con dos bloques volteados revisa si forman pareja
	public void EjecutaAnimacionVolteaRedux()
    {
		this.NumCyclesToShowVoltea=0 ;
		this.FinalizeVoltea=false ;
		
		this.publicTurningBlock.turningNumber = 0 ;
		this.VolteaRunning = true ;
		this.dirty = new Rect() ;
		
		// Ticks every 20 ms for at most 5000 ms. Steps 0 to 3 repaint the flipping block, step 4
		// paints its face, and step 5 waits or resolves the pair.
		this.Voltea = new CountDownTimerDropIn(5000,20){

			@Override
			public void onTick(long millisUntilFinished) {
				FinalizeVoltea=false ;
				
				if(publicState == 1)
				{
					if(publicTurningBlock.turningNumber >= 0 && publicTurningBlock.turningNumber <= 3)
					{
						dirty.left=publicTurningBlock.rectBlock.left ;
						dirty.right=publicTurningBlock.rectBlock.right ;
						dirty.top=publicTurningBlock.rectBlock.top ;
						dirty.bottom=publicTurningBlock.rectBlock.bottom ;
						
						if(publicState == 1)
						{
							CanvasVoltea = getHolder().lockCanvas(dirty);
						}
					    
						saveArea(publicTurningBlock);
						if(publicState == 1)
						{
						// A block at the left edge repaints the whole board instead of just the
						// one block.
						if(dirty.left==0)
						{
							paintBoard(CanvasVoltea, null, false, true,false);
						}
						else
						{
							paintOneBlock(CanvasVoltea, publicTurningBlock) ;
						}
					    
						getHolder().unlockCanvasAndPost(CanvasVoltea);
						}

						publicTurningBlock.turningNumber++ ;
					}
					else if(publicTurningBlock.turningNumber == 4)
					{
						//Para que agregue las imagenes descubiertas
						dirty.left=publicTurningBlock.rectBlock.left ;
						dirty.right=publicTurningBlock.rectBlock.right ;
						dirty.top=publicTurningBlock.rectBlock.top ;
						dirty.bottom=publicTurningBlock.rectBlock.bottom ;
						
						if(publicState == 1)
						{
							CanvasVoltea = getHolder().lockCanvas(dirty);
						}	
						
						if(dirty.left==0)
						{
							paintBoard(CanvasVoltea, null, false, true,false);
						}
						else
						{
							paintOneBlock(CanvasVoltea, publicTurningBlock) ;
						}	
					    
						// Unlock only when a canvas was locked, since the lock above is skipped
						// when the game is no longer running.
						if(CanvasVoltea!=null && publicState == 1)
						{
							getHolder().unlockCanvasAndPost(CanvasVoltea);
						}
						
						
						publicTurningBlock.turningNumber++ ;
						
						NumCyclesToShowVoltea=0 ;
					}
					else if(publicTurningBlock.turningNumber == 5)
					{
						// With one block turned the animation ends at once and the block stays
						// face up, waiting for the second touch.
						if(globalTurned==1)
						{
							FinalizeVoltea=true ;
						}
						else if(globalTurned==2)
						{
							NumCyclesToShowVoltea++ ;
							
							// Fifteen ticks of 20 ms keep both turned blocks visible for about 300
							// ms before they are checked.
							if(NumCyclesToShowVoltea>=15)
							{
								DeThreadLBanPar = false ;
								FinalizeVoltea=true ;
								
								// DeThreadLBanPar is true only when the pair matched, and it is
								// passed to paintBoard for the full repaint below.
								if(!CheckWetherPaired())
								{
									MakeAllNotTurned() ;
								}
								else
								{
									DeThreadLBanPar = true ;
								}
								
								// The counter resets before the end check, so the next touch
								// starts a new pair whether or not this one matched.
								globalTurned=0 ;
								
								if(publicState == 1)
								{
									CanvasVoltea = getHolder().lockCanvas();
									
									paintBoard(CanvasVoltea,null,false,true,DeThreadLBanPar) ;
									
									if(CanvasVoltea==null)
									{
										System.out.println("ES NULOOOO") ;
									}
									else
									{
										System.out.println("NO ES NULOOOO") ;
									}
									if(CanvasVoltea!=null)
									{
										getHolder().unlockCanvasAndPost(CanvasVoltea);
									}
								}
							}
							// This runs on every tick at step 5 with two blocks turned, including
							// waiting ticks before the pair is resolved.
							if(checkEndGame())
							{
								if(publicState == 1)
								{
									CanvasVoltea=getHolder().lockCanvas() ;
								}
								if(publicGameType == 0)	//GameResult
								{
									initializeGameResult(CanvasVoltea,false) ;
								}
								else
								{
									initializeInterLevel(CanvasVoltea,true) ;
								}
								
								if(CanvasVoltea!=null)
								{
									getHolder().unlockCanvasAndPost(CanvasVoltea);
								}
								
							}
							
						}
					}
					// Cancelling here ends the timer early; onFinish also clears VolteaRunning if
					// the 5000 ms runs out first.
					if(FinalizeVoltea)
					{
						VolteaRunning=false ;
						
						Voltea.cancel() ;
					}
					
				}
			}

			@Override
			public void onFinish() {
				VolteaRunning=false ;
			}
			
			
		}.start() ;
    }
	
    /**
     * Handles taps on the menu screen. Only ACTION_DOWN is acted on, and taps arriving within 0.6
     * seconds of LastTime are ignored.
     */
    public void manageMenuInteraction(MotionEvent event) {
    	
    	double NumSecondsWait = 0.6;
    	
    	boolean BlownUp = false;
    	
    	BitmapFactory.decodeResource(getResources(), R.drawable.soundtype2);
    	BitmapFactory.decodeResource(getResources(), R.drawable.soundnottype2);
    	
		if(event.getAction() == MotionEvent.ACTION_DOWN) { 
			
			  long NewTime = System.nanoTime();
		      long diff = NewTime - LastTime;
		      // The gap is measured in nanoseconds, so 0.6 seconds is compared as 600,000,000.
		      // This method reads LastTime but never updates it.
		      if (diff < NumSecondsWait*1000000000) return;
		      
	    	// Card size follows the screen type: 60, 124, 142 or 172 pixels square. Any other
	    	// publicType leaves the previous size unchanged.
	    	if (publicType == 1) {
	    		cardWidth=60;
	    		cardHeight=60;
	    	} else if (publicType == 2){
	    		cardWidth=124;
	    		cardHeight=124;
	    	} else if (publicType == 3){
	    		cardWidth=142;
	    		cardHeight=142;
	    	} else if (publicType == 4){
	    		cardWidth=172;
	    		cardHeight=172;
	    	}
	        
	        // The menu layout is built once, on the first tap, from the screen size and type known
	        // at that moment. Later changes to either are not picked up.
	        if (myMenuXY == null) myMenuXY = new MenuXY(widthScreen, heightScreen, publicType);
	        
			// While a menu animation runs, a tap on a floating image is consumed by that image. It
			// does not also trigger a menu item that lies underneath.
			if (AnimaRunning || AnimaAndJustStarsRunning || AnimaTitleRunning){
				
				// An image is only hit while its status is 0. Both images are tested, so a single
				// tap can hit both.
				if (AnimaImageStatus ==0 && event.getY()>= AnimaY && event.getX()>= AnimaX && event.getY()<= AnimaY+AnimaSize && event.getX()<=AnimaX+AnimaSize){
					BlownUp = true;
					if (PlayBlownSound(AnimaImage)){
						AnimaImage.TheImage = getBlownImage(AnimaImage);
					}
				}
				if (AnimaImageReverseStatus ==0 && event.getY()>= AnimaYReverse && event.getX()>= AnimaXReverse && event.getY()<= AnimaYReverse+AnimaSize && event.getX()<=AnimaXReverse+AnimaSize){
					BlownUp = true;
					if (PlayBlownSound(AnimaImageReverse)){
						AnimaImageReverse.TheImage = getBlownImage(AnimaImageReverse);
					}	
				}
				
				if (BlownUp) return;
				
			}
	        
			// Menu items are tested in a fixed order and only the first match acts. Overlapping
			// areas resolve to the earlier item.
			if(event.getY()>= myMenuXY.yItem1 && event.getX()>= myMenuXY.xItem1 && event.getY()<= myMenuXY.yItem1+myMenuXY.yItem1Size && event.getX()<=myMenuXY.xItem1+myMenuXY.xItem1Size) {
				if (publicSound) soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				EjecutaAnimacionMenu(1);
			} else if(event.getY()>= myMenuXY.yItem2 && event.getX()>= myMenuXY.xItem2 && event.getY()<= myMenuXY.yItem2+myMenuXY.yItem2Size && event.getX()<=myMenuXY.xItem2+myMenuXY.xItem2Size) {
				if (publicSound) soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				EjecutaAnimacionMenu(2);
			} else if(event.getY()>= myMenuXY.yItem3 && event.getX()>= myMenuXY.xItem3 && event.getY()<= myMenuXY.yItem3+myMenuXY.yItem3Size && event.getX()<=myMenuXY.xItem3+myMenuXY.xItem3Size) {
				if (publicSound) soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				myParent.getOut();
			} else if(event.getY()>= myMenuXY.yItemS && event.getX()>= myMenuXY.xItemS && event.getY()<= myMenuXY.yItemS+myMenuXY.yItemSSize && event.getX()<=myMenuXY.xItemS+myMenuXY.xItemSSize) {
    			// The canvas is locked before the setting is toggled, so the menu is redrawn with
    			// the new value. It must be unlocked and posted before the database write below.
    			Canvas canvas = getHolder().lockCanvas();
				// The new sound setting is applied before play(), so the click sounds only when
				// sound has just been turned on.
				publicSound = !publicSound;
				if (publicSound) soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				if (!AnimaTitleRunning) initializeMenu(canvas, false);
				else {
					initializeMenu(canvas, true);
				}
    			getHolder().unlockCanvasAndPost(canvas);
    			// Each toggle is saved to the database file in the app's files directory straight
    			// away, so the setting survives a restart.
    			DBAdapter MyAdapter = new DBAdapter(); 
    			MyAdapter.open(publicContext.getFilesDir()+"/NorviTecDB");
    			MyAdapter.WriteParam(publicSound);
    			MyAdapter.close();

			} else if(event.getY()>= myMenuXY.yItemP && event.getX()>= myMenuXY.xItemP && event.getY()<= myMenuXY.yItemP+myMenuXY.yItemPSize && event.getX()<=myMenuXY.xItemP+myMenuXY.xItemPSize) {
    			Canvas canvas = getHolder().lockCanvas();
				if (publicPreview == 0) publicPreview = 1; 
				else publicPreview = 0;
				if (publicSound) soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				if (!AnimaTitleRunning) initializeMenu(canvas, false); 
				else {
					initializeMenu(canvas, true);
				}
    			getHolder().unlockCanvasAndPost(canvas);
    			DBAdapter MyAdapter = new DBAdapter(); 
    			MyAdapter.open(publicContext.getFilesDir()+"/NorviTecDB");
    			MyAdapter.WriteParamPreview(publicPreview);
    			MyAdapter.close();

			
			} else if(event.getY()>= myMenuXY.yItemFondo && event.getX()>= myMenuXY.xItemFondo && event.getY()<= myMenuXY.yItemFondo+myMenuXY.yItemFondoSize && event.getX()<=myMenuXY.xItemFondo+myMenuXY.xItemFondoSize) {
    			Canvas canvas = getHolder().lockCanvas();
				// The background toggles between 0 and 1. The blocks are reassigned before the
				// redraw so they use the matching background.
				if (publicFondo == 0) publicFondo = 1; 
				else publicFondo = 0;
				AsignaBloques();
				if (publicSound) soundPool.play(soundID4, 1, 1, 1, 0, 1f);
				if (!AnimaTitleRunning) initializeMenu(canvas, false); 
				else {
					initializeMenu(canvas, true);
				}
    			getHolder().unlockCanvasAndPost(canvas);
    			DBAdapter MyAdapter = new DBAdapter(); 
    			MyAdapter.open(publicContext.getFilesDir()+"/NorviTecDB");
    			MyAdapter.WriteParamFondo(publicFondo);
    			MyAdapter.close();

				
			} 
	  }
    }

    /**
     * Draws the board. A null TheOnlyBlockToMove repaints the whole screen; otherwise only that
     * block is redrawn. PaintImage shows the faces of all unturned cards and marks them turned.
     * PaintAggregate controls whether the pause button is drawn; when it is false, "PAUSA" is
     * drawn instead. AnimaPar starts the animation for a matched pair.
     */
    public void paintBoard(Canvas canvas, Block TheOnlyBlockToMove, boolean PaintImage, boolean PaintAggregate, boolean AnimaPar) {
    	
		// In timed mode (publicGameType 1), once time has run out nothing is drawn unless
		// publicState is 1.
		if ((publicState !=1) && (publicGameType ==1) && (NumSeconds<=0)) return;
    	
    	if (canvas != null) {
    		  	
    	if (TheOnlyBlockToMove == null) {
    		
    		canvas.drawColor(Color.WHITE);
    		
			Rect MyRect = new Rect();
			MyRect.left = 0;
			MyRect.top = 0;
			MyRect.right = widthScreen;
			MyRect.bottom = heightScreen;
    		
    		// Background 0 is drawn as an orange fill and any other value as white. This overrides
    		// the white fill drawn just above.
    		if (publicFondo ==0) canvas.drawRGB(255, 195, 101);
			else canvas.drawColor(Color.WHITE);
    		
    		Bitmap ThePause = BitmapFactory.decodeResource(getResources(), R.drawable.pause);
   		  		
    		Bitmap TheItemB = BitmapFactory.decodeResource(getResources(), R.drawable.titleback);
    		Rect MyRectBack = new Rect();
    		MyRectBack.left = MyBlockController.xItemB;
    		MyRectBack.top = MyBlockController.yItemB;
    		MyRectBack.right = MyBlockController.xItemB+MyBlockController.xItemBSize;
    		MyRectBack.bottom = MyBlockController.yItemB+MyBlockController.yItemBSize;
    		
    		canvas.drawBitmap(TheItemB,  null, MyRectBack, mainPaint);

    		if (PaintAggregate) {
        		Rect MyRectPause = new Rect();
        		MyRectPause.left = MyBlockController.xPause;
        		MyRectPause.top = MyBlockController.yPause;
        		MyRectPause.right = MyBlockController.xPause+MyBlockController.xPauseSize;
        		MyRectPause.bottom = MyBlockController.yPause+MyBlockController.yPauseSize;

        		canvas.drawBitmap(ThePause,  null, MyRectPause, mainPaint);
    		}
			
			Paint textPaintItem = new Paint();
		    
			String typeDifficulty = "";
			// Text size follows the screen type: 9 for type 1, 34 for type 4 and 17 otherwise.
			if (publicType == 1) textPaintItem.setTextSize(9);
			else if (publicType == 4) textPaintItem.setTextSize(34);
			else textPaintItem.setTextSize(17);
			Typeface typeface = Typeface.create("Arial", Typeface.BOLD);
		    textPaintItem.setTypeface(typeface);
		    textPaintItem.setTextScaleX(2);
		    textPaintItem.setTextAlign(Paint.Align.LEFT);
    		// Game type 0 shows the difficulty. Other types show the level number. Spanish text is
    		// the default for any language other than "port" or "Engl".
    		if (publicGameType == 0) {
    			if (publicDifficulty==1) {
    				if (publicLanguage4.equalsIgnoreCase("port")) typeDifficulty = "FACIL"; else
    				if (publicLanguage4.equalsIgnoreCase("Engl")) typeDifficulty = "EASY";else
    				typeDifficulty = "FACIL";
    				textPaintItem.setARGB(255, 0, 112,54);
    			} else if (publicDifficulty==0) {
    				if (publicLanguage4.equalsIgnoreCase("port")) typeDifficulty = "DIFICIL"; else
    				if (publicLanguage4.equalsIgnoreCase("Engl")) typeDifficulty = "HARD";else
    				typeDifficulty ="DIFICIL";
    				textPaintItem.setARGB(255, 204, 51, 51);
    			} else if (publicDifficulty==2){
    				if (publicLanguage4.equalsIgnoreCase("port")) typeDifficulty = "MUITO FACIL"; else
    				if (publicLanguage4.equalsIgnoreCase("Engl")) typeDifficulty = "VERY EASY";else
    				typeDifficulty ="MUY FACIL";    				
    				textPaintItem.setARGB(255, 204, 51, 51);
    			}
    		} else {
    			if (publicLanguage4.equalsIgnoreCase("port")) typeDifficulty = "Nível "+publicGameLevel; else
    			if (publicLanguage4.equalsIgnoreCase("Engl")) typeDifficulty = "Level "+publicGameLevel;else
    			typeDifficulty ="Nivel "+publicGameLevel;
    			textPaintItem.setARGB(255,184,138,0);
    		}
    		
        	float localXPos = textPaintItem.measureText(typeDifficulty);
    		float localYPos = textPaintItem.getFontSpacing();
    		textPaintItem.setAntiAlias(true);		
	        // The label is right-aligned with a 10 px margin, and its baseline sits one font
	        // spacing below the top.
	        canvas.drawText(typeDifficulty, widthScreen-localXPos-10, localYPos, textPaintItem);
 
	        if (!PaintAggregate) {
	        	textPaintItem.setARGB(255, 255, 255, 255);
	        	canvas.drawText("PAUSA", 2, localYPos, textPaintItem);
	        }
    		
    	}

		boolean WhereWeAre;
		for (int i=0 ; i < MyBlockController.BlocksList.size(); i++){
			Block MyBlock	= MyBlockController.BlocksList.get(i);
			WhereWeAre = (TheOnlyBlockToMove == null) || (TheOnlyBlockToMove == MyBlock);	
			// Paired blocks are skipped, so they leave whatever was drawn before on the canvas.
			if (WhereWeAre && (!MyBlock.isPaired)) {
			if( MyBlock.isTurned) {
				Bitmap oneBitmap = null;
				
				// When a single block is redrawn, the saved background is drawn over its area
				// first, so the smaller flip frames leave no trace of the earlier frame.
				if (TheOnlyBlockToMove != null) {
	    		    canvas.drawBitmap(savedArea, null, MyBlock.rectBlock, mainPaint);
	    		}	 
					  // turningNumber 0 to 3 are flip frames drawn at 75%, 50%, 25% and 50% size.
					  // Any other value shows the card face.
					  if (MyBlock.turningNumber == 0) {
							canvas.drawBitmap(MyBitMapTurned0, null, MyBlock.rectBlock75, mainPaint);
					  } else if (MyBlock.turningNumber == 1) {
							canvas.drawBitmap(MyBitMapTurned1, null, MyBlock.rectBlock50, mainPaint);
					  } else if (MyBlock.turningNumber == 2) {
							canvas.drawBitmap(MyBitMapTurned2, null, MyBlock.rectBlock25, mainPaint);
					  } else if (MyBlock.turningNumber == 3) {
							canvas.drawBitmap(MyBitMapTurned3, null, MyBlock.rectBlock50, mainPaint);
					  } else {	
						oneBitmap = getBitmap(MyBlock.imageNumber);
						
						// If the face bitmap cannot be decoded, the rest of the board is not drawn
						// in this pass.
						if (oneBitmap == null) return;
						canvas.drawBitmap(oneBitmap, null, MyBlock.rectBlock, mainPaint);		
					  }
			} else {
					if (PaintImage) {

						Bitmap oneBitmap = getBitmap(MyBlock.imageNumber);
						canvas.drawBitmap(oneBitmap, null, MyBlock.rectBlock, mainPaint);
						MyBlock.isTurned = true;
					
					} else {

						// Cards that have already been seen get a different back image.
						if (!MyBlock.Visualizado) canvas.drawBitmap(MyBitMapTurned, null, MyBlock.rectBlock, mainPaint);
						else canvas.drawBitmap(MyBitMapTurnedYa, null, MyBlock.rectBlock, mainPaint);
		 			}
			  }
			}
		}
		
    
        if (AnimaPar) {
        	 EjecutaAnimacionPar();
        }
    	}
    }
    
    /**
     * Shrinks both matched cards toward their centres. Every 20 ms each side moves in by
     * AnimaParDelta. For example, a 120 px tall card gives a delta of 3. A card under 40 px tall
     * would give 0, so 2 is used instead.
     */
    public void EjecutaAnimacionPar(){
    	GlobalUltimosPuntosX = BlockAnimaPar2.xPosition;
		GlobalUltimosPuntosY = BlockAnimaPar2.yPosition+BlockAnimaPar2.ysize;
    	AnimaParDelta = BlockAnimaPar1.ysize/40;
    	if (AnimaParDelta ==0) AnimaParDelta = 2;
    	
    	// These are the blocks' own Rect objects, not copies, so the animation shrinks the blocks'
    	// rectangles themselves.
    	RectAnimaPar1 = BlockAnimaPar1.rectBlock;
    	RectAnimaPar2 = BlockAnimaPar2.rectBlock;
    	
    	ImageAnimaPar1 = getBitmap(BlockAnimaPar1.imageNumber);
    	ImageAnimaPar2 = getBitmap(BlockAnimaPar2.imageNumber);
    	
    	AnimacionPar = new CountDownTimerDropIn(4000, 20) {
    		  public void onTick(long millisUntilFinished) {
    			  
    			  if (RectAnimaPar1.left<RectAnimaPar1.right) {
    				  RectAnimaPar1.left = RectAnimaPar1.left+AnimaParDelta;
    				  RectAnimaPar1.right = RectAnimaPar1.right-AnimaParDelta;
					  // The points label rises by half the delta on each tick while the card still
					  // has width.
					  GlobalUltimosPuntosY = GlobalUltimosPuntosY - AnimaParDelta/2;
    			  }
    			  if (RectAnimaPar1.top<RectAnimaPar1.bottom) {
    				  RectAnimaPar1.top = RectAnimaPar1.top+AnimaParDelta;
    				  RectAnimaPar1.bottom = RectAnimaPar1.bottom-AnimaParDelta;
    			  }
    			  if (RectAnimaPar2.left<RectAnimaPar2.right) {
    				  RectAnimaPar2.left = RectAnimaPar2.left+AnimaParDelta;
    				  RectAnimaPar2.right = RectAnimaPar2.right-AnimaParDelta;
    			  }
    			  if (RectAnimaPar2.top<RectAnimaPar2.bottom) {
    				  RectAnimaPar2.top = RectAnimaPar2.top+AnimaParDelta;
    				  RectAnimaPar2.bottom = RectAnimaPar2.bottom-AnimaParDelta;
    			  }
    			  
    			  // The animation ends early once the first card has collapsed. The second card
    			  // stops at the same time, because both shrink by the same delta each tick.
    			  if (RectAnimaPar1.left>=RectAnimaPar1.right || RectAnimaPar1.top >= RectAnimaPar1.bottom) {
        			  AnimacionParBandera = false;
        			  cancel();
    			  }
    			  
    			  MainGamePanel.this.invalidate();
    		  }
    		  
    		  public void onFinish() {
    			  AnimacionParBandera = false;
    		  }
    	}.start();
    	
    	// The flag is set after start(). A cancel or finish on a later tick clears it again.
    	AnimacionParBandera = true;
    }
    
    /**
     * Flips a single card back face-down. The back image depends on the background and on whether
     * the card has been seen. The turned flag is only cleared when a canvas is available.
     */
    public void paintBoardSpecial(Canvas canvas, Block TheOnlyBlockToMove) {
        
    	Bitmap MyBitMapTurned;
    	
    	if (!TheOnlyBlockToMove.Visualizado) { 
    		if (publicFondo ==0) MyBitMapTurned = BitmapFactory.decodeResource(getResources(), R.drawable.minus);
    		else MyBitMapTurned = BitmapFactory.decodeResource(getResources(), R.drawable.minusb);

    	} else {
    		if (publicFondo ==0) MyBitMapTurned = BitmapFactory.decodeResource(getResources(), R.drawable.minusya);
    		else MyBitMapTurned = BitmapFactory.decodeResource(getResources(), R.drawable.minusbya);
    	}
    	
    	if (canvas != null) {
    		canvas.drawBitmap(MyBitMapTurned, null, TheOnlyBlockToMove.rectBlock, mainPaint);
    		TheOnlyBlockToMove.isTurned = false;
			if (publicSound) soundPool.play(soundID5, 1, 1, 1, 0, 1f);
    	}
    	
    	return;
    }
    
    /**
     * Returns the first block whose area contains the point, or null if none does. The left and
     * top edges count as inside; the right and bottom edges do not.
     */
    public Block getTouched(float x, float y) {
    	
    	for (int i=0 ; i < MyBlockController.BlocksList.size(); i++){
			Block MyBlock = MyBlockController.BlocksList.get(i);
			if ((x >= MyBlock.xPosition) && (x < MyBlock.xPosition+MyBlock.xsize) && (y>= MyBlock.yPosition) && (y < MyBlock.yPosition+MyBlock.ysize)) {
				return MyBlock;
			}
		}
    	
    	return null;
    	
    }
    
    public Bitmap getBitmap(int imageNumber) {
    	
    	
    	// imageNumber indexes ImageList, which holds drawable resource ids. Each call decodes a
    	// new bitmap.
    	int localImageNumber = ImageList.get(imageNumber);
    	
		return BitmapFactory.decodeResource(getResources(), localImageNumber);

    }
    
    public void MakeAllNotTurned() {
    	
    	Block MyBlock;
    	
    	for (int i =0; i < MyBlockController.BlocksList.size(); i++) {
    		MyBlock = MyBlockController.BlocksList.get(i);
    		MyBlock.isTurned = false;
    	}
    	
    }

    /**
     * Looks for a pair among the turned cards that are not yet paired. The last such card in the
     * list is used as the reference, and it is matched against another turned card with the same
     * image. On a match, the points awarded are NumSeconds/10 plus INCREMENT_PAIRED. For example,
     * 45 seconds with an increment of 10 gives 14 points.
     */
    public boolean CheckWetherPaired() {
    	
    	Block MyBlock;
    	Block TheOnlyBlockStillNotPaired = null;
    	
    	for (int i =0; i < MyBlockController.BlocksList.size(); i++) {
    		MyBlock = MyBlockController.BlocksList.get(i);
    		if (!(MyBlock.isPaired) && (MyBlock.isTurned)) TheOnlyBlockStillNotPaired = MyBlock;
    	}

    	for (int i =0; i < MyBlockController.BlocksList.size(); i++) {
    		MyBlock = MyBlockController.BlocksList.get(i);
    		if ((MyBlock.isPaired) || (MyBlock == TheOnlyBlockStillNotPaired)) continue;
  		  	// If no card is turned, the reference is null and the first loop finds nothing. This
  		  	// loop then has no unpaired, turned card to compare, so the reference is never
  		  	// dereferenced.
  		  	if ((MyBlock.isTurned) && !(MyBlock == TheOnlyBlockStillNotPaired) && (MyBlock.imageNumber == TheOnlyBlockStillNotPaired.imageNumber)) {
		  			MyBlock.isPaired = true;
		  			TheOnlyBlockStillNotPaired.isPaired = true;
		  			BlockAnimaPar1 = MyBlock;
		  			BlockAnimaPar2 = TheOnlyBlockStillNotPaired;
		  			if (publicSound) soundPool.play(soundID3, 1, 1, 1, 0, 1f);
		  			GlobalUltimosPuntos = (NumSeconds/10)+INCREMENT_PAIRED;
		  			publicNumPoints = publicNumPoints + GlobalUltimosPuntos;
					return true;
			}
    	}
    	
		return false;

    }

    /**
     * The game has ended when every block is paired. An empty list also counts as ended.
     */
    public boolean checkEndGame() {
    	Block MyBlock;
    	for (int i =0; i < MyBlockController.BlocksList.size(); i++) {
    		MyBlock = MyBlockController.BlocksList.get(i);
    		if (!MyBlock.isPaired) return false;
    	}
  		
    	return true;
    }
    
    /**
     * Loads the background image that is drawn over a block's area before that block is redrawn on
     * its own. The image depends on the background setting.
     */
    public void saveArea(Block OneBlock) {
    	
    	int sourceY=0;
    	int fixYSize = OneBlock.ysize;
    	if (fixYSize>=BACK_YSIZE) fixYSize = BACK_YSIZE;

    	if (fixYSize> TheBackInGame.getHeight()) sourceY = TheBackInGame.getHeight();
    	if (publicFondo ==0)  savedArea = BitmapFactory.decodeResource(getResources(), R.drawable.minussincontorno);
    	else savedArea = BitmapFactory.decodeResource(getResources(), R.drawable.minussincontornob);
    }
    
	public void playSoundDuringGame(int imageNumber) {
		if (publicSound) soundPool.play(soundID1, 1, 1, 1, 0, 1f);
	}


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
	        AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(), publicLanguage4.equalsIgnoreCase("Engl") ? R.drawable.gametype1type2eng : R.drawable.gametype1type2);
	        AnimaGameTypeXPosInicial=myMenuXYGameType.xItem1;
	        AnimaGameTypeYPosInicial=myMenuXYGameType.yItem1;
	        AnimacionGameTypeTamano=myMenuXYGameType.xItem1Size;
		} else if (Opcion==2) {
			AnimacionGameTypeRect.left=myMenuXYGameType.xItem2;
			AnimacionGameTypeRect.right=(myMenuXYGameType.xItem2+myMenuXYGameType.xItem2Size);
			AnimacionGameTypeRect.top=myMenuXYGameType.yItem2;
			AnimacionGameTypeRect.bottom=(myMenuXYGameType.yItem2+myMenuXYGameType.yItem2Size);
	        AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(), publicLanguage4.equalsIgnoreCase("Engl") ? R.drawable.gametype2type2eng : R.drawable.gametype2type2);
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
		Bitmap TheItem1 = BitmapFactory.decodeResource(getResources(), publicLanguage4.equalsIgnoreCase("Engl") ? R.drawable.gametype1type2eng : R.drawable.gametype1type2);
		Bitmap TheItem2 = BitmapFactory.decodeResource(getResources(), publicLanguage4.equalsIgnoreCase("Engl") ? R.drawable.gametype2type2eng : R.drawable.gametype2type2);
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
 
 /**
  * Draws the difficulty screen. The item whose number equals Opcion (1 to 3, or 4 for the back
  * item) is left undrawn, and all the others are painted. At the end, any running animations are
  * stopped.
  */
 public void initializeDifficultTypeRedux(Canvas canvas,int Opcion)
 {LastTime=System.nanoTime();
  //Desbloqueos y lanza menú
  myParent.UnLockOrientation();
  Rect MyRect; 
  Bitmap TheTitle, TheItem1, TheItem2, TheItem3, TheItemM; int OpcionItem=Opcion;  
  TheItemM= BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
  // The language match ignores case. "port" and "Engl" pick their own images, and any other value
  // uses the default set. The Portuguese set shares the easy and hard images with the default set.
  if (publicLanguage4.equalsIgnoreCase("port"))
  {TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.gamedifficulttype2por);
   TheItem1 = BitmapFactory.decodeResource(getResources(), R.drawable.veryeasyofftype2por);  
   TheItem2 = BitmapFactory.decodeResource(getResources(), R.drawable.easyofftype2);
   TheItem3 = BitmapFactory.decodeResource(getResources(), R.drawable.hardofftype2); 
  }
  else
  if (publicLanguage4.equalsIgnoreCase("Engl"))
  {TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.gamedifficulttype2eng);
   TheItem1 = BitmapFactory.decodeResource(getResources(), R.drawable.veryeasyofftype2eng);  
   TheItem2 = BitmapFactory.decodeResource(getResources(), R.drawable.easyofftype2eng);
   TheItem3 = BitmapFactory.decodeResource(getResources(), R.drawable.hardofftype2eng); 
  }
  else
  {TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.gamedifficulttype2);
   TheItem1 = BitmapFactory.decodeResource(getResources(), R.drawable.veryeasyofftype2);  
   TheItem2 = BitmapFactory.decodeResource(getResources(), R.drawable.easyofftype2);
   TheItem3 = BitmapFactory.decodeResource(getResources(), R.drawable.hardofftype2);
  }
 
  
  canvas.drawColor(Color.WHITE); MyRect = new Rect(); MyRect.left=0; MyRect.top=0; MyRect.right=widthScreen; MyRect.bottom=heightScreen;      
  // The background must be drawn before the title and items, because later draws cover earlier
  // ones.
  canvas.drawBitmap(TheBackLandscape, null,  MyRect, mainPaint);     
  
  
  myMenuXYDifficultType=new MenuXYDifficultType(widthScreen,heightScreen,publicType);
  Rect TitleRect =new Rect(); TitleRect.left=myMenuXYDifficultType.xTitle; TitleRect.top=myMenuXYDifficultType.yTitle;
  TitleRect.right=myMenuXYDifficultType.xTitle+myMenuXYDifficultType.xTitleSize; TitleRect.bottom=myMenuXYDifficultType.yTitle+myMenuXYDifficultType.yTitleSize;
  mainPaint.setAntiAlias (true); canvas.drawBitmap(TheTitle, null, TitleRect, mainPaint); 
 
  //Pinta la imagen en cada caso
  if (OpcionItem!=1) 
  {Rect Item1Rect = new Rect(); Item1Rect.left=myMenuXYDifficultType.xItem1; Item1Rect.top=myMenuXYDifficultType.yItem1;
   Item1Rect.right=myMenuXYDifficultType.xItem1+myMenuXYDifficultType.xItem1Size; 
   Item1Rect.bottom=myMenuXYDifficultType.yItem1+myMenuXYDifficultType.yItem1Size; 
   mainPaint.setAntiAlias (true);
   canvas.drawBitmap(TheItem1, null, Item1Rect, mainPaint);
  }
  
  
  if (OpcionItem!=3) 
  {Rect Item3Rect = new Rect(); Item3Rect.left=myMenuXYDifficultType.xItem3; Item3Rect.top=myMenuXYDifficultType.yItem3;
   Item3Rect.right=myMenuXYDifficultType.xItem3+myMenuXYDifficultType.xItem3Size; 
   Item3Rect.bottom=myMenuXYDifficultType.yItem3+myMenuXYDifficultType.yItem3Size; 
   mainPaint.setAntiAlias (true);
   canvas.drawBitmap(TheItem3, null, Item3Rect, mainPaint);
  }
  if (OpcionItem!=2) 
  {Rect Item2Rect = new Rect(); Item2Rect.left=myMenuXYDifficultType.xItem2; Item2Rect.top=myMenuXYDifficultType.yItem2;
   Item2Rect.right=myMenuXYDifficultType.xItem2+myMenuXYDifficultType.xItem2Size; 
   Item2Rect.bottom=myMenuXYDifficultType.yItem2+myMenuXYDifficultType.yItem2Size; 
   mainPaint.setAntiAlias (true);
   canvas.drawBitmap(TheItem2, null, Item2Rect, mainPaint);
  } 
  if (OpcionItem!=4)
  {Rect ItemMRect = new Rect(); ItemMRect.left=myMenuXYDifficultType.xItemM; ItemMRect.top=myMenuXYDifficultType.yItemM;
   ItemMRect.right=myMenuXYDifficultType.xItemM+myMenuXYDifficultType.xItemMSize; 
   ItemMRect.bottom=myMenuXYDifficultType.yItemM+myMenuXYDifficultType.yItemMSize; 
  
   canvas.drawBitmap(TheItemM, null, ItemMRect, mainPaint);
  }
 
  // All animation timers are cancelled once the static screen is drawn, so no timer tick repaints
  // over it.
  if (Anima!=null) Anima.cancel();
  AnimaRunning=false; AnimaTitleRunning=false; 
  CancelaVariosHilos(); //CANCELA HILOS DE ANIMACIONES
 }
 
 
 /**
  * Returns an even step of at least 2 pixels: round(2*Tamano/7/50), raised to 1 if it rounds to 0,
  * then doubled. For Tamano 700: 100+100=200, 200/50=4, step 8. For Tamano 140: 40/50=0.8 rounds
  * to 1, step 2.
  */
 public int DeterminaDelta(int Tamano)
 {int Delta; 
  float Recorrido1=Tamano/7f; float Recorrido2=Tamano/7f;
  Delta=Math.round((Recorrido1+Recorrido2)/50);
  if (Delta==0) Delta=1;
  Delta=Delta*2;
  return Delta;
 }
 
 public void EjecutaAnimacionGlobos()
 {System.out.println("CREANDO NUEVO HILO"); CancelaHiloGlobos();    
  if (MiGeneraGlobos==null) MiGeneraGlobos=new GeneraGlobos(MainGamePanel.this);
  // This is integer division, so screens under 200 px high give 0, which is replaced by 2. A 300
  // px screen gives 1, slower than the fallback.
  AnimaGlobosDelta=(float)(heightScreen/200); if (AnimaGlobosDelta==0) AnimaGlobosDelta=2; //COJE LA MEDIDA DE ACUERDO AL ALTO DE LA PANTALLA
  ListaGlobos.clear();
  AnimaGlobosRunning=true;
  
  //HAY QUE IR RECORRIENDO LA LISTA E IR CAMBIANDO LAS COORDENADAS DE ACUERDO A SU VELOCIDAD
  
  AnimaGlobos = new CountDownTimerDropIn(22000, 20) {
  public void onTick(long millisUntilFinished) 
    {if (millisUntilFinished>=15000) MiGeneraGlobos.GeneraGlobosLista(5,1);	
  
      for (int i=0;i<ListaGlobos.size();i++) 
      {if (ListaGlobos.get(i).Visualizado)
       {if (ListaGlobos.get(i).Recta==null)  //GENERA RECTÁNGULO
        {ListaGlobos.get(i).Recta=new Rect();
         ListaGlobos.get(i).Recta.left=(int)ListaGlobos.get(i).X;
         ListaGlobos.get(i).Recta.right=ListaGlobos.get(i).Recta.left+ListaGlobos.get(i).Tamano;
         ListaGlobos.get(i).Recta.top=(int)ListaGlobos.get(i).Y;
         // The bottom set here is replaced in the same tick by Y plus Tamano.
         ListaGlobos.get(i).Recta.bottom=heightScreen+ListaGlobos.get(i).Tamano;       
        }
        if (ListaGlobos.get(i).SentidoX==0)
        {ListaGlobos.get(i).X=ListaGlobos.get(i).X+ListaGlobos.get(i).SpreadVelocidadX;
         if (ListaGlobos.get(i).X+ListaGlobos.get(i).Tamano>=widthScreen) ListaGlobos.get(i).SentidoX=1;	
        }
        else
        {ListaGlobos.get(i).X=ListaGlobos.get(i).X-ListaGlobos.get(i).SpreadVelocidadX;
         if (ListaGlobos.get(i).X<=0) ListaGlobos.get(i).SentidoX=0;
        }
        
        ListaGlobos.get(i).Y=ListaGlobos.get(i).Y-(AnimaGlobosDelta+ListaGlobos.get(i).SpreadVelocidadY);   //CAMBIO DE COORDENADAS
        ListaGlobos.get(i).Recta.top=(int)ListaGlobos.get(i).Y; ListaGlobos.get(i).Recta.bottom=(int)(ListaGlobos.get(i).Y+ListaGlobos.get(i).Tamano);
        ListaGlobos.get(i).Recta.left=(int)ListaGlobos.get(i).X; ListaGlobos.get(i).Recta.right=(int)(ListaGlobos.get(i).X+ListaGlobos.get(i).Tamano);
        // A balloon is hidden once its bottom edge passes the top of the screen. Hidden balloons
        // stay in the list but are skipped.
        if (ListaGlobos.get(i).Recta.bottom<=0) 
	    {ListaGlobos.get(i).Visualizado=false; ListaGlobos.get(i).Recta=null;}
       } 
      }
      
      //PINTA TODAS LAS FIGURAS 
     invalidate();
          
   }

   public void onFinish() {System.out.println("TERMINANDO HILO");AnimaGlobosRunning=false;}
  }.start(); 
  
 }
 
 /**
  * Safe to call when no balloon timer exists yet. It always clears the running flag.
  */
 public void CancelaHiloGlobos()
 {if (AnimaGlobos!=null) AnimaGlobos.cancel();
  AnimaGlobosRunning=false;	
 }
 
 /**
  * The index selects a resource id from ListaImagenesGlobos. Each call decodes a new bitmap.
  */
 public Bitmap getBitmapGlobo(int imageNumber)
 {Bitmap imageResource;
  int localImageNumber=ListaImagenesGlobos.get(imageNumber);
  imageResource= BitmapFactory.decodeResource(getResources(), localImageNumber); 
  return imageResource;
 }
 
 /**
  * Works the same way as getBitmapGlobo, but reads from ListaImagenesEstrellas.
  */
 public Bitmap getBitmapImagen(int imageNumber)
 {Bitmap imageResource;
  int localImageNumber=ListaImagenesEstrellas.get(imageNumber);
  imageResource= BitmapFactory.decodeResource(getResources(), localImageNumber); 
  return imageResource;
 }
 
 public void CalculaCoordenadasImagenes(int X, int XSize,int Y, int Sentido)
 {//LLama para generarlos  
  // Images are generated only when Sentido is 0 or more, which means only during the shrinking
  // phase of the inter-level animation.
  if (Sentido>=0) MiGeneraImagenes.GeneraImagenesLista(5,X,XSize,Y);
   
  for (int i=0;i<ListaImagenes.size();i++) 
  {if (ListaImagenes.get(i).Visualizado)
   {if (ListaImagenes.get(i).Recta==null)  //GENERA RECTÁNGULO
    {ListaImagenes.get(i).Recta=new Rect();
     ListaImagenes.get(i).Recta.left=(int)ListaImagenes.get(i).X;
     ListaImagenes.get(i).Recta.right=(int)(ListaImagenes.get(i).Recta.left+ListaImagenes.get(i).Tamano);
     ListaImagenes.get(i).Recta.top=(int)ListaImagenes.get(i).Y;
     ListaImagenes.get(i).Recta.bottom=(int)(heightScreen+ListaImagenes.get(i).Tamano);       
    }
    if (ListaImagenes.get(i).SentidoX==0)
    {ListaImagenes.get(i).X=ListaImagenes.get(i).X+ListaImagenes.get(i).SpreadVelocidadX;
     // Horizontal motion bounces between the screen edges. SentidoX 0 moves right and 1 moves
     // left.
     if (ListaImagenes.get(i).X+ListaImagenes.get(i).Tamano>=widthScreen){ListaImagenes.get(i).SentidoX=1;}	
    }
    else
    {ListaImagenes.get(i).X=ListaImagenes.get(i).X-ListaImagenes.get(i).SpreadVelocidadX;
     if (ListaImagenes.get(i).X<=0) ListaImagenes.get(i).SentidoX=0;
    }    
   
    ListaImagenes.get(i).Y=ListaImagenes.get(i).Y-(AnimaImagenesDelta+ListaImagenes.get(i).SpreadVelocidadY);   //CAMBIO DE COORDENADAS
    // Each tick the image rises by AnimaImagenesDelta plus its own speed and shrinks by a sixth of
    // the delta. With a screen 800 high, the delta is 8, so an image rises at least 8 px and loses
    // about 1.33 px of size per tick.
    ListaImagenes.get(i).Tamano=ListaImagenes.get(i).Tamano-AnimaImagenesDelta/6f; //LO HACE UN POCO MAS PEQUEÑO EN TAMAÑO
    ListaImagenes.get(i).Recta.top=(int)ListaImagenes.get(i).Y; ListaImagenes.get(i).Recta.bottom=(int)(ListaImagenes.get(i).Y+ListaImagenes.get(i).Tamano);
    ListaImagenes.get(i).Recta.left=(int)ListaImagenes.get(i).X; ListaImagenes.get(i).Recta.right=(int)(ListaImagenes.get(i).X+ListaImagenes.get(i).Tamano);
    // An image is hidden and its rectangle dropped once it is fully above the screen. The
    // rectangle is rebuilt if the image is shown again.
    if (ListaImagenes.get(i).Recta.bottom<=0) 
    {ListaImagenes.get(i).Visualizado=false; ListaImagenes.get(i).Recta=null;}
   } 
  }
 }
 
 public void InicializaFuentePuntos()
 {Typeface myTypeface;
  myTypeface=Typeface.create("Verdana", Typeface.BOLD);
  GlobalUltimosPuntosPaint = new Paint(); GlobalUltimosPuntosPaint.setARGB(255, 57, 114, 48);
  GlobalUltimosPuntosPaint.setTypeface(myTypeface); 
  GlobalUltimosPuntosPaint.setTextAlign(Paint.Align.LEFT);
  GlobalUltimosPuntosPaint.setAntiAlias (true);
  GlobalUltimosPuntosPaint.setTextScaleX(2.0f);
  
  
  // Text size depends on publicType: 14 for type 1, 38 for type 4, and 28 for all other types. The
  // text is also stretched to twice its width.
  if (publicType==1)
  {GlobalUltimosPuntosPaint.setTextSize(14f);} else	  
  {if (publicType==4)
   {GlobalUltimosPuntosPaint.setTextSize(38f); } else
   {GlobalUltimosPuntosPaint.setTextSize(28f);} 
  } 
  String myString="99 pts";
  GlobalUltimosPuntosPaint.measureText(myString);
 }
 
 //EJECUTA ANIMACION GENERICA ENTRE UN NIVEL Y OTRO
 
 public void EjecutaAnimacionInterLevel( int Opcion)
 {Canvas canvas;
  // The static inter-level screen is painted once before the animation state is set up. The canvas
  // must be unlocked and posted before the timer starts drawing.
  canvas=this.getHolder().lockCanvas();  
  initializeInterLevelRedux(canvas,Opcion);  
  this.getHolder().unlockCanvasAndPost(canvas); 
  if (MiGeneraImagenes==null) MiGeneraImagenes=new GeneraImagenes(MainGamePanel.this);
  ListaImagenes.clear(); 
  // This uses float division, so only a screen height of 0 falls back to 2.
  AnimaImagenesDelta=heightScreen/100f; 
  if (AnimaImagenesDelta==0) AnimaImagenesDelta=2; //COJE LA MEDIDA DE ACUERDO AL ALTO DE LA PANTALLA
  
  AnimaDifficultTypeXPosInicial=0; AnimaDifficultTypeYPosInicial=0;
  if (myMenuXYInterLevel==null) myMenuXYInterLevel=new MenuXYInterLevel(widthScreen,heightScreen,publicType);
  //Coge las coordenadas de inicio			
  AnimacionInterLevelRect=new Rect();
  // Only options 1 and 2 set the starting rectangle, the image and the size. Any other value
  // leaves the rectangle empty and keeps the previous size.
  if (Opcion==1)
  {AnimacionInterLevelRect.left=myMenuXYInterLevel.xNext; AnimacionInterLevelRect.right=myMenuXYInterLevel.xNext+myMenuXYInterLevel.xNextSize;
   AnimacionInterLevelRect.top=myMenuXYInterLevel.yNext; AnimacionInterLevelRect.bottom=myMenuXYInterLevel.yNext+myMenuXYInterLevel.yNextSize;
   AnimacionInterLevelImagen=BitmapFactory.decodeResource(getResources(), R.drawable.next);
   AnimaInterLevelXPosInicial=myMenuXYInterLevel.xNext; AnimaInterLevelYPosInicial=myMenuXYInterLevel.yNext;
   AnimacionInterLevelTamano=myMenuXYInterLevel.yNextSize;
  }
  else
  if (Opcion==2)
  {AnimacionInterLevelRect.left=myMenuXYInterLevel.xItemM; AnimacionInterLevelRect.right=myMenuXYInterLevel.xItemM+myMenuXYInterLevel.xItemMSize;
   AnimacionInterLevelRect.top=myMenuXYInterLevel.yItemM; AnimacionInterLevelRect.bottom=myMenuXYInterLevel.yItemM+myMenuXYInterLevel.yItemMSize;
   AnimacionInterLevelImagen= BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);    
   AnimaInterLevelXPosInicial=myMenuXYInterLevel.xItemM; AnimaInterLevelYPosInicial=myMenuXYInterLevel.yItemM;
   AnimacionInterLevelTamano=myMenuXYInterLevel.yItemMSize;
  }
  AnimacionInterLevelDelta=DeterminaDelta(AnimacionInterLevelTamano);
  // Each 20 ms tick moves every edge of the rectangle inward by the step. Once the left edge has
  // moved Tamano/7 past its start, the step turns negative and the rectangle grows back. When it
  // returns to its starting corner, the next screen is loaded.
  AnimacionInterLevel = new CountDownTimerDropIn(2000, 20) {
  public void onTick(long millisUntilFinished) 
  { if (AnimacionInterLevelDelta>0)
    {if (AnimacionInterLevelRect.left>=AnimaInterLevelXPosInicial+AnimacionInterLevelTamano/7) {AnimacionInterLevelDelta=-1*AnimacionInterLevelDelta;}	
    } 
    if (AnimacionInterLevelDelta<0)
    {if (AnimacionInterLevelRect.left<=AnimaInterLevelXPosInicial || AnimacionInterLevelRect.top<=AnimaInterLevelYPosInicial) 
	 {if (Opcion==1) //ESTO LO HACE CARGAR UNA NUEVA PANTALLA EN VEZ DE UN MENÚ FINAL
      {//Game redux
       publicGameLevel++;
       AnimacionInterLevelRunning=false; 
      
       Canvas canvas;
       canvas = getHolder().lockCanvas();   
       initializeGame(canvas,false,false,true); 
       getHolder().unlockCanvasAndPost(canvas);	
       cancel();	       
      }	 
      else
      if (Opcion==2)
      {Canvas canvas;               
       canvas = getHolder().lockCanvas();
       if (publicGameLevel==0) {SafeManage=true; initializeGameType(canvas,true,false);}
       else initializeMenu(canvas,true);
       getHolder().unlockCanvasAndPost(canvas);	
       cancel();	       
       
      }
      
     }	
    }
   //CAMBIO LAS COORDENADAS  
    AnimacionInterLevelRect.left=(int)(AnimacionInterLevelRect.left+AnimacionInterLevelDelta);
    AnimacionInterLevelRect.right=(int)(AnimacionInterLevelRect.right-AnimacionInterLevelDelta);
    AnimacionInterLevelRect.top=(int)(AnimacionInterLevelRect.top+AnimacionInterLevelDelta);
    AnimacionInterLevelRect.bottom=(int)(AnimacionInterLevelRect.bottom-AnimacionInterLevelDelta);
    
    // The sign of the step is passed on, so new star images are spawned only while the rectangle
    // is shrinking, not while it grows back.
    CalculaCoordenadasImagenes(AnimacionInterLevelRect.left,AnimacionInterLevelRect.right-AnimacionInterLevelRect.left,AnimacionInterLevelRect.top, (int)AnimacionInterLevelDelta);
    invalidate();
        
  }
  public void onFinish() {AnimacionInterLevelRunning=false; System.out.println("Finalizado");}
  }.start(); 
  
  
  // The running flag is set only after the timer has started.
  AnimacionInterLevelRunning=true;
 }

     /**
      * Draws the best-results screen. Opcion names the button being pressed, and that button is
      * skipped so the pressed state shows through: 1 hides the right arrow, 2 hides Item4, 3 hides
      * the delete item, 0 draws all three.
      */
     public void initializeBestResultsRedux(Canvas canvas,int Opcion) //Opcion 1-Right 2-Item4 3=Delete 0-no one
       {String Subtitle="";
	     LastTime=System.nanoTime();
	     myParent.UnLockOrientation(); 
         //Title
         Bitmap TheTitle=null;
         // Any language value other than "port" gets the default title art; the same test picks
         // every text string in both methods.
         if (publicLanguage4.equals("port")==false)          
              TheTitle=BitmapFactory.decodeResource(this.getResources(),
                R.drawable.resultstype2);
         else TheTitle=BitmapFactory.decodeResource(this.getResources(),
                     R.drawable.resultstype2por);
         //Item4
         Bitmap TheItem4=BitmapFactory.decodeResource(this.getResources(),
               R.drawable.improvedback);
         //Item5
         Bitmap TheItem5=BitmapFactory.decodeResource(this.getResources(),
        		 R.drawable.item5type2);
         //Siguiente
         Bitmap ItemRight=BitmapFactory.decodeResource(this.getResources(),
               R.drawable.siguiente);
         //Califica
         BitmapFactory.decodeResource(this.getResources(),
          R.drawable.califica);
        canvas.drawColor(Color.WHITE);
       Rect MyRect=new Rect(); MyRect.left=0; MyRect.top=0; MyRect.right=widthScreen;
             MyRect.bottom=heightScreen; 
             canvas.drawBitmap(TheBackLandscape, null, MyRect,mainPaint);
          // The layout is rebuilt on every draw from the current screen size and publicType, so
          // rotation or a type change is picked up here.
          myMenuXYBestResults=new MenuXYBestResults(widthScreen,heightScreen,publicType);
        Rect AnotherRect=new Rect(); AnotherRect.left=myMenuXYBestResults.xTitle; 
               AnotherRect.top=myMenuXYBestResults.yTitle; 
               AnotherRect.right=myMenuXYBestResults.xTitle+myMenuXYBestResults.xTitleSize;
               AnotherRect.bottom=myMenuXYBestResults.yTitle+myMenuXYBestResults.yTitleSize;
         mainPaint.setAntiAlias(true); canvas.drawBitmap(TheTitle, null, AnotherRect, mainPaint); 
         if (Opcion!=2)
          {Rect AnotherRectBack=new Rect(); AnotherRectBack.left=myMenuXYBestResults.xItem4; 
               AnotherRectBack.top=myMenuXYBestResults.yItem4;
               AnotherRectBack.right=myMenuXYBestResults.xItem4+myMenuXYBestResults.xItem4Size;
               AnotherRectBack.bottom=myMenuXYBestResults.yItem4+myMenuXYBestResults.yItem4Size;
               canvas.drawBitmap(TheItem4, null, AnotherRectBack, mainPaint);
          } 
         if (Opcion!=3)
           {Rect AnotherRectDelete=new Rect(); AnotherRectDelete.left=myMenuXYBestResults.xItem5; 
               AnotherRectDelete.top=myMenuXYBestResults.yItem5;
               AnotherRectDelete.right=myMenuXYBestResults.xItem5+myMenuXYBestResults.xItem5Size;
               AnotherRectDelete.bottom=myMenuXYBestResults.yItem5+myMenuXYBestResults.yItem5Size;
               canvas.drawBitmap(TheItem5, null, AnotherRectDelete, mainPaint);
           } 
         if (Opcion!=1) 
           {Rect RectRight=new Rect(); RectRight.left=myMenuXYBestResults.xItemRight; 
               RectRight.top=myMenuXYBestResults.yItemRight;
               RectRight.right=myMenuXYBestResults.xItemRight+myMenuXYBestResults.xItemRightSize;
               RectRight.bottom=myMenuXYBestResults.yItemRight+myMenuXYBestResults.yItemRightSize;
               canvas.drawBitmap(ItemRight, null, RectRight, mainPaint);
           }
         Typeface thefontA=Typeface.create("Arial", Typeface.BOLD);
         Paint textPaintItem=new Paint(); textPaintItem.setARGB(255, 56,84,124);
           Typeface telefont=Typeface.create("Arial", Typeface.BOLD);
           textPaintItem.setTypeface(telefont); textPaintItem.setTextAlign(Align.LEFT);
           // publicType picks the text size set: 1 uses the smallest sizes, 4 the largest, all
           // others the middle size; the row spacing below follows the same split.
           if (publicType==1) textPaintItem.setTextSize(10.0f);
           else if (publicType==4) textPaintItem.setTextSize(26.0f);
           else textPaintItem.setTextSize(20.0f); 
           textPaintItem.setAntiAlias(true);
         DBAdapter MyAdapter=new DBAdapter(); MyAdapter.open(
                 publicContext.getFilesDir()+"/NorviTecDB");   
         ArrayList<Results>MyResults=null; int localDifficulty=publicDifficulty;
         // Difficulty 3 means the points ranking, which lives in its own table; any other value
         // reads the timed table filtered by that difficulty.
         if (localDifficulty==3) MyResults=MyAdapter.ReadResultsPointsTable();
          else MyResults=MyAdapter.ReadResultsTable(localDifficulty); 
          // The adapter is closed right after reading, before any text is drawn, so the database
          // is not held open while painting.
          MyAdapter.close(); MyAdapter=null;
         //Measure text for center
         float localXPos=textPaintItem.measureText(ESTANDAR_BEST_RESULT_TEXT);
         // At most five rows are shown even when the table holds more; an empty list draws no rows
         // but the subtitle is still drawn.
         for(int i=0;i<MyResults.size() && i<5;i++) 
                   {Results OneResult=new Results(); String localString=null;
                     OneResult=MyResults.get(i);  
                     // In points mode Time holds a point count and is shown as a whole number;
                     // otherwise it is in hundredths of a second, so 1234 is shown as 12.34.
                     if (localDifficulty==3) //Points 
                      {localString=String.valueOf((int)OneResult.Time); 
                    	localString=localString+"   "+String.valueOf(OneResult.Date);
                      }
                     else
                       {localString=String.valueOf(OneResult.Time/100.0f);
                         localString=localString+"    "+String.valueOf(OneResult.Date);
                       }
                    if (publicType==1)
                        canvas.drawText(localString, (widthScreen-localXPos)/2.0f,
                        		myMenuXYBestResults.yItem1+i*30.0f,
                                  textPaintItem);
                    else  canvas.drawText(localString, (widthScreen-localXPos)/2.0f,
                    		myMenuXYBestResults.yItem1+i*40.0f,
                            textPaintItem);
                   } 
         //SubTitle
         Typeface thefontAsub=Typeface.create("Arial", Typeface.BOLD);
         Paint textPaintItemsub=new Paint(); textPaintItemsub.setARGB(255, 56,84,124);
             Typeface telefontsub=Typeface.create("Arial", Typeface.BOLD);
             textPaintItemsub.setTypeface(telefontsub); textPaintItemsub.setTextAlign(Align.LEFT);
             if (publicType==1) textPaintItemsub.setTextSize(20.0f);
             else if (publicType==4) textPaintItemsub.setTextSize(40.0f);
             else textPaintItemsub.setTextSize(32.0f); 
             textPaintItemsub.setAntiAlias(true);
             //Calculate subtitle
             if (localDifficulty==0) Subtitle="DIFICIL";
             else if (localDifficulty==1) Subtitle="FACIL";
             else if (localDifficulty==2)
                  {if (publicLanguage4.equals("port")==false)
                	   Subtitle="MUY FACIL";
                   else Subtitle="MUITO FACIL";
                   }
             else if (localDifficulty==3)
                {if (publicLanguage4.equals("port")==false)
                   Subtitle="POR PUNTOS";
                 else Subtitle="PONTOS";
                }
             //Measure text for center
             localXPos=textPaintItemsub.measureText(Subtitle);
             canvas.drawText(Subtitle, (widthScreen-localXPos)/2.0f,
            		 myMenuXYBestResults.ySubtitle, textPaintItemsub);       
         // Once this screen is drawn, the star and title animations and the other worker threads
         // are stopped so they do not paint over it.
         if (Stars!=null) Stars.cancel(); StarsRunning=false; 
         if (Anima!=null) Anima.cancel(); AnimaRunning=false;
         AnimaTitleRunning=false;
         CancelaVariosHilos();
         CancelaHiloGlobos();  
         // DialogDelete is cleared after drawing, so any pending delete confirmation does not
         // survive a redraw of this screen.
         invalidate(); DialogDelete=false;
      }
   
    /**
     * Draws the screen shown between levels. Opcion works as in the results screen: 1 hides Next,
     * 2 hides the back item, any other value draws both.
     */
    public void initializeInterLevelRedux(Canvas canvas,int Opcion)  
     {Bitmap TheTitle=null;
                
        Paint textPaintItem1=new Paint();
        Paint textPaintItem2=new Paint(); 
        Paint textPaintItem3=new Paint();
        Paint textPaintItem5=new Paint();
         
         Typeface thefontA=Typeface.create("Arial", Typeface.BOLD);
         Typeface thefontB=Typeface.create("Verdana", Typeface.BOLD_ITALIC);
             
         if (publicLanguage4.equals("port")==false)          
             TheTitle=BitmapFactory.decodeResource(this.getResources(),
                     R.drawable.interleveltitletype2);
         else TheTitle=BitmapFactory.decodeResource(this.getResources(),
                     R.drawable.interleveltitletype2por);
         Bitmap TheNext=BitmapFactory.decodeResource(this.getResources(),R.drawable.next);
         Bitmap TheItemM=BitmapFactory.decodeResource(this.getResources(),
                      R.drawable.improvedback);
         // When no canvas is passed, nothing is drawn and none of the timers or flags below are
         // cancelled or reset; only the bitmaps are decoded.
         if (canvas!=null) //Sometimes canvas is not yet available
            {
                     canvas.drawColor(Color.WHITE);  Rect MyRect=new Rect();
                     MyRect.left=0; MyRect.top=0;
                     MyRect.right=widthScreen;
                     MyRect.bottom=heightScreen;
                     canvas.drawBitmap(TheBackLandscape, null, MyRect, mainPaint);
                     myMenuXYInterLevel=new MenuXYInterLevel(widthScreen,heightScreen,publicType);
                     Rect TitleRect=new Rect(); TitleRect.left=myMenuXYInterLevel.xTitle; 
                        TitleRect.top=myMenuXYInterLevel.yTitle; 
                        TitleRect.right=myMenuXYInterLevel.xTitle+myMenuXYInterLevel.xTitleSize;
                        TitleRect.bottom=myMenuXYInterLevel.yTitle+myMenuXYInterLevel.yTitleSize;
                        mainPaint.setAntiAlias(true); canvas.drawBitmap(TheTitle, null, TitleRect,
                               mainPaint);
                     if (Opcion!=1) {Rect ItemNext=new Rect(); ItemNext.left=myMenuXYInterLevel.xNext; 
                           ItemNext.top=myMenuXYInterLevel.yNext;
                           ItemNext.right=myMenuXYInterLevel.xNext+myMenuXYInterLevel.xNextSize;
                           ItemNext.bottom=myMenuXYInterLevel.yNext+myMenuXYInterLevel.yNextSize;
                           canvas.drawBitmap(TheNext, null, ItemNext, mainPaint);
                          }
                     if (Opcion!=2)  {Rect ItemMRect=new Rect(); ItemMRect.left=myMenuXYInterLevel.xItemM; 
                           ItemMRect.top=myMenuXYInterLevel.yItemM; 
                           ItemMRect.right=myMenuXYInterLevel.xItemM+myMenuXYInterLevel.xItemMSize;
                           ItemMRect.bottom=myMenuXYInterLevel.yItemM+myMenuXYInterLevel.yItemMSize;
                           canvas.drawBitmap(TheItemM, null, ItemMRect, mainPaint);
                             }
                   //Draw text
                   textPaintItem1.setARGB(255, 56,84,124); textPaintItem1.setTypeface(thefontA);
                   textPaintItem1.setTextAlign(Align.LEFT);
                   textPaintItem1.setAntiAlias(true);
                   if (publicType==1) textPaintItem1.setTextSize(50.0f);
                   else if (publicType==4) textPaintItem1.setTextSize(70.0f);
                   else textPaintItem1.setTextSize(60.0f); 
                                    
                   String Temp1=null;
                   // The displayed level is one-based, so publicGameLevel 0 is shown as "Nivel 1".
                   if (publicLanguage4.equals("port")==false)
                     Temp1="Nivel "+(publicGameLevel+1); 
                   else Temp1="N"+(char)237+"vel "+(publicGameLevel+1);
                   //Measure text for center
                   float localXPos=textPaintItem1.measureText(Temp1);
                   canvas.drawText(Temp1, (widthScreen-localXPos)/2.0f,
                                           myMenuXYInterLevel.yItem1, textPaintItem1);
                   Paint textPaintItem2sh=new Paint(); textPaintItem2sh.setARGB(255, 56,84,124);
                   textPaintItem2sh.setTypeface(thefontA); textPaintItem2sh.setTextAlign(Align.LEFT);
                   textPaintItem2sh.setAntiAlias(true);
                   if (publicType==1) textPaintItem2sh.setTextSize(24.0f);
                   else if (publicType==4) textPaintItem2sh.setTextSize(40.0f);
                   else textPaintItem2sh.setTextSize(34.0f);                    
                   // Points and saved seconds only exist after a level has been played, so level 0
                   // shows neither line.
                   if (publicGameLevel>0)
                    {String Temp2=null;
                     //the points
                      if (publicLanguage4.equals("port")==false)
                          Temp2=publicNumPoints+" Puntos";
                         else Temp2=publicNumPoints+" Pontos";
                     //Measure text for center
                     localXPos=textPaintItem2sh.measureText(Temp2);
                     canvas.drawText(Temp2, (widthScreen-localXPos)/2.0f,
                                              myMenuXYInterLevel.yPoints, textPaintItem2sh);
                     }
                   textPaintItem3.setARGB(255, 0,153,0); //A little green
                   textPaintItem3.setTypeface(thefontB); textPaintItem3.setTextAlign(Align.LEFT);
                   textPaintItem3.setAntiAlias(true);
                   textPaintItem5.setARGB(255, 0,153,0); //A little green
                   textPaintItem5.setTypeface(thefontB); textPaintItem5.setTextAlign(Align.LEFT);
                   textPaintItem5.setAntiAlias(true);
                   if (publicType==1) {textPaintItem3.setTextSize(12.0f);
                                         textPaintItem5.setTextSize(12.0f);}
                   else if (publicType==4) {textPaintItem3.setTextSize(34.0f);
                                              textPaintItem5.setTextSize(34.0f);}
                   else {textPaintItem3.setTextSize(22.0f);
                             textPaintItem5.setTextSize(22.0f);}    
                   //calculate number of seconds                  
                   if (publicGameLevel!=0)
                         {int Temp=NumSeconds;String temptemp1="";
                           if (publicLanguage4.equals("port")==false)
                                 temptemp1="N"+(char)250+"mero de segundos ahorrados "+Temp;
                           else temptemp1="Segundos guardados "+Temp;
                            //Measure text for center
                           localXPos=textPaintItem3.measureText(temptemp1);
                           canvas.drawText(temptemp1,
                                   (widthScreen-localXPos)/2.0f, 
                                    myMenuXYInterLevel.yItem3, textPaintItem3);
                         } else NumSeconds=0;
                   //Measure text for center       
                   int Temp=NumSeconds+TimeList.get(publicGameLevel+1);               
                   String temptemp2="";
                       if (publicLanguage4.equals("port")==false)
                           temptemp2="Total segundos para siguente nivel "+Temp;
                         else temptemp2="Segundos para o pr"+(char)243+"ximo n"+(char)237+"vel "+Temp;
                    localXPos=textPaintItem5.measureText(temptemp2);
                     
                    canvas.drawText(temptemp2, (widthScreen-localXPos)/2.0f,
                            myMenuXYInterLevel.yItem5, textPaintItem5);
                   // Every timer and animation is stopped and its running flag cleared, so no
                   // countdown or drop-in keeps running while this screen waits for input.
                   if (CDT!=null) CDT.cancel(); CDTFlag=false; MasterFlagTimer=false;
                   if (InterLevelAnima!=null) InterLevelAnima.cancel(); 
                   InterLevelAnimaRunning=false; 
                   if (GameTypeAnima!=null) GameTypeAnima.cancel(); 
                       GameTypeAnimaRunning=false;
                   if (GameDifficultTypeAnima!=null) GameDifficultTypeAnima.cancel(); 
                        GameDifficultTypeAnimaRunning=false;
                   CancelaVariosHilos();
                   CancelaHiloGlobos(); 
                   if (CDTResult!=null) CDTResult.cancel(); 
                   CDTFlagResult=false; TimerPaintResult=false;
                   // postInvalidate is used here, unlike invalidate in the results screen, so the
                   // redraw request is also valid when this runs off the UI thread.
                   postInvalidate();
                   }
     }
	
	public void EjecutaAnimacionBestResults(int Opcion)
	{
		Canvas canvas = getHolder().lockCanvas();
		this.initializeBestResultsRedux(canvas, Opcion);
		getHolder().unlockCanvasAndPost(canvas);
		
		if (this.MiGeneraImagenes == null)
		{
			MiGeneraImagenes = new GeneraImagenes(this);
		}
		ListaImagenes.clear();
		// Float division keeps fractional speed, so a height of 1280 gives 12.8 px per tick. Only
		// a zero height falls back to 2.
		AnimaImagenesDelta = this.heightScreen / 100.0F;
		if ( AnimaImagenesDelta == 0 ) { AnimaImagenesDelta = 2; }
		AnimaDifficultTypeXPosInicial = 0;
		AnimaDifficultTypeYPosInicial = 0;
		if (this.myMenuXYBestResults == null)
		{
			// This is built only once, with the publicType of that moment. Its item positions do
			// not follow later type changes.
			myMenuXYBestResults = new MenuXYBestResults(widthScreen, heightScreen, publicType);
		}
		// Any Opcion other than 1, 2 or 3 leaves this rectangle empty and the image and size from
		// the previous run. In that case the tick never fires an action.
		AnimacionBestResultsRect = new Rect();
		// Se toma la posición y la imagen del boton que se presiono
		if ( Opcion == 1 )
		{
			AnimacionBestResultsRect.left = myMenuXYBestResults.xItemRight;
			AnimacionBestResultsRect.right = myMenuXYBestResults.xItemRight + myMenuXYBestResults.xItemRightSize;
			AnimacionBestResultsRect.top = myMenuXYBestResults.yItemRight;
			AnimacionBestResultsRect.bottom = myMenuXYBestResults.yItemRight + myMenuXYBestResults.yItemRightSize;
			// The button image is decoded again on every run of this animation.
			AnimacionBestResultsImagen = BitmapFactory.decodeResource(getResources(), R.drawable.siguiente);
			AnimaBestResultsXPosInicial = myMenuXYBestResults.xItemRight;
			AnimaBestResultsYPosInicial = myMenuXYBestResults.yItemRight;
			AnimacionBestResultsTamano = myMenuXYBestResults.yItemRightSize;
		}
		else if ( Opcion == 2 )
		{
			AnimacionBestResultsRect.left = myMenuXYBestResults.xItem4;
			AnimacionBestResultsRect.right = myMenuXYBestResults.xItem4 + myMenuXYBestResults.xItem4Size;
			AnimacionBestResultsRect.top = myMenuXYBestResults.yItem4;
			AnimacionBestResultsRect.bottom = myMenuXYBestResults.yItem4 + myMenuXYBestResults.yItem4Size;
			AnimacionBestResultsImagen = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
			AnimaBestResultsXPosInicial = myMenuXYBestResults.xItem4;
			AnimaBestResultsYPosInicial = myMenuXYBestResults.yItem4;
			AnimacionBestResultsTamano = myMenuXYBestResults.yItem4Size;
		}
		else if ( Opcion == 3 )
		{
			AnimacionBestResultsRect.left = myMenuXYBestResults.xItem5;
			AnimacionBestResultsRect.right = myMenuXYBestResults.xItem5 + myMenuXYBestResults.xItem5Size;
			AnimacionBestResultsRect.top = myMenuXYBestResults.yItem5;
			AnimacionBestResultsRect.bottom = myMenuXYBestResults.yItem5 + myMenuXYBestResults.yItem5Size;
			AnimacionBestResultsImagen = BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);
			AnimaBestResultsXPosInicial = myMenuXYBestResults.xItem5;
			AnimaBestResultsYPosInicial = myMenuXYBestResults.yItem5;
			AnimacionBestResultsTamano = myMenuXYBestResults.yItem5Size;
		}
		AnimacionBestResultsDelta = DeterminaDelta(AnimacionBestResultsTamano);
		AnimacionBestResults = new CountDownTimerDropIn( 2000L , 20L ) {
	          @Override
	          public void onTick(long millisUntilFinished) 
	          {
	        	  // Al llegar al limite de reduccion se invierte el sentido
	        	  if ( AnimacionBestResultsDelta > 0 && AnimacionBestResultsRect.left >= AnimaBestResultsXPosInicial + AnimacionBestResultsTamano / 7 )
	        	  {
	        		  AnimacionBestResultsDelta *= -1;
	        	  }
	        	  // Al regresar a la posicion inicial se ejecuta la accion del boton
	        	  if ( AnimacionBestResultsDelta < 0 && ( AnimacionBestResultsRect.left <= AnimaBestResultsXPosInicial || AnimacionBestResultsRect.top <= AnimaBestResultsYPosInicial ) )
	        	  {
	        		  if ( Opcion == 1 )
	        		  {
	        			  // "Next" steps the difficulty backwards and wraps around: 0 becomes 3, 3
	        			  // becomes 2, 2 becomes 1, and 1 becomes 0.
	        			  if ( publicDifficulty == 0 ) { publicDifficulty = 3; }
	        			  else if ( publicDifficulty == 1 ) { publicDifficulty = 0; }
	        			  else if ( publicDifficulty == 2 ) { publicDifficulty = 1; }
	        			  else if ( publicDifficulty == 3 ) { publicDifficulty = 2; }
	        			  Canvas canvas = getHolder().lockCanvas();
	        			  SafeManage = false;
	        			  initializeBestResults(canvas);
	        			  getHolder().unlockCanvasAndPost(canvas);
	        			  cancel();
	        		  }
	        		  else if ( Opcion == 2 )
	        		  {
	        			  Canvas canvas = getHolder().lockCanvas();
	        			  initializeMenu(canvas, true);
	        			  getHolder().unlockCanvasAndPost(canvas);
	        			  cancel();
	        		  }
	        		  else if ( Opcion == 3 )
	        		  {
	        			  InitializeDeleteDialog();
	        			  DialogDelete = true;
	        			  cancel();
	        		  }
	        	  }
	        	  // Each side moves inward by the delta while it is positive and outward while it
	        	  // is negative, so the rectangle stays centred on the button.
	        	  AnimacionBestResultsRect.left = (int)(AnimacionBestResultsRect.left + AnimacionBestResultsDelta);
	        	  AnimacionBestResultsRect.right = (int)(AnimacionBestResultsRect.right - AnimacionBestResultsDelta);
	        	  AnimacionBestResultsRect.top = (int)(AnimacionBestResultsRect.top + AnimacionBestResultsDelta);
	        	  AnimacionBestResultsRect.bottom = (int)(AnimacionBestResultsRect.bottom - AnimacionBestResultsDelta);
	        	  CalculaCoordenadasImagenes(AnimacionBestResultsRect.left, AnimacionBestResultsRect.right - AnimacionBestResultsRect.left, AnimacionBestResultsRect.top, (int)AnimacionBestResultsDelta);
	        	  invalidate();
	          }
	
	          @Override
	          public void onFinish() 
	          {
	        	  AnimacionBestResultsRunning = false;
	        	  System.out.println("Finalizado");
	          }
	      }.start();
		AnimacionBestResultsRunning = true;
	}
	
	public void ResumeTrabajo()
	{
	}
	
	
	/**
	 * Each bitmap is recycled and then set to null. A recycled bitmap cannot be drawn again, so
	 * the null makes later code load it anew instead of using a dead bitmap.
	 */
	public void LimpiaImagenesMemoria() //Cada vez que se pierde o se sale de la aplicación se limpia las imagenes que no se usan en el momento para evitar consumir memoria innecesaria
	{
		 if(this.DifficultTypeImage1 != null ) {this.DifficultTypeImage1.recycle();}
		 DifficultTypeImage1 = null;
		 if(this.DifficultTypeImage2 != null ) {this.DifficultTypeImage2.recycle();}
		 DifficultTypeImage2 = null;
		 if(this.DifficultTypeImage3 != null ) {this.DifficultTypeImage3.recycle();}
		 DifficultTypeImage3 = null;
		 if(this.GameTypeAnimaImage21 != null ) {this.GameTypeAnimaImage21.recycle();}
		 GameTypeAnimaImage21 = null;
		 if(this.GameTypeAnimaImage22 != null ) {this.GameTypeAnimaImage22.recycle();}
		 GameTypeAnimaImage22 = null;
		 if(this.CampanaRotada != null ) {this.CampanaRotada.recycle();}
		 CampanaRotada = null;
		 
		 if(this.ImageAnimaPar1 != null ) {this.ImageAnimaPar1.recycle();}
		 ImageAnimaPar1 = null;
		 if(this.ImageAnimaPar2 != null ) {this.ImageAnimaPar2.recycle();}
		 ImageAnimaPar2 = null;
		 if(this.StarImage != null ) {this.StarImage.recycle();}
		 StarImage = null;
		 if(this.TheTitleImage != null ) {this.TheTitleImage.recycle();}
		 TheTitleImage = null;
		 
		 if(this.TitleResultAnimaImage != null ) {this.TitleResultAnimaImage.recycle();}
		 TitleResultAnimaImage = null;
		 if(this.TheTitleResult != null ) {this.TheTitleResult.recycle();}
		 TheTitleResult = null;
		 
		 if (this.InterLevelAnimaImage != null) { this.InterLevelAnimaImage.recycle(); }
		 InterLevelAnimaImage = null;
		 if(this.GameTypeAnimaImage1 != null ) {this.GameTypeAnimaImage1.recycle();}
		 GameTypeAnimaImage1 = null;
		 if(this.GameTypeAnimaImage2 != null ) {this.GameTypeAnimaImage2.recycle();}
		 GameTypeAnimaImage2 = null;
		 if(this.GameDifficultTypeAnimaImage1 != null ) {this.GameDifficultTypeAnimaImage1.recycle();}
		 GameDifficultTypeAnimaImage1 = null;
		 if(this.GameDifficultTypeAnimaImage2 != null ) {this.GameDifficultTypeAnimaImage2.recycle();}
		 GameDifficultTypeAnimaImage2 = null;
	}
	
	public Bitmap getBitmapDot(int imageNumber)
	{
		// imageNumber must be a valid index into ListaImagenesDots. A new bitmap is decoded from
		// the resource on every call.
		int ListaImagenesDotsTemp = ListaImagenesDots.get(imageNumber);
		return BitmapFactory.decodeResource(getResources(), ListaImagenesDotsTemp);
	}	
	
	public void EjecutaAnimacionDots()
	{		
		System.out.println("CREANDO NUEVO HILO de DOTS");
		CancelaHiloGlobos();
		// The previous dots timer is cancelled first so that two timers never move the same
		// balloon list at once.
		if ( AnimaDots != null ) { AnimaDots.cancel(); }
		AnimaDotsRunning = false;
		
		if(this.MiGeneraGlobos == null)
		{
		   MiGeneraGlobos = new GeneraGlobos(this);
		}
		
        // Integer division happens before the float assignment, so the delta moves in whole steps:
        // a height of 399 gives 1 and 400 gives 2. Any height under 200 gives 0, which is replaced
        // by 2 so the dots still move.
        AnimaDotsDelta = (this.heightScreen / 200);
        if ( AnimaDotsDelta == 0 ) { AnimaDotsDelta = 2;}
        //Limpiar la lista de globos para podernos asegurar que no exista nada en ella
        ListaGlobos.clear();
        AnimaDotsRunning = true;
	    AnimaDots = new CountDownTimerDropIn( 59000L , 20L ) {
	          @Override
	          public void onTick(long millisUntilFinished) 
	          {	        	  
	        	  // Solo se generan globos nuevos durante la primera parte de la animación
	        	  if (millisUntilFinished >= 15000L)
	        		  MiGeneraGlobos.GeneraGlobosLista(2, 2);
	              for (int i = 0; i < ListaGlobos.size(); i++)
	              {
	            	  if ( (ListaGlobos.get(i).Visualizado) == true ) // Si el globo ya había sido visualizado podremos manejar la lista correspondiente
	            	  {
	            		    // Inserto el Rect por primera vez en el globo correspondiente
	            		    if ( ListaGlobos.get(i).Recta == null )
	            		    { 
	            		    	 ListaGlobos.get(i).Recta = new Rect();
	            		       	 ListaGlobos.get(i).Recta.left = (int)ListaGlobos.get(i).X;
	            		       	 ListaGlobos.get(i).Recta.right = ListaGlobos.get(i).Recta.left + ListaGlobos.get(i).Tamano;
	            		       	 ListaGlobos.get(i).Recta.top = (int)ListaGlobos.get(i).Y;
	            		       	 ListaGlobos.get(i).Recta.bottom = heightScreen + ListaGlobos.get(i).Tamano;
	            		    }
		                   // Actualizar mediante las coordenadas de la lista de ListaGlobos.get(i)
	            		    if ( ListaGlobos.get(i).SentidoX == 0 ) // ira de izquierda a derecha
	            		    {
			                     ListaGlobos.get(i).X += ListaGlobos.get(i).SpreadVelocidadX;
			                     // A balloon bounces between the side edges by flipping SentidoX
			                     // when it reaches either edge.
			                     if ( ListaGlobos.get(i).X + ListaGlobos.get(i).Tamano >= widthScreen) { ListaGlobos.get(i).SentidoX = 1; }
	            		    }
	            		    else // ira de derecha a izquierda
	            		    {
	            		    	 ListaGlobos.get(i).X -= ListaGlobos.get(i).SpreadVelocidadX;
	            		    	 if ( ListaGlobos.get(i).X <= 0 ) { ListaGlobos.get(i).SentidoX = 0; }
	            		    }
		                 ListaGlobos.get(i).Y -= (AnimaDotsDelta + ListaGlobos.get(i).SpreadVelocidadY);
		                 ListaGlobos.get(i).Recta.top = (int)ListaGlobos.get(i).Y;
		                 ListaGlobos.get(i).Recta.bottom = (int)(ListaGlobos.get(i).Y+ListaGlobos.get(i).Tamano);
		                 ListaGlobos.get(i).Recta.left = (int)ListaGlobos.get(i).X;
		                 ListaGlobos.get(i).Recta.right = (int)(ListaGlobos.get(i).X+ListaGlobos.get(i).Tamano);
		                 // Comprobar si el globo ya se termino de mostrar
		                 if ( ListaGlobos.get(i).Recta.bottom <= 0 ) // Si ha salido completamente de la pantalla, entonces sera reestablecido para volver hacerlo aparecer
		                 {
		                       ListaGlobos.get(i).Visualizado = false;
		                       ListaGlobos.get(i).Recta = null; // Terminar de eliminar la referencia
		                 }
	            	  }
	              }
	              invalidate();
	          }
	
	          @Override
	          public void onFinish() 
	          {
	        	  System.out.println("TERMINANDO HILO");
	              AnimaDotsRunning = false;
	          }
	    }.start(); 
	}	

	public void BotonPlayEjecuta()
	{
		System.out.println("INICIA Animacion de Boton Play");
		// Starting at 10000, already past the 200 limit, means the first running tick clears the
		// wait flag at once. The button starts pulsing immediately, and the 200-tick pause applies
		// only after each completed cycle.
		BotonPlayCiclosEsperaNum = 10000;
		BotonPlayCiclosEsperaBan = true;
		BotonPlayX1 = 0;
		if  (this.BotonPlayRect1 == null ) { this.BotonPlayRect1 = new Rect(); }
		if  (this.BotonPlayImage1 == null ) { this.BotonPlayImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.play); }
		if  (this.BotonPlayPaint == null ) { this.BotonPlayPaint = new Paint();}
		// This runs for up to 600000 ms with a tick every 10 ms. Normally it ends earlier through
		// the cycle limit or a change of state.
		BotonPlay = new CountDownTimerDropIn(  600000 , 10 ) {
	          @Override
	          public void onTick(long millisUntilFinished) 
	          {
	                ProcesaSoloBotonPlay();
	                invalidate();
	          }
	
	          @Override
	          public void onFinish() 
	         {
	        	  BotonPlayRunning = false;
	         }
	      }.start();
	}
	
	public void ProcesaSoloBotonPlay()
	{
		// Leaving the menu state (0) stops the Play animation on the next tick. It only restarts
		// through BotonPlayEjecuta.
		if ( this.publicState != 0  ) 
		{
			this.BotonPlayRunning = false;
			this.BotonPlay.cancel();
		}
		else
		{
		  // A zero X is the "not yet set up" marker (BotonPlayEjecuta resets it to 0). If
		  // myMenuXY.xItem1 were itself 0, this block would run again on every tick and the cycle
		  // count would reset each time.
		  if ( BotonPlayX1 == 0 )
		  {
			BotonPlayVueltas = 0;
		    this.BotonPlayRunning = true;
		    this.BotonPlayDirection = true; // Primero reduciendo
			BotonPlayX1 = this.myMenuXY.xItem1;
			BotonPlayY1 = this.myMenuXY.yItem1;
			BotonPlaySizeX1 = this.myMenuXY.xItem1Size;
			BotonPlaySizeY1 = this.myMenuXY.yItem1Size;
			// El delta sera mas grande dependiendo del tamaño de la pantalla
			if (this.heightScreen  > this.widthScreen)
			{
			  if (this.widthScreen < 80)		
			  { 
				  this.BotonPlayDelta = 1;
			  }
			  else
				  this.BotonPlayDelta = this.widthScreen / 320;
			}
			else
			{
				  if (this.heightScreen < 80)		
				  { 
					  this.BotonPlayDelta = 1;
				  }
				  else
				      this.BotonPlayDelta = this.heightScreen / 320;
			}
			if ( this.BotonPlayDelta < 1 ) { BotonPlayDelta = 1; }
			// The button swings 7% of its width either side of its menu position. For example, x =
			// 100 and width = 200 give limits of 114 and 86. X first falls below 86 (the button
			// grows), then rises above 114 (the button shrinks) before it grows again.
			BotonPlayLimitIncrease1 = (int)(this.myMenuXY.xItem1 + ( this.myMenuXY.xItem1Size * 0.07) );
			BotonPlayLimitDecrease1 = (int)(this.myMenuXY.xItem1 - ( this.myMenuXY.xItem1Size * 0.07) );
			
			System.out.println("Valor de DELTA:" + this.BotonPlayDelta);
		  }
		  if ( this.BotonPlayRunning  )
		  {
			  if ( BotonPlayCiclosEsperaBan )
			  {
				 BotonPlayCiclosEsperaNum ++;
				 if (BotonPlayCiclosEsperaNum >= 200) { BotonPlayCiclosEsperaBan = false; }
			  }
			  else
			  {
				  // Reduce las coordenadas dependiendo del movimiento que se vaya a hacer
				  if (BotonPlayDirection) { BotonPlayX1 -= BotonPlayDelta; BotonPlayY1 -= BotonPlayDelta; BotonPlaySizeX1 += (BotonPlayDelta*2); BotonPlaySizeY1 += (BotonPlayDelta*2); }
				  else { BotonPlayX1 += BotonPlayDelta; BotonPlayY1 += BotonPlayDelta; BotonPlaySizeX1 -= (BotonPlayDelta*2); BotonPlaySizeY1 -= (BotonPlayDelta*2); }
				  // Preguntar por los limites maximos para gestionar el DELTA
				  if ( this.BotonPlayDirection )
				  {
				     if ( BotonPlayX1 < BotonPlayLimitDecrease1 ) { BotonPlayDirection = false; }
				  }
				  else
				  {
				     if ( BotonPlayX1 > BotonPlayLimitIncrease1 ) { BotonPlayDirection = true; BotonPlayVueltas ++; BotonPlayCiclosEsperaBan = true; BotonPlayCiclosEsperaNum = 0;}
				  }		                  
				  // After 250 full grow/shrink cycles the animation stops by itself, independent
				  // of the 600000 ms timer length.
				  if ( BotonPlayVueltas >= 250 ) { this.BotonPlayRunning = false; 
				                                   this.BotonPlay.cancel(); }
			  }
		  }
		}
	}

	public void EjecutaAnimacionMenu(int Opcion)
	{
		// Other animations are stopped before the canvas is locked, so nothing else draws on the
		// surface during the redraw.
		CancelaVariosHilos();
		CancelaHiloGlobos();												//Stop balloon animation

		Canvas canvas;
		// lockCanvas can return null when the surface is not ready; initializeMenuRedux skips all
		// drawing in that case.
		canvas = getHolder().lockCanvas();
		initializeMenuRedux(canvas, Opcion);
		if (canvas != null) getHolder().unlockCanvasAndPost(canvas);
        if (MiGeneraImagenes ==null)
        {
        	MiGeneraImagenes = new GeneraImagenes(this);
         }


		ListaImagenes.clear();                       	//Vacia la lista de imagenes
		// One hundredth of the screen height per step, e.g. 1920 px gives 19.2.
		AnimaImagenesDelta=(float) heightScreen/100;	//Asigna el valor de delta en Y para el cambio de coordenadas
		if (AnimaImagenesDelta ==0)
		{
			// The fallback keeps the images moving when the screen height is still 0 and would
			// give a delta of 0.
			AnimaImagenesDelta =2;
		}
		AnimaMenuXPosInicial =0;
		AnimaMenuYPosInicial =0;
		// The menu layout is built only if it is missing; initializeMenuRedux above has already
		// rebuilt it whenever the canvas was valid.
		if (myMenuXY==null)
		{
			myMenuXY = new MenuXY(widthScreen, heightScreen,publicType);
		}
		AnimacionMenuRect = new Rect();
		// Only options 1 and 2 set the rectangle and image; any other value leaves the rectangle
		// empty and the size and image from before.
		if (Opcion==1)
		{
			AnimacionMenuRect.left = myMenuXY.xItem1;
			AnimacionMenuRect.right =  myMenuXY.xItem1+myMenuXY.xItem1Size;
			AnimacionMenuRect.top = myMenuXY.yItem1;
			AnimacionMenuRect.bottom = myMenuXY.yItem1+myMenuXY.yItem1Size;
			AnimacionMenuImagen =  BitmapFactory.decodeResource(getResources(), R.drawable.play);
			AnimaMenuXPosInicial  = myMenuXY.xItem1;	                         	//Initial position in X
			AnimaMenuYPosInicial  = myMenuXY.yItem1;	                         	//Initial position in Y
			AnimacionMenuTamano = myMenuXY.yItem1Size;
		}
		else if (Opcion==2)
		{
			AnimacionMenuRect.left = myMenuXY.xItem2;
			AnimacionMenuRect.right =  myMenuXY.xItem2+myMenuXY.xItem2Size;
			AnimacionMenuRect.top = myMenuXY.yItem2;
			AnimacionMenuRect.bottom = myMenuXY.yItem2+myMenuXY.yItem2Size;
			AnimacionMenuImagen =  BitmapFactory.decodeResource(getResources(), R.drawable.scores);
			AnimaMenuXPosInicial  = myMenuXY.xItem2;	                        	//Initial position in X
			AnimaMenuYPosInicial  = myMenuXY.yItem2;	                         	//Initial position in Y
			AnimacionMenuTamano = myMenuXY.yItem2Size;
		}
		AnimacionMenuDelta = DeterminaDelta(AnimacionMenuTamano);
		// Runs for up to 2000 ms, ticking every 20 ms, about 100 ticks.
		AnimacionMenu = new CountDownTimerDropIn(2000, 20){
		 @Override 
		 public void onTick(long millisUntilFinished)
		 {
			 //Grow the item until it reaches a seventh of its size, then shrink it back
			 if ((AnimacionMenuDelta > 0) && (AnimacionMenuRect.left >= (AnimaMenuXPosInicial+(AnimacionMenuTamano/7))))
			 {
				 // Reversing the sign makes the same per-tick update shrink the rectangle instead
				 // of growing it.
				 AnimacionMenuDelta *= -1;
			 }
			 // Shrinking stops once the left edge is back at its starting X or the top edge at its
			 // starting Y; either test alone ends the animation.
			 if ((AnimacionMenuDelta < 0) && ((AnimacionMenuRect.left <= AnimaMenuXPosInicial) || (AnimacionMenuRect.top <= AnimaMenuYPosInicial)))
			 {
				 if (Opcion == 1)
				 {
						Canvas canvas;
				    	canvas = getHolder().lockCanvas();

				    	   // Set before drawing the next screen, so that screen is entered with
				    	   // SafeManage already true.
				    	   SafeManage = true;

				    	   // Without a surface nothing is drawn; surfaceCreated draws the menu again.
				    	   if (canvas != null) {
				    	   initializeGameType(canvas, true, false);
					       getHolder().unlockCanvasAndPost(canvas);
				    	   }
					       // Cancelling here ends the timer early, so onFinish is not reached
					       // through this path and AnimacionMenuRunning is not cleared by it.
					       this.cancel();
				 }
				else if (Opcion == 2)
				{
					 Canvas canvas;
				     canvas = getHolder().lockCanvas();
				     SafeManage = true;

				     if (canvas != null) {
				     initializeBestResults(canvas);	//Muestra los jugadores mas rapidos
				     getHolder().unlockCanvasAndPost(canvas);
				     }
				     this.cancel();
				 }

			}
			 // Each edge moves by the truncated delta toward the centre, so the rectangle changes
			 // by twice the delta per axis on every tick.
			 AnimacionMenuRect.left += AnimacionMenuDelta;
			 AnimacionMenuRect.right -= AnimacionMenuDelta;
			 AnimacionMenuRect.top += AnimacionMenuDelta;
			 AnimacionMenuRect.bottom -= AnimacionMenuDelta;
			 // Passes the current rectangle geometry and the delta cast to int to drive the image
			 // positions.
			 CalculaCoordenadasImagenes(AnimacionMenuRect.left, (AnimacionMenuRect.right-AnimacionMenuRect.left), AnimacionMenuRect.top, (int)AnimacionMenuDelta);
			 invalidate();
		 }
		 @Override 
		 public void onFinish()
		 {
			 AnimacionMenuRunning =false;
			 System.out.println("Finalizado"); 
		 }
		}.start();
		// The flag is set after start(), so it stays true until onFinish runs.
		AnimacionMenuRunning=true;
	}
	//Redraws the menu, leaving out the item selected by Opcion
	public void initializeMenuRedux(Canvas canvas, int Opcion)
	{
		// Orientation is unlocked first, before anything is decoded or drawn.
		myParent.UnLockOrientation();
		Bitmap TheTitle;
		Bitmap TheItem1;
		Bitmap TheItem2;
		Bitmap TheItem3;
		Bitmap TheItemPOn;
		Bitmap TheItemPOff;
		Bitmap SoundYes;
		Bitmap SoundNot;
		Bitmap FondoImagen0;
		Bitmap FondoImagen1;

		/*Reset the Timer, just in case*/

		LastTime = System.nanoTime();

		/*Limpia la memoria de cualquier objeto*/

		LimpiaImagenesMemoria();

		// Any language code other than "port" or "Engl", ignoring case, falls back to the default
		// images.
		if (publicLanguage4.equalsIgnoreCase("port"))
		{
			TheTitle =  BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);
		}
		else
		{
			if (publicLanguage4.equalsIgnoreCase("Engl"))
			{
				TheTitle =  BitmapFactory.decodeResource(getResources(), R.drawable.titletype2eng);
			}
			else
			{
				TheTitle =  BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);
			}
		}

		TheItem1 = BitmapFactory.decodeResource(getResources(), R.drawable.play);
	    TheItem2 = BitmapFactory.decodeResource(getResources(), R.drawable.scores);

		if (publicLanguage4.equalsIgnoreCase("port"))
		{
			SoundYes =  BitmapFactory.decodeResource(getResources(), R.drawable.soundtype2por);
			SoundNot =  BitmapFactory.decodeResource(getResources(), R.drawable.soundnottype2por);
			FondoImagen0 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo0por);
			FondoImagen1 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo1por);
			TheItem3 =  BitmapFactory.decodeResource(getResources(), R.drawable.salirpor);
		}
		else
		{
			if (publicLanguage4.equalsIgnoreCase("Engl"))
			{
				SoundYes =  BitmapFactory.decodeResource(getResources(), R.drawable.soundtype2eng);
				SoundNot =  BitmapFactory.decodeResource(getResources(), R.drawable.soundnottype2eng);
				FondoImagen0 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo0);
				FondoImagen1 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo1);
				TheItem3 =  BitmapFactory.decodeResource(getResources(), R.drawable.salireng);
			}
			else
			{
				SoundYes =  BitmapFactory.decodeResource(getResources(), R.drawable.soundtype2);
				SoundNot =  BitmapFactory.decodeResource(getResources(), R.drawable.soundnottype2);
				FondoImagen0 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo0);
				FondoImagen1 = BitmapFactory.decodeResource(getResources(), R.drawable.fondo1);
				TheItem3 =  BitmapFactory.decodeResource(getResources(), R.drawable.salir);

			}
		}


		TheItemPOn =  BitmapFactory.decodeResource(getResources(), R.drawable.previsualizaontype2);
		TheItemPOff =  BitmapFactory.decodeResource(getResources(), R.drawable.previsualizaofftype2);

		if (canvas!=null)
		{
			canvas.drawColor(Color.WHITE);

			// The layout is rebuilt from the current screen size on each redraw, so it follows
			// rotation.
			myMenuXY = new MenuXY(widthScreen, heightScreen,publicType);

		     Rect MyRect = new Rect();//Declare an instance of Rect
		     MyRect.left=0;
		     MyRect.top=0;
		     MyRect.right=widthScreen;
		     MyRect.bottom=heightScreen;
		     // The background covers the whole screen, so TheBackLandscape must already be loaded
		     // before this call.
		     canvas.drawBitmap(TheBackLandscape, null, MyRect, mainPaint);

		     //Listo menu para Jugar
		     if (Opcion!=1)
		     {
			     Rect item1Rect = new Rect();//Declare a new instance of Rect
			     item1Rect.left=myMenuXY.xItem1;
			     item1Rect.top=myMenuXY.yItem1;
			     item1Rect.right=myMenuXY.xItem1+myMenuXY.xItem1Size;
			     item1Rect.bottom=myMenuXY.yItem1+myMenuXY.yItem1Size;
			     canvas.drawBitmap(TheItem1, null, item1Rect, mainPaint);
		     }

		     //Listo menu para mejores marcas
		     if (Opcion!=2)
		     {
			     Rect priceRect = new Rect();//Declare a new instance of Rect
			     priceRect.left=myMenuXY.xItem2;
			     priceRect.top=myMenuXY.yItem2;
			     priceRect.right=myMenuXY.xItem2+myMenuXY.xItem2Size;
			     priceRect.bottom=myMenuXY.yItem2+myMenuXY.yItem2Size;
			     canvas.drawBitmap(TheItem2, null, priceRect, mainPaint);
		     }

		     //Boton para salir
		     Rect outRect = new Rect();//Declare a new instance of Rect
		     outRect.left=myMenuXY.xItem3;
		     outRect.top=myMenuXY.yItem3;
		     outRect.right=myMenuXY.xItem3+myMenuXY.xItem3Size;		
		     outRect.bottom=myMenuXY.yItem3+myMenuXY.yItem3Size;		
		     canvas.drawBitmap(TheItem3, null, outRect, mainPaint);

		     // The title is drawn only while the title animation is not running, so the two never
		     // overlap.
		     if (AnimaTitleRunning==false)
		     {
			     //Dibuja el titulo en el canvas
			     Rect AnotherRect = new Rect();
			     AnotherRect.left=myMenuXY.xTitle;
			     AnotherRect.top=myMenuXY.yTitle;
			     AnotherRect.right=myMenuXY.xTitle+myMenuXY.xTitleSize;
			     AnotherRect.bottom=myMenuXY.yTitle+myMenuXY.yTitleSize;
			     
			     mainPaint.setAntiAlias(true);
			     canvas.drawBitmap(TheTitle, null, AnotherRect, mainPaint);
			 }


		     //Dibuja el item para pre-visualizar o no en el canvas
		     Rect ItemPRect = new Rect();
		     ItemPRect.left=myMenuXY.xItemP;
		     ItemPRect.top=myMenuXY.yItemP;
		     ItemPRect.right=myMenuXY.xItemP+myMenuXY.xItemPSize;
		     ItemPRect.bottom=myMenuXY.yItemP+myMenuXY.yItemPSize;
		     mainPaint.setAntiAlias(true);
		     if (publicPreview == 1)
		     {
		    	 canvas.drawBitmap(TheItemPOn, null, ItemPRect, mainPaint);
		     }
		     else
			    {
		    	  canvas.drawBitmap(TheItemPOff, null, ItemPRect, mainPaint);
			     }

		     //Dibuja el item para activar o no el sonido en el canvas
		     Rect ItemSRect = new Rect();
		     ItemSRect.left=myMenuXY.xItemS;
		     ItemSRect.top=myMenuXY.yItemS;
		     ItemSRect.right=myMenuXY.xItemS+myMenuXY.xItemSSize;
		     ItemSRect.bottom=myMenuXY.yItemS+myMenuXY.yItemSSize;
		     mainPaint.setAntiAlias(true);
		     if (publicSound == true)	//Si se tiene activado el sonido
			    {
			    	canvas.drawBitmap(SoundYes, null, ItemSRect, mainPaint);
			    }
			else
			    {
			    	canvas.drawBitmap(SoundNot, null, ItemSRect, mainPaint);
			    }

		     //Dibuja el item para el fondo
		     Rect ItemFondo = new Rect();
		     ItemFondo.left=myMenuXY.xItemFondo;
		     ItemFondo.top=myMenuXY.yItemFondo;
		     ItemFondo.right=myMenuXY.xItemFondo+myMenuXY.xItemFondoSize;
		     ItemFondo.bottom=myMenuXY.yItemFondo+myMenuXY.yItemFondoSize;
		     mainPaint.setAntiAlias(true);
		     if (publicFondo == 0)	//Escoje el fondo para dibujar en el canvas
			    {
			    	canvas.drawBitmap(FondoImagen0, null, ItemFondo, mainPaint);
			    }
	    	else
		    {
		    	canvas.drawBitmap(FondoImagen1, null, ItemFondo, mainPaint);
		    }


		     // These values are reset only when a canvas was available.
		     publicState =0;	//Determina cual Opcion del menu es la activa
		     MATFlag = true;
		     SentidoCambioTamano =0;
		     PuntosCambioTamano =0;
		     TurnoCambioTamano =0;
		     // The limit is 7% of the width, e.g. 1080 px gives 75.
		     LimiteCambioTamano =widthScreen*7/100;


		}



	}
	
}
