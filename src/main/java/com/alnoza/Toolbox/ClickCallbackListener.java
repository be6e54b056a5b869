/*
 * Click listener installed by View2.setClickable; it reads the owner's clickListener at each
 * click, so a null callback makes clicks do nothing.
 */
package com.alnoza.Toolbox;

import android.view.View;

final class ClickCallbackListener implements View.OnClickListener {
    private View2 owner;
    
    public void onClick(final View view) {
        if (this.owner.clickListener != null) {
            this.owner.clickListener.onClicked();
        }
    }
    
    ClickCallbackListener(final View2 owner) {
        this.owner = owner;
    }
}
