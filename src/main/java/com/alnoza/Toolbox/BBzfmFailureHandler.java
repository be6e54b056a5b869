/*
 * When a cover fetch fails, hides the fetch dialog and shows a toast with the failure message
 * appended.
 */
package com.alnoza.Toolbox;

final class BBzfmFailureHandler implements FailureListener
{
	private BBzfmActivity activity;
	
	BBzfmFailureHandler(BBzfmActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onFailure(String message)
	{
		activity.fetchDialog.dialog.hide();
		activity.showToast("获取失败:" + message);
	}

}
