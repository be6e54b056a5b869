/*
 * Handles the RC4 encrypt button. An empty input or an empty password each stop with a toast;
 * otherwise the output box shows the RC4 encryption of the input with the password.
 */
package com.alnoza.Toolbox;

final class Rrc4EncryptListener implements ClickCallback {

    private Rrc4Activity activity;

    Rrc4EncryptListener(Rrc4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        if (activity.inputText.getText2().isEmpty()) {
            activity.showToast("不能输入空内容");
        } else {
            if (activity.passwordInput.getText2().isEmpty()) {
                activity.showToast("密码不能为空");
            } else {
                // No length check is made, so a password of any non-empty length reaches the
                // cipher call.
                activity.outputText.setText2(CryptoUtils.rc4Encrypt(activity.inputText.getText2(), activity.passwordInput.getText2()));
            }
        }
    }
}
