/*
 * When its label gains focus, raises that label's elevation to 10, above the 2 that
 * EncryptPageFactory gives it.
 */
package com.alnoza.Toolbox;

final class TextSizeClickListener implements FocusCallback {
    private TextLabel textItem;

    TextSizeClickListener(TextLabel textItem) {
        this.textItem = textItem;
    }

    @Override
    public final void onFocused() {
        textItem.setElevation(10);
    }
}
