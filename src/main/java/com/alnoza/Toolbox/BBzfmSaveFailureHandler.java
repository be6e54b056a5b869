/*
 * When the image download fails, hides the save dialog and shows a toast with the error message
 * appended.
 */
package com.alnoza.Toolbox;

final class BBzfmSaveFailureHandler implements ErrorListener
{
	private BBzfmActivity activity;
	
	BBzfmSaveFailureHandler(BBzfmActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onError(String message)
	{
		activity.saveDialog.dialog.hide();
		activity.showToast("保存失败:" + message);
	}

}
