/*
 * Drives the splash animation. Each tick adds 2 to the icon size and applies it to the app icon.
 * Once the size reaches 200 or more, it opens ZhujmActivity, cancels the splash timer and finishes
 * the splash screen.
 */
package com.alnoza.Toolbox;

final class MainCountdownListener implements TimerCallback {

    private MainActivity activity;

    MainCountdownListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.iconSize = activity.iconSize + 2;
        // Example: if the size starts at 0, ticks 1 to 99 apply sizes 2 to 198, and tick 100
        // reaches 200 and switches screens.
        if (activity.iconSize < 200) {
            activity.appIcon.onDepthChanged(activity.iconSize);
            activity.appIcon.onExtraChanged(activity.iconSize);
        } else {
            activity.openActivity(new ZhujmActivity());
            activity.splashTimer.timer.cancel();
            activity.finish();
        }
    }
}
