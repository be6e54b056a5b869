/*
 * Opens the page whose name exactly matches a 加解密功能 row's label text, starting a new activity
 * instance through openActivity on each tap; any other text only shows the "being tested" toast.
 */
package com.alnoza.Toolbox;

final class EncryptRowClickListener implements ClickCallback {
    private EncryptItemListener factory;
    private TextLabel textItem;

    EncryptRowClickListener(EncryptItemListener activity, TextLabel textItem) {
        factory = activity;
        this.textItem = textItem;
    }

    @Override
    public final void onClicked() {
        if (textItem.getText2().equals("base64加解密")) {
            factory.activity.openActivity(new Bbase64jjmActivity());
        } else if (textItem.getText2().equals("DES加解密")) {
            factory.activity.openActivity(new RrsajmActivity());
        } else if (textItem.getText2().equals("RC4加解密")) {
            factory.activity.openActivity(new Rrc4Activity());
        } else if (textItem.getText2().equals("Authcode加解密")) {
            factory.activity.openActivity(new AauthcodejmActivity());
        } else {
            // Rows whose text matches none of the four names end here.
            factory.activity.showToast("该功能测试中");
        }
    }
}
