package com.NorviTec;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

public class MainGamePanel extends SurfaceView implements	SurfaceHolder.Callback 
{public boolean SafeManage; public int publicType=0;
 public int publicGameLevel;
 public static Bitmap TheBackLandscape=null;
 public PreviousActivity myParent;
 public int widthScreen,heightScreen;
 
 public String publicLanguage4;
 public MenuXYDifficultType myMenuXYDifficultType;
 
 public Paint mainPaint;
 
 //Animación DiffType
 public boolean AnimaRunning; public boolean AnimaTitleRunning; public CountDownTimerDropIn Anima;
 public int AnimaDifficultTypeXPosInicial; public int AnimaDifficultTypeYPosInicial;
 
 //AnimaGlobos
 public CountDownTimerDropIn AnimaGlobos; public boolean AnimaGlobosRunning; 
 public float AnimaGlobosDelta;
 public ArrayList<Globo> ListaGlobos;
 public GeneraGlobos MiGeneraGlobos;
 public ArrayList<Integer> ListaImagenesGlobos;
 
 //AnimaImagenes
 public ArrayList<Imagen> ListaImagenes;
 public GeneraImagenes MiGeneraImagenes;
 public ArrayList<Integer> ListaImagenesEstrellas;
 public float AnimaImagenesDelta;
 public Paint GlobalUltimosPuntosPaint;
 
 //Interlevel animation
 public boolean AnimacionInterLevelRunning; public CountDownTimerDropIn AnimacionInterLevel; 
 public Rect AnimacionInterLevelRect; public float AnimacionInterLevelDelta;
 public Bitmap AnimacionInterLevelImagen;
 public int AnimacionInterLevelTamano;
 public int AnimaInterLevelXPosInicial; public int AnimaInterLevelYPosInicial;
 
 public MenuXYInterLevel myMenuXYInterLevel;
 
 public long LastTime;
 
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
  return (int)Delta;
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

 
}
