/*
 * Intent subclass whose openUrl starts an ACTION_VIEW for a parsed link; when no app can open it,
 * startActivity throws ActivityNotFoundException.
 */
package com.alnoza.Toolbox;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class UrlIntent extends Intent {
	
   
    public UrlIntent() {}
    
    public UrlIntent(final Intent intent) {
        super(intent);
    }
    public static void openUrl(Activity activity, String link) {
        Uri uri = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
