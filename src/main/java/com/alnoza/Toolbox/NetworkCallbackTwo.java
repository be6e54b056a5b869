package com.alnoza.Toolbox;

final class NetworkCallbackTwo implements ImageLoadListener
{
	private NetworkComponent component;

	NetworkCallbackTwo(NetworkComponent component)
	{
		this.component = component;
	}
	
	@Override
	public final void onProgress(int progress) {}

	/**
	 * Errors from keyed fetches are dropped silently.
	 */
	@Override
	public final void onError(String error) {}

	/**
	 * The result text goes to titleListener; the bytes are ignored.
	 */
	@Override
	public final void onComplete(String result, byte[] bytes)
	{
		if (component.titleListener != null) {
			component.titleListener.onResult(result);
		}
	}
}
