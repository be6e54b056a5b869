/*
 * TextWatcher attached to InputDialogComponent's edit field. Its three callbacks do nothing, so
 * edits there trigger no action.
 */
package com.alnoza.Toolbox;

import android.text.Editable;
import android.text.TextWatcher;

final class DialogTextWatcher implements TextWatcher
{

	@Override
	public final void afterTextChanged(Editable text)
	{}

	@Override
	public final void beforeTextChanged(CharSequence text, int start, int count, int after)
	{}

	@Override
	public final void onTextChanged(CharSequence text, int start, int before, int count)
	{}

}
