/*
 * Handles the RC4 decrypt button. An empty input or an empty password each stop with a toast;
 * otherwise the output box shows the RC4 decryption of the input with the password.
 */
package com.alnoza.Toolbox;

final class Rrc4DecryptListener implements ClickCallback {

    private Rrc4Activity activity;

    Rrc4DecryptListener(Rrc4Activity activity) {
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
                // Unlike the DES screen, any non-empty password length is accepted here.
                activity.outputText.setText2(CryptoUtils.rc4Decrypt(activity.inputText.getText2(), activity.passwordInput.getText2()));
            }
        }
    }
}
