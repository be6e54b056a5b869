/*
 * Long-click listener installed by View2.setLongClickable; it returns true even without a
 * callback, consuming the press so no click follows.
 */
package com.alnoza.Toolbox;

import android.view.View;

final class LongClickCallbackListener implements View.OnLongClickListener {
    private View2 owner;
    
    public boolean onLongClick(final View view) {
        if (this.owner.longClickListener != null) {
            this.owner.longClickListener.onLongClicked();
        }
        return true;
    }
    
    LongClickCallbackListener(final View2 owner) {
        this.owner = owner;
    }
}
