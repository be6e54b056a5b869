/*
 * Once the header picture is available, loads it from alnoza/picture/ under the configured "图片名称"
 * and hides the loading dialog.
 */
package com.alnoza.Toolbox;

final class PictureLoadListener implements SuccessListener {
    private ZhujmActivity activity;

    PictureLoadListener(ZhujmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        activity.avatarView.loadImage(activity.storageRoot + "alnoza/picture/" + activity.linkView.get("图片名称"));
        activity.loadingDialog.dialog.hide();
    }
}
