/*
 * Component whose two constructors each create a WorkerThread around an empty runnable, and the
 * thread object is not kept.
 */
package com.alnoza.Toolbox;

import android.content.Context;

/**
 * 构造时创建一个子线程对象的组件<br>
 * */
public final class ThreadLaunchView extends BaseComponent
{
	public ThreadLaunchView()
	{
		super();
		
		new WorkerThread(new EmptyRunnableTwo());
	}
	/**
	 * @param c 使用这个View的上下文
	 * */
	public ThreadLaunchView(Context c)
	{
		super(c);
		
		new WorkerThread(new EmptyRunnableOne());
	}
}
