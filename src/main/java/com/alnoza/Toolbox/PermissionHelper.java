/*
 * Lists the permissions that the package's own manifest requests, read from PackageManager.
 */
package com.alnoza.Toolbox;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Page helper for runtime permissions.
 */
public final class PermissionHelper extends BaseComponent
{
	public ToolboxUtils utils;

	public PermissionHelper(Activity activity)
	{
		super(activity);
		utils = new ToolboxUtils(activity);
	}

	/** The permissions that the app's manifest requests. */
	public String[] getPermissions()
	{
		try
		{
			String[] requested = context.getPackageManager()
				.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
			// requestedPermissions is null when the manifest requests none, so an empty array is
			// returned instead.
			return requested == null ? new String[0] : requested;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// If the package itself is not found, the result is also an empty array.
			return new String[0];
		}
	}
}
