/*
 * Checks the launch path. The splash must lead to a main menu that is actually drawn on the panel.
 * A start whose database copy fails must leave no database file, so that the next start copies it
 * whole.
 */
package com.NorviTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startsFromTheSplashToTheDrawnMainMenu() throws Exception {
		Phone phone = Phone.start();
		System.out.println("publicState " + phone.panel.publicState);
		// The screen is also written to target/screen.png so it can be looked at.
		phone.saveScreen("target/screen.png");

		assertEquals(0, phone.panel.publicState);
		MenuXY menu = phone.panel.myMenuXY;
		Bitmap screen = phone.screen();
		// the play button is drawn where the menu places it
		int pixel = screen.getPixel(menu.xItem1 + menu.xItem1Size / 2, menu.yItem1 + menu.yItem1Size / 2);
		assertNotEquals(screen.getPixel(1, 1), pixel);
	}

	/** A start whose database copy stops part way, as on a full disk. */
	public static class FullDiskStart extends MainActivity {
		@Override
		public void copyDB(InputStream inputStream, OutputStream outputStream) throws IOException {
			// Writes 1024 zero bytes, then fails, as a copy cut short.
			outputStream.write(new byte[1024]);
			throw new IOException("No space left on device");
		}
	}

	@Test
	public void aDatabaseCopyThatFailsIsMadeWholeOnTheNextStart() throws Exception {
		MainActivity failed = Robolectric.buildActivity(FullDiskStart.class).setup().get();
		File database = new File(failed.getFilesDir(), "NorviTecDB");
		// No file is left behind, so the next start copies from the assets again and opens on the
		// menu with an empty difficulty 2 table.
		assertFalse(database.exists());

		Phone phone = Phone.start();
		assertEquals(0, phone.panel.publicState);
		DBAdapter db = phone.database();
		assertEquals(0, db.ReadResultsTable(2).size());
		db.close();
	}
}
