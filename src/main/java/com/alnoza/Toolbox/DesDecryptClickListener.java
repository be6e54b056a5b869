/*
 * Handles the DES decrypt button. It checks the input box, then the password box being non-empty,
 * then the password length, and shows a toast for the first check that fails. Only when all three
 * pass is the result box filled with CryptoUtils.desDecrypt of the input and password.
 */
package com.alnoza.Toolbox;

final class DesDecryptClickListener implements ClickCallback {

    private RrsajmActivity activity;

    DesDecryptClickListener(RrsajmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        if (activity.inputBox.getText2().isEmpty()) {
            activity.showToast("不能输入空内容");
        } else {
            if (activity.passwordBox.getText2().isEmpty()) {
                activity.showToast("密码不能为空");
            } else {
                // Only a password of exactly 8 characters gets past this point. Passwords of 7 or
                // 9 characters stop here with a toast, and the crypto call is never reached.
                if (activity.passwordBox.getText2().length() != 8) {
                    activity.showToast("密码只能为8位");
                } else {
                    activity.resultBox.setText2(
                            CryptoUtils.desDecrypt(activity.inputBox.getText2(), activity.passwordBox.getText2()));
                }
            }
        }
    }
}
