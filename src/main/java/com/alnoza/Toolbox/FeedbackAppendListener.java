/*
 * Receives the stored feedback text, then posts it back through updateNetwork with the new entry
 * appended, signed with the account name from app metadata and the sign-in token.
 */
package com.alnoza.Toolbox;

/**
 * The stored feedback: appends [time] and the new feedback to it on the text service.
 */
final class FeedbackAppendListener implements DataListener {

    private YijfkActivity activity;

    FeedbackAppendListener(YijfkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onData(String stored) {
        String apiUrl = "https://wd.cn.ecsxs.com/api/v1/text/update/?username=" + ToolboxUtils.getMetaData(activity, "account_username") + "&token=" + activity.signInData.get("token") + "&id=211779";
        // The whole stored text is sent again, so the content grows with each submission; the
        // joined value is form-encoded before it goes into the body.
        String postData = "title=" + "夏洛工具箱-意见反馈"
                + "&content=" + LiaotsUpdateListener.encodeFormValue(stored + "Æ" + "[" + ToolboxUtils.getCurrentTime() + "]" + activity.feedbackInput.getText2())
                + "&html=0&hide=0&password=";
        activity.updateNetwork.postForm(apiUrl, postData);
    }
}
