/*
 * Routes download events to the owning NetworkComponent's progressListener, errorListener and
 * successListener, skipping any that are null when the event arrives.
 */
package com.alnoza.Toolbox;

final class DownloadCallback implements RequestListener
{
	private NetworkComponent component;

	DownloadCallback(NetworkComponent component)
	{
		this.component = component;
	}
	
	@Override
	public final void onProgress(int progress)
	{
		if (component.progressListener != null) {
			component.progressListener.onProgress(progress);
		}
	}

	@Override
	public final void onError(String error)
	{
		if (component.errorListener != null) {
			component.errorListener.onError(error);
		}
	}

	@Override
	public final void onComplete(String result, byte[] bytes)
	{
		if (component.successListener != null) {
			component.successListener.onSuccess();
		}
	}
}
