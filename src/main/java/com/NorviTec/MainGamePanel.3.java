package com.NorviTec;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {

	public int publicState = 0; // 0 = menu
	   // 1 = game
	   // 2 = results
	   // 3 = x best results
	   // 4 = Modo Arcade / Doble / etc.
	   // 5 = Configuracion
	   // 6 = Tipo de juego
	   // 7 = Inter-level
	   // 8 = Modos de dificultad
	
	public int publicType = 0; // 0 = "Movil"
	  // 1 = "Tablet"
	  // 2 = "Movil HDPI"
	  // 3 = "Movil HDPI kindle"
	  // 4 = "Tablet HDPI"
	  // 5 = "Tablet HDPI kindle"
	public MenuXY myMenuXY = null;
	public MenuXYResults myMenuXYResults = null;
	public boolean publicSound;
	public ArrayList<Globo> ListaGlobos;
	Paint BotonPlayPaint;
	Bitmap BotonPlayImage1;
	int BotonPlayX1;
	int BotonPlayY1;
	int BotonPlaySizeX1;
	int BotonPlaySizeY1;
	Rect BotonPlayRect1;
	public String timer;
	public boolean CDTFlag;
	public int publicGameType;
	public MenuXYGameType myMenuXYGameType;
	public int publicGameLevel; // Particularmente para saber en que nivel estoy en el modo por timer
	public MenuXYInterLevel myMenuXYInterLevel;
	public boolean MasterFlagTimer;
	public int publicNumPoints;
	public boolean CDTFlagResult;
	public int ResultAccum;
	public int ResultPoints;
	public boolean StarsRunning;
	Paint PaintStar;
	public Bitmap StarImage;
	public int StarSize;
	public int StarsY;
	public float Star1X;
	public float Star2X;
	public float Star3X;
	public Rect RStar1;
	public Rect RStar2;
	public Rect RStar3;
	public boolean AnimaRunning;
	public boolean AnimaAndJustStarsRunning;
	public int AnimaSize;
	public ImageAnimationClass AnimaImage;
	public float AnimaX;
	public int AnimaY;
	public Rect RSun;
	public ImageAnimationClass AnimaImageReverse;
	public float AnimaXReverse;
	public int AnimaYReverse;
	public Rect RSunReverse;
	public boolean AnimaTitleRunning;
	public Rect AnimaTitleRect;
	public Paint PaintTitle;
	public int AnimaTitleX;
	public int AnimaTitleXSize;
	public Bitmap TheTitleImage;
	public int InterLevelAnimaCount;
	public Rect InterLevelAnimaRect;
	public Bitmap InterLevelAnimaImage;
	public boolean InterLevelAnimaRunning;
	public int InterLevelAnimaOrigin;
	public Paint InterLevelAnimaPaint;
	public boolean GameTypeAnimaRunning;
	public Rect GameTypeAnimaRect1;
	public Rect GameTypeAnimaRect2;
	public Bitmap GameTypeAnimaImage1;
	public Bitmap GameTypeAnimaImage2;
	public int GameTypeAnimaCount1;
	public int GameTypeAnimaCount2;
	public Paint GameTypeAnimaPaint;
	public int TitleResultAnimaCount;
	public Rect TitleResultAnimaRect;
	public Bitmap TitleResultAnimaImage;
	public boolean TitleResultAnimaRunning;
	public int TitleResultAnimaOrigin;
	public Paint TitleResultAnimaPaint;
	public boolean TitleResultAnimaJustPassed;
	public Bitmap TheTitleResult;
	public boolean AnimacionParBandera;
	public Bitmap ImageAnimaPar1;
	public Bitmap ImageAnimaPar2;
	public Rect RectAnimaPar1;
	public Rect RectAnimaPar2;
	public boolean GameDifficultTypeAnimaRunning;
	public MenuXYDifficultType myMenuXYDifficultType;
	public Rect GameDifficultTypeAnimaRect1;
	public Rect GameDifficultTypeAnimaRect2;
	public Bitmap GameDifficultTypeAnimaImage1;
	public Bitmap GameDifficultTypeAnimaImage2;
	public int GameDifficultTypeAnimaCount1;
	public int GameDifficultTypeAnimaCount2;
	public Paint GameDifficultTypeAnimaPaint;
	public String publicLanguage4;
	public int heightScreen;
	public int widthScreen;
	Paint textPaintItemResult;
	float localXPosResult;
	private int soundID1;
	private SoundPool soundPool;
	
	// Los puntos obtenidos en el ultimo resultado recibido
	public int GlobalUltimosPuntos;
	// Variables para detallar el x,y donde estan los puntos (en el re-draw)
	public int GlobalUltimosPuntosX;
	public int GlobalUltimosPuntosY;
	public Rect DifficultTypeRect1;
	public Rect DifficultTypeRect2;
	public Rect DifficultTypeRect3;
	public Bitmap DifficultTypeImage1;
	public Bitmap DifficultTypeImage2;
	public Bitmap DifficultTypeImage3;
	public Bitmap GameTypeAnimaImage21;
	public Bitmap GameTypeAnimaImage22;
	public Rect GameTypeAnimaRect21;
	public Rect GameTypeAnimaRect22;
	public boolean AnimacionDifficultTypeRunning;
	public Rect AnimacionDifficultTypeRect;
	public Bitmap AnimacionDifficultTypeImagen;
	public boolean AnimacionGameTypeRunning;
	public Rect AnimacionGameTypeRect;
	public Bitmap AnimacionGameTypeImagen;
	public boolean AnimacionChooseMenuRunning;
	public Rect AnimacionChooseMenuRect;
	public Bitmap AnimacionChooseMenuImagen;
	public boolean CampanaRunning;
	public Bitmap CampanaRotada;
	public Rect CampanaRect;
	public boolean AnimaGlobosRunning;
	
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
				
				// This replaces the canvas passed to onDraw with a freshly locked holder canvas;
				// lockCanvas returns null if the surface is not ready, so initializeGameResult
				// receives that null and only a non-null canvas is posted back.
				canvas = this.getHolder().lockCanvas();
				initializeGameResult(canvas, false);

				if(canvas != null) getHolder().unlockCanvasAndPost(canvas);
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
			RStar1.bottom = (int)(StarsY + StarSize);
			RStar2.left = (int)Star2X;
			RStar2.top = StarsY;
			RStar2.right = (int)(Star2X + StarSize);
			RStar2.bottom = (int)(StarsY + StarSize);
			RStar3.left = (int)Star3X;
			RStar3.top = StarsY;
			RStar3.right = (int)(Star3X + StarSize);
			RStar3.bottom = (int)(StarsY + StarSize);

			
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
				RStar1.bottom = (int)(StarsY + StarSize);
				RStar2.left = (int)Star2X;
				RStar2.top = StarsY;
				RStar2.right = (int)(Star2X + StarSize);
				RStar2.bottom = (int)(StarsY + StarSize);
				RStar3.left = (int)Star3X;
				RStar3.top = StarsY;
				RStar3.right = (int)(Star3X + StarSize);
				RStar3.bottom = (int)(StarsY + StarSize);

				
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
			RSun.bottom = (int)(AnimaY + AnimaSize);
			
			// AnimaImage and AnimaImageReverse must be non-null whenever AnimaRunning is set; only
			// their TheImage field is null-checked.
			if(AnimaImage.TheImage != null) canvas.drawBitmap(AnimaImage.TheImage, null, RSun, PaintStar);
			
			RSunReverse.left = (int)AnimaXReverse;
			RSunReverse.top = AnimaYReverse;
			RSunReverse.right = (int)(AnimaXReverse + AnimaSize);
			RSunReverse.bottom = (int)(AnimaYReverse + AnimaSize);
			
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
}
