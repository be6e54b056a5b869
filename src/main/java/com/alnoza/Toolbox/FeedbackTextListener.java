/*
 * Keeps textLength, counted in UTF-16 chars, current on every edit for the submit length checks.
 */
package com.alnoza.Toolbox;

final class FeedbackTextListener implements TextChangedListener {

    private YijfkActivity activity;

    FeedbackTextListener(YijfkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextEdited() {
        activity.textLength = activity.feedbackInput.getText2().length();
    }
}
