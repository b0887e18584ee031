package com.NorviTec;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;

/** The program as a user runs it: started from the launcher, driven by touches on the panel. */
class Phone {

	ActivityController<MainActivity> main;
	ActivityController<PreviousActivity> controller;
	PreviousActivity activity;
	MainGamePanel panel;

	/** SplashActivity, then the activities that it really starts, up to the drawn menu. */
	static Phone start() throws InterruptedException {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent toMain = null;
		// Splash starts MainActivity on its own schedule in real time, so the loop polls for up to
		// 50 × 100 ms = 5 s.
		for (int i = 0; i < 50 && toMain == null; i++) {
			Thread.sleep(100);
			toMain = shadowOf(splash).getNextStartedActivity();
		}
		Phone phone = new Phone();
		phone.main = Robolectric.buildActivity(MainActivity.class, toMain).setup();
		// MainActivity goes on to start PreviousActivity, which holds the panel.
		return phone.open(shadowOf(phone.main.get()).getNextStartedActivity());
	}

	/** Back, as the device's back key: the game ends and MainActivity comes to the front again. */
	void back() {
		activity.onBackPressed();
		// PreviousActivity is torn down and MainActivity resumed, and the game is opened again
		// only if MainActivity starts it.
		controller.pause().stop().destroy();
		main.pause().resume();
		Intent again = shadowOf(main.get()).getNextStartedActivity();
		if (again != null) open(again);
	}

	/** Builds and shows PreviousActivity from the intent that started it. */
	Phone open(Intent intent) {
		controller = Robolectric.buildActivity(PreviousActivity.class, intent).setup();
		activity = controller.get();
		panel = activity.myMainGamePanel;
		// One second of looper time lets the first screen draw.
		idle(1000);
		return this;
	}

	void idle(long millis) {
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}

	/** A touch, after the pause that menus wait for between touches. */
	void tap(int x, int y) throws InterruptedException {
		// The sleep is real time, because menus compare touches with System.nanoTime, which looper
		// idling doesn't advance.
		Thread.sleep(950);
		touch(x, y);
	}

	void touch(int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
		panel.dispatchTouchEvent(down);
		// The up event comes 50 ms after the down, and the 300 ms idle lets the panel react.
		MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
		panel.dispatchTouchEvent(up);
		idle(300);
	}

	/** A touch in the middle of an item placed at x, y with the given sizes. */
	void tap(int x, int y, int xSize, int ySize) throws InterruptedException {
		// For example, an item at x = 100 with a width of 50 is tapped at x = 125.
		tap(x + xSize / 2, y + ySize / 2);
	}

	/** Idles until the panel shows the given screen, or about ten seconds have passed. */
	void waitFor(int state) {
		// Up to 50 × 200 ms; it returns without error on timeout, so callers assert the state
		// themselves.
		for (int i = 0; i < 50 && panel.publicState != state; i++) idle(200);
	}

	/** Play in the menu, then game type 1 (single) or 2 (pack). */
	void playGameType(int type) throws InterruptedException {
		MenuXY menu = panel.myMenuXY;
		tap(menu.xItem1, menu.yItem1, menu.xItem1Size, menu.yItem1Size);
		waitFor(6);
		MenuXYGameType types = panel.myMenuXYGameType;
		if (type == 1) tap(types.xItem1, types.yItem1, types.xItem1Size, types.yItem1Size);
		else tap(types.xItem2, types.yItem2, types.xItem2Size, types.yItem2Size);
		waitFor(type == 1 ? 4 : 7);
	}

	/** The first picture set, then difficulty item 1 (very easy), 2 (easy) or 3 (hard). */
	void chooseSetAndDifficulty(int item) throws InterruptedException {
		MenuXYChooseMenu sets = panel.myMenuXYChooseMenu;
		tap(sets.xItem1, sets.yItem1, sets.xItem1Size, sets.yItem1Size);
		waitFor(8);
		MenuXYDifficultType levels = panel.myMenuXYDifficultType;
		if (item == 1) tap(levels.xItem1, levels.yItem1, levels.xItem1Size, levels.yItem1Size);
		else if (item == 2) tap(levels.xItem2, levels.yItem2, levels.xItem2Size, levels.yItem2Size);
		else tap(levels.xItem3, levels.yItem3, levels.xItem3Size, levels.yItem3Size);
		waitFor(1);
		waitForPreview();
	}

	/** Next on the between-levels screen: the next level, once its preview is over. */
	void next() throws InterruptedException {
		MenuXYInterLevel inter = panel.myMenuXYInterLevel;
		tap(inter.xNext, inter.yNext, inter.xNextSize, inter.yNextSize);
		waitFor(1);
		waitForPreview();
	}

	/** The pictures of the board, with a mark on each card that is paired. */
	String board() {
		StringBuilder s = new StringBuilder();
		// For example, "3* 5 3* ", with a trailing space.
		for (Block b : panel.MyBlockController.BlocksList) s.append(b.imageNumber).append(b.isPaired ? "* " : " ");
		return s.toString();
	}

	/** The preview runs on its own thread, in real time. */
	void waitForPreview() throws InterruptedException {
		// The preview is awaited for up to 100 × 100 ms of real time; a null thread counts as
		// finished.
		for (int i = 0; i < 100 && panel.MyPreviewThread != null && panel.MyPreviewThread.running; i++) Thread.sleep(100);
		idle(100);
	}

	/** Touches a card, and waits for it to turn. */
	void turn(Block card) {
		touch(card.xPosition + card.xsize / 2, card.yPosition + card.ysize / 2);
		// 600 ms more on top of the 300 ms in touch lets the card finish turning.
		idle(600);
	}

	/** Turns the pair of the first card. */
	void matchOnePair() {
		java.util.List<Block> cards = panel.MyBlockController.BlocksList;
		// If the first card has no pair, nothing is turned.
		for (Block b : cards) if (b != cards.get(0) && b.imageNumber == cards.get(0).imageNumber) {
			turn(cards.get(0));
			turn(b);
			return;
		}
	}

	/** Turns every pair of the board. */
	void matchAllPairs() {
		// A copy is used, so the loop runs over the board as it was dealt.
		java.util.List<Block> cards = new java.util.ArrayList<>(panel.MyBlockController.BlocksList);
		for (Block card : cards) {
			// Cards paired earlier in this loop are skipped, so each pair is turned only once.
			if (card.isPaired) continue;
			for (Block other : cards) {
				if (other != card && !other.isPaired && other.imageNumber == card.imageNumber) {
					turn(card);
					turn(other);
					break;
				}
			}
		}
	}

	/** The game's database, open; the caller closes it. */
	DBAdapter database() {
		DBAdapter db = new DBAdapter();
		// This is the file that MainActivity copies the bundled database to.
		db.open(activity.getFilesDir() + "/NorviTecDB");
		return db;
	}

	/** A result of the given time or points. */
	static Results result(long time) {
		Results r = new Results();
		r.Time = time;
		r.Date = "2026-12-01 10:00:00";
		return r;
	}

	/** What the screen shows. */
	Bitmap screen() {
		ShadowPhoneScreen screen = Shadow.extract(panel);
		return screen.getScreen();
	}

	void saveScreen(String path) throws Exception {
		try (FileOutputStream out = new FileOutputStream(path)) {
			screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
