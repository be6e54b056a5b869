package com.alnoza.Toolbox;

final class LiaotsLoginListener implements DataListener {

    private LiaotsActivity activity;

    LiaotsLoginListener(LiaotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onData(String nickname) {
        activity.nickname = nickname;
        activity.headerView.fetchWithKey("https://wd.cn.ecsxs.com/api/v1/user/login/", "username=demo_user&password=YOUR_PASSWORD");
    }
}
