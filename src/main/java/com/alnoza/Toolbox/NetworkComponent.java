package com.alnoza.Toolbox;

import android.content.Context;

/**
 * 用于访问网络的附加组件
 * */
public final class NetworkComponent extends BaseComponent
{
	/**
	 * Each public listener is optional; a null listener means that event is dropped.
	 */
	public DataListener imageListener;
	public ResultListener titleListener;
	public ProgressListener progressListener;
	public SuccessListener successListener;
	public FailureListener failureListener;
	public ErrorListener errorListener;

	public NetworkComponent(Context context)
	{
		super(context);
	}
	public NetworkComponent()
	{
		super();
	}
	/**
	 * The data comes back as text through imageListener and errors through failureListener;
	 * progress is ignored.
	 */
	public final void fetchJson(String url)
	{
		ImageLoadListener listener = new NetworkCallbackOne(this);
		ImageDownloader.fetch(url, listener);
	}
	/**
	 * Only titleListener hears the result; errors and progress are dropped.
	 */
	public final void fetchWithKey(String url, String key)
	{
		ImageLoadListener listener = new NetworkCallbackTwo(this);
		ImageDownloader.fetchWithKey(url, key, listener);
	}
	/**
	 * Progress, errors and success go to progressListener, errorListener and successListener.
	 */
	public final void downloadFile(String url, String file)
	{
		ImageLoadListener listener = new NetworkCallbackThree(this);
		ImageDownloader.download(url, file, listener);
	}
}
