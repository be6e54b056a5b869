package com.alnoza.Toolbox;

/**
 * The sign-in answer: keeps its data, which holds the token, then fetches the stored feedback.
 */
final class FeedbackPickerTwoListener implements ResultListener {

    private YijfkActivity activity;

    FeedbackPickerTwoListener(YijfkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String json) {
        activity.progressBar = new LinkView(new LinkView(json).get("data"));
        activity.categoryPicker.fetch("https://wds.ecsxs.com/211779.js");
    }
}
