/*
 * Click handler that, given a non-empty id in hintView, shows a non-cancelable dialog and starts a
 * fetch. The answer arrives through the listeners on coverNetwork.
 */
package com.alnoza.Toolbox;

final class BBzfmFetchHandler implements ClickCallback
{
	private BBzfmActivity activity;
	
	BBzfmFetchHandler(BBzfmActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClicked()
	{
		if (activity.hintView.getText2().isEmpty())
		{
			activity.showToast("bv号不能为空");
		}
		else
		{
			activity.fetchDialog.setTitle("正在获取中");
			activity.fetchDialog.setNotCancelable();
			activity.fetchDialog.dialog.show();
			// The typed id is placed unchanged as the bvid query value.
			String url = "https://api.bilibili.com/x/web-interface/view?bvid=" + activity.hintView.getText2();
			activity.coverNetwork.fetch(url);
		}
	}

}
