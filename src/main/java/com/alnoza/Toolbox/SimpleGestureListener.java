/*
 * Gesture listener that reports single taps, double taps, flings and scrolls as handled by
 * returning true for each.
 */
package com.alnoza.Toolbox;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class SimpleGestureListener extends GestureDetector.SimpleOnGestureListener {
	 public boolean onSingleTapConfirmed(MotionEvent e) {
	        return true;
	    }

	    @Override
	    public boolean onDoubleTap(MotionEvent e) {
	        return true;
	    }

	    @Override
	    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
	        // Raw coordinates are screen-relative; for x going from 10.7 to 3.2 the int cast gives
	        // a distance of 7.
	        int distanceRangeX = (int) Math.abs(e1.getRawX() - e2.getRawX());
	        int distanceRangeY = (int) Math.abs(e1.getRawY() - e2.getRawY());
	        return true;
	    }

	    @Override
	    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
	        int distanceRangeX = (int) Math.abs(distanceX);
	        int distanceRangeY = (int) Math.abs(distanceY);
	        return true;
	    }

}
