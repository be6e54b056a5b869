/*
 * On each timer tick, shows a toast and skips polling while ToolboxUtils.isVpnConnected reports
 * true. Otherwise it asks the room network component to fetch the chat script.
 */
package com.alnoza.Toolbox;

final class LiaotsPollListener implements TimerCallback {

    private LiaotsActivity activity;

    LiaotsPollListener(LiaotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        if (ToolboxUtils.isVpnConnected()) {
            activity.showToast("异常");
        } else {
            activity.roomNetwork.fetch("https://wds.ecsxs.com/211867.js");
        }
    }
}
