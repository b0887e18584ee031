package com.NorviTec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Launcher activity that only prepares the database and forwards to PreviousActivity.
 */
public class MainActivity extends Activity 
{
    // WHEN SET, THIS ACTIVITY FINISHES ON RESUME
    public static boolean comesFromMenu = false;
	
	// ONLY THE FIRST TIME IS NEEDED FOR CREATION
	public static boolean firstTime = true;
	
	// TO KNOW BACK BUTTON AND WHAT TO DO
	public static boolean BackPressed = false;
	
	// LOG
    private static final String TAG = MainActivity.class.getSimpleName();
    
    MainGamePanel myMainGamePanel;
    
    public File publicFilesDir = null;
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        // ----------------------------------------------------------
        // DATABASES
        // ----------------------------------------------------------
        
        publicFilesDir = getFilesDir();

        System.out.println("Dentro de onCreate de main");
        
        // ----------------------------------------------------------
        // SCREEN
        // ----------------------------------------------------------
        
    	initializeDB();
    	
        // Must come before any content view is set, or requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
       
        // ----------------------------------------------------------
        // FIRST TIME MENU
        // ----------------------------------------------------------
        
    	Intent intent = new Intent(MainActivity.this, PreviousActivity.class);
		// firstTime makes the onResume right after onCreate skip launching PreviousActivity a
		// second time.
		startActivity(intent);

		// TO AVOID TWO EXECUTIONS AT FIRST ACTIVITY
		firstTime = true;
		
        // ----------------------------------------------------------
		
    }

  
    /**
     * On later resumes it exits if comesFromMenu is set, and otherwise reopens PreviousActivity.
     */
    @Override
    public void onResume()
    {
    	// TO AVOID TWO EXECUTIONS AT FIRST ACTIVITY
    	super.onResume();
    	
    	if (firstTime) 
    	{
    		firstTime = false;
    	}
    	else
    	{
    	   	System.out.println("onResume de Main");
    	    
    	    if (comesFromMenu == true)
    	      	finish();
    	    else
    	    {
    	    	Intent intent = new Intent(MainActivity.this, PreviousActivity.class);
    			startActivity(intent);
    	    }
    	}
    	
    }

    @Override
    protected void onDestroy() 
    {
    	super.onDestroy();
    }

    @Override
    protected void onStop() 
    {
        System.out.println("onStop Main");

        super.onStop();
    }
    
   
    /**
     * Copies the bundled asset database only when the file is absent, so existing scores and
     * settings survive restarts. A failed copy is printed and its partly written file deleted, so
     * the next start copies it again.
     */
    public void initializeDB() 
	{
    	// Accessible with adb shell   	
        // Folder /data/data/com.NorviTec/files/NorviTecDB
    	
	    String destPath = getFilesDir() + "/" +  "NorviTecDB";
	    
	    File f = new File(destPath);

	    if (!f.exists())
	    {
	        try 
	        {
	            copyDB(getBaseContext().getAssets().open("NorviTecDB"), new FileOutputStream(destPath));
	        } catch (FileNotFoundException e) 
	        {
	            e.printStackTrace();
	        } catch (IOException e) 
	        {
	            e.printStackTrace();
	            f.delete();
	        }
	     }   
	}
	
   public void copyDB(InputStream inputStream, OutputStream outputStream) throws IOException 
   {
		//---copy 1K bytes at a time---
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop. The streams are not closed if
		// read or write throws.
		while ((length = inputStream.read(buffer)) > 0) 
		{
			outputStream.write(buffer, 0, length);
		}
		
		inputStream.close();
		
		outputStream.close();
   }
   
 	
   public void getOut()
   {
	   finish();
   }
   
}
