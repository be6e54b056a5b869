/*
 * Callback View2's focus listener runs when the view gains focus.
 */
package com.alnoza.Toolbox;

public interface FocusCallback {
    void onFocused();
}
