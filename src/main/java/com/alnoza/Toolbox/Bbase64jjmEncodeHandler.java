/*
 * Click handler that base64-encodes the content text and writes the result to resultView. When the
 * content is empty it shows a toast instead.
 */
package com.alnoza.Toolbox;

final class Bbase64jjmEncodeHandler implements ClickCallback
{
	private Bbase64jjmActivity activity;
	
	Bbase64jjmEncodeHandler(Bbase64jjmActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClicked()
	{
		if (activity.contentView.getText2().isEmpty())
		{
			activity.showToast("不能输入空内容");
		}
		else
		{
			// The charset is the encodingSpinner item at the selected position, so items must line
			// up with the spinner's entries.
			activity.resultView.setText2(CryptoUtils.base64Encode(activity.contentView.getText2(), 
				activity.encodingSpinner.items.get(activity.encodingSpinner.getSpinner().getSelectedItemPosition())));
		}
	}

}
