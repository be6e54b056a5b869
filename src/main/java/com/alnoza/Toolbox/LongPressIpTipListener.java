/*
 * On a plain click, shows a toast saying that a long press copies the IP address, pointing to
 * CopyIpListener's action.
 */
package com.alnoza.Toolbox;

final class LongPressIpTipListener implements ClickCallback {
    private ZhujmActivity activity;

    LongPressIpTipListener(ZhujmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        activity.showToast("长按可复制IP地址");
    }
}
