package com.alnoza.Toolbox;

final class PostCallback implements RequestListener
{
	private NetworkComponent component;

	PostCallback(NetworkComponent component)
	{
		this.component = component;
	}
	
	@Override
	public final void onProgress(int progress) {}

	/**
	 * Errors from form posts are dropped silently.
	 */
	@Override
	public final void onError(String error) {}

	/**
	 * The result text goes to resultListener; the bytes are ignored.
	 */
	@Override
	public final void onComplete(String result, byte[] bytes)
	{
		// resultListener may be unset; then the result is dropped, as errors are.
		if (component.resultListener != null) {
			component.resultListener.onResult(result);
		}
	}
}
