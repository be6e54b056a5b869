/*
 * Stand-in for the libzxing library's camera scanner activity (a device that is not rebuilt here):
 * a plain activity that scans nothing and closes.
 */
package com.xys.libzxing.zxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes with no result set, so callers get RESULT_CANCELED; the library's scanner returns
        // what the camera reads.
        finish();
    }
}
