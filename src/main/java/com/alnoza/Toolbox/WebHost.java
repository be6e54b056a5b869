/*
 * Builds a FrameLayout holding a WebView and a progress bar. The constructor takes both back out
 * by child index, then attaches the view client, a FullscreenChromeClient given this host, and a
 * download listener.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView with a thin horizontal progress bar over its top edge.
 */
public final class WebHost extends View2
{
	public static ValueCallback<Uri[]> fileCallback;
	public Context activity;
	public View customView;
	public WebChromeClient.CustomViewCallback customViewCallback;
	public int savedUiVisibility;
	public int savedOrientation;
	public ProgressBar progressBar;
	private WebView webView;

	public WebHost(Context context)
	{
		super(context);
		activity = context;
		FrameLayout frame = (FrameLayout) createView();
		// Indexes 0 and 1 follow the add order in createView2, so that order must stay as it is.
		webView = (WebView) frame.getChildAt(0);
		progressBar = (ProgressBar) frame.getChildAt(1);
		webView.setWebViewClient(new BasicWebViewClient((byte) 0));
		webView.setWebChromeClient(new FullscreenChromeClient(this, (byte) 0));
		webView.setDownloadListener(new DownloadFilenameListener());
	}

	@Override
	public View createView2()
	{
		FrameLayout frame = new FrameLayout(context);
		frame.addView(new WebView(context), new FrameLayout.LayoutParams(-1, -1));
		ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		// A max of 100 lets the bar take a percent value directly.
		bar.setMax(100);
		// It is added second, so the FrameLayout draws it over the top 3 dp of the WebView.
		frame.addView(bar, new FrameLayout.LayoutParams(-1, dpToPx(3)));
		return frame;
	}

	public WebView getWebView()
	{
		return webView;
	}

	public void enableJavaScript()
	{
		webView.getSettings().setJavaScriptEnabled(true);
	}

	public void enableDomStorage()
	{
		webView.getSettings().setDomStorageEnabled(true);
	}

	public void setCacheEnabled()
	{
		// LOAD_DEFAULT uses the cache as far as the HTTP cache headers allow.
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
	}
}
