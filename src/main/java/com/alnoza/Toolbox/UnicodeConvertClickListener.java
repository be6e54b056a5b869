package com.alnoza.Toolbox;

/**
 * Writes every character of the input as a backslash, u and four lowercase hex digits.
 */
final class UnicodeConvertClickListener implements ClickCallback {

    private UUnicodeActivity activity;

    UnicodeConvertClickListener(UUnicodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        String text = activity.inputBox.getText2();
        if (text.isEmpty()) {
            activity.showToast("不能输入空内容");
        } else {
            StringBuilder result = new StringBuilder();
            // Works per UTF-16 char, so a character beyond U+FFFF becomes two escapes, one for
            // each surrogate.
            for (char c : text.toCharArray()) {
                result.append(String.format("\\u%04x", (int) c));
            }
            activity.resultBox.setText2(result.toString());
        }
    }
}
