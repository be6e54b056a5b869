/*
 * Copies the output text to the clipboard and shows a success toast. When the output is empty, it
 * only shows a toast saying there is nothing to copy.
 */
package com.alnoza.Toolbox;

final class Rrc4CopyListener implements ClickCallback {

    private Rrc4Activity activity;

    Rrc4CopyListener(Rrc4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        if (activity.outputText.getText2().isEmpty()) {
            activity.showToast("没有可以复制的内容");
        } else {
            ToolboxUtils.copyToClipboard(activity, activity.outputText.getText2());
            activity.showToast("复制成功");
        }
    }
}
