/*
 * When the download fails, shows a toast and opens the stored download URL through UrlIntent, so
 * the update can be fetched in a browser instead.
 */
package com.alnoza.Toolbox;

final class MainDownloadFailListener implements ErrorListener {

    private MainActivity activity;

    MainDownloadFailListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String error) {
        activity.showToast("下载失败，正在尝试浏览器更新");
        UrlIntent.openUrl(activity, activity.downloadUrl);
    }
}
