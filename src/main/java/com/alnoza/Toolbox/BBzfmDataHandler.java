package com.alnoza.Toolbox;

final class BBzfmDataHandler implements DataListener
{
	private BBzfmActivity activity;
	
	BBzfmDataHandler(BBzfmActivity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * The response is parsed twice: first the whole JSON, then its "data" field, whose "pic" entry
	 * is the image URL.
	 */
	@Override
	public final void onData(String json)
	{
		activity.linkView = new LinkView(json);
		activity.linkView = new LinkView(activity.linkView.get("data"));
		if (activity.linkView.get("pic").isEmpty())
		{
			activity.showToast("获取失败，请检查bv号的正确性");
		}
		else
		{
			activity.resultIcon.loadImage(activity.linkView.get("pic"));
			activity.tempPath = activity.linkView.get("pic");
			activity.resultIcon.setClickable(true);
			activity.resultIcon.setLongClickable(true);
			activity.showToast("获取完毕，长按图片可保存至相册");
		}
		// The dialog is hidden on both paths.
		activity.titleView.dialog.hide();
	}

}
