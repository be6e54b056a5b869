package com.alnoza.Toolbox;

/**
 * 当主菜单项目被点击时执行
 * */
public interface MenuItemListener
{
	/**菜单项目点击后的回调方法*/
	public void onMenuItemSelected(String itemString);
}
