/*
 * Starts a feedback submission, showing a blocking dialog and posting a sign-in through
 * feedbackNetwork, but only once the length and time checks pass.
 */
package com.alnoza.Toolbox;

/**
 * Checks the rules of the hint, then signs in on the text service as the chat room does.
 */
final class FeedbackSubmitClickListener implements ClickCallback {

    private YijfkActivity activity;

    FeedbackSubmitClickListener(YijfkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        if (activity.textLength < 10) {
            activity.showToast("提交内容不得小于10个字");
        } else if (activity.textLength > 1000) {
            activity.showToast("提交内容不得大于1000个字");
        } else if (ToolboxUtils.toInt(activity.timestamp) - ToolboxUtils.toInt(ToolboxUtils.getPref("时间戳", "0")) < 1800) {
            activity.showToast("每30min只能提交一次");
        } else {
            activity.submitDialog.setTitle("提交中...");
            activity.submitDialog.setNotCancelable();
            activity.submitDialog.dialog.show();
            activity.feedbackNetwork.postForm("https://wd.cn.ecsxs.com/api/v1/user/login/", ToolboxUtils.getSignInForm(activity));
        }
    }
}
