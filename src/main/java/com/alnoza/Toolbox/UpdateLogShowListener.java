/*
 * Shows fetched update-log text in the activity's shared dialog with the title "更新日志" and a single
 * "确定" button. Because the dialog wrapper is reused, each call overwrites the previous title and
 * message.
 */
package com.alnoza.Toolbox;

final class UpdateLogShowListener implements DataListener {
    private ZhujmActivity activity;

    UpdateLogShowListener(ZhujmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onData(String text) {
        activity.dialogWrapper.setTitle("更新日志");
        activity.dialogWrapper.setMessage(text);
        activity.dialogWrapper.setPositiveButton("确定");
        activity.dialogWrapper.show();
    }
}
