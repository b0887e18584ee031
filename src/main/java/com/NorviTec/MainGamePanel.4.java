package com.NorviTec;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.Random;

/**
 * Game surface that owns one SoundPool shared by the browse and game sounds; myParent must be set
 * before any initialize method runs, since it supplies the context for loading sounds and the
 * vibrator.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {

	 // *********************************************************************************************************
     // Class elements 
	 // ********************************************************************************************************* 

    private int GlassSound;
    private int MetalSound;
    private int OrganicSound;
    private int PlasticSound;
    private int soundID1;
    private int soundID2;
    private int soundID3;
    private int soundID4;
    private int soundID5;
    private int soundID6;
    private SoundPool soundPool;
    Vibrator vibrator;

    public PreviousActivity myParent;

    public ArrayList<Double> PreviewTimeList;

    public ArrayList<Integer> TimeList;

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

}
