/*
 * Stand-in for the support-v4 library's ContextCompat, which no registry here serves: only the
 * member the app calls, handed on to the platform's own Context call.
 */
package android.support.v4.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
