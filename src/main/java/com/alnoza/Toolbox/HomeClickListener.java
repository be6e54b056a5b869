package com.alnoza.Toolbox;

/**
 * 当Home键被点击时执行
 * */
public interface HomeClickListener
{
	/**Home键按下之后的回调方法*/
	public void onHomePressed();
}
