package com.NorviTec;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Display;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PreviousActivity extends Activity{
	private static final String TAG = MainActivity.class.getSimpleName();

	   IabHelper mHelper;
	   	MainGamePanel myMainGamePanel = null; // Creo el panel que se va a ir actualizando
	    public File publicFilesDir = null;		

	    @Override
	    public void onCreate(Bundle savedInstanceState)
	    {
	        super.onCreate(savedInstanceState);

	    	publicFilesDir =  this.getFilesDir();
	     System.out.println("Dentro de onCreate en previousActivity");	    	 

	     initializeDB();

	     // requestWindowFeature must run before setContentView below, or the platform throws; keep
	     // these window calls ahead of line 46.
	     requestWindowFeature(Window.FEATURE_NO_TITLE);
	     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	      WindowManager.LayoutParams.FLAG_FULLSCREEN);
	     
	     if (myMainGamePanel==null) {
	    	   System.out.println("myMainGamePanel es nulo");
    		 	   myMainGamePanel = new MainGamePanel(this,this); // Instanciamos el panel principal de controles
	    	 	  } else System.out.println("myMainGamePanel NO es nulo");

	    	  setContentView(myMainGamePanel);


	    } // fin de onCreate

	    
	    @Override
	    protected void onDestroy() {
	      super.onDestroy();

	      if (mHelper != null) {
	         mHelper.dispose();
	      }
	      mHelper = null;
	   }
	    
	    @Override
	    protected void onStop() {
	     System.out.println("onStop");
	     super.onStop();
	    }
	    
		@Override
		protected void onResume() {
		    System.out.println("onResume de PreviousActivity");
		    super.onResume();
		    if (myMainGamePanel != null) {
	    	   	System.out.println("myMainGamePanel no es es nulo");
		    	// The panel exists only after onCreate, so the null check guards resume calls that
		    	// arrive before it.
		    	myMainGamePanel.ResumeTrabajo();
	    	}

		}

		@Override
		protected void onRestart() {
		    System.out.println("onRestart de PreviousActivity");
		    super.onRestart();
		}	    
	    
	    public void initializeDB()
	    { // Copia la DB desde assets si aun no existe
	      String destPath = getFilesDir()+"/"+"NorviTecDB";
	      File f = new File(destPath);
	      if (!f.exists()) {
	       try {
	        // The copy happens only when the file is absent, so an existing database is never
	        // overwritten by the asset. A failed open or write is printed, and a partly written
	        // file is deleted so that the next start copies it again.
	        copyDB(getBaseContext().getAssets().open("NorviTecDB"),new FileOutputStream(destPath));
	       } catch (FileNotFoundException e) {
	        e.printStackTrace();
	       } catch (IOException e) {
	        e.printStackTrace();
	        f.delete();
	       }
	      }
	    }

	    public void copyDB(InputStream inputStream, OutputStream outputStream)
	    throws IOException {
	   //copy 1K bytes at a time
	   byte[] buffer = new byte[1024];
	   int length;
	   // The loop stops when read returns zero or less, so an empty asset leaves a zero-length
	   // file.
	   while ((length = inputStream.read(buffer)) > 0) {
	    outputStream.write(buffer, 0, length);
	   }
	   // Both streams are closed here only on success; an exception in the loop leaves them open.
	   inputStream.close();
	   outputStream.close();
	  }    
	    	    	    

	    
	    // Para regresar al menu general
	    public void getOut()
	    {
		    MainActivity.comesFromMenu=true;
		    finish();
	    }
	    
	    
	    // Reecribimos el botón de onBackPressed para que se salga en lugar de pasarse a la siguiente activity
	    @Override
	      public void onBackPressed() 
	    {
	    System.out.println("onBackPreseed");

	    	// The panel is paused before finish so its state is settled before control returns to
	    	// MainActivity.
	    	myMainGamePanel.MakeCaseForPause();
	    	MainActivity.BackPressed = true;

	    	// En el estado 0 se regresa al menu
	    	if (myMainGamePanel.publicState==0)
	    	{ 
	   	    MainActivity.comesFromMenu=true;
	    	}  else
	    	MainActivity.comesFromMenu=false;

	    	finish(); // debe acabar el actividad actual y decirle al mainactivity que vaya al menu o al juego
	    }	    
	    
	    
	    // Bloquea la orientación actual si el aparato no está rotado 270 grados
	    public void LockOrientation()
	    {
	    	  Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
	    	  int rotation = display.getRotation();
	    	  // At 270 degrees the orientation is left unlocked. Otherwise the current landscape
	    	  // or portrait is fixed, so a rotation cannot recreate the activity mid-game.
	    	  if (rotation !=Surface.ROTATION_270){
	    	  int currentOrientation = this.getResources().getConfiguration().orientation;
	    	  System.out.println("Rotacion: "+ ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation());
	    	  if (currentOrientation ==  Configuration.ORIENTATION_LANDSCAPE) {
	    	      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	    	  } else {
	    	      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    	  }
	    	}
	    }
	    
	    // Desbloquea la orientacion 
	    public void UnLockOrientation()
	    {
	    	  // UNSPECIFIED hands orientation back to the system and undoes LockOrientation.
	    	  this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	    }    
}
