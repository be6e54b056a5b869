/*
 * Wraps a ProgressDialog. updateProgress stores the value in the shared progress field and posts a
 * ProgressUpdater, which later applies it to the dialog.
 */
package com.alnoza.Toolbox;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

/**
 * 对进度对话框的封装。
 * */
public final class ProgressDialogComponent extends BaseComponent
{
	public ProgressDialog dialog;
	int progress;
	
	public ProgressDialogComponent(Context c)
	{
		super(c);
		dialog = new ProgressDialog(c);
	}
	public final void setDeterminateStyle()
	{
		// The horizontal style shows a progress bar, so updateProgress values become visible.
		dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	}
	public final void setTitle(String title)
	{
		dialog.setTitle(title);
	}
	public final void setNotCancelable()
	{
		dialog.setCancelable(false);
	}
	public final void updateProgress(int progress)
	{
		this.progress = progress;
		// new Handler() binds to the calling thread's Looper, so this needs a thread that has one.
		// The runnable applies whatever progress holds when it runs, so rapid updates may show
		// only the latest value.
		new Handler().post(new ProgressUpdater(this));
	}
}
