package com.NorviTec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;


/**
 * Touch handling and board painting for the memory game: menu hits, card drawing, pair matching,
 * scoring and the shrink animation of a matched pair.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {
	
	public int publicState = 0;
	public int publicType = 0;
	public Bitmap ImageAnimaPar1, ImageAnimaPar2;

	public MenuXY myMenuXY = null;
	
	public Bitmap savedArea = null;
	public Bitmap TheBackInGame = null;
	
	public boolean publicSound;
	public Context publicContext;
	public int publicPreview;
	private SoundPool soundPool;
	private int soundID1, soundID3, soundID4, soundID5;
	
	public PreviousActivity myParent;
	public int widthScreen;
	public int heightScreen;
	
	public String publicLanguage4;
	
	public ArrayList<Integer> ImageList;
	public int publicFondo;
	public int publicDifficulty;
	public int NumSeconds;
	public int publicGameType;
	public int publicGameLevel;
	public int publicNumPoints;
	
	public long LastTime;
	public int BACK_YSIZE;

	public boolean AnimaRunning;
	public boolean AnimaAndJustStarsRunning;
	public boolean AnimaTitleRunning;
	public int AnimaImageStatus;
	public int AnimaImageReverseStatus;

	public int GlobalUltimosPuntos;
	public int GlobalUltimosPuntosX;
	public int GlobalUltimosPuntosY;

	public ImageAnimationClass AnimaImage, AnimaImageReverse;
	public int cardWidth;
	public int cardHeight;
	public float AnimaX, AnimaXReverse;
	public int AnimaY, AnimaYReverse;
	public int AnimaSize;
	
	public Paint mainPaint;
	
	public BlockController MyBlockController;

	Bitmap MyBitMapTurned0, MyBitMapTurned1, MyBitMapTurned2, MyBitMapTurned, MyBitMapTurned3;
	public Bitmap MyBitMapTurnedYa;
	
	public int INCREMENT_PAIRED;
	public Block BlockAnimaPar1, BlockAnimaPar2;
	public Rect RectAnimaPar1, RectAnimaPar2;
	public boolean AnimacionParBandera;
	public CountDownTimerDropIn AnimacionPar;
	public int AnimaParDelta;
	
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
    	int localImageNumber = ((Integer) ImageList.get(imageNumber)).intValue();
    	
		return BitmapFactory.decodeResource(getResources(), localImageNumber);

    }
    
    public void MakeAllNotTurned() {
    	
    	Block MyBlock;
    	
    	for (int i =0; i < MyBlockController.BlocksList.size(); i++) {
    		MyBlock = (Block) MyBlockController.BlocksList.get(i);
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
    		MyBlock = (Block) MyBlockController.BlocksList.get(i);
    		if (!(MyBlock.isPaired) && (MyBlock.isTurned)) TheOnlyBlockStillNotPaired = MyBlock;
    	}

    	for (int i =0; i < MyBlockController.BlocksList.size(); i++) {
    		MyBlock = (Block) MyBlockController.BlocksList.get(i);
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
    		MyBlock = (Block) MyBlockController.BlocksList.get(i);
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
    
    
	
}
