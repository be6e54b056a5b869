/*
 * Forwards each download percent to the progress bar of the activity's save dialog.
 */
package com.alnoza.Toolbox;

final class BBzfmProgressHandler implements ProgressListener
{
	private BBzfmActivity activity;
	
	BBzfmProgressHandler(BBzfmActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onProgress(int percent)
	{
		activity.saveDialog.updateProgress(percent);
	}

}
