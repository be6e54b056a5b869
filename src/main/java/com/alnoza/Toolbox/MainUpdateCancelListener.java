/*
 * Handles the later button on the optional update dialog. It restores the loading label and starts
 * the splash timer with 20, the same as when no update exists.
 */
package com.alnoza.Toolbox;

final class MainUpdateCancelListener implements NegativeCallback {

    private MainUpdateCheckListener listener;

    MainUpdateCancelListener(MainUpdateCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCancelled() {
        listener.activity.loadingLabel.setText2("正在加载中...");
        listener.activity.splashTimer.startTimer(20);
    }
}
