package com.alnoza.Toolbox;

/**
 * Click handler for the decode button; empty input is rejected with a toast, so the Base64 text is
 * only decoded, in the encoding chosen in the spinner, when there is some.
 */
final class EncodeAction implements ClickCallback {
    private Bbase64jjmActivity activity;

    EncodeAction(Bbase64jjmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        if (activity.contentView.getText2().isEmpty()) {
            activity.showToast("不能输入空内容");
        } else {
            activity.resultView.setText2(CryptoUtils.base64Decode(activity.contentView.getText2(),
                activity.encodingSpinner.items.get(activity.encodingSpinner.getSpinner().getSelectedItemPosition())));
        }
    }
}
