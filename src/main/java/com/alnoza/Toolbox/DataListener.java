package com.alnoza.Toolbox;

/**
 * 网络请求返回数据后的回调处理
 * */
public interface DataListener
{
	/**
	 * 当请求的数据加载完毕之后的回调方法
	 * @param data 返回的文本内容
	 * */
	public void onData(String data);
}
