/*
 * Handler subclass whose handleMessage only defers to the base Handler.
 */
package com.alnoza.Toolbox;

import android.os.Handler;
import android.os.Message;

/**什么都不做的空回调*/
final class EmptyHandler extends Handler {

	@Override
	public final void handleMessage(Message msg)
	{
		super.handleMessage(msg);
	}
}
