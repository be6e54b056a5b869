/*
 * Wraps a LinearLayout as a ContainerWrapper, with createView2 supplying the layout. createView
 * and getLinearLayout both return it from getViewGroup. Orientation stays horizontal, the
 * LinearLayout default, until setVertical is called.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 对Android中的LinearLayout进行封装
 * */
public final class LinearLayoutComponent extends ContainerWrapper
{
	/**默认水平方式排列子元素*/
	public LinearLayoutComponent(Context c)
	{
		super(c);
	}
	
	@Override
	public final View createView2()
	{
		return new LinearLayout(super.context);
	}
	/**调用此方法可设定LinearLayout内子元素的排列方式为垂直排列*/
	public final void setVertical()
	{
		((LinearLayout)super.getViewGroup()).setOrientation(LinearLayout.VERTICAL);
	}
	public final LinearLayout getLinearLayout()
	{
		return (LinearLayout)super.getViewGroup();
	}
	
	@Override
	public final View createView()
	{
		return (LinearLayout) super.getViewGroup();
	}
}
