/*
 * A component that looks up the system vibrator service when it is built and exposes it through a
 * public field for callers to vibrate.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.os.Vibrator;

/**
 * 震动辅助类
 */
public final class VibratorHelper extends BaseComponent {
    public Vibrator vibrator ;
    // 构造函数
    public VibratorHelper(Context context) {
        super(context);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

}
