package com.alnoza.Toolbox;

import android.view.ViewGroup;

/**
 * Layout params that carry a gravity.
 */
public final class ComponentLayoutParams extends ViewGroup.LayoutParams
{
	/**
	 * Gravity flags for the child; zero until set, as Java int fields default.
	 */
	public int gravity;

	public ComponentLayoutParams(int width, int height)
	{
		super(width, height);
	}
}
