/*
 * Saves and restores a paused game through a DBAdapter database file in the app's files directory,
 * stored as four fixed-width text records under four keys. SaveData first builds the records from
 * the panel and its blocks with SetImagesAndPaired, then writes them. RestoreData reads the same
 * keys and, when the data record is not empty, hands them to GetImagesAndPaired, which writes the
 * values back into the panel and fills the three lists. Per-block records are built and parsed
 * only when publicState is 1, and GraveFault reports a failed parse.
 */
package com.NorviTec;

import java.util.ArrayList;
import java.util.List;

//El formato para guardar el juego es:
//Grupo de imagenes, 4 números c/u max. 9999,
//grupo de Emparejadas, grupo de Visualizadas
//Los Datos tienen en orden:
//PublicChoosenGame, Difficulty, GameLevel, GameType,
//NumColumns, NumRows, NumPoints, NumSeconds, PublicState, NumNanoseconds

public class ManageDataForPause {
	public MainGamePanel myMainGamePanel;

	public List ImagesList;
	public List PairedList;

	public List ListaVisualizadas;

	public DBAdapter MyAdapter;

	public String TheImages;
	public String ThePaired;
	public String TheData;

	public boolean GraveFault;
	public String LasVisualizadas;

	public ManageDataForPause(MainGamePanel MyMainGamePanel) {
		ImagesList = new ArrayList();
		PairedList = new ArrayList();
		ListaVisualizadas = new ArrayList();
		myMainGamePanel = MyMainGamePanel;

		GraveFault = false;
	}

	/**
	 * The records must be rebuilt before the adapter opens so that current state is written, and
	 * each key here must match the one RestoreData reads.
	 */
	public void SaveData() {
		SetImagesAndPaired();
		MyAdapter = new DBAdapter();
		MyAdapter.open(this.myMainGamePanel.publicContext.getFilesDir() + "/"
				+ "NorviTecDB");
		MyAdapter.WriteImages(TheImages, "424245");
		MyAdapter.WriteImages(ThePaired, "424246");
		MyAdapter.WriteImages(TheData, "424247");
		MyAdapter.WriteImages(LasVisualizadas, "424250");
		MyAdapter.close();

	}

	/**
	 * An empty data record means there is nothing to resume, so false comes back without parsing;
	 * callers should still check GraveFault after a true result.
	 */
	public boolean RestoreData() {
		MyAdapter = new DBAdapter();
		MyAdapter.open(this.myMainGamePanel.publicContext.getFilesDir() + "/"
				+ "NorviTecDB");
		TheImages = MyAdapter.ReadImages("424245");
		ThePaired = MyAdapter.ReadImages("424246");
		TheData = MyAdapter.ReadImages("424247");
		LasVisualizadas = MyAdapter.ReadImages("424250");
		if (TheData.equals("")) {
			MyAdapter.close();
			return false;
		} else {
			MyAdapter.close();
			GetImagesAndPaired();
			return true;
		}
	}

	public void ClearRecord() {
		MyAdapter = new DBAdapter();
		MyAdapter.open(this.myMainGamePanel.publicContext.getFilesDir() + "/"
				+ "NorviTecDB");
		MyAdapter.ClearData();
		MyAdapter.close();
	}

