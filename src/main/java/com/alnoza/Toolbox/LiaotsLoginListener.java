package com.alnoza.Toolbox;

import android.content.pm.PackageManager;
import android.os.Bundle;

final class LiaotsLoginListener implements DataListener {

    private LiaotsActivity activity;

    LiaotsLoginListener(LiaotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onData(String chatText) {
        activity.chatText = chatText;
        // The chat service's account is a setting: the manifest's meta-data.
        try {
            Bundle account = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            activity.roomNetwork.postForm("https://wd.cn.ecsxs.com/api/v1/user/login/", "username=" + account.getString("chat_username") + "&password=" + account.getString("chat_password"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
