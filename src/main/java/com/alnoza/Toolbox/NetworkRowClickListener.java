/*
 * Opens the page whose name exactly matches a 网络类功能 row's label text, starting a new activity on
 * each tap; other texts show the "being tested" toast.
 */
package com.alnoza.Toolbox;

final class NetworkRowClickListener implements ClickCallback {
    private NetworkItemListener factory;
    private TextLabel textItem;

    NetworkRowClickListener(NetworkItemListener activity, TextLabel textItem) {
        factory = activity;
        this.textItem = textItem;
    }

    @Override
    public final void onClicked() {
        if (textItem.getText2().equals("获取网页源码")) {
            factory.activity.openActivity(new HuoqwyymActivity());
        } else if (textItem.getText2().equals("B站视频封面提取")) {
            factory.activity.openActivity(new BBzfmActivity());
        } else if (textItem.getText2().equals("生成二维码")) {
            factory.activity.openActivity(new ShengcewmActivity());
        } else {
            // Reached by any row other than the three named pages.
            factory.activity.showToast("该功能测试中");
        }
    }
}
