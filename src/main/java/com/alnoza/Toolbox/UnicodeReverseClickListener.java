package com.alnoza.Toolbox;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns each backslash-u escape of four hex digits in the input back into its character and keeps
 * the rest of the text.
 */
final class UnicodeReverseClickListener implements ClickCallback {

    /**
     * Four backslashes in source give the one literal backslash the regex must match; the hex may
     * be either case.
     */
    private static final Pattern ESCAPE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    private UUnicodeActivity activity;

    UnicodeReverseClickListener(UUnicodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        String text = activity.inputBox.getText2();
        if (text.isEmpty()) {
            activity.showToast("不能输入空内容");
        } else {
            Matcher matcher = ESCAPE.matcher(text);
            StringBuffer result = new StringBuffer();
            while (matcher.find()) {
                // Four hex digits always fit one char: 4E2D parses to 0x4E2D.
                char c = (char) Integer.parseInt(matcher.group(1), 16);
                // quoteReplacement keeps a decoded backslash or dollar sign from being read as a
                // group reference.
                matcher.appendReplacement(result, Matcher.quoteReplacement(String.valueOf(c)));
            }
            matcher.appendTail(result);
            activity.resultBox.setText2(result.toString());
        }
    }
}
