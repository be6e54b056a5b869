/*
 * Copies the Bbase64jjmActivity result view's text to the clipboard on click, with a toast
 * reporting the outcome.
 */
package com.alnoza.Toolbox;

final class CopyResultAction implements ClickCallback {
    private Bbase64jjmActivity activity;

    CopyResultAction(Bbase64jjmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        // An empty result means nothing is copied; only a toast appears.
        if (activity.resultView.getText2().isEmpty()) {
            activity.showToast("没有可以复制的内容");
        } else {
            ToolboxUtils.copyToClipboard(activity, activity.resultView.getText2());
            activity.showToast("复制成功");
        }
    }
}
