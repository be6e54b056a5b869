/*
 * A component tied to an activity, with a static helper that turns text into a 200 by 200 QR code
 * bitmap using ZXing. The helper compresses the bitmap to PNG and returns the bytes.
 */
package com.alnoza.Toolbox;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.xys.libzxing.zxing.activity.CaptureActivity;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

import java.io.ByteArrayOutputStream;

/**
 * Keeps the activity passed to the constructor; the QR method is static and needs no instance.
 */
public final class QrCodeHelper extends BaseComponent {
    private Activity activity; // 关联的Activity

    // 构造方法
    public QrCodeHelper(Activity activity) {
        super(activity);
        this.activity = activity;
        new Intent(this.activity, CaptureActivity.class);
    }

    // 生成二维码的静态方法
    public static byte[] createQrPng(String text) {
        // 使用ZXing生成二维码图像
        Bitmap qrImage = EncodingUtils.createQRCode(text, 200, 200, null);
        // 创建ByteArrayOutputStream以存储图像数据
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // 将二维码图像压缩为PNG格式并写入字节数组输出流
        qrImage.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // 返回字节数组
        return byteArrayOutputStream.toByteArray();
    }
}
