package com.alnoza.Toolbox;

/**
 * Receives the text of a keyed fetch.
 */
public interface ResultListener
{
	public void onResult(String result);
}
