package com.alnoza.Toolbox;

/**
 * 当主菜单创建完成时被执行
 * */
public interface OptionsMenuCreatedListener
{
	/**菜单创建后的回调方法*/
	public void onMenuCreated();
}
