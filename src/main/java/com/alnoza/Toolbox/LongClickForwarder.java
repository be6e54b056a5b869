/*
 * Long-click listener View2 sets on Button views at construction; returning true consumes each
 * long press whether or not a callback is set.
 */
package com.alnoza.Toolbox;

import android.view.View;

final class LongClickForwarder implements View.OnLongClickListener {
    private View2 owner;
    
    public boolean onLongClick(final View view) {
        if (this.owner.longClickListener != null) {
            this.owner.longClickListener.onLongClicked();
        }
        return true;
    }
    
    LongClickForwarder(final View2 owner) {
        this.owner = owner;
    }
}