	public void SetImagesAndPaired() {
		TheImages = "";
		ThePaired = "";
		LasVisualizadas = "";

		// In any other state the three block strings stay empty. Each block adds four digits to
		// TheImages and one character to each flag string, so a 12-block board gives 48 and 12
		// characters.
		if (myMainGamePanel.publicState == 1) {
			for (int i = 0; i < myMainGamePanel.MyBlockController.BlocksList.size(); i++) {
				Block MyBlock = myMainGamePanel.MyBlockController.BlocksList
						.get(i);
				TheImages = TheImages + String.format("%04d", MyBlock.imageNumber);
				ThePaired = ThePaired + (MyBlock.isPaired ? "1" : "0");
				LasVisualizadas = LasVisualizadas + (MyBlock.Visualizado ? "1" : "0");

			}
		}

		// The time since publicLastTime is added to the panel's running total before saving, so
		// calling this changes the panel itself.
		myMainGamePanel.NumNanoseconds = myMainGamePanel.NumNanoseconds
				+ (System.nanoTime() - myMainGamePanel.publicLastTime);

		TheData = String.format("%04d", myMainGamePanel.publicChoosenGame);//0 a 3
		TheData = TheData + String.format("%04d", myMainGamePanel.publicDifficulty);//4 a 7
		TheData = TheData + String.format("%04d", myMainGamePanel.publicGameLevel);//8 a 11
		TheData = TheData + String.format("%04d", myMainGamePanel.publicGameType);//12 a 15
		TheData = TheData + String.format("%04d", myMainGamePanel.publicNumColumns);//16 a 19
		TheData = TheData + String.format("%04d", myMainGamePanel.publicNumRows);//20 a 23
		// Clamping keeps every field at exactly four characters so the fixed offsets in
		// GetImagesAndPaired line up; 12345 points, for example, is saved as 9999 and the panel
		// keeps 9999.
		if (myMainGamePanel.publicNumPoints > 9999) {
			myMainGamePanel.publicNumPoints = 9999;
		}
		TheData = TheData + String.format("%04d", myMainGamePanel.publicNumPoints);//24 a 27
		if (myMainGamePanel.NumSeconds > 9999) {
			myMainGamePanel.NumSeconds = 9999;
		}
		TheData = TheData + String.format("%04d", myMainGamePanel.NumSeconds);//28 a 31
		TheData = TheData + String.format("%04d", myMainGamePanel.publicState);//32 a 35
		if (myMainGamePanel.NumNanoseconds > 999999999999999L) {
			myMainGamePanel.NumNanoseconds = 999999999999999L;
		}
		// %15d pads with leading spaces, so 5000000000 becomes five spaces and ten digits; the
		// reader trims them, and the whole record is 51 characters long.
		TheData = TheData + String.format("%15d", myMainGamePanel.NumNanoseconds);//36 a 50
	}

	public void GetImagesAndPaired() {

		// These offsets mirror the writer's layout. The first six fields are parsed outside the
		// try, so a malformed value throws out of this method and out of RestoreData.
		myMainGamePanel.publicChoosenGame=Integer.parseInt(TheData.substring(0, 4));
		myMainGamePanel.publicDifficulty=Integer.parseInt(TheData.substring(4, 8));
		myMainGamePanel.publicGameLevel=Integer.parseInt(TheData.substring(8, 12));
		myMainGamePanel.publicGameType=Integer.parseInt(TheData.substring(12, 16));
		myMainGamePanel.publicNumColumns=Integer.parseInt(TheData.substring(16, 20));
		myMainGamePanel.publicNumRows=Integer.parseInt(TheData.substring(20, 24));
		try {
			myMainGamePanel.publicNumPoints=Integer.parseInt(TheData.substring(24, 28));
			myMainGamePanel.NumSeconds=Integer.parseInt(TheData.substring(28, 32));
			myMainGamePanel.publicState=Integer.parseInt(TheData.substring(32, 36));
			myMainGamePanel.NumNanoseconds=Long.parseLong(TheData.substring(36, 51).trim());
		} catch (NumberFormatException e) {
			GraveFault = true;
			return;
		}

		// The lists are cleared only after the header parses; on a header failure they keep their
		// earlier contents.
		ImagesList.clear();
		PairedList.clear();
		ListaVisualizadas.clear();
		GraveFault = false;
		try {
			if (myMainGamePanel.publicState == 1) {
				// The loop reads columns times rows entries. If a string is shorter, the exception
				// is caught and sets GraveFault, leaving the lists partly filled.
				for (int i = 0; i < (myMainGamePanel.publicNumColumns * myMainGamePanel.publicNumRows); i++) {
					ImagesList.add(Integer.parseInt(TheImages.substring(i * 4,
							i * 4 + 4)));
					PairedList.add(Integer.parseInt(ThePaired.substring(i, i + 1)));
					ListaVisualizadas.add(Integer.parseInt(LasVisualizadas
							.substring(i, i + 1)));

				}

			}
		} catch (Exception e) {
			GraveFault = true;
		}

	}

}
