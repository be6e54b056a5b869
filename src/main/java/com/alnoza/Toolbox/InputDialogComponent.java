/*
 * Input dialog built around one EditText. setTitle and setPositiveButton configure the builder,
 * and show creates and displays a dialog from it. getText reads the field directly, and the
 * confirm button calls input through DialogConfirmClickListener.
 */
package com.alnoza.Toolbox;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/**
 * 对输入型对话框的封装，点击确认按钮时会触发回调。
 * */
public final class InputDialogComponent extends BaseComponent
{
	public PositiveCallback input;
	
	private AlertDialog.Builder builder;
	private EditText editText;
	private AlertDialog dialog;
	
	/**
	 * 新建一个输入框弹窗对象
	 * @param c 使用此控件的上下文环境
	 * */
	public InputDialogComponent(Context c)
	{
		super(c);
		builder = new AlertDialog.Builder(c);
		editText = new EditText(c);
		builder.setView(editText);
		editText.addTextChangedListener(new DialogTextWatcher());
	}
	public final void setTitle(String title)
	{
		builder.setTitle(title);
	}
	public final String getText()
	{
		return editText.getText().toString();
	}
	public final void setPositiveButton(String title)
	{
		// Only the builder is changed, so this must be called before show to affect the displayed
		// dialog.
		builder.setPositiveButton(title, new DialogConfirmClickListener(this));
	}
	public final void show()
	{
		// Each call creates a new AlertDialog from the current builder settings.
		dialog = builder.create();
		dialog.show();
	}
	
}
