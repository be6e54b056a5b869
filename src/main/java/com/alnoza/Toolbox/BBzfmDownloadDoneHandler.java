/*
 * Runs when the cover download succeeds. It hides the save dialog, registers the downloaded file
 * in the gallery and confirms with a toast.
 */
package com.alnoza.Toolbox;

final class BBzfmDownloadDoneHandler implements SuccessListener
{
	private BBzfmActivity activity;
	
	BBzfmDownloadDoneHandler(BBzfmActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onSuccess()
	{
		activity.saveDialog.dialog.hide();
		// Rebuilds the path that BBzfmSaveHandler downloaded to, so hintView must not change
		// between the long press and completion.
		String filePath = activity.rootPath + "Download/" + activity.hintView.getText2() + ".jpg";
		ToolboxUtils.insertImageToGallery(activity, filePath);
		activity.showToast("保存成功");
	}

}
