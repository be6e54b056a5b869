/*
 * Closes the owning activity by calling finish on it when the home button is pressed.
 */
package com.alnoza.Toolbox;

final class DesBackListener implements HomeClickListener {

    private RrsajmActivity activity;

    DesBackListener(RrsajmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHomePressed() {
        activity.finish();
    }
}
