package com.alnoza.Toolbox;

/**
 * Receives the answer to a form post.
 */
public interface ResultListener
{
	public void onResult(String result);
}
