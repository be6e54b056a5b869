/*
 * Closes the chat activity by calling finish on it when the home button is pressed.
 */
package com.alnoza.Toolbox;

final class LiaotsCloseListener implements HomeClickListener {

    private LiaotsActivity activity;

    LiaotsCloseListener(LiaotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHomePressed() {
        activity.finish();
    }
}
