/*
 * Checks the rules the jobs rest on, using a started panel. It covers how boards are dealt for
 * each picture set and level and where a card counts as touched. It also covers restoring a saved
 * paused game, falling back to the menu on an unreadable saved record, when the rate button shows,
 * and the gap menus need between touches. Several tests set panel fields and call layout methods
 * directly instead of going through the menus.
 */
package com.NorviTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	/** The picture sets that the choose menu offers. */
	private static final int[] SETS = {6, 8, 9, 11, 12, 13, 14, 15, 18, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30};

	/**
	 * Passes false for a new deal, while pausedGameComesBackWhole passes true to rebuild a
	 * restored board. The map counts how many cards show each imageNumber.
	 */
	private static Map<Integer, Integer> dealt(MainGamePanel panel) {
		panel.MyBlockController = new BlockController(panel, false);
		Map<Integer, Integer> count = new HashMap<>();
		for (Block b : panel.MyBlockController.BlocksList) count.merge(b.imageNumber, 1, Integer::sum);
		return count;
	}

	/** A started panel with the board of a game against the clock laid out, as initializeGame does. */
	private static MainGamePanel laidOut(int difficulty) throws InterruptedException {
		MainGamePanel panel = Phone.start().panel;
		panel.calculateHeightFixScreen();
		panel.updateMIN_SPACE();
		panel.publicGameType = 0;
		panel.publicDifficulty = difficulty;
		panel.CalculateRowsColumnsImproved();
		return panel;
	}

	@Test
	public void everyBoardDealsEachOfItsPicturesExactlyTwice() throws Exception {
		MainGamePanel panel = laidOut(0);
		// At difficulty 0, every set deals 12 pictures, each exactly twice, for 24 cards. Each
		// picture belongs to the chosen set by ImageType and has ImageDeprecated 0.
		for (int set : SETS) {
			panel.publicChoosenGame = set;
			Map<Integer, Integer> count = dealt(panel);
			assertEquals("set " + set, 12, count.size());
			for (Map.Entry<Integer, Integer> e : count.entrySet()) {
				assertEquals("set " + set, 2, (int) e.getValue());
				assertEquals((Integer) set, panel.ImageType.get(e.getKey()));
				assertEquals((Integer) 0, panel.ImageDeprecated.get(e.getKey()));
			}
		}

		// A pack game at level 12 lays out 32 pictures, each twice, for 64 cards.
		panel.publicGameType = 1;
		panel.publicGameLevel = 12;
		panel.CalculateRowsColumnsPerLevel();
		Map<Integer, Integer> count = dealt(panel);
		assertEquals(32, count.size());
		for (int times : count.values()) assertEquals(2, times);
	}

	@Test
	public void aCardIsTouchedInsideItsEdgesAndTheSharedEdgeGoesToTheNextCard() throws Exception {
		MainGamePanel panel = laidOut(2);
		panel.MyBlockController = new BlockController(panel, false);
		Block card = panel.MyBlockController.BlocksList.get(0);

		// isTouched counts both edges as inside: xPosition + xsize still hits, and one pixel
		// beyond either edge does not.
		assertTrue(card.isTouched(card.xPosition, card.yPosition));
		assertTrue(card.isTouched(card.xPosition + card.xsize, card.yPosition + card.ysize));
		assertFalse(card.isTouched(card.xPosition - 1, card.yPosition));
		assertFalse(card.isTouched(card.xPosition, card.yPosition + card.ysize + 1));

		// getTouched treats the far edges as outside: xPosition + xsize - 1 is the last pixel that
		// returns this card, and xPosition + xsize returns null.
		assertSame(card, panel.getTouched(card.xPosition, card.yPosition));
		assertSame(card, panel.getTouched(card.xPosition + card.xsize - 1, card.yPosition + card.ysize - 1));
		assertNull(panel.getTouched(card.xPosition + card.xsize, card.yPosition));
		assertNull(panel.getTouched(card.xPosition - 1, card.yPosition));
	}

	@Test
	public void pausedGameComesBackWhole() throws Exception {
		Phone phone = Phone.start();
		MainGamePanel panel = phone.panel;
		phone.playGameType(2);
		phone.next();
		phone.matchOnePair();
		phone.idle(2000);
		String board = phone.board();
		int level = panel.publicGameLevel, points = panel.publicNumPoints, seconds = panel.NumSeconds;
		// Saves with one ManageDataForPause, then clears level, points and seconds, so a new
		// instance's RestoreData has to bring every one of them back.
		new ManageDataForPause(panel).SaveData();

		panel.publicGameLevel = 0;
		panel.publicNumPoints = 0;
		panel.NumSeconds = 0;
		panel.myMDFP = new ManageDataForPause(panel);
		assertTrue(panel.myMDFP.RestoreData());
		assertFalse(panel.myMDFP.GraveFault);
		assertEquals(level, panel.publicGameLevel);
		assertEquals(points, panel.publicNumPoints);
		assertEquals(seconds, panel.NumSeconds);
		assertEquals(1, panel.publicGameType);
		// Passing true rebuilds the saved board, and the board string shows the same pictures and
		// paired marks.
		panel.MyBlockController = new BlockController(panel, true);
		assertEquals(board, phone.board());
	}

	@Test
	public void anUnreadableSavedGameStartsAtTheMenu() throws Exception {
		Phone phone = Phone.start();
		DBAdapter db = phone.database();
		// a record of the saved length whose points are not a number
		db.WriteImages("000600020000000000040002" + "9x99" + "00100001" + String.format("%15d", 5L), "424247");
		db.close();

		Phone next = Phone.start();
		// The next start reads that record, sets GraveFault and stays on the menu instead of
		// restoring a game.
		assertTrue(next.panel.myMDFP.GraveFault);
		assertEquals(0, next.panel.publicState);
	}

	@Test
	public void rateButtonShowsWithFourRecordsUntilUsed() throws Exception {
		Phone phone = Phone.start();
		MainGamePanel panel = phone.panel;
		DBAdapter db = phone.database();
		// Three time results, one each for difficulties 0, 1 and 2, do not show the rate button. A
		// fourth record, a points result, shows it on the next redraw.
		for (int i = 0; i < 3; i++) db.WriteResultsTable(Phone.result(100 + i), i);
		MenuXY menu = panel.myMenuXY;
		phone.tap(menu.xItem2, menu.yItem2, menu.xItem2Size, menu.yItem2Size);
		phone.waitFor(3);
		assertFalse(panel.myMenuXYBestResults.RatePrinted);

		db.WriteResultsPointsTable(Phone.result(40));
		db.close();
		MenuXYBestResults best = panel.myMenuXYBestResults;
		phone.tap(best.xItemRight, best.yItemRight, best.xItemRightSize, best.yItemRightSize);
		phone.idle(2000);
		best = panel.myMenuXYBestResults;
		assertTrue(best.RatePrinted);

		// Tapping rate starts the store entry for this package, and after that the button is no
		// longer shown.
		phone.tap(best.xRate, best.yRate, best.xRateSize, best.yRateSize);
		Intent store = shadowOf(phone.activity).getNextStartedActivity();
		assertEquals("market://details?id=com.NorviTec", store.getDataString());
		best = panel.myMenuXYBestResults;
		phone.tap(best.xItemRight, best.yItemRight, best.xItemRightSize, best.yItemRightSize);
		phone.idle(2000);
		assertFalse(panel.myMenuXYBestResults.RatePrinted);
	}

	@Test
	public void menusIgnoreATouchTooSoonAfterTheLastOne() throws Exception {
		Phone phone = Phone.start();
		MainGamePanel panel = phone.panel;
		MenuXY menu = panel.myMenuXY;
		// LastTime set to now puts the untimed touch inside the gap, so sound stays on. tap sleeps
		// 950 ms first, so its touch is accepted and turns sound off.
		panel.LastTime = System.nanoTime();
		phone.touch(menu.xItemS + menu.xItemSSize / 2, menu.yItemS + menu.yItemSSize / 2);
		assertTrue(panel.publicSound);

		phone.tap(menu.xItemS, menu.yItemS, menu.xItemSSize, menu.yItemSSize);
		assertFalse(panel.publicSound);
	}
}
