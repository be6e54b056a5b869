/*
 * Callback run when a dialog's positive button is clicked.
 */
package com.alnoza.Toolbox;

public interface PositiveCallback {
    void onConfirmed();
}
