/*
 * Long-click handler that downloads the fetched cover into the Download folder under rootPath
 * while a horizontal progress dialog shows. The file is named after the hintView text.
 */
package com.alnoza.Toolbox;

final class BBzfmSaveHandler implements LongClickCallback
{
	private BBzfmActivity activity;
	
	BBzfmSaveHandler(BBzfmActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onLongClicked()
	{
		// coverUrl is filled in by BBzfmDataHandler after a successful fetch.
		if (activity.coverUrl.isEmpty())
		{
			activity.showToast("没有可以保存的图片");
		}
		else
		{
			activity.saveDialog.setDeterminateStyle();
			activity.saveDialog.setTitle("正在下载图片");
			activity.saveDialog.setNotCancelable();
			activity.saveDialog.dialog.show();
			// For example, a hint of "abc" gives rootPath + "Download/abc.jpg".
			String filePath = activity.rootPath + "Download/" + activity.hintView.getText2() + ".jpg";
			activity.coverNetwork.downloadFile(activity.coverUrl, filePath);
		}
	}
}
