package com.alnoza.Toolbox;

/**
 * 如果文本编辑组件的内容被改变的话，会触发此接口
 * */
public interface TextChangedListener
{
	/**
	 * 当EditBox的文本被编辑之后调用的方法
	 * */
	public void onTextEdited();
}
