/*
 * Stores the fetched chat text on the activity, then posts the sign-in form built from the
 * activity to the login endpoint through the room network component.
 */
package com.alnoza.Toolbox;

final class LiaotsLoginListener implements DataListener {

    private LiaotsActivity activity;

    LiaotsLoginListener(LiaotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onData(String chatText) {
        // Kept on the activity because the update step appends the new message to this text before
        // posting it back.
        activity.chatText = chatText;
        activity.roomNetwork.postForm("https://wd.cn.ecsxs.com/api/v1/user/login/", ToolboxUtils.getSignInForm(activity));
    }
}
