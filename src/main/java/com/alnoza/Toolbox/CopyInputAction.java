/*
 * Copies the text of the activity's result view to the clipboard when clicked, toasting either
 * way.
 */
package com.alnoza.Toolbox;

final class CopyInputAction implements ClickCallback {
    private HuoqwyymActivity activity;

    CopyInputAction(HuoqwyymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        // Empty text skips the copy, leaving the clipboard unchanged.
        if (activity.resultView.getText2().isEmpty()) {
            activity.showToast("没有可以复制的内容");
        } else {
            ToolboxUtils.copyToClipboard(activity, activity.resultView.getText2());
            activity.showToast("复制成功");
        }
    }
}
