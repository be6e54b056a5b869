package com.alnoza.Toolbox;

final class FeedbackTimerListener implements TimerCallback {

    private YijfkActivity activity;

    FeedbackTimerListener(YijfkActivity activity) {
        this.activity = activity;
    }

    /**
     * The current time in seconds: the first 10 digits of the milliseconds.
     */
    @Override
    public final void onTick() {
        // Cutting the 13 digits down to 10 drops the last three, the same as dividing by 1000.
        activity.timestamp = ToolboxUtils.truncateTo10(String.valueOf(System.currentTimeMillis()));
    }
}
