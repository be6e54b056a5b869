/*
 * Checks each crypto page by tapping its buttons and reading the result box: Base64 in a chosen
 * character encoding, DES with an eight-character key, RC4, an authcode scheme and Unicode
 * escapes. checkRules and copy hold what most pages share: toasts for empty text, an empty key and
 * nothing to copy, and a copied result matching the clipboard. A failed decrypt is expected to
 * leave the result box empty.
 */
package com.alnoza.Toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import org.junit.Test;

public class CryptoPagesTest extends AppRun {
    /**
     * Sets the inner EditText as typing would, so the next button tap reads it back.
     */
    private static void type(EditText2 box, String text) {
        box.getEditText().setText(text);
    }

    /** The empty-text and empty-key checks, and the copy with nothing to copy, answer with toasts. */
    private static void checkRules(Activity page, EditText2 input, EditText2 key, EditText2 result) {
        tap(page, "加密");
        assertEquals("不能输入空内容", toast());
        type(input, "你好");
        tap(page, "解密");
        assertEquals("密码不能为空", toast());
        type(key, "");
        tap(page, "复制结果");
        assertEquals("没有可以复制的内容", toast());
        assertEquals("", result.getText2());
    }

    private static void copy(Activity page, String result) {
        tap(page, "复制结果");
        assertEquals("复制成功", toast());
        assertEquals(result, clipboard(page));
    }

    @Test
    public void base64EncodesAndDecodesInTheChosenEncoding() {
        Bbase64jjmActivity page = launch(Bbase64jjmActivity.class);
        // Eight encodings are offered; selections below look them up by name in items, so they do
        // not rest on the list's order.
        assertEquals(8, page.encodingSpinner.getSpinner().getCount());
        tap(page, "解密");
        assertEquals("不能输入空内容", toast());
        page.encodingSpinner.getSpinner().setSelection(page.encodingSpinner.items.indexOf("UTF-8"));
        type(page.contentView, "你好");
        tap(page, "加密");
        // The two characters are six UTF-8 bytes, giving eight Base64 characters; in GBK they are
        // four bytes, giving eight characters with two '=' pads.
        assertEquals("5L2g5aW9", page.resultView.getText2());
        copy(page, "5L2g5aW9");
        page.encodingSpinner.getSpinner().setSelection(page.encodingSpinner.items.indexOf("GBK"));
        tap(page, "加密");
        assertEquals("xOO6ww==", page.resultView.getText2());
        type(page.contentView, "xOO6ww==");
        tap(page, "解密");
        assertEquals("你好", page.resultView.getText2());
        // Text that is not Base64 yields an empty result, not an error toast.
        type(page.contentView, "不是base64");
        tap(page, "解密");
        assertEquals("", page.resultView.getText2());
    }

    @Test
    public void desNeedsAnEightCharacterKeyAndDecryptsBack() {
        RrsajmActivity page = launch(RrsajmActivity.class);
        checkRules(page, page.inputBox, page.passwordBox, page.resultBox);
        // Seven characters are refused before any encryption; eight are accepted.
        type(page.passwordBox, "1234567");
        tap(page, "加密");
        assertEquals("密码只能为8位", toast());
        type(page.passwordBox, "12345678");
        tap(page, "加密");
        String secret = page.resultBox.getText2();
        assertNotEquals("", secret);
        copy(page, secret);
        type(page.inputBox, secret);
        tap(page, "解密");
        assertEquals("你好", page.resultBox.getText2());
        type(page.passwordBox, "87654321");
        tap(page, "解密");
        // Decrypting with a different eight-character key yields an empty result.
        assertEquals("", page.resultBox.getText2());
    }

    @Test
    public void rc4MatchesTheKnownStreamAndDecryptsBack() {
        Rrc4Activity page = launch(Rrc4Activity.class);
        checkRules(page, page.inputText, page.passwordInput, page.outputText);
        type(page.inputText, "Plaintext");
        type(page.passwordInput, "Key");
        tap(page, "加密");
        // The expected ciphertext, Base64 encoded: nine plaintext bytes give twelve characters
        // with no padding.
        assertEquals("u/MW6NlArwrT", page.outputText.getText2());
        copy(page, "u/MW6NlArwrT");
        type(page.inputText, "u/MW6NlArwrT");
        tap(page, "解密");
        assertEquals("Plaintext", page.outputText.getText2());
        type(page.inputText, "不是密文");
        tap(page, "解密");
        assertEquals("", page.outputText.getText2());
    }

    @Test
    public void authcodeDiffersEachTimeAndNeedsTheSameKey() {
        AauthcodejmActivity page = launch(AauthcodejmActivity.class);
        checkRules(page, page.contentView, page.passwordView, page.resultView);
        type(page.passwordView, "钥匙");
        tap(page, "加密");
        String first = page.resultView.getText2();
        tap(page, "加密");
        String second = page.resultView.getText2();
        // Two encryptions of the same text with the same key differ, yet the first still decrypts
        // below, so each result carries something that varies per call.
        assertNotEquals(first, second);
        // The result carries no '=' padding.
        assertEquals(-1, first.indexOf('='));
        copy(page, second);
        type(page.contentView, first);
        tap(page, "解密");
        assertEquals("你好", page.resultView.getText2());
        type(page.contentView, second);
        type(page.passwordView, "另一把钥匙");
        tap(page, "解密");
        assertEquals("", page.resultView.getText2());
    }

    @Test
    public void unicodeEscapesChineseAndTurnsEscapesBack() {
        UUnicodeActivity page = launch(UUnicodeActivity.class);
        // The button labels begin with five spaces, and tap matches the whole text exactly.
        tap(page, "     中文转Unicode");
        assertEquals("不能输入空内容", toast());
        tap(page, "     Unicode转中文");
        assertEquals("不能输入空内容", toast());
        type(page.inputBox, "中文");
        tap(page, "     中文转Unicode");
        assertEquals("\\u4e2d\\u6587", page.resultBox.getText2());
        copy(page, "\\u4e2d\\u6587");
        type(page.inputBox, "说\\u4E2D\\u6587!");
        tap(page, "     Unicode转中文");
        assertEquals("说中文!", page.resultBox.getText2());
        home(page);
        assertEquals(true, page.isFinishing());
    }
}
