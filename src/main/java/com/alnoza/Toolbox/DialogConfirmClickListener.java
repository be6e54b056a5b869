/*
 * Positive-button listener for InputDialogComponent that calls the component's input callback when
 * it is set.
 */
package com.alnoza.Toolbox;

import android.content.DialogInterface;

/**对话框的点击监听器*/
final class DialogConfirmClickListener implements DialogInterface.OnClickListener
{
	private InputDialogComponent component;
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// input is read at click time, so it may be assigned after setPositiveButton.
		if (component.input != null)
		{
			component.input.onConfirmed();
		}
	}
	/**创建一个对话框点击监听器*/
	DialogConfirmClickListener(InputDialogComponent component)
	{
		this.component = component;
	}
}
