/*
 * Confirm action of the optional update dialog. It opens the download link pulled from the saved
 * response via UrlIntent and finishes the main activity.
 */
package com.alnoza.Toolbox;

final class MainUpdateListener implements PositiveCallback {

    private MainUpdateCheckListener listener;
    private String response;

    MainUpdateListener(MainUpdateCheckListener listener, String response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public final void onConfirmed() {
        UrlIntent.openUrl(listener.activity, ToolboxUtils.getFirstBetween(response, "[下载链接]", "[下载链接]"));
        listener.activity.finish();
    }
}
