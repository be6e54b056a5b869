package com.alnoza.Toolbox;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Gives the view a rounded rectangle outline, so setClipToOutline rounds its corners.
 */
final class RoundedOutlineProvider extends ViewOutlineProvider
{
	@Override
	public void getOutline(View view, Outline outline)
	{
		// The radius of 30 is in pixels, not dp, and the size is read on each call, so resizes
		// follow.
		outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
	}
}
