/*
 * After the send post returns, clears the message input and hides the sending dialog; the result
 * text is not examined.
 */
package com.alnoza.Toolbox;

final class LiaotsSendDoneListener implements ResultListener {

    private LiaotsActivity activity;

    LiaotsSendDoneListener(LiaotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        activity.messageInput.setText2("");
        activity.sendDialog.dialog.hide();
    }
}
