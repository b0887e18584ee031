package com.NorviTec;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

	ActivityController<PreviousActivity> controller;
	PreviousActivity activity;
	MainGamePanel panel;

	/** SplashActivity, then the activities that it really starts, up to the drawn menu. */
	static Phone start() throws InterruptedException {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent toMain = null;
		for (int i = 0; i < 50 && toMain == null; i++) {
			Thread.sleep(100);
			toMain = shadowOf(splash).getNextStartedActivity();
		}
		MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
		return new Phone().open(shadowOf(main).getNextStartedActivity());
	}

	/** Builds and shows PreviousActivity from the intent that started it. */
	Phone open(Intent intent) {
		controller = Robolectric.buildActivity(PreviousActivity.class, intent).setup();
		activity = controller.get();
		panel = activity.myMainGamePanel;
		idle(1000);
		return this;
	}

	void idle(long millis) {
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}

	/** A touch, after the pause that menus wait for between touches. */
	void tap(int x, int y) throws InterruptedException {
		Thread.sleep(650);
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
		panel.dispatchTouchEvent(down);
		MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
		panel.dispatchTouchEvent(up);
		idle(300);
	}

	/** A touch in the middle of an item placed at x, y with the given sizes. */
	void tap(int x, int y, int xSize, int ySize) throws InterruptedException {
		tap(x + xSize / 2, y + ySize / 2);
	}

	/** What the screen shows: the surface with the panel's own drawing over it. */
	Bitmap screen() {
		ShadowPhoneScreen screen = Shadow.extract(panel);
		Bitmap picture = screen.getScreen().copy(Bitmap.Config.ARGB_8888, true);
		panel.draw(new Canvas(picture));
		return picture;
	}

	void saveScreen(String path) throws Exception {
		try (FileOutputStream out = new FileOutputStream(path)) {
			screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
