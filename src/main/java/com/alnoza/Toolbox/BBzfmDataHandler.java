/*
 * Handles the fetched JSON by reading the "pic" value nested under "data". When it is present, the
 * handler shows the image in resultIcon, stores the value as coverUrl and enables clicks so the
 * image can be saved.
 */
package com.alnoza.Toolbox;

final class BBzfmDataHandler implements DataListener
{
	private BBzfmActivity activity;
	
	BBzfmDataHandler(BBzfmActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onData(String json)
	{
		activity.videoData = new LinkView(json);
		// The text is parsed twice, first the whole response and then the text of its "data"
		// field.
		activity.videoData = new LinkView(activity.videoData.get("data"));
		if (activity.videoData.get("pic").isEmpty())
		{
			activity.showToast("获取失败，请检查bv号的正确性");
		}
		else
		{
			activity.resultIcon.loadImage(activity.videoData.get("pic"));
			activity.coverUrl = activity.videoData.get("pic");
			activity.resultIcon.setClickable(true);
			activity.resultIcon.setLongClickable(true);
			activity.showToast("获取完毕，长按图片可保存至相册");
		}
		// The fetch dialog is hidden on both the success branch and the empty branch.
		activity.fetchDialog.dialog.hide();
	}

}
