package com.alnoza.Toolbox;

final class BBzfmImageHintHandler implements ClickCallback
{
	private BBzfmActivity activity;
	
	BBzfmImageHintHandler(BBzfmActivity activity)
	{
		this.activity = activity;
	}
	/**
	 * coverUrl is empty until an image has been fetched.
	 */
	@Override
	public final void onClicked()
	{
		if (activity.coverUrl.isEmpty())
		{
			activity.showToast("获取图片了就可以长按保存了");
		}
		else
		{
			activity.showToast("长按可以保存图片噢");
		}
	}
}
