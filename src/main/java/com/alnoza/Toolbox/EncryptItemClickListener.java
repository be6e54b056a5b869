/*
 * Maps a click on a main-page item to a screen by the item's text. Four texts each open their own
 * activity, and any other text shows a "该功能测试中" toast.
 */
package com.alnoza.Toolbox;

final class EncryptItemClickListener implements ClickCallback {

    private EncryptPageFactory factory;
    private TextLabel textItem;

    EncryptItemClickListener(EncryptPageFactory activity, TextLabel textItem) {
        factory = activity;
        this.textItem = textItem;
    }

    @Override
    public final void onClicked() {
        // Matching uses exact text equality, so these strings must match the entries in the
        // activity's itemList.
        if (textItem.getText2().equals("加解密功能")) {
            factory.activity.openActivity(new ZhuanhgnActivity());
        } else if (textItem.getText2().equals("意见反馈")) {
            factory.activity.openActivity(new YijfkActivity());
        } else if (textItem.getText2().equals("网络类功能")) {
            factory.activity.openActivity(new WangllgnActivity());
        } else if (textItem.getText2().equals("转换类功能")) {
            factory.activity.openActivity(new ZhuanhlgnActivity());
        } else {
            factory.activity.showToast("该功能测试中");
        }
    }
}
