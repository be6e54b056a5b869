/*
 * Shows header-picture progress in the loading dialog. On each callback it sets the dialog to
 * determinate style, sets the "正在加载头图..." message, makes it non-cancelable, sets the progress to
 * the given percent and shows it.
 */
package com.alnoza.Toolbox;

final class PictureLoadingListener implements ProgressListener {
    private ZhujmActivity activity;

    PictureLoadingListener(ZhujmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int percent) {
        activity.loadingDialog.setDeterminateStyle();
        activity.loadingDialog.dialog.setMessage("正在加载头图...");
        activity.loadingDialog.setNotCancelable();
        activity.loadingDialog.updateProgress(0);
        activity.loadingDialog.updateProgress(percent);
        activity.loadingDialog.dialog.show();
    }
}
