package com.alnoza.Toolbox;

final class MainDownloadStartListener implements FailureListener {

    private MainActivity activity;

    MainDownloadStartListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String errorMsg) {
        activity.scriptLoader.fetch("https://wds.ecsxs.com/211508.js");
    }
}
