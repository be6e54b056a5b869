/*
 * Handles a click on one conversion-page item by the label's text: only "中文Unicode互转" opens
 * UUnicodeActivity, and every other text shows a "该功能测试中" toast.
 */
package com.alnoza.Toolbox;

final class ConvertItemClickListener implements ClickCallback {
    private ConvertPageFactory factory;
    private TextLabel textItem;

    ConvertItemClickListener(ConvertPageFactory activity, TextLabel textItem) {
        factory = activity;
        this.textItem = textItem;
    }

    @Override
    public final void onClicked() {
        // The text is read at click time from the label the factory filled from its item list.
        if (textItem.getText2().equals("中文Unicode互转")) {
            factory.activity.openActivity(new UUnicodeActivity());
        } else {
            factory.activity.showToast("该功能测试中");
        }
    }
}
