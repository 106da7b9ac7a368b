/*
 * Turns horizontal flings into subclass hooks by feeding every touch event to a lazily built
 * GestureDetector, then passing the event on to the normal dispatch.
 */
package com.renvofen.health.utils;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * An Activity that reports horizontal flings: a fling to the right calls onSwipeRight, to the left
 * onSwipeLeft.
 */
public class SwipeActivity extends Activity {
	/**
	 * Distances are compared in pixels and velocities in pixels per second, as GestureDetector
	 * reports them.
	 */
	private static final int MIN_DISTANCE = 100;
	private static final int MIN_VELOCITY = 100;
	private GestureDetector detector;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (detector == null)
			detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
					// With no down event there is no start point, so the fling is ignored.
					if (e1 == null)
						return false;
					float dx = e2.getX() - e1.getX();
					// Example: dx -150, dy 40 and velocityX -300 pass all three checks and call
					// onSwipeLeft.
					if (Math.abs(dx) > Math.abs(e2.getY() - e1.getY()) && Math.abs(dx) > MIN_DISTANCE
							&& Math.abs(velocityX) > MIN_VELOCITY) {
						if (dx > 0)
							onSwipeRight();
						else
							onSwipeLeft();
						return true;
					}
					return false;
				}
			});
		detector.onTouchEvent(ev);
		// The detector's result is ignored, so views still receive every touch.
		return super.dispatchTouchEvent(ev);
	}

	protected void onSwipeRight() {
	}

	protected void onSwipeLeft() {
	}
}
