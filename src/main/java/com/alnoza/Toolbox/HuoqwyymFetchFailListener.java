/*
 * On a failed fetch, shows a toast with the error message appended and hides the fetch progress
 * dialog.
 */
package com.alnoza.Toolbox;

final class HuoqwyymFetchFailListener implements FailureListener {

    private HuoqwyymActivity activity;

    HuoqwyymFetchFailListener(HuoqwyymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String errorMsg) {
        activity.showToast("获取失败:" + errorMsg);
        activity.fetchDialog.dialog.hide();
    }
}
