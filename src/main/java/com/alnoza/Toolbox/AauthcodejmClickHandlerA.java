/*
 * Encrypt-button handler for AauthcodejmActivity. It passes the content and password fields to
 * CryptoUtils.authcodeEncrypt and writes the output into resultView.
 */
package com.alnoza.Toolbox;

final class AauthcodejmClickHandlerA implements ClickCallback
{
	private AauthcodejmActivity activity;
	
	AauthcodejmClickHandlerA(AauthcodejmActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClicked()
	{
		// Content is checked before password, so when both are empty only the content toast
		// appears and nothing is encrypted.
		if (activity.contentView.getText2().isEmpty())
		{
			activity.showToast("不能输入空内容");
		}
		else if (activity.passwordView.getText2().isEmpty())
		{
			activity.showToast("密码不能为空");
		}
		else
		{
			activity.resultView.setText2(CryptoUtils.authcodeEncrypt(activity.contentView.getText2(), activity.passwordView.getText2()));
		}
	}

}
