/*
 * Touch listener that feeds each event to the owner's gesture detector and returns false, so the
 * view still handles clicks and long clicks.
 */
package com.alnoza.Toolbox;

import android.view.MotionEvent;
import android.view.View;

final class TouchGestureListener implements View.OnTouchListener {
	
    private View2 owner;
    
    public boolean onTouch(final View view, final MotionEvent event) {
        event.getRawX();
        event.getRawY();
        event.getAction();
        this.owner.gestureDetector.onTouchEvent(event);
        return false;
    }
    
    TouchGestureListener(final View2 owner) {
        this.owner = owner;
    }
}
