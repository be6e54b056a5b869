/*
 * On a long press, adds the header picture from alnoza/picture/ to the device gallery, then shows
 * a success toast followed by the configured "卡片长按提示" text.
 */
package com.alnoza.Toolbox;

final class SaveAvatarListener implements LongClickCallback {
    private ZhujmActivity activity;

    SaveAvatarListener(ZhujmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLongClicked() {
        ToolboxUtils.insertImageToGallery(activity,
                activity.storageRoot + "alnoza/picture/" + activity.linkView.get("图片名称"));
        activity.showToast("头图保存成功！\n" + activity.linkView.get("卡片长按提示"));
    }
}
