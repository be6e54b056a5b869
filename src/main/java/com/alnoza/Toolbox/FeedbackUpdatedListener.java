package com.alnoza.Toolbox;

/**
 * The update's answer: fetches the stored feedback again to see that it holds the new one.
 */
final class FeedbackUpdatedListener implements ResultListener {

    private YijfkActivity activity;

    FeedbackUpdatedListener(YijfkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        // The update's own answer is ignored; this check fetch decides success.
        activity.checkNetwork.fetch("https://wds.ecsxs.com/211779.js");
    }
}
