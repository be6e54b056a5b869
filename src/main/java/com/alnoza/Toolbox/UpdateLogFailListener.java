/*
 * When fetching the update log fails, shows a fixed toast; the failure message passed in is not
 * displayed.
 */
package com.alnoza.Toolbox;

final class UpdateLogFailListener implements FailureListener {
    private ZhujmActivity activity;

    UpdateLogFailListener(ZhujmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String message) {
        activity.showToast("获取更新日志失败");
    }
}
