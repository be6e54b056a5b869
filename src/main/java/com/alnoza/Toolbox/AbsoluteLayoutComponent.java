/*
 * Wraps an AbsoluteLayout as a ContainerWrapper, with createView2 supplying the layout. addChild
 * attaches each View2 child's view, raises it to the front, settles its visibility, records its
 * layout params and keeps it in children.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

/**
 * 对Android中的AbsoluteLayout进行封装
 * */
@SuppressWarnings("deprecation")
public final class AbsoluteLayoutComponent extends ContainerWrapper
{
	/**
	 * 对AbsoluteLayout进行封装。
	 * @param c 这个AbsoluteLayout所在的上下文
	 * */
	public AbsoluteLayoutComponent(Context c)
	{
		super(c);
	}
	
	@Override
	public final View createView2()
	{
		return new AbsoluteLayout(super.context);
	}
	/**
	 * Children that are not a View2 are ignored and never added to children.
	 */
	@Override
	public final void addChild(BaseComponent child)
	{
		if (child instanceof View2)
		{
			View2 view = (View2)child;
			((AbsoluteLayout)super.getViewGroup()).addView(view.createView());
			view.view.bringToFront();
			
			//先切换一次可见性再切换回来，子控件最终保持原来的可见状态
			if (view.view.getVisibility() == View.VISIBLE)
			{
				view.view.setVisibility(View.INVISIBLE);
				view.view.setVisibility(View.VISIBLE);
			}
			else
			{
				int visibility = view.view.getVisibility();
				view.view.setVisibility(View.VISIBLE);
				view.view.setVisibility(visibility);
			}

			// Layout params are saved only after the view is attached and its visibility has been
			// settled.
			view.saveLayoutParams();
			children.add(view);
		}
	}
	
	public final AbsoluteLayout getAbsoluteLayout()
	{
		return (AbsoluteLayout) super.getViewGroup();
	}

	@Override
	public final View createView()
	{
		// Returns the same layout as getAbsoluteLayout, taken from getViewGroup.
		return (AbsoluteLayout) super.getViewGroup();
	}

}
