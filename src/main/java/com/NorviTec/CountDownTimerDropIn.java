package com.NorviTec;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown that calls onTick every countDownInterval until millisInFuture has passed, then
 * onFinish, both on the main looper, like android.os.CountDownTimer. cancel() may be called from
 * inside onTick: no further tick and no onFinish follow it.
 */
public abstract class CountDownTimerDropIn {

	private final long mMillisInFuture;
	private final long mCountdownInterval;
	private long mStopTimeInFuture;
	private boolean mCancelled = false;

	private final Handler mHandler = new Handler(Looper.getMainLooper());

	private final Runnable mTick = new Runnable() {
		public void run() {
			// A tick that was already queued when cancel() ran from another thread stops here
			// instead of calling onTick.
			if (mCancelled) return;
			long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
			if (millisLeft <= 0) {
				onFinish();
				return;
			}
			// The time is taken before onTick so that the time onTick takes is subtracted from the
			// next delay.
			long lastTickStart = SystemClock.elapsedRealtime();
			onTick(millisLeft);
			// cancel() called from inside onTick has already removed the callbacks, but the post
			// below would queue the tick again; this return stops that.
			if (mCancelled) return;
			// the next tick waits for the rest of the interval, or for the end when that is sooner
			long delay = Math.min(millisLeft, mCountdownInterval) - (SystemClock.elapsedRealtime() - lastTickStart);
			// When onTick took longer than the interval the delay is negative, so the next tick is
			// posted at once.
			mHandler.postDelayed(this, Math.max(0, delay));
		}
	};

	public CountDownTimerDropIn(long millisInFuture, long countDownInterval) {
		mMillisInFuture = millisInFuture;
		mCountdownInterval = countDownInterval;
	}

	public abstract void onTick(long millisUntilFinished);

	public abstract void onFinish();

	public final synchronized CountDownTimerDropIn start() {
		mCancelled = false;
		// This drops a tick chain that is still queued, so a second start() never leaves two
		// chains running.
		mHandler.removeCallbacks(mTick);
		// The end time uses elapsedRealtime, which keeps counting during deep sleep and is not
		// moved by changes to the wall clock.
		mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
		mHandler.post(mTick);
		return this;
	}

	public final synchronized void cancel() {
		mCancelled = true;
		mHandler.removeCallbacks(mTick);
	}
}
