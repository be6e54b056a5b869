/*
 * Dialog button listener that calls the DialogWrapper's positiveListener, read at click time, and
 * does nothing when it is null.
 */
package com.alnoza.Toolbox;

import android.content.DialogInterface;

final class PositiveButtonListener implements DialogInterface.OnClickListener {
    private DialogWrapper owner;
    
    public void onClick(final DialogInterface dialogInterface, final int n) {
        if (this.owner.positiveListener != null) {
            this.owner.positiveListener.onConfirmed();
        }
    }
    
    PositiveButtonListener(final DialogWrapper owner) {
        this.owner = owner;
    }
}
