/*
 * Runnable component with an empty run; each constructor creates a Handler, which needs a thread
 * with a Looper.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.os.Handler;

public final class NoopRunnable extends BaseComponent implements Runnable
{
    public void run() {}
    
    public NoopRunnable(final Context context) {
        super(context);
        new Handler();
    }
    
    public NoopRunnable() {
        new Handler();
    }
}
