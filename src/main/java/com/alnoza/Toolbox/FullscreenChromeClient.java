/*
 * WebChromeClient for a WebHost that shows HTML5 fullscreen views over the activity window, drives
 * the host's progress bar and launches file choosers. Showing saves the decor's system UI flags,
 * the requested orientation and the WebView's callback into WebHost fields before changing them,
 * and hiding restores from those same fields, so the two must pair. The pending chooser callback
 * lives in the static WebHost.fileCallback, and the chooser's result comes back through the
 * activity's onActivityResult under request code 5174.
 */
package com.alnoza.Toolbox;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

final class FullscreenChromeClient extends WebChromeClient {
	 
	
    
    public void onHideCustomView() {
        // Nothing to undo unless a custom view is showing.
        if (this.host.customView != null) {
            final WebHost host = this.host;
            // With a non-Activity host only the WebView is made visible, and customView stays set.
            if (host.activity instanceof Activity) {
                final Activity activity = (Activity) host.activity;
                final FrameLayout frameLayout = (FrameLayout)activity.getWindow().getDecorView();
                
                frameLayout.removeView(this.host.customView);
                
                final WebHost host2 = this.host;
                host2.customView = null;
                
                frameLayout.setSystemUiVisibility(this.host.savedUiVisibility);
                
                activity.setRequestedOrientation(this.host.savedOrientation);
                
                // Tells the WebView that fullscreen has ended so it can leave its fullscreen
                // state.
                this.host.customViewCallback.onCustomViewHidden();
                
                this.host.customViewCallback = null;
            }
            // 0 is View.VISIBLE.
            this.host.getWebView().setVisibility(0);
        }
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> valueCallback, final FileChooserParams fileChooserParams) {
        final WebHost host = this.host;
        if (host.activity instanceof Activity) {
            final Activity activity = (Activity) host.activity;
            // An earlier chooser still waiting is answered with null, as cancelled, so its request
            // completes before being replaced.
            if (WebHost.fileCallback != null) {
                WebHost.fileCallback.onReceiveValue(null);
                WebHost.fileCallback = null;
            }
            WebHost.fileCallback = valueCallback;
            final Intent createIntent = fileChooserParams.createIntent();
            try {
                // Returning true tells the WebView this callback will be answered later.
                activity.startActivityForResult(createIntent, 5174);
                return true;
            }
            catch (ActivityNotFoundException ex) {
                // No app can handle the intent: the callback is dropped and false hands the
                // request back to the WebView's default handling.
                WebHost.fileCallback = null;
                return false;
            }
        }
        return false;
    }
    private WebHost host;
    
    public void onProgressChanged(final WebView webView, final int progress) {
        // At 100 the bar is hidden, 8 being View.GONE; a value such as 40 shows a gone bar and
        // sets it to 40.
        if (progress == 100) {
        	
            this.host.progressBar.setVisibility(8);
        }else {
            if (this.host.progressBar.getVisibility() == 8) {
                this.host.progressBar.setVisibility(0);
            }
            this.host.progressBar.setProgress(progress);
        }
        super.onProgressChanged(webView, progress);
    }
    
    public void onReceivedTitle(final WebView webView, final String s) {
        super.onReceivedTitle(webView, s);
    }
    
    
    @Override
    public void onShowCustomView(final View customView, final WebChromeClient.CustomViewCallback customViewCallback) {
        // A show request while one view is already up only tears that one down; the new view is
        // not shown.
        if (this.host.customView != null) {
            this.onHideCustomView();
        }
        else {
            final WebHost host = this.host;
            if (host.activity instanceof Activity) {
                final Activity activity = (Activity) host.activity;
                this.host.customView = customView;
                
                final WebHost host2 = this.host;
                // Saved before being replaced below so onHideCustomView can restore them.
                host2.savedUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
                
          
                this.host.savedOrientation = activity.getRequestedOrientation();
                
            
                this.host.customViewCallback = customViewCallback;
               
                ((FrameLayout)activity.getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(-1, -1));
                activity.getWindow().getDecorView().setSystemUiVisibility(3846);
                // 0 requests landscape orientation.
                activity.setRequestedOrientation(0);
            }
        }
    }
    
    @Override
	public View getVideoLoadingProgressView(){
		
		
		return  super.getVideoLoadingProgressView();
		
	}
    
    
    
    private FullscreenChromeClient(final WebHost host) {
        this.host = host;
    }
    
    FullscreenChromeClient(final WebHost webHost, final byte b) {
        this(webHost);
    }
}
