/*
 * Builds a GifView as its view; getGifView casts what createView returns back to GifView.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.view.View;

/**
 * Wraps a GifView.
 */
public final class GifComponent extends View2
{
	public GifComponent(Context context)
	{
		super(context);
	}

	@Override
	public View createView2()
	{
		return new GifView(context);
	}

	public GifView getGifView()
	{
		return (GifView) createView();
	}
}
