/*
 * Checks the refetched feedback for the submitted text, closing the submit dialog first.
 */
package com.alnoza.Toolbox;

final class FeedbackCheckListener implements DataListener {

    private YijfkActivity activity;

    FeedbackCheckListener(YijfkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onData(String stored) {
        activity.submitDialog.dialog.hide();
        if (stored.contains(activity.feedbackInput.getText2())) {
            // Stores the submit time so FeedbackSubmitClickListener allows the next submission
            // only 1800 seconds later.
            ToolboxUtils.prefsEditor.putString("时间戳", activity.timestamp);
            ToolboxUtils.prefsEditor.commit();
            activity.feedbackInput.setText2("");
            activity.showToast("提交成功");
        } else {
            activity.showToast("提交失败");
        }
    }
}
