package com.alnoza.Toolbox;

/**
 * 当网络请求失败时触发的回调执行此方法
 * */
public interface FailureListener
{
	/**
	 * 当方法执行失败时调用此方法
	 * @param message 执行失败时的失败内容
	 * */
	public void onFailure(String message);
}
