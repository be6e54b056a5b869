package com.alnoza.Toolbox;

final class PictureLoadingListener implements ProgressListener {
    private ZhujmActivity activity;

    PictureLoadingListener(ZhujmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int percent) {
        activity.loadingDialog.reset();
        activity.loadingDialog.setMessage("正在加载头图...");
        activity.loadingDialog.begin();
        activity.loadingDialog.setProgress(0);
        activity.loadingDialog.setProgress(percent);
        activity.loadingDialog.dialog.show();
    }
}
