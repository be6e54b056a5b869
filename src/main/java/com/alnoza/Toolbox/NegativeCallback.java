/*
 * Callback run when a dialog's negative button is clicked.
 */
package com.alnoza.Toolbox;

public interface NegativeCallback {
    void onCancelled();
}
