/*
 * Callback that BaseActivity calls after a permission request finishes, with no request code or
 * results.
 */
package com.alnoza.Toolbox;

public interface PermissionResultListener
{
	public void onPermissionResult();
}
