/*
 * Copies the result box text of RrsajmActivity to the clipboard when tapped, or shows a toast
 * saying there is nothing to copy.
 */
package com.alnoza.Toolbox;

final class DesCopyClickListener implements ClickCallback {

    private RrsajmActivity activity;

    DesCopyClickListener(RrsajmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        if (activity.resultBox.getText2().isEmpty()) {
            activity.showToast("没有可以复制的内容");
        } else {
            ToolboxUtils.copyToClipboard(activity, activity.resultBox.getText2());
            activity.showToast("复制成功");
        }
    }
}
