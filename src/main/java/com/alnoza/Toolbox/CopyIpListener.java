/*
 * On a long press, copies an IP address to the clipboard and confirms with a toast. It uses the
 * Wi-Fi address when the network type is "WIFI", and otherwise the first interface address that is
 * neither loopback nor link-local.
 */
package com.alnoza.Toolbox;

final class CopyIpListener implements LongClickCallback {
    private ZhujmActivity activity;

    CopyIpListener(ZhujmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLongClicked() {
        if (ToolboxUtils.isWifiNetwork(activity)) {
            ToolboxUtils.copyToClipboard(activity,
                    ToolboxUtils.getWifiIpAddress(activity));
        } else {
            ToolboxUtils.copyToClipboard(activity,
                    ToolboxUtils.getLocalIpAddress());
        }
        activity.showToast("复制IP地址成功");
    }
}
