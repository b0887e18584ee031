/*
 * Runs a background thread that reveals the board one block at a time in random order. run first
 * builds a random permutation of every block index. On each interval it then locks the canvas over
 * only the next block's rectangle, asks the game panel to paint that block, and posts the canvas.
 * For game type 1 the interval comes from the panel's per-level preview times; otherwise it is
 * 0.07 s. The thread stops itself once every block has been painted, or when the panel's
 * runningPreviewThread flag turns false.
 */
package com.NorviTec;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PreviewThread extends Thread {
    private long NewTime, LastTime;
    
    /**
     * The field starts false, so the caller must set it true before start() or run exits at once;
     * the thread clears it itself when it finishes.
     */
    public boolean running;
    
    private MainGamePanel gamePanel;
    private SurfaceHolder surfaceHolder;
    /**
     * Holds the reveal order, a permutation of 0 to rows*columns-1 that getRandomNumbers fills
     * once at the start of run.
     */
    List<Integer> myIntArray = new ArrayList<Integer>();

    public PreviewThread(SurfaceHolder surfaceHolder, MainGamePanel gamePanel){
        this.surfaceHolder = surfaceHolder;
        this.gamePanel = gamePanel;
        System.out.println("INICIANDO PREVIEW THREAD");
        
    }
    
    @Override
    public void run(){
        System.out.println("INICIANDO RUN de PREVIEW THREAD");
        Canvas MyCan=null;
        double LongTemp;
        LastTime=0;
        boolean FirstTime=true;
        boolean yetFinalize=false;
        
        Random randomGenerator = new Random();
        // The board dimensions are read here, when run begins, so they must be set before the
        // thread starts.
        getRandomNumbers();
        System.out.println(myIntArray);
        int NumBlockIterated=0;
        Rect dirty=null;
        
        while (running) {
            
            
            NewTime=System.nanoTime();
            // The first pass only records a start time. On the next pass FirstTime lets a block be
            // painted without waiting a full interval.
            if(LastTime!=0){          
                
                if(gamePanel.publicGameType==1){
                    LongTemp=gamePanel.PreviewTimeList.get(gamePanel.publicGameLevel);
                }else{
                    LongTemp=0.07;
                }
                // LongTemp is in seconds and is compared against nanoseconds; 0.07 means
                // 70,000,000 ns. Between paints the loop keeps polling without sleeping.
                if(((double)NewTime-(double)LastTime)>1000000000*LongTemp||FirstTime){
                    System.out.println("Inicia ciclo run PreviewThread");
                    FirstTime=false;
                    LastTime=System.nanoTime();
                    
                    
                    try {
                        if(gamePanel.runningPreviewThread){
                            
                            // Each paint advances one position through the shuffled order, so each
                            // block is drawn exactly once.
                            int NumBlock=myIntArray.get(NumBlockIterated);
                            Block MyBlock=gamePanel.MyBlockController.BlocksList.get(NumBlock);
                            dirty=MyBlock.rectBlock;
                                
                            // Passing the block's rectangle as the dirty region limits locking and
                            // redrawing to that single block.
                            MyCan = surfaceHolder.lockCanvas(dirty); 
                        
                            synchronized (surfaceHolder) {
                                
                                
                                NumBlockIterated++;
                                
                                
                                gamePanel.paintBoardSpecial(MyCan,MyBlock);
                            }
                            
                        }else{
                            // preview was stopped from outside: finish this thread
                            yetFinalize=true;
                        }
                    } finally {
                      // do this in a finally so that if an exception is thrown
                      // during the above, we don't leave the Surface in an
                      // inconsistent state
                      if (MyCan != null) {
                        // A locked canvas is always posted, even when the preview was stopped.
                        surfaceHolder.unlockCanvasAndPost(MyCan);
                      }
                      MyCan = null;
                      // This runs after every attempt, including one that threw, so the thread
                      // ends once rows*columns blocks have been painted.
                      if((gamePanel.publicNumRows*gamePanel.publicNumColumns)<=NumBlockIterated){
                        yetFinalize=true;
                      }
                      if(yetFinalize){
                        System.out.println("Finalizando previewThread");

                        boolean retry = true;
                        while (retry) {
                            try {
                                System.out.println("Tratando cerrar previewThread");
                                // Clearing running makes the outer while loop exit after this
                                // pass. The join is skipped when the thread is itself the caller,
                                // because a thread joining itself would wait forever.
                                running = false;
                                // De la misma forma, hacemos que
                                // el hilo acabe de manera controlada.
                                
                                if (Thread.currentThread() != this) {
                                    this.join();
                                }
                                
                                retry = false;
                                System.out.println("cerrado");
                            } catch (InterruptedException e) {
                                
                                System.out.println("En la excepci\u00f3n de cerrado");
                                System.out.println(e);
                            }
                        }  
                      }
                    }
               
                }
                
            }else{        
                    LastTime=System.nanoTime();
            }
            
        }
        
    }
    
public void getRandomNumbers(){
    Random randomGenerator = new Random();
    // Uses rejection sampling: it keeps drawing until it gets a number not yet in the list, so
    // each slot ends up holding a distinct index. Later slots need more draws as the list fills;
    // with a 2x2 board, the last slot accepts only the one value left out of 4.
    for (int i = 0; i < gamePanel.publicNumRows*gamePanel.publicNumColumns; i++){
      int MyNumber;
      do {
          MyNumber=randomGenerator.nextInt(gamePanel.publicNumRows*gamePanel.publicNumColumns);
      }
      while (isAlready(MyNumber));
      myIntArray.add(MyNumber);
    }
}

public boolean isAlready(int MyNumber){
    for (int i = 0; i < gamePanel.publicNumRows*gamePanel.publicNumColumns; i++) {
      // The size check skips positions not yet filled. Comparing the Integer with an int unboxes
      // it, so the test compares values rather than references.
      if (myIntArray.size()>i && myIntArray.get(i) != null) {
        if (myIntArray.get(i) == MyNumber) {
            return true;
        }
      }
    }
    return false;
}
    
    
}
