/*
 * Closes the RC4 activity by calling finish on it when the home button is pressed.
 */
package com.alnoza.Toolbox;

final class Rrc4CloseListener implements HomeClickListener {

    private Rrc4Activity activity;

    Rrc4CloseListener(Rrc4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHomePressed() {
        activity.finish();
    }
}
