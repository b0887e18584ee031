package com.NorviTec;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.SoundPool;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback{

	private int soundID4 ;
	private SoundPool soundPool ;
	/**
	 * publicState 1 means the game is running; the flip timer paints only in that state.
	 */
	public int publicState=0 ;	//1=Running
	public Block publicTurningBlock ;
	public PreviewThread MyPreviewThread ;
	public int globalTurned=0 ;	//Current turned
	public MenuXYBestResults myMenuXYBestResults=null ;
	public MenuXYResults myMenuXYResults=null ;
	public MenuXYInterLevel myMenuXYInterLevel ;
	public MotionEvent concurrentEvent ;
	public boolean publicSound ;
	/**
	 * 0 leads to the game result screen at the end of a level, any other value to the inter level
	 * screen.
	 */
	public int publicGameType ;	//0=GameResult, otherwise InterLevel
	public long LastTime ;
	public MyDialogBox MyMyDialogBox ;
	public CountDownTimerDropIn CDTResult ;
	public boolean CDTFlagResult ;
	public boolean TimerPaintResult ;
	public BlockController MyBlockController ;
	public Pause myPause ;
	public boolean SafeManage ;
	public boolean DialogDelete ;
	public ManageDataForPause myMDFP ;
	public CountDownTimerDropIn InterLevelAnima ;
	public boolean InterLevelAnimaRunning ;
	public CountDownTimerDropIn GameTypeAnima ;
	public boolean GameTypeAnimaRunning ;
	public CountDownTimerDropIn GameDifficultTypeAnima ;
	public boolean GameDifficultTypeAnimaRunning ;

	public boolean DeThreadrunning ;
	public boolean DeThreadLBanPar ;

	public PreviousActivity myParent ;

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
	
	
	public boolean VolteaRunning ;
	public Rect dirty ;
	public Canvas CanvasVoltea ;
	public boolean FinalizeVoltea ;
	public int NumCyclesToShowVoltea ;

	public CountDownTimerDropIn Voltea ;
	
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
}
