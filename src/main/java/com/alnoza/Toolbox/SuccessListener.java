package com.alnoza.Toolbox;

/**
 * 下载完成时执行的回调
 * */
public interface SuccessListener
{
	/**成功后的方法*/
	public void onSuccess();
}
