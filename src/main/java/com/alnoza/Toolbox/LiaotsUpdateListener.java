/*
 * Builds and posts a chat update. It reads a token out of the JSON response, appends a new entry
 * with time, nickname and message to the stored chat text, and form-posts the result to the text
 * update endpoint through the send network component.
 */
package com.alnoza.Toolbox;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

final class LiaotsUpdateListener implements ResultListener {

    private LiaotsActivity activity;

    LiaotsUpdateListener(LiaotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String json) {
        // The response is parsed twice: first the whole JSON, then its data member, which is where
        // the token is read from.
        activity.signInData = new LinkView(json);
        activity.signInData = new LinkView(activity.signInData.get("data"));
        String apiUrl = "https://wd.cn.ecsxs.com/api/v1/text/update/?username=" + ToolboxUtils.getMetaData(activity, "account_username") + "&token=" + activity.signInData.get("token") + "&id=211867";
        // The content is the old chat text plus Æ plus a new entry of the form
        // [time]nickname:message. Æ is the same separator the refresh step splits on, so the new
        // entry shows as its own row. Only the content value goes through URL encoding.
        String postData = "title=" +
                "夏洛工具箱-聊天室" +
                "&content=" +
                encodeFormValue(activity.chatText +
                "Æ" +
                "[" + ToolboxUtils.getCurrentTime() + "]" + ToolboxUtils.getPref("昵称", "陌生人") +
                ":" +
                activity.messageInput.getText2()) +
                "&html=0&hide=0&password=";
        activity.sendNetwork.postForm(apiUrl, postData);
    }

    /**
     * Wraps URLEncoder.encode with UTF-8, a charset every Java platform must support, so the
     * checked exception is rethrown unchecked; spaces become plus signs.
     */
    static String encodeFormValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
