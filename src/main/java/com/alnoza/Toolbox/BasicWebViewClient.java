/*
 * WebViewClient that keeps http, https and file navigation inside the same WebView, drops links
 * with any other scheme, and cancels pages whose SSL certificate has an error.
 */
package com.alnoza.Toolbox;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class BasicWebViewClient extends WebViewClient
{
    
    public void onPageFinished(final WebView webView, final String url) {
    }
    
    public void onPageStarted(final WebView webView, final String url, final Bitmap bitmap) {
    }
    
    
    public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
    	if (url.startsWith("http") || url.startsWith("file")) {
            webView.loadUrl(url);
        }
    	return true;
    }
    
    public void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) {
        // Cancelling makes the load fail on any certificate error instead of continuing.
        sslErrorHandler.cancel();
    }
    
    public WebResourceResponse shouldInterceptRequest(final WebView webView, final WebResourceRequest webResourceRequest) {
        if (Build.VERSION.SDK_INT >= 21) {
            webResourceRequest.getUrl().toString();
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }
    
    public WebResourceResponse shouldInterceptRequest(final WebView webView, final String url) {
        return super.shouldInterceptRequest(webView, url);
    }
    
    private BasicWebViewClient() {
    }
    
    BasicWebViewClient(final byte b) {
        this();
    }
}
