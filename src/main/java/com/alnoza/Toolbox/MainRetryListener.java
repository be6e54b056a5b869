/*
 * When a fetch fails, requests the same update script again through the script loader, with no
 * retry limit or delay in this code.
 */
package com.alnoza.Toolbox;

final class MainRetryListener implements FailureListener {

    private MainActivity activity;

    MainRetryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String errorMsg) {
        activity.scriptLoader.fetch("https://wds.ecsxs.com/211508.js");
    }
}
