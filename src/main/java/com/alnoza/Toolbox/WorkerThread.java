/*
 * Thread running a given runnable that also builds an EmptyHandler on the constructing thread,
 * which therefore needs a Looper.
 */
package com.alnoza.Toolbox;

/**执行指定Runnable的线程，构造时会创建一个空的Handler*/
final class WorkerThread extends Thread
{
	WorkerThread(Runnable r)
	{
		super(r);
		new EmptyHandler();
	}
}
