package com.alnoza.Toolbox;

/**
 * 下载失败时的回调
 * */
public interface ErrorListener
{
	/**失败时执行的方法*/
	public void onError(String message);
}
