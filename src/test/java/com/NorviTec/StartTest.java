package com.NorviTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startsFromTheSplashToTheDrawnMainMenu() throws Exception {
		Phone phone = Phone.start();
		System.out.println("publicState " + phone.panel.publicState);
		phone.saveScreen("target/screen.png");

		assertEquals(0, phone.panel.publicState);
		MenuXY menu = phone.panel.myMenuXY;
		Bitmap screen = phone.screen();
		// the play button is drawn where the menu places it
		int pixel = screen.getPixel(menu.xItem1 + menu.xItem1Size / 2, menu.yItem1 + menu.yItem1Size / 2);
		assertNotEquals(screen.getPixel(1, 1), pixel);
	}
}
