/*
 * Starts sending a chat message. It rejects an empty message or one over 100 characters, and
 * refuses while isVpnConnected is true. Otherwise it shows a non-cancelable sending dialog and
 * fetches the current chat script through the send network component.
 */
package com.alnoza.Toolbox;

final class LiaotsSendMessageListener implements ClickCallback {

    private LiaotsActivity activity;

    LiaotsSendMessageListener(LiaotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        if (activity.messageInput.getText2().isEmpty()) {
            activity.showToast("不能发送空");
        } else if (activity.messageInput.getText2().length() > 100) {
            activity.showToast("发送内容不能大于100个字");
        } else {
            if (ToolboxUtils.isVpnConnected()) {
                activity.showToast("发送失败");
            } else {
                // The dialog is non-cancelable, so it stays visible until code hides it, as the
                // send-done listener does.
                activity.sendDialog.setTitle("发送中...");
                activity.sendDialog.setNotCancelable();
                activity.sendDialog.dialog.show();
                activity.sendNetwork.fetch("https://wds.ecsxs.com/211867.js");
            }
        }
    }
}
