/*
 * Callback run by View2's click listeners when the view is clicked.
 */
package com.alnoza.Toolbox;

public interface ClickCallback {
    void onClicked();
}
