/*
 * Keeps scores and settings side by side in the RESULTS table of one SQLite file, using the
 * columns WHO, DATE and TIME. Setting rows are keyed by reserved TIME values from 424242 to
 * 424250. Every score read and delete excludes those values, and WHO holds a code that tells score
 * groups apart. Each setting writer first queries for its key row, then updates it if found or
 * inserts it if not. Readers return a default when the row or its value is missing. open must run
 * before any other method.
 */
package com.NorviTec;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class DBAdapter 
{
	/**
	 * The one handle all methods share; it stays null until open runs, so calling any other method
	 * first throws NullPointerException.
	 */
	private SQLiteDatabase MiBaseDatos;
	
	public void open(String destPath) throws SQLException 
    {  
    	// The file must already exist: without CREATE_IF_NECESSARY, openDatabase throws for a
    	// missing file. Calling open again replaces the handle without closing the old one.
    	MiBaseDatos = SQLiteDatabase.openDatabase(destPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

	public void close()
	{
        MiBaseDatos.close();
    }
	
	/**
	 * Returns one difficulty's score rows in ascending TIME order. Difficulty 1 matches WHO "" or
	 * "noname", 0 matches "0", and any other value, e.g. 5, falls through to "2".
	 */
	public ArrayList <Results>  ReadResultsTable(int Difficulty)
	{
		ArrayList <Results> ResultsList = new ArrayList<Results>();
		
		// 424242 difficulty level and sound parameters
		// 424243 preview parameter
		// 424244 rate parameter
		String Where = "TIME <> "+ 424242 +" AND TIME <> "+ 424243 +" AND TIME <> "+ 424244 +" AND TIME <> "+ 424245 +" AND TIME <> "+ 424246 +" AND TIME <> "+ 424247+" and TIME <> "+ 424248+" and TIME <> "+ 424249+" and TIME <> "+ 424250+" and ( ";
		
		// The WHO test closes the parenthesis opened in Where, so the OR stays inside it and the
		// TIME exclusions apply to both WHO values.
		if (Difficulty == 1)
			Where += " WHO = \"\" or WHO = \"noname\" )";
		else
		if (Difficulty == 0)
			Where += " WHO = \"0\" ) ";
		else	
			Where += " WHO = \"2\" ) ";
		
		System.out.println(Where);
		// Starting at 424242, some params
		Cursor MyCursor = MiBaseDatos.query("RESULTS", new String []{"WHO" ,"DATE","TIME"},Where,null,null,null,"TIME");
		 
		if (MyCursor != null )
		{ 
		    // moveToFirst is false on an empty result, so the caller gets an empty list rather
		    // than null.
		    if  (MyCursor.moveToFirst())
		    {
		        do 
		        {
		        	Results OneResult = new Results();
		        	
		        	// Cursor indexes follow the column array passed to query: 0 is WHO, 1 is DATE,
		        	// 2 is TIME.
		        	OneResult.Date = MyCursor.getString(1);
		        	OneResult.Who = MyCursor.getString(0);
		        	OneResult.Time = MyCursor.getLong(2);
		        	ResultsList.add(OneResult);
		        	System.out.println("VALOR:"+OneResult.Who+"FIN VALOR");
		         }
		         while (MyCursor.moveToNext()); 
		    }
		    MyCursor.close(); 
		}
		
		return ResultsList;
	}	
	
	/**
	 * Inserts one score row under the same WHO code ReadResultsTable matches, so difficulty 1
	 * writes "" and never "noname". A Time equal to a reserved key would be skipped by every score
	 * read.
	 */
	public void WriteResultsTable(Results OneResult, int Difficulty)
	{
		ContentValues initialValues = new ContentValues(); 
		
		if (Difficulty == 1)
			initialValues.put("WHO", "");  
		else
		if (Difficulty == 0)
			initialValues.put("WHO", "0");  
		else	
			initialValues.put("WHO", "2");
		
	         
	    initialValues.put("DATE", OneResult.Date);
	    initialValues.put("TIME", OneResult.Time);
    
        System.out.println(initialValues);
        MiBaseDatos.insert("RESULTS", null, initialValues);

	}  	
	
	/**
	 * Deletes score rows by the same WHO codes as ReadResultsTable; e.g. Difficulty 0 removes each
	 * WHO "0" row whose TIME is not reserved.
	 */
	public void DeleteResultsTable(int Difficulty)
	{
		String Where = "";
		
		if (Difficulty == 1)
			Where += " WHO = \"\" or WHO = \"noname\" ";
		else
		if (Difficulty == 0)
			Where += " WHO = \"0\"";
		else	
			Where += " WHO = \"2\"";
		
		// starting at 424242, some params are stored
		Where += " AND TIME <> "+ 424242 +" AND TIME <> "+ 424243 +" and TIME <> "+ 424244+" and TIME <> "+ 424245+" AND TIME <> "+ 424246+" AND TIME <> "+ 424247+" AND TIME <> "+ 424248+" AND TIME <> "+ 424249+" and TIME <> "+ 424250+" ";
		
		System.out.println(Where);
		MiBaseDatos.delete("RESULTS", Where, null);
		
	}	
	
	/**
	 * Reads the sound flag from WHO of row 424242. No row or a null WHO gives true, "0" gives
	 * false, and any other integer gives true. Non-integer text makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public boolean ReadParam()
	{
		// 424242 has sound configuration
		int someIntParam=1;
		
		Cursor Parametros = MiBaseDatos.query("RESULTS", new String []{"WHO"},"TIME=424242",null,null,null,null);
		if  (Parametros.moveToFirst())
		{
			if (Parametros.getString(0) == null)
				 return true;
			else
				someIntParam = Integer.parseInt(Parametros.getString(0));
		}
		
		Parametros.close();
		
		return (someIntParam != 0 ? true:false );
	}
	
	/**
	 * Reads the difficulty from DATE of the same 424242 row that holds the sound flag, returning 1
	 * when the row or its DATE is missing.
	 */
	public int ReadParamDifficulty()
	{
		// 424242 has level difficulty in DATE field
		int someIntParam=1;
		
		Cursor Parametros = MiBaseDatos.query("RESULTS", new String []{"DATE"},"TIME=424242",null,null,null,null);
		if  (Parametros.moveToFirst())
		{
			if (Parametros.getString(0) == null)
				 return someIntParam;
			else
				someIntParam = Integer.parseInt(Parametros.getString(0));
		}
		
		Parametros.close();
		
		return someIntParam;
	}	
	
	
	/**
	 * Stores "1" or "0" in WHO of row 424242. An update sets only WHO and TIME, so the difficulty
	 * in DATE is kept. A first insert leaves DATE null, which ReadParamDifficulty reads as 1.
	 */
	public void WriteParam(boolean Sonido)
	{
		ContentValues initialValues = new ContentValues(); 

		if (Sonido)
			initialValues.put("WHO", "1");  
		else 
			initialValues.put("WHO", "0");
			
		initialValues.put("TIME", 424242);

        // TODO: transaction
        Cursor MyCursor = MiBaseDatos.query("RESULTS", new String []{"WHO"},"TIME=424242",null,null,null,null);
        
		if  (MyCursor.moveToFirst())
		{
			MyCursor.close();
			MiBaseDatos.update("RESULTS",initialValues,"TIME=424242",null);
		}
		else
		{
			MyCursor.close();
			MiBaseDatos.insert("RESULTS", null, initialValues);   
		}
	}
	
	/**
	 * Stores the int in DATE of row 424242 and leaves WHO, and so the sound flag, unchanged on
	 * update. ReadParamDifficulty reads it back through getString and parses it.
	 */
	public void WriteParamDifficulty(int Difficulty)
	{
		ContentValues initialValues = new ContentValues(); 

		initialValues.put("DATE", Difficulty);
		initialValues.put("TIME", 424242);

        Cursor MyCursor = MiBaseDatos.query("RESULTS", new String []{"DATE"},"TIME=424242",null,null,null,null);
        
		if  (MyCursor.moveToFirst())
		{
			MyCursor.close();
			MiBaseDatos.update("RESULTS",initialValues,"TIME=424242",null);
		}
		else
		{
			MyCursor.close();
			MiBaseDatos.insert("RESULTS", null, initialValues);   
		}
	}	
	
	public void createTableWithException()
	{
	}

		/**
		 * Reads the preview value from WHO of row 424243; it defaults to 1 when the row or value
		 * is missing.
		 */
		public int ReadParamPreview()
		{
			// 424243 has preview configuration
			int someIntParam=1;
			
			Cursor Parametros = MiBaseDatos.query("RESULTS", new String []{"WHO"},"TIME=424243",null,null,null,null);
			if  (Parametros.moveToFirst())
			{
				if (Parametros.getString(0) == null)
					 return someIntParam;
				else
					someIntParam = Integer.parseInt(Parametros.getString(0));
			}
			
			Parametros.close();
			
			return someIntParam;
		}
		
		public void WriteParamPreview(int Preview)
		{
			ContentValues initialValues = new ContentValues(); 

			initialValues.put("WHO", Preview);
				
			initialValues.put("TIME", 424243);

	        // TODO: transaction
	        Cursor MyCursor = MiBaseDatos.query("RESULTS", new String []{"WHO"},"TIME=424243",null,null,null,null);
	        
			if  (MyCursor.moveToFirst())
			{
				MyCursor.close();
				MiBaseDatos.update("RESULTS",initialValues,"TIME=424243",null);
			}
			else
			{
				MyCursor.close();
				MiBaseDatos.insert("RESULTS", null, initialValues);   
			}
		}    	
		
		
		
	/**
	 * Returns the rows marked WHO "3", largest TIME first, unlike the ascending order of
	 * ReadResultsTable.
	 */
	public ArrayList <Results>  ReadResultsPointsTable()
	{
		ArrayList <Results> ResultsList = new ArrayList<Results>();
		
		// 424242 difficulty level and sound parameters
		// 424243 preview parameter
		// 424244 rate parameter
		String Where = "TIME <> "+ 424242 +" AND TIME <> "+ 424243 +" AND TIME <> "+ 424244 +" AND TIME <> "+ 424245 +" AND TIME <> "+ 424246 +" AND TIME <> "+ 424247+" and TIME <> "+ 424248+" and TIME <> "+ 424249+" and TIME <> "+ 424250+" and ( ";
		
		Where += " WHO = \"3\" ) ";
	
		
		System.out.println(Where);
		
		Cursor MyCursor = MiBaseDatos.query("RESULTS", new String []{"WHO" ,"DATE","TIME"},Where,null,null,null,"TIME desc");
		 
		if (MyCursor != null )
		{ 
		    if  (MyCursor.moveToFirst())
		    {
		        do 
		        {
		        	Results OneResult = new Results();
		        	
		        	OneResult.Date = MyCursor.getString(1);
		        	OneResult.Who = MyCursor.getString(0);
		        	OneResult.Time = MyCursor.getLong(2);
		        	ResultsList.add(OneResult);
		        	System.out.println("VALOR:"+OneResult.Who+"FIN VALOR");
		         }
		         while (MyCursor.moveToNext()); 
		    }
		    MyCursor.close(); 
		}
		
		return ResultsList;
	}	
	
	/**
	 * Always writes WHO "3", the code that ReadResultsPointsTable and DeleteResultsPointsTable
	 * match; no difficulty applies here.
	 */
	public void WriteResultsPointsTable(Results OneResult)
	{
		ContentValues initialValues = new ContentValues(); 
		
		initialValues.put("WHO", "3");  
	        
	    initialValues.put("DATE", OneResult.Date);
	    initialValues.put("TIME", OneResult.Time);
    
        System.out.println(initialValues);
        MiBaseDatos.insert("RESULTS", null, initialValues);

	}  	
	
	public void DeleteResultsPointsTable()
	{
		String Where = "";
		
		Where += " WHO = \"3\"";
		
		// starting at 424242, some params are stored
		Where += " AND TIME <> "+ 424242 +" AND TIME <> "+ 424243 +" AND TIME <> "+ 424244+" AND TIME <> "+ 424245+" AND TIME <> "+ 424246+" AND TIME <> "+ 424247+" AND TIME <> "+ 424248+" AND TIME <> "+ 424249+" and TIME <> "+ 424250+" ";
		
		System.out.println(Where);
		MiBaseDatos.delete("RESULTS", Where, null);
		
	}	
	
	
	/**
	 * Builds one Results per row whose TIME is not reserved, whatever its WHO, and fills only Who.
	 * The list size is that row count.
	 */
	public ArrayList <Results> ReadNumRecords()
	{
		ArrayList <Results> ResultsList = new ArrayList<Results>();
		
		// 424242 difficulty level and sound parameters
		// 424243 preview parameter
		String Where = "TIME <> "+ 424242 +" AND TIME <> "+ 424243 +" AND TIME <> "+ 424244 +" and TIME <> "+ 424245 +" AND TIME <> "+ 424246 +" AND TIME <> "+ 424247+" AND TIME <> "+ 424248+" AND TIME <> "+ 424249+" and TIME <> "+ 424250+" ";
		Cursor MyCursor = MiBaseDatos.query("RESULTS", new String []{"WHO"},Where,null,null,null,null);
		 
		if (MyCursor != null )
		{ 
		    if  (MyCursor.moveToFirst())
		    {
		        do 
		        {
		        	Results OneResult = new Results();
		        	OneResult.Who = MyCursor.getString(0);
		        	ResultsList.add(OneResult);
		         }
		         while (MyCursor.moveToNext()); 
		    }
		    MyCursor.close(); 
		}
		return ResultsList;
	}	 	

	/**
	 * Unlike ReadParamPreview, a missing 424244 row gives 0, while a present row with null WHO
	 * gives 1.
	 */
	public int ReadParamRate()
	{
		int someIntParam=1;
		
		Cursor Parametros = MiBaseDatos.query("RESULTS", new String []{"WHO"},"TIME=424244",null,null,null,null);
		if  (Parametros.moveToFirst())
		{
			if (Parametros.getString(0) == null)
				 return someIntParam;
			else
				someIntParam = Integer.parseInt(Parametros.getString(0));
		}
		else
			someIntParam = 0;
		
		Parametros.close();
		
		return someIntParam;
	}
	
	public void WriteParamRate(int numRate)
	{
		ContentValues initialValues = new ContentValues(); 

		initialValues.put("WHO", numRate);
		initialValues.put("TIME", 424244);

        Cursor MyCursor = MiBaseDatos.query("RESULTS", new String []{"WHO"},"TIME=424244",null,null,null,null);
        
		if  (MyCursor.moveToFirst())
		{
			MyCursor.close();
			MiBaseDatos.update("RESULTS",initialValues,"TIME=424244",null);
		}
		else
		{
			MyCursor.close();
			MiBaseDatos.insert("RESULTS", null, initialValues);   
		}
	}
    	
	// Strings with images ids
	public void WriteImages(String TheString, String UniqueId)
	{
		ContentValues initialValues = new ContentValues(); 
		
		// UniqueId goes into Where as text and into TIME through Integer.parseInt, so it must be a
		// decimal int string. "17" yields Where "TIME=17", and "abc" throws NumberFormatException.
		// An id equal to a reserved key overwrites that setting row.
		String Where = "TIME="+UniqueId;
			
		initialValues.put("WHO",TheString);  
		initialValues.put("TIME", Integer.parseInt(UniqueId));

        System.out.println(initialValues);

        Cursor MyCursor = MiBaseDatos.query("RESULTS", new String []{"WHO"},Where,null,null,null,null);
        
		if  (MyCursor.moveToFirst())
		{
			MyCursor.close();
			MiBaseDatos.update("RESULTS",initialValues,Where,null);
		}
		else
		{
			MyCursor.close();
			MiBaseDatos.insert("RESULTS", null, initialValues);   
		}
	}  	

	/**
	 * Returns WHO of the row whose TIME equals UniqueId, or an empty string when there is no row
	 * or WHO is null.
	 */
	public String ReadImages(String UniqueId)
	{
		String Where = "TIME="+UniqueId;
		
		String TheString="";
		
		Cursor Parametros = MiBaseDatos.query("RESULTS", new String []{"WHO"},Where,null,null,null,null);
		if  (Parametros.moveToFirst())
		{
			if (Parametros.getString(0) == null)
				TheString="";
			else
				TheString=Parametros.getString(0);
		}
		
		Parametros.close();

		return TheString;
	}	

	/**
	 * Removes rows 424245 to 424247 with one delete each. Score queries already exclude these
	 * keys, so no score row is touched.
	 */
	public void ClearData()
	{
		String Where = " TIME = "+ 424245+" ";
	    MiBaseDatos.delete("RESULTS", Where, null);
	    
		Where = " TIME = "+ 424246+" ";
	    MiBaseDatos.delete("RESULTS", Where, null);

		Where = " TIME = "+ 424247+" ";
	    MiBaseDatos.delete("RESULTS", Where, null);
	}
    	
	/**
	 * Reads row 424248: 0 when the row is absent, 1 when WHO is null, otherwise the parsed
	 * integer.
	 */
	public int ReadParamPro()
	{
		// 424248 it is or it is not Pro
		int someIntParam=1;
		
		Cursor Parametros = MiBaseDatos.query("RESULTS", new String []{"WHO"},"TIME=424248",null,null,null,null);
		if  (Parametros.moveToFirst())
		{
			if (Parametros.getString(0) == null)
				 return someIntParam;
			else
				someIntParam = Integer.parseInt(Parametros.getString(0));
		}
		else
			someIntParam = 0;
		
		Parametros.close();
		
		return someIntParam;
	}
	
	public void WriteParamPro(int Already)
	{
		ContentValues initialValues = new ContentValues(); 

			initialValues.put("WHO", Already);  
		
		initialValues.put("TIME", 424248);

        Cursor MyCursor = MiBaseDatos.query("RESULTS", new String []{"WHO"},"TIME=424248",null,null,null,null);
        
		if  (MyCursor.moveToFirst())
		{
			MyCursor.close();
			MiBaseDatos.update("RESULTS",initialValues,"TIME=424248",null);
		}
		else
		{
			MyCursor.close();
			MiBaseDatos.insert("RESULTS", null, initialValues);   
		}
	}		
	
	/**
	 * Unlike the other readers, both a missing 424249 row and a null WHO give 0.
	 */
	public int ReadParamFondo()
	{
		// 424249 has fondo configuration
		int someIntParam=0;
		
		Cursor Parametros = MiBaseDatos.query("RESULTS", new String []{"WHO"},"TIME=424249",null,null,null,null);
		if  (Parametros.moveToFirst())
		{
			if (Parametros.getString(0) == null)
				 return someIntParam;
			else
				someIntParam = Integer.parseInt(Parametros.getString(0));
		}
		else
			someIntParam = 0;
		
		Parametros.close();
		
		return someIntParam;
	}
	
	/**
	 * Stores the value in WHO of row 424249, the key that ReadParamFondo reads.
	 */
	public void WriteParamFondo(int Preview)
	{
		ContentValues initialValues = new ContentValues(); 

			initialValues.put("WHO", Preview);  
		
		initialValues.put("TIME", 424249);

        // TODO: transaction
        Cursor MyCursor = MiBaseDatos.query("RESULTS", new String []{"WHO"},"TIME=424249",null,null,null,null);
        
		if  (MyCursor.moveToFirst())
		{
			MyCursor.close();
			MiBaseDatos.update("RESULTS",initialValues,"TIME=424249",null);
		}
		else
		{
			MyCursor.close();
			MiBaseDatos.insert("RESULTS", null, initialValues);   
		}
	}		    	
	
	
		
}
