/*
 * Copies the bundled NorviTecDB into the app's files directory before each test and opens it with
 * DBAdapter. The tests write through the Write methods and read back through the Read methods.
 * They check that settings, time results for each difficulty and point results stay apart in that
 * one file.
 */
package com.NorviTec;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {

	private final DBAdapter db = new DBAdapter();

	@Before
	public void openCopyOfBundledDatabase() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		File f = new File(app.getFilesDir(), "NorviTecDB");
		// FileOutputStream truncates the file, so each test starts from the bundled contents
		// whatever an earlier run left there.
		new MainActivity().copyDB(app.getAssets().open("NorviTecDB"), new FileOutputStream(f));
		db.open(f.getPath());
	}

	@After
	public void close() {
		db.close();
	}

	/**
	 * Joins the Time of each result with single spaces, so order can be asserted as a string and
	 * an empty list gives "".
	 */
	private static String times(ArrayList<Results> list) {
		StringBuilder s = new StringBuilder();
		for (Results r : list) s.append(r.Time).append(' ');
		return s.toString().trim();
	}

	@Test
	public void settingsRowsAreNeverListedAsResults() {
		db.WriteParam(false);
		db.WriteParamDifficulty(2);
		db.WriteParamPreview(0);
		db.WriteParamRate(1);
		db.WriteImages("1,2,3", "424245");
		db.WriteParamPro(1);
		db.WriteParamFondo(1);
		db.WriteImages("", "424250");
		db.WriteResultsTable(Phone.result(12), 1);

		// The settings and image records written above must not appear as results: difficulty 1
		// lists only the time 12, and ReadNumRecords returns a single entry.
		assertEquals("12", times(db.ReadResultsTable(1)));
		assertEquals(1, db.ReadNumRecords().size());
		assertEquals(false, db.ReadParam());
		assertEquals(2, db.ReadParamDifficulty());
		assertEquals(0, db.ReadParamPreview());
		assertEquals(1, db.ReadParamFondo());
	}

	@Test
	public void resultsAreKeptApartByDifficultyAndPointsComeHighestFirst() {
		db.WriteResultsTable(Phone.result(30), 0);
		db.WriteResultsTable(Phone.result(20), 1);
		db.WriteResultsTable(Phone.result(10), 1);
		db.WriteResultsTable(Phone.result(40), 2);
		db.WriteResultsPointsTable(Phone.result(50));
		db.WriteResultsPointsTable(Phone.result(90));

		assertEquals("30", times(db.ReadResultsTable(0)));
		// Times come lowest first, 10 before 20, while points come highest first, 90 before 50.
		assertEquals("10 20", times(db.ReadResultsTable(1)));
		assertEquals("40", times(db.ReadResultsTable(2)));
		assertEquals("90 50", times(db.ReadResultsPointsTable()));
	}

	@Test
	public void deletingOneDifficultyKeepsTheOthersAndTheSettings() {
		db.WriteParam(false);
		db.WriteParamPreview(0);
		db.WriteResultsTable(Phone.result(20), 1);
		db.WriteResultsTable(Phone.result(30), 0);
		db.WriteResultsPointsTable(Phone.result(50));

		// Deleting difficulty 1 leaves difficulty 0 untouched. Deleting the points afterwards
		// still leaves the times and both settings as they were written.
		db.DeleteResultsTable(1);
		assertEquals("", times(db.ReadResultsTable(1)));
		assertEquals("30", times(db.ReadResultsTable(0)));

		db.DeleteResultsPointsTable();
		assertEquals("", times(db.ReadResultsPointsTable()));
		assertEquals("30", times(db.ReadResultsTable(0)));
		assertEquals(false, db.ReadParam());
		assertEquals(0, db.ReadParamPreview());
	}
}
