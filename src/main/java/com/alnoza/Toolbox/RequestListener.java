package com.alnoza.Toolbox;

/**
 * Hears one HttpRequests request: progress in percent, an error message, or the result as text
 * and as bytes. Every call comes on the main thread.
 */
public interface RequestListener
{
	/**
	 * PostCallback leaves onProgress and onError empty; only onComplete carries its result.
	 */
	public void onProgress(int progress);

	public void onError(String error);

	public void onComplete(String result, byte[] bytes);
}
