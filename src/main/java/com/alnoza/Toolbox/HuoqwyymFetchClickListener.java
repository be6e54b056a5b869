package com.alnoza.Toolbox;

final class HuoqwyymFetchClickListener implements ClickCallback {
    private HuoqwyymActivity activity;

    HuoqwyymFetchClickListener(HuoqwyymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        // The address is used as typed; only an empty one is rejected here.
        if (activity.urlInput.getText2().isEmpty()) {
            activity.showToast("网址不能为空");
        } else {
            // Start fetching the page source and show a progress dialog meanwhile
            activity.pageNetwork.fetch(activity.urlInput.getText2());
            // The dialog is configured and shown after fetch is called, so the fetch starts before
            // the dialog appears; an empty address never starts a fetch or shows the dialog.
            activity.fetchDialog.setTitle("获取中...");
            activity.fetchDialog.dialog.setMessage("获取速度取决于您的网速和设备");
            // setNotCancelable runs before show so the title and message are applied first.
            activity.fetchDialog.setNotCancelable();
            activity.fetchDialog.dialog.show();
        }
    }
}
