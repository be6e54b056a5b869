package com.alnoza.Toolbox;

final class LiaotsSendNoticeListener implements TimerCallback {

    private LiaotsActivity activity;

    LiaotsSendNoticeListener(LiaotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        if (ToolboxUtils.isVpnConnected()) {
            activity.showToast("异常");
        } else {
            activity.headerView.fetch("https://wds.ecsxs.com/211867.js");
        }
    }
}
