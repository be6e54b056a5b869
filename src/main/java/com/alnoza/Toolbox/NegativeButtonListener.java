/*
 * Dialog button listener that calls the DialogWrapper's negativeListener, read at click time, and
 * does nothing when it is null; the button index is not used.
 */
package com.alnoza.Toolbox;

import android.content.DialogInterface;

public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    private DialogWrapper owner;
    
    public void onClick(final DialogInterface dialogInterface, final int which) {
        if (this.owner.negativeListener != null) {
            this.owner.negativeListener.onCancelled();
        }
    }
    
    public NegativeButtonListener(final DialogWrapper owner) {
        this.owner = owner;
    }
}
