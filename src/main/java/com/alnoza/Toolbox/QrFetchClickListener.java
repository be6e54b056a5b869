/*
 * Renders the content box text as a QR PNG into the image view when tapped, refusing empty input
 * with a toast.
 */
package com.alnoza.Toolbox;

final class QrFetchClickListener implements ClickCallback {

    private ShengcewmActivity activity;

    QrFetchClickListener(ShengcewmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        if (activity.contentBox.getText2().isEmpty()) {
            activity.showToast("不能输入空内容");
        } else {
            activity.qrImageIcon.setImageBytes(QrCodeHelper.createQrPng(activity.contentBox.getText2()));
        }
    }
}
