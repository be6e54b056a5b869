/*
 * TextWatcher that forwards each onTextChanged to its EditText2 owner's textListener without
 * passing the new text.
 */
package com.alnoza.Toolbox;

import android.text.Editable;
import android.text.TextWatcher;

/**监听文本编辑组件文本内容的变化*/
final class EditTextWatcher implements TextWatcher
{
	private EditText2 owner;
	
	@Override
	public final void afterTextChanged(Editable text) {}
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	@Override
	public final void onTextChanged(CharSequence text, int start, int before, int count)
	{
		// 如果文本编辑控件的文本内容发生改变，
		// 文本监听器不为空，则执行回调方法
		if (owner.textListener != null)
		{
			// The listener is looked up on every change, so it can be set or replaced at any time.
			// It gets no text and must read the field itself.
			TextChangedListener listener = owner.textListener;
			text.toString();
			listener.onTextEdited();
		}
	}
	/**内部使用，传入包含的容器的引用*/
	EditTextWatcher(EditText2 owner)
	{
		this.owner = owner;
	}
}
