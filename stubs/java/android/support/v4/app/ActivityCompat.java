/*
 * Stand-in for the support-v4 library's ActivityCompat, which no registry here serves: only the
 * member the app calls, handed on to the platform's own Activity call.
 */
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Always calls the API 23 method; the support library checks the SDK level and answers
        // below 23 itself.
        activity.requestPermissions(permissions, requestCode);
    }
}
