package com.alnoza.Toolbox;

final class SpeedTestAction implements ClickCallback {
    private HuoqwyymActivity activity;

    SpeedTestAction(HuoqwyymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        if (activity.urlInput.getText2().isEmpty()) {
            activity.showToast("网址不能为空");
        } else {
            // Start fetching the page source and show a progress dialog meanwhile
            activity.adView.fetch(activity.urlInput.getText2());
            // The dialog is configured and shown after fetch is called, so the fetch starts before
            // the dialog appears; an empty address never starts a fetch or shows the dialog.
            activity.bannerView.setTitle("获取中...");
            activity.bannerView.dialog.setMessage("获取速度取决于您的网速和设备");
            // setNotCancelable runs before show so the title and message are applied first.
            activity.bannerView.setNotCancelable();
            activity.bannerView.dialog.show();
        }
    }
}
