/*
 * Shows the splash layout full screen, then after a fixed delay a Timer finishes this activity and
 * starts MainActivity.
 */
package com.NorviTec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends Activity {

	/**
	 * Delay in milliseconds, so 2500 keeps the splash up for 2.5 seconds.
	 */
	private long splashDelay = 2500; //Splash screen timer
	
	@Override
	public void onCreate (Bundle SavedInstanceState) {
		super.onCreate(SavedInstanceState);
		
		// Window features must be requested before setContentView below, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
         WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.splash); //Set splash screen
		
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				// Finishing here keeps the splash out of the back stack, so Back from MainActivity
				// does not return to it.
				finish();
				Intent mainIntent = new Intent().setClass(
						SplashActivity.this, MainActivity.class);
				startActivity(mainIntent);
			}
		};
		
		Timer timer = new Timer();
		// The task runs once on the Timer's own background thread, not the UI thread.
		timer.schedule(task, splashDelay);
		
	}
	
	
}
