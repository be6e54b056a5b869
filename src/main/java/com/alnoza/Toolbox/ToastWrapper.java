/*
 * Component whose constructor creates a Toast for the given context.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.widget.Toast;

public final class ToastWrapper extends BaseComponent
{
    public ToastWrapper(final Context context) {
        super(context);
        new Toast(context);
    }
}
