/*
 * Callback View2's long-click listeners run on a long press.
 */
package com.alnoza.Toolbox;

public interface LongClickCallback {
    void onLongClicked();
}
