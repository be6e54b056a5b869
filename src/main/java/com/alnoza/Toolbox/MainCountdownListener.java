package com.alnoza.Toolbox;

final class MainCountdownListener implements TimerCallback {

    private MainActivity activity;

    MainCountdownListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.retryDelay = activity.retryDelay + 2;
        if (activity.retryDelay < 200) {
            activity.appIcon.onDepthChanged(activity.retryDelay);
            activity.appIcon.onExtraChanged(activity.retryDelay);
        } else {
            activity.openActivity(new ZhujmActivity());
            activity.footerView.timer.cancel();
            activity.finish();
        }
    }
}
