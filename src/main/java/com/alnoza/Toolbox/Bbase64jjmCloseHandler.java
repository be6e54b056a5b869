/*
 * Home-button listener that finishes Bbase64jjmActivity.
 */
package com.alnoza.Toolbox;

final class Bbase64jjmCloseHandler implements HomeClickListener
{
	private Bbase64jjmActivity activity;
	
	Bbase64jjmCloseHandler(Bbase64jjmActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public final void onHomePressed()
	{
		activity.finish();
	}
}
