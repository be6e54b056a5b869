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
	public DataListener dataListener;
	public ResultListener resultListener;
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
	 * The data comes back as text through dataListener and errors through failureListener;
	 * progress is ignored.
	 */
	public final void fetch(String url)
	{
		HttpRequests.fetch(url, new FetchCallback(this));
	}
	/**
	 * Only resultListener hears the result; errors and progress are dropped.
	 */
	public final void postForm(String url, String form)
	{
		HttpRequests.postForm(url, form, new PostCallback(this));
	}
	/**
	 * Progress, errors and success go to progressListener, errorListener and successListener.
	 */
	public final void downloadFile(String url, String file)
	{
		HttpRequests.download(url, file, new DownloadCallback(this));
	}
}
