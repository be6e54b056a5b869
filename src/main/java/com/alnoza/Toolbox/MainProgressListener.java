/*
 * Forwards each download progress percentage to the main activity's progress dialog.
 */
package com.alnoza.Toolbox;

final class MainProgressListener implements ProgressListener {

    private MainActivity activity;

    MainProgressListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int percent) {
        activity.progressDialog.updateProgress(percent);
    }
}
