package com.alnoza.Toolbox;

final class TextSizeClickListener implements FocusCallback {
    private TextViewWrapper textItem;

    TextSizeClickListener(TextViewWrapper textItem) {
        this.textItem = textItem;
    }

    @Override
    public final void onFocused() {
        textItem.setElevation(10);
    }
}
