package com.alnoza.Toolbox;

final class BBzfmSaveHandler implements LongClickCallback
{
	private BBzfmActivity activity;
	
	BBzfmSaveHandler(BBzfmActivity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * The file name comes from the current hint text, so if it is edited before saving, the name
	 * changes too.
	 */
	@Override
	public final void onLongClicked()
	{
		if (activity.tempPath.isEmpty())
		{
			activity.showToast("没有可以保存的图片");
		}
		else
		{
			activity.coverView.setDeterminateStyle();
			activity.coverView.setTitle("正在下载图片");
			activity.coverView.setNotCancelable();
			activity.coverView.dialog.show();
			String filePath = activity.rootPath + "Download/" + activity.hintView.getText2() + ".jpg";
			activity.searchPanel.downloadFile(activity.tempPath, filePath);
		}
	}
}
