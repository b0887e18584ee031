/*
 * Runs CountDownTimerDropIn on Robolectric's main looper and records each callback as one letter
 * in calls: 't' for onTick and 'F' for onFinish. The order of the callbacks can then be checked as
 * a string.
 */
package com.NorviTec;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerDropInTest {

	private final StringBuilder calls = new StringBuilder();

	@Test
	public void ticksThenFinishes() {
		CountDownTimerDropIn timer = new CountDownTimerDropIn(100, 20) {
			public void onTick(long millisUntilFinished) { calls.append('t'); }
			public void onFinish() { calls.append('F'); }
		};
		// start returns the timer itself, so it can be chained.
		assertEquals(timer, timer.start());
		// Traced with 100 ms and a 20 ms interval: ticks come at 100, 80, 60, 40 and 20 ms left,
		// which is five 't'. The run posted at 0 ms left calls onFinish.
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertEquals("tttttF", calls.toString());
	}

	@Test
	public void cancelFromInsideOnTickStopsTicksAndFinish() {
		new CountDownTimerDropIn(100, 20) {
			public void onTick(long millisUntilFinished) {
				calls.append('t');
				// The second tick cancels, so mTick returns before reposting and neither a third
				// tick nor onFinish runs.
				if (calls.length() == 2) this.cancel();
			}
			public void onFinish() { calls.append('F'); }
		}.start();
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertEquals("tt", calls.toString());
	}
}
