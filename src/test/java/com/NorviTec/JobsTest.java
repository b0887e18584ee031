/*
 * Runs each job through Phone the way a user would: it launches from the splash, taps items at
 * their centres and waits on publicState. Afterwards it opens the game's database file to see what
 * was stored. As these tests use publicState, 0 is the menu, 1 a game, 2 the results, 3 best
 * results, 4 the set choice, 6 the game type, 7 between levels, 8 the difficulty and 9 the pause
 * screen. A second Phone.start in the same test reads what the first one left in the database,
 * which is how settings and saved games are checked across starts.
 */
package com.NorviTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The jobs of ../shared/JOBS.md, each run as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	@Test
	public void menuSettingsToggleAreSavedAndReadBackOnTheNextStart() throws Exception {
		Phone phone = Phone.start();
		MenuXY menu = phone.panel.myMenuXY;
		assertTrue(phone.panel.publicSound);
		assertEquals(1, phone.panel.publicPreview);
		assertEquals(0, phone.panel.publicFondo);

		// The three taps toggle sound, preview and background in that order. Each tap sleeps 950
		// ms first because menus ignore a touch that comes too soon after the last one.
		phone.tap(menu.xItemS, menu.yItemS, menu.xItemSSize, menu.yItemSSize);
		phone.tap(menu.xItemP, menu.yItemP, menu.xItemPSize, menu.yItemPSize);
		phone.tap(menu.xItemFondo, menu.yItemFondo, menu.xItemFondoSize, menu.yItemFondoSize);

		// The database already holds the new values right after the taps, while the activity is
		// still running.
		DBAdapter db = phone.database();
		assertFalse(db.ReadParam());
		assertEquals(0, db.ReadParamPreview());
		assertEquals(1, db.ReadParamFondo());
		db.close();

		// A fresh start must take sound, preview and background from that database instead of the
		// defaults asserted above.
		Phone next = Phone.start();
		assertFalse(next.panel.publicSound);
		assertEquals(0, next.panel.publicPreview);
		assertEquals(1, next.panel.publicFondo);
	}

	@Test
	public void aTouchOnAFlyingPictureBurstsItInsteadOfPressingBeneath() throws Exception {
		Phone phone = Phone.start();
		MainGamePanel panel = phone.panel;
		// Idles in 200 ms steps, at most 20 times, until the flying picture runs with its left
		// edge between 0 and 100, so the tap below lands on it inside the screen.
		for (int i = 0; i < 20 && !(panel.AnimaRunning && panel.AnimaX > 0 && panel.AnimaX < 100); i++) phone.idle(200);
		assertTrue(panel.AnimaRunning);
		android.graphics.Bitmap before = panel.AnimaImage.TheImage;

		// The tap aims at the picture's centre. It must swap AnimaImage.TheImage and leave
		// publicState at 0, so the menu item under the picture is not pressed.
		phone.tap((int) panel.AnimaX + panel.AnimaSize / 2, panel.AnimaY + panel.AnimaSize / 2);

		assertNotSame(before, panel.AnimaImage.TheImage);
		assertEquals(0, panel.publicState);
	}

	@Test
	public void exitEndsTheGameAndMarksMainActivityToFinish() throws Exception {
		Phone phone = Phone.start();
		MenuXY menu = phone.panel.myMenuXY;
		// Cleared first so the assertion below shows that the exit item itself set it.
		MainActivity.comesFromMenu = false;

		phone.tap(menu.xItem3, menu.yItem3, menu.xItem3Size, menu.yItem3Size);

		assertTrue(phone.activity.isFinishing());
		assertTrue(MainActivity.comesFromMenu);
	}

	@Test
	public void playAgainstTheClockDealsPairsAndStoresTheTime() throws Exception {
		Phone phone = Phone.start();
		// Item 1 on the difficulty screen ends up as publicDifficulty 2, so the item numbers and
		// the stored difficulty differ.
		phone.playGameType(1);
		assertEquals(4, phone.panel.publicState);
		phone.chooseSetAndDifficulty(1);
		MainGamePanel panel = phone.panel;
		assertEquals(1, panel.publicState);
		assertEquals(2, panel.publicDifficulty);
		// The board is full: there is one block for each cell of rows × columns.
		assertEquals(panel.publicNumRows * panel.publicNumColumns, panel.MyBlockController.BlocksList.size());

		java.util.List<Block> cards = panel.MyBlockController.BlocksList;
		Block first = cards.get(0), other = null;
		// Picks the first card with another picture, so the two turns are a mismatch and both
		// cards end face down again.
		for (Block b : cards) if (b != first && b.imageNumber != first.imageNumber) { other = b; break; }
		phone.turn(first);
		phone.turn(other);
		assertFalse(first.isTurned || other.isTurned);

		// Pairing every card ends the game on the results screen 2, and one time is stored under
		// difficulty 2, the value that item 1 gave.
		phone.matchAllPairs();
		phone.waitFor(2);
		assertEquals(2, panel.publicState);
		DBAdapter db = phone.database();
		assertEquals(1, db.ReadResultsTable(2).size());
		db.close();
	}

	@Test
	public void playForPointsScoresEachPairAndStoresThePointsWhenTimeRunsOut() throws Exception {
		Phone phone = Phone.start();
		MainGamePanel panel = phone.panel;
		// Game type 2 skips the set and difficulty choice and goes straight to the between-levels
		// screen 7.
		phone.playGameType(2);
		assertEquals(7, panel.publicState);

		phone.next();
		assertEquals(1, panel.publicGameLevel);
		int firstLevelCards = panel.MyBlockController.BlocksList.size();
		phone.matchAllPairs();
		phone.waitFor(7);
		assertEquals(7, panel.publicState);
		int points = panel.publicNumPoints;
		// Each pair adds at least INCREMENT_PAIRED. For example, 12 cards make 6 pairs and at
		// least 6 × INCREMENT_PAIRED points; the ≥ leaves room for more.
		assertTrue(points >= firstLevelCards / 2 * panel.INCREMENT_PAIRED);

		phone.next();
		assertEquals(2, panel.publicGameLevel);
		assertTrue(panel.MyBlockController.BlocksList.size() > firstLevelCards);
		// Level 2 is left unplayed: the loop idles up to 60 simulated seconds until time runs out
		// and the results screen 2 shows. The level 1 points are then read back as the first
		// stored points entry.
		for (int i = 0; i < 60 && panel.publicState != 2; i++) phone.idle(1000);
		assertEquals(2, panel.publicState);
		DBAdapter db = phone.database();
		assertEquals(points, db.ReadResultsPointsTable().get(0).Time);
		db.close();
	}

	@Test
	public void pauseSavesTheGameResumeRestoresItAndMenuDropsIt() throws Exception {
		Phone phone = Phone.start();
		MainGamePanel panel = phone.panel;
		phone.playGameType(1);
		phone.chooseSetAndDifficulty(2);
		phone.matchOnePair();
		// The board string and seconds are taken after one pair and 3 s, to compare after pause
		// and after resume.
		phone.idle(3000);
		String board = phone.board();
		int seconds = panel.NumSeconds;
		BlockController blocks = panel.MyBlockController;

		// Pause shows screen 9, and Resume (xItemR) returns to game 1 with the same board and
		// NumSeconds at most 2 ahead of the captured value.
		phone.tap(blocks.xPause, blocks.yPause, blocks.xPauseSize, blocks.yPauseSize);
		assertEquals(9, panel.publicState);
		phone.tap(panel.myPause.xItemR, panel.myPause.yItemR, panel.myPause.xItemRSize, panel.myPause.yItemRSize);
		assertEquals(1, panel.publicState);
		assertEquals(board, phone.board());
		assertTrue(panel.NumSeconds >= seconds && panel.NumSeconds <= seconds + 2);

		blocks = panel.MyBlockController;
		phone.tap(blocks.xPause, blocks.yPause, blocks.xPauseSize, blocks.yPauseSize);
		// Menu from the pause screen returns to 0 and leaves the saved-game record under 424247
		// empty.
		phone.tap(panel.myPause.xItemM, panel.myPause.yItemM, panel.myPause.xItemMSize, panel.myPause.yItemMSize);
		assertEquals(0, panel.publicState);
		DBAdapter db = phone.database();
		assertEquals("", db.ReadImages("424247"));
		db.close();
	}

	@Test
	public void leavingAGameOrTheLevelsScreenSavesItForTheNextStart() throws Exception {
		Phone phone = Phone.start();
		phone.playGameType(1);
		phone.chooseSetAndDifficulty(1);
		phone.matchOnePair();
		String board = phone.board();
		int seconds = phone.panel.NumSeconds;

		// Pausing and stopping the activity, then idling 5 s, is leaving the app. On restart the
		// game shows the pause screen 9 with the same board, and after Resume the clock has moved
		// at most 1 s, so the time away is not counted.
		phone.controller.pause().stop();
		phone.idle(5000);
		phone.controller.restart().resume();
		phone.idle(1000);
		assertEquals(9, phone.panel.publicState);
		assertEquals(board, phone.board());
		phone.tap(phone.panel.myPause.xItemR, phone.panel.myPause.yItemR, phone.panel.myPause.xItemRSize, phone.panel.myPause.yItemRSize);
		assertEquals(1, phone.panel.publicState);
		assertEquals(board, phone.board());
		assertTrue(phone.panel.NumSeconds - seconds <= 1);

		// After back, Phone opens the game activity that MainActivity starts again, and it too
		// shows the pause screen with the board kept.
		phone.back();
		assertEquals(9, phone.panel.publicState);
		phone.tap(phone.panel.myPause.xItemR, phone.panel.myPause.yItemR, phone.panel.myPause.xItemRSize, phone.panel.myPause.yItemRSize);
		assertEquals(board, phone.board());

		// A pack game is left on screen 7 after level 1 and destroyed. The next start reopens
		// screen 7 at level 1 with the same points, and its menu item leads back to 0.
		Phone pack = Phone.start();
		pack.playGameType(2);
		pack.next();
		pack.matchAllPairs();
		pack.waitFor(7);
		int points = pack.panel.publicNumPoints;
		pack.controller.pause().stop().destroy();

		Phone again = Phone.start();
		assertEquals(7, again.panel.publicState);
		assertEquals(1, again.panel.publicGameLevel);
		assertEquals(points, again.panel.publicNumPoints);
		MenuXYInterLevel inter = again.panel.myMenuXYInterLevel;
		again.tap(inter.xItemM, inter.yItemM, inter.xItemMSize, inter.yItemMSize);
		again.waitFor(0);
		assertEquals(0, again.panel.publicState);
	}

	@Test
	public void bestResultsListEachDifficultyAndDeleteAsksFirst() throws Exception {
		Phone phone = Phone.start();
		MainGamePanel panel = phone.panel;
		DBAdapter db = phone.database();
		// One time under difficulty 0 is seeded so that deleting difficulty 2 later can be seen to
		// leave it alone.
		db.WriteResultsTable(Phone.result(5000), 0);
		db.close();
		phone.playGameType(1);
		phone.chooseSetAndDifficulty(1);
		phone.matchAllPairs();
		phone.waitFor(2);

		MenuXYResults results = panel.myMenuXYResults;
		// From the results, xItem6 opens best results, state 3, on the difficulty just played,
		// which is 2.
		phone.tap(results.xItem6, results.yItem6, results.xItem6Size, results.yItem6Size);
		assertEquals(3, panel.publicState);
		assertEquals(2, panel.publicDifficulty);

		MenuXYBestResults best = panel.myMenuXYBestResults;
		// xItem5 asks before deleting: DialogDelete becomes true, and Cancel clears it with the
		// result still stored.
		phone.tap(best.xItem5, best.yItem5, best.xItem5Size, best.yItem5Size);
		phone.idle(2000);
		assertTrue(panel.DialogDelete);
		MyDialogBox dialog = panel.MyMyDialogBox;
		phone.tap(dialog.xCancel, dialog.yCancel, dialog.xCancelSize, dialog.yCancelSize);
		assertFalse(panel.DialogDelete);
		db = phone.database();
		assertEquals(1, db.ReadResultsTable(2).size());
		db.close();

		// From difficulty 2, each right arrow steps to 1, 0, 3 and back to 2, so four taps cycle
		// through all four difficulties.
		for (int difficulty : new int[] {1, 0, 3, 2}) {
			best = panel.myMenuXYBestResults;
			phone.tap(best.xItemRight, best.yItemRight, best.xItemRightSize, best.yItemRightSize);
			phone.idle(2000);
			assertEquals(difficulty, panel.publicDifficulty);
		}

		best = panel.myMenuXYBestResults;
		phone.tap(best.xItem5, best.yItem5, best.xItem5Size, best.yItem5Size);
		phone.idle(2000);
		dialog = panel.MyMyDialogBox;
		// Accept deletes only the difficulty shown, 2; the seeded time under 0 remains.
		phone.tap(dialog.xAccept, dialog.yAccept, dialog.xAcceptSize, dialog.yAcceptSize);
		db = phone.database();
		assertEquals(0, db.ReadResultsTable(2).size());
		assertEquals(1, db.ReadResultsTable(0).size());
		db.close();

		best = panel.myMenuXYBestResults;
		phone.tap(best.xItem4, best.yItem4, best.xItem4Size, best.yItem4Size);
		phone.waitFor(0);
		assertEquals(0, panel.publicState);
	}

	@Test
	public void backItemsReturnToTheScreenBefore() throws Exception {
		Phone phone = Phone.start();
		MainGamePanel panel = phone.panel;
		phone.playGameType(1);
		// xItemM is the back item of each screen: set choice 4 goes to game type 6, difficulty 8
		// goes to 4, and game type goes to the menu 0.
		phone.tap(panel.myMenuXYChooseMenu.xItemM, panel.myMenuXYChooseMenu.yItemM,
				panel.myMenuXYChooseMenu.xItemMSize, panel.myMenuXYChooseMenu.yItemMSize);
		phone.waitFor(6);
		assertEquals(6, panel.publicState);

		MenuXYGameType types = panel.myMenuXYGameType;
		phone.tap(types.xItem1, types.yItem1, types.xItem1Size, types.yItem1Size);
		phone.waitFor(4);
		MenuXYChooseMenu sets = panel.myMenuXYChooseMenu;
		phone.tap(sets.xItem1, sets.yItem1, sets.xItem1Size, sets.yItem1Size);
		assertEquals(8, panel.publicState);
		MenuXYDifficultType levels = panel.myMenuXYDifficultType;
		phone.tap(levels.xItemM, levels.yItemM, levels.xItemMSize, levels.yItemMSize);
		phone.waitFor(4);
		assertEquals(4, panel.publicState);

		phone.tap(sets.xItemM, sets.yItemM, sets.xItemMSize, sets.yItemMSize);
		phone.waitFor(6);
		types = panel.myMenuXYGameType;
		phone.tap(types.xItemM, types.yItemM, types.xItemMSize, types.yItemMSize);
		phone.waitFor(0);
		assertEquals(0, panel.publicState);
	}

	@Test
	public void theGameTypeScreenAnimatesItsItemsInTheDeviceLanguageAndRaisesItsDots() throws Exception {
		Phone phone = Phone.start();
		MainGamePanel panel = phone.panel;
		// The panel's four-letter language reads "Engl" in this test environment, so the English
		// item pictures are the expected ones.
		assertEquals("Engl", panel.publicLanguage4);
		Bitmap clock = BitmapFactory.decodeResource(panel.getResources(), R.drawable.gametype1type2eng);
		Bitmap points = BitmapFactory.decodeResource(panel.getResources(), R.drawable.gametype2type2eng);
		MenuXY menu = panel.myMenuXY;
		phone.tap(menu.xItem1, menu.yItem1, menu.xItem1Size, menu.yItem1Size);
		// Idles in 20 ms steps until the first item animation runs, then until the second one
		// does; each must show the clock and the points pictures.
		for (int i = 0; i < 100 && !panel.GameTypeAnimaRunning; i++) phone.idle(20);
		assertTrue(panel.GameTypeAnimaImage1.sameAs(clock) && panel.GameTypeAnimaImage2.sameAs(points));
		for (int i = 0; i < 300 && !panel.GameTypeAnimaRunning2; i++) phone.idle(20);
		assertTrue(panel.GameTypeAnimaImage21.sameAs(clock) && panel.GameTypeAnimaImage22.sameAs(points));

		// each tick a dot rises by the screen's step and its own speed, so two dots of other speeds
		// rise by as many of their steps (a redraw may move the host's clock on by a tick)
		Globo a = null, b = null;
		// Looks, for up to 400 steps, for two visible dots well inside the screen (Y from 200 to
		// 20 above the bottom) that have different SpreadVelocidadY, so that one more step moves
		// both of them.
		for (int i = 0; i < 400 && b == null; i++) {
			phone.idle(20);
			a = null;
			for (Globo g : panel.ListaGlobos) {
				if (!g.Visualizado || g.Y < 200 || g.Y > panel.heightScreen - 20) continue;
				if (a == null) a = g;
				else if (g.SpreadVelocidadY != a.SpreadVelocidadY) b = g;
			}
		}
		float ya = a.Y, yb = b.Y;
		phone.idle(20);
		assertTrue(a.Y < ya);
		// Equal ratios mean the same number of ticks. With AnimaDotsDelta 2 and speeds 1 and 3,
		// one tick raises the dots by 3 and 5, and both ratios give 1.
		assertEquals((ya - a.Y) / (panel.AnimaDotsDelta + a.SpreadVelocidadY), (yb - b.Y) / (panel.AnimaDotsDelta + b.SpreadVelocidadY), 0.001);

		// a touch on the clock animates it and redraws the points item beside it
		Thread.sleep(950);
		MenuXYGameType types = panel.myMenuXYGameType;
		// Only the down event is sent, after the sleep above has covered the gap that menus need
		// between touches.
		panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, types.xItem1 + 5, types.yItem1 + 5, 0));
		assertTrue(panel.AnimacionGameTypeImagen.sameAs(clock));
		// The expected image is the current surface with the points picture drawn into the second
		// item's rectangle. Only the central half is compared: an item of 200×100 at (40, 300) is
		// checked over 100×50 starting at (90, 325).
		Bitmap surface = ((ShadowPhoneScreen.Screen) panel.getHolder()).screen;
		Bitmap expected = surface.copy(Bitmap.Config.ARGB_8888, true);
		Rect item = new Rect(types.xItem2, types.yItem2, types.xItem2 + types.xItem2Size, types.yItem2 + types.yItem2Size);
		new Canvas(expected).drawBitmap(points, null, item, panel.mainPaint);
		int w = item.width() / 2, h = item.height() / 2, x = item.left + w / 2, y2 = item.top + h / 2;
		assertTrue(Bitmap.createBitmap(expected, x, y2, w, h).sameAs(Bitmap.createBitmap(surface, x, y2, w, h)));
	}
}
