/*
 * On a successful fetch, puts the returned text into the result view, shows a success toast and
 * hides the fetch progress dialog.
 */
package com.alnoza.Toolbox;

final class HuoqwyymFetchSuccessListener implements DataListener {

    private HuoqwyymActivity activity;

    HuoqwyymFetchSuccessListener(HuoqwyymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onData(String data) {
        activity.resultView.setText2(data);
        activity.showToast("获取成功");
        activity.fetchDialog.dialog.hide();
    }
}
