/*
 * Copies the component's progress into its ProgressDialog, reading the value when run rather than
 * when posted.
 */
package com.alnoza.Toolbox;

final class ProgressUpdater implements Runnable
{
	private ProgressDialogComponent component;

	ProgressUpdater(ProgressDialogComponent component)
	{
		this.component = component;
	}
	
	@Override
	public final void run()
	{
		component.dialog.setProgress(component.progress);
	}
}
