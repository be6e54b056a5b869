/*
 * Checks the pages that reach the network: fetching the source of an address, fetching and saving
 * a video cover by its BV id, and making a QR code from text. Background work is awaited through
 * the toast or image that ends it, then the progress dialog must be closed. decode reads a bitmap
 * back with ZXing, so a QR code is checked by the text it holds rather than by its pixels.
 */
package com.alnoza.Toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;

import org.junit.Test;

public class NetworkPagesTest extends AppRun {
    @Test
    public void pageSourceFetchesTheTextOfAnAddress() {
        HuoqwyymActivity page = launch(HuoqwyymActivity.class);
        // These labels begin with four spaces, and tap matches the whole text.
        tap(page, "    获取源码");
        assertEquals("网址不能为空", toast());
        tap(page, "    复制结果");
        assertEquals("没有可以复制的内容", toast());
        page.urlInput.getEditText().setText("https://server.example/212032.html");
        tap(page, "    获取源码");
        // The title is read while the fetch is still running.
        assertEquals("获取中...", String.valueOf(shadowOf(page.fetchDialog.dialog).getTitle()));
        waitForToast("获取成功");
        assertTrue(page.resultView.getText2().contains("<p>请文明发言。</p>"));
        assertFalse(page.fetchDialog.dialog.isShowing());
        tap(page, "    复制结果");
        assertEquals(page.resultView.getText2(), clipboard(page));
    }

    @Test
    public void pageSourceOfAnAddressThatFailsSaysWhy() {
        HuoqwyymActivity page = launch(HuoqwyymActivity.class);
        page.urlInput.getEditText().setText("https://server.example/missing.html");
        tap(page, "    获取源码");
        // A failed fetch puts the HTTP status in its toast and closes the dialog.
        waitForToast("获取失败:HTTP 404");
        assertFalse(page.fetchDialog.dialog.isShowing());
    }

    @Test
    public void coverOfAKnownBvShowsAndSaves() {
        BBzfmActivity page = launch(BBzfmActivity.class);
        page.hintView.getEditText().setText("BV1GJ411x7h7");
        tap(page, "获取封面图片");
        waitForToast("获取完毕，长按图片可保存至相册");
        waitFor("the cover", () -> page.resultIcon.getImageView().getDrawable() != null);
        // A tap only hints that a long press saves the picture.
        page.resultIcon.view.performClick();
        assertEquals("长按可以保存图片噢", toast());
        page.resultIcon.view.performLongClick();
        assertEquals("正在下载图片", String.valueOf(shadowOf(page.saveDialog.dialog).getTitle()));
        waitForToast("保存成功");
        // The saved file must match the served cover file in length.
        assertEquals(new File("stubs/server/data/covers/BV1GJ411x7h7.jpg").length(),
                new File(STORAGE + "alnoza/Download/BV1GJ411x7h7.jpg").length());
        assertFalse(page.saveDialog.dialog.isShowing());
    }

    @Test
    public void coverOfAnUnknownOrEmptyBvIsRefused() {
        BBzfmActivity page = launch(BBzfmActivity.class);
        tap(page, "获取封面图片");
        assertEquals("bv号不能为空", toast());
        // A well-formed but unknown id fails after the request and closes the fetch dialog.
        page.hintView.getEditText().setText("BV0000000000");
        tap(page, "获取封面图片");
        waitForToast("获取失败，请检查bv号的正确性");
        assertFalse(page.fetchDialog.dialog.isShowing());
    }

    @Test
    public void qrCodeOfTheTextDecodesBackAndSaves() throws Exception {
        ShengcewmActivity page = launch(ShengcewmActivity.class);
        tap(page, "获取二维码");
        assertEquals("不能输入空内容", toast());
        // Before any code is made there is nothing to save.
        page.qrImageIcon.view.performLongClick();
        assertEquals("没有可以保存的图片", toast());
        page.contentBox.getEditText().setText("晨风工具箱 QR");
        tap(page, "获取二维码");
        // The code is made at once on the tap, with no wait.
        Bitmap shown = ((BitmapDrawable) page.qrImageIcon.getImageView().getDrawable()).getBitmap();
        assertEquals("晨风工具箱 QR", decode(shown));
        page.qrImageIcon.view.performLongClick();
        assertEquals("保存成功", toast());
        File[] saved = new File(STORAGE + "alnoza/Download").listFiles();
        // clearStorage emptied this folder before the test, so the one file is the saved code.
        assertEquals(1, saved.length);
        assertEquals("晨风工具箱 QR", decode(BitmapFactory.decodeFile(saved[0].getPath())));
        home(page);
        assertTrue(page.isFinishing());
    }

    private static String decode(Bitmap bitmap) throws Exception {
        assertNotNull(bitmap);
        // getPixels fills one ARGB int per pixel, row by row, the form RGBLuminanceSource takes;
        // HybridBinarizer turns it black and white for QRCodeReader, which throws if it finds no
        // code.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
