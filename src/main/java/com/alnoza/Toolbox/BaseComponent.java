/*
 * Base for the wrapped components, holding the Context they build views and measure against. The
 * on…Changed methods are empty hooks for subclasses, createView gives a default hidden View, and
 * the helpers convert dp and screen percentages to pixels.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class BaseComponent
{
	/**这个组件所处的上下文环境*/
	public Context context;
	
	public void onCountChanged(int newCount)
	{}
	
	public void onExtraChanged(int newExtra)
	{}
	public void onDepthChanged(int newDepth)
	{}
	/**
	 * 在指定上下文的应用程序生成一个Component对象
	 * @param context 应用程序的上下文环境
	 * */
	public BaseComponent(Context context)
	{
		this.context = context;
	}
	public void onIndexChanged(int child)
	{}
	/**
	 * 默认view实现，如果有上下文，
	 * 创建一个不可见的普通View
	 * */
	public View createView()
	{
		// Without a context the result is null; with one, the GONE view takes no layout space.
		View v = null;
		if (context != null)
		{
			v = new View(context);
			v.setVisibility(View.GONE);
		}
		return v;
	}
	public void onTextChanged(String value)
	{}
	/**px = dp * (dpi / 160)	dpi = 160 * px / dp*/
	public final int dpToPx(int dp)
	{
		DisplayMetrics display = context.getResources().getDisplayMetrics();
		// Adding 0.5 before the int cast rounds to the nearest pixel, so 10 dp at density 2.75
		// gives 27.5 + 0.5, which is cast to 28.
		return (int)(dp * display.density + 0.5f);
	}
	/**内部使用，用于获得控件相对于屏幕的宽度，以像素点呈现*/
	public final int percentWidthToPx(double percent)
	{
		// For example, 0.5 of a 1080 px wide screen gives 540.
		return (int)(ToolboxUtils.getScreenWidth(context) * percent);
	}
	/**内部使用，用于获得控件相对于显示内容区域的高度，以像素点呈现*/
	public final int percentHeightToPx(double percent)
	{
		int statusBarHeight = ToolboxUtils.getStatusBarHeight(context);
		int visibleHeight = ToolboxUtils.getVisibleHeight(context);
		// For example, a visible height of 1920 with a 60 px status bar at 0.5 gives (1920 - 60) *
		// 0.5 = 930.
		return (int)((visibleHeight - statusBarHeight) * percent);
	}
	/**基本构造*/
	public BaseComponent()
	{}
}
