package com.alnoza.Toolbox;

/**
 * The sign-in answer: keeps its data, which holds the token, then fetches the stored feedback.
 */
final class FeedbackSignInListener implements ResultListener {

    private YijfkActivity activity;

    FeedbackSignInListener(YijfkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String json) {
        // The answer's data object is kept, and FeedbackAppendListener reads its token.
        activity.signInData = new LinkView(new LinkView(json).get("data"));
        activity.feedbackNetwork.fetch("https://wds.ecsxs.com/211779.js");
    }
}
