package com.NorviTec;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowView;

/**
 * Stand-in for the phone's screen, a device that Robolectric does not have: a shadow of
 * SurfaceView whose holder hands out a Canvas over one 480x800 bitmap, keeps the callbacks that
 * are added, and, as the system does, calls surfaceCreated when the view is attached to an
 * activity that is started and surfaceDestroyed when the view is detached or its activity stops,
 * once for each surface. While no surface exists, lockCanvas gives null; a posted canvas no longer
 * draws on the surface. While the surface exists, each frame (16 ms of the main looper) draws the
 * view again when it was invalidated, as the system's frame loop does, into a window over the
 * surface.
 */
@Implements(SurfaceView.class)
public class ShadowPhoneScreen extends ShadowView {

	public static final int WIDTH = 480;
	public static final int HEIGHT = 800;

	private final Screen holder = new Screen();
	private final Bitmap window = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
	private final Handler frames = new Handler(Looper.getMainLooper());

	private boolean attached;
	private boolean started = true;
	private Activity activity;

	private final Runnable frame = new Runnable() {
		public void run() {
			if (!holder.created) return;
			if (wasInvalidated()) {
				clearWasInvalidated();
				window.eraseColor(Color.TRANSPARENT);
				realView.draw(new Canvas(window));
			}
			frames.postDelayed(this, 16);
		}
	};

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	@Implementation
	protected void onAttachedToWindow() {
		attached = true;
		if (activity == null && realView.getContext() instanceof Activity) {
			activity = (Activity) realView.getContext();
			activity.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
				public void onActivityStarted(Activity a) { started = true; update(); }
				public void onActivityStopped(Activity a) { started = false; update(); }
				public void onActivityCreated(Activity a, Bundle state) { }
				public void onActivityResumed(Activity a) { }
				public void onActivityPaused(Activity a) { }
				public void onActivitySaveInstanceState(Activity a, Bundle state) { }
				public void onActivityDestroyed(Activity a) { }
			});
		}
		update();
	}

	@Implementation
	protected void onDetachedFromWindow() {
		attached = false;
		update();
	}

	/** Creates the surface while the view is attached and its activity started, else ends it. */
	private void update() {
		if (attached && started && !holder.created) {
			holder.created = true;
			for (SurfaceHolder.Callback c : holder.callbacks) c.surfaceCreated(holder);
			for (SurfaceHolder.Callback c : holder.callbacks) c.surfaceChanged(holder, 0, WIDTH, HEIGHT);
			frames.post(frame);
		} else if (!(attached && started) && holder.created) {
			for (SurfaceHolder.Callback c : holder.callbacks) c.surfaceDestroyed(holder);
			holder.created = false;
			frames.removeCallbacks(frame);
		}
	}

	/** What the screen shows: the posted surface with the last frame of the view over it. */
	public Bitmap getScreen() {
		Bitmap picture = holder.screen.copy(Bitmap.Config.ARGB_8888, true);
		new Canvas(picture).drawBitmap(window, 0, 0, null);
		return picture;
	}

	static class Screen implements SurfaceHolder {
		final Bitmap screen = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		final List<Callback> callbacks = new CopyOnWriteArrayList<>();
		volatile boolean created;

		public void addCallback(Callback callback) { if (!callbacks.contains(callback)) callbacks.add(callback); }
		public void removeCallback(Callback callback) { callbacks.remove(callback); }
		/**
		 * Always false in this stub, unlike Android, where it is true while surfaceCreated
		 * callbacks run.
		 */
		public boolean isCreating() { return false; }
		public void setType(int type) { }
		/**
		 * Ignored in this stub, so the surface stays 480x800, while Android resizes the surface.
		 */
		public void setFixedSize(int width, int height) { }
		public void setSizeFromLayout() { }
		public void setFormat(int format) { }
		public void setKeepScreenOn(boolean screenOn) { }
		public Canvas lockCanvas() { return created ? new Canvas(screen) : null; }

		public Canvas lockCanvas(Rect dirty) {
			Canvas canvas = lockCanvas();
			if (canvas != null && dirty != null) canvas.clipRect(dirty);
			return canvas;
		}

		public void unlockCanvasAndPost(Canvas canvas) { canvas.setBitmap(null); }
		public Rect getSurfaceFrame() { return new Rect(0, 0, WIDTH, HEIGHT); }
		/**
		 * Gives null in this stub, unlike Android, whose holder returns the view's Surface.
		 */
		public Surface getSurface() { return null; }
	}
}
