/*
 * Routes request events to the owning NetworkComponent: result text to dataListener and errors to
 * failureListener. Progress and the byte array are not passed on.
 */
package com.alnoza.Toolbox;

final class FetchCallback implements RequestListener
{
	private NetworkComponent component;

	FetchCallback(NetworkComponent component)
	{
		this.component = component;
	}
	
	@Override
	public final void onProgress(int progress) {}

	@Override
	public final void onError(String error)
	{
		if (component.failureListener != null) {
			component.failureListener.onFailure(error);
		}
	}

	@Override
	public final void onComplete(String result, byte[] bytes)
	{
		// The listener is looked up when the event arrives, so it can be set after fetch is
		// called.
		if (component.dataListener != null) {
			component.dataListener.onData(result);
		}
	}
}
