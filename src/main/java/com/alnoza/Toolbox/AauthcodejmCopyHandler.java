/*
 * Copies the text of the activity's resultView to the clipboard and confirms with a toast. When
 * resultView is empty it shows a toast instead and copies nothing.
 */
package com.alnoza.Toolbox;

final class AauthcodejmCopyHandler implements ClickCallback
{
	private AauthcodejmActivity activity;
	
	AauthcodejmCopyHandler(AauthcodejmActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClicked()
	{
		if (activity.resultView.getText2().isEmpty())
		{
			activity.showToast("没有可以复制的内容");
		}
		else
		{
			ToolboxUtils.copyToClipboard(activity, activity.resultView.getText2());
			activity.showToast("复制成功");
		}
	}

}
