package com.alnoza.Toolbox;

/**
 * Click handler for the encode button; empty input is rejected with a toast, so Base64Coder.encode
 * only ever receives non-empty text.
 */
final class EncodeAction implements ClickCallback {
    private Bbase64jjmActivity activity;

    EncodeAction(Bbase64jjmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        if (activity.inputField.getContent().isEmpty()) {
            activity.showToast((Object) "不能输入空内容");
        } else {
            activity.outputField.setContent(Base64Coder.encode(activity.inputField.getContent()));
        }
    }
}
