/*
 * Focus listener that calls the owner's focusListener only when focus is gained; losing focus, or
 * a null callback, does nothing.
 */
package com.alnoza.Toolbox;

import android.view.View;

final class FocusCallbackListener implements View.OnFocusChangeListener {
    private View2 owner;
    
    public void onFocusChange(final View view, final boolean b) {
        if (b && this.owner.focusListener != null) {
            this.owner.focusListener.onFocused();
        }
    }
    
    FocusCallbackListener(final View2 owner) {
        this.owner = owner;
    }
}
