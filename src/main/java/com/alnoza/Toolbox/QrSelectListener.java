package com.alnoza.Toolbox;

/**
 * Long press on the QR image: writes the PNG of the text into alnoza/Download/ and adds it to the
 * gallery.
 */
final class QrSelectListener implements LongClickCallback {

    private ShengcewmActivity activity;

    QrSelectListener(ShengcewmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLongClicked() {
        // The PNG is rebuilt from the current text, so an empty box has nothing to save even while
        // an image is shown.
        if (activity.contentBox.getText2().isEmpty()) {
            activity.showToast("没有可以保存的图片");
        } else {
            String folder = "/storage/emulated/0/alnoza/Download/";
            // The folder is made first so the write below has somewhere to go.
            ToolboxUtils.checkDirectory(folder);
            // The file name is the millisecond clock.
            String path = folder + System.currentTimeMillis() + ".png";
            ToolboxUtils.writeBytesToFile(path, QrCodeHelper.createQrPng(activity.contentBox.getText2()));
            ToolboxUtils.insertImageToGallery(activity, path);
            activity.showToast("保存成功");
        }
    }
}
