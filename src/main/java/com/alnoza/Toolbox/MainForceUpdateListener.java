/*
 * Confirm action of the mandatory update dialog. It pulls the download link out of the saved
 * update response, opens it via UrlIntent and finishes the main activity, so the app goes no
 * further.
 */
package com.alnoza.Toolbox;

final class MainForceUpdateListener implements PositiveCallback {

    private MainUpdateCheckListener listener;
    private String response;

    MainForceUpdateListener(MainUpdateCheckListener listener, String response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public final void onConfirmed() {
        UrlIntent.openUrl(listener.activity, ToolboxUtils.getFirstBetween(response, "[下载链接]", "[下载链接]"));
        listener.activity.finish();
    }
}
