/*
 * Runnable whose run does nothing; it is handed to WorkerThread by ThreadLaunchView's context
 * constructor.
 */
package com.alnoza.Toolbox;

/**空方法，什么都不做*/
final class EmptyRunnableOne implements Runnable {

	public final void run()
	{}
}
