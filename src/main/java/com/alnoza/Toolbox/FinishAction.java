/*
 * Home-button handler that closes HuoqwyymActivity by calling finish on it when pressed.
 */
package com.alnoza.Toolbox;

final class FinishAction implements HomeClickListener {
    private HuoqwyymActivity activity;

    FinishAction(HuoqwyymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHomePressed() {
        activity.finish();
    }
}
