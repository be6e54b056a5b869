/*
 * Home-button listener that closes BBzfmActivity by calling finish on it.
 */
package com.alnoza.Toolbox;

final class BBzfmCloseHandler implements HomeClickListener
{
	private BBzfmActivity activity;
	
	BBzfmCloseHandler(BBzfmActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onHomePressed()
	{
		activity.finish();
	}

}
