/*
 * Validates the nickname typed into the dialog. An empty name or one longer than 10 characters
 * reopens a fresh dialog that has this same listener and shows a toast. Otherwise the name is
 * saved to preferences and the poll timer is started.
 */
package com.alnoza.Toolbox;

final class LiaotsNicknameListener implements PositiveCallback {

    private LiaotsActivity activity;

    LiaotsNicknameListener(LiaotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirmed() {
        if (activity.nickDialog.getText().isEmpty()) {
            // A new dialog replaces the old one and this listener is registered on it again, so
            // the user is asked repeatedly until a valid name is entered.
            activity.nickDialog = new InputDialogComponent(activity);
            activity.nickDialog.setTitle("请输入您的昵称");
            activity.nickDialog.setPositiveButton("确定");
            activity.nickDialog.show();
            activity.nickDialog.input = this;
            activity.showToast("昵称不能空");
        } else if (activity.nickDialog.getText().length() > 10) {
            activity.nickDialog = new InputDialogComponent(activity);
            activity.nickDialog.setTitle("请输入您的昵称");
            activity.nickDialog.setPositiveButton("确定");
            activity.nickDialog.show();
            activity.nickDialog.input = this;
            activity.showToast("昵称不能大于10个字符");
        } else {
            String value = activity.nickDialog.getText();
            // The update step reads this same preference key back, falling back to a default name
            // when it is absent.
            ToolboxUtils.prefsEditor.putString("昵称",value);
            ToolboxUtils.prefsEditor.commit();
            // Polling starts only after a valid name has been saved, with 500 passed as the timer
            // argument.
            activity.pollTimer.startTimer(500);
        }
    }
}
