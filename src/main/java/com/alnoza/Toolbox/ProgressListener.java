package com.alnoza.Toolbox;

/**
 * 下载百分比进度回调
 * */
public interface ProgressListener
{
	/**进度回调方法*/
	public void onProgress(int percent);
}
