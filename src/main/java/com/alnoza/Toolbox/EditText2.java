/*
 * Wraps an EditText as a TextLabel, with createView2 supplying the EditText. The constructor
 * attaches an EditTextWatcher so that text changes call textListener when it is set. getEditText
 * and createView both return the view from getTextView.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * 对Android的EditText进行封装
 * */
public final class EditText2 extends TextLabel
{
	/**当文本如果发生改变时的回调*/
	public TextChangedListener textListener;
	/**创建一个新的文本内容编辑控件*/
	public EditText2(Context c)
	{
		super(c);
		// The watcher is added at construction, so every later change, including text set from
		// code, can reach textListener.
		TextWatcher watcher = new EditTextWatcher(this); 
		((EditText)super.getTextView()).addTextChangedListener(watcher);
	}
	
	@Override
	public final View createView2()
	{
		return new EditText(context);
	}	
	public final EditText getEditText()
	{
		return (EditText) super.getTextView();
	}
	/**调用此方法可以设置编辑框的提示文字*/
	public final void setHint2(String value)
	{
		getEditText().setHint(value);
	}
	/**调用此方法可以查看编辑框中的文本*/
	@Override
	public final String getText2()
	{
		// Returns TextLabel's getText2 result unchanged.
		return super.getText2();
	}
	/**设置文本输入框的光标是否可见*/
	public final void setCursorVisible2(boolean visible)
	{
		getEditText().setCursorVisible(visible);
	}

	@Override
	public final View createView()
	{
		return (EditText) super.getTextView();
	}
	
}
