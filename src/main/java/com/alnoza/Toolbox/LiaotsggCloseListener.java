/*
 * Closes the announcement activity by calling finish on it when the home button is pressed.
 */
package com.alnoza.Toolbox;

final class LiaotsggCloseListener implements HomeClickListener {

    private LiaotsggActivity activity;

    LiaotsggCloseListener(LiaotsggActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHomePressed() {
        activity.finish();
    }
}
