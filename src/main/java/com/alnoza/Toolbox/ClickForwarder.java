/*
 * Click listener View2 sets on Button views at construction; the owner's clickListener is read per
 * click and skipped when null.
 */
package com.alnoza.Toolbox;

import android.view.View;

final class ClickForwarder implements View.OnClickListener {
    private View2 owner;
    
    public void onClick(final View view) {
        if (this.owner.clickListener != null) {
            this.owner.clickListener.onClicked();
        }
    }
    
    ClickForwarder(final View2 owner) {
        this.owner = owner;
    }
}
