package com.alnoza.Toolbox;

import java.io.File;

/**
 * File helpers behind ToolboxUtils.checkDirectory and checkFile.
 */
public final class FileChecker
{
	private FileChecker()
	{}

	/** Makes the folder with its parents; true when it was made. */
	public static boolean checkDirectory(File folder)
	{
		// mkdirs also returns false when the folder already exists, so false is not a failure.
		return folder.mkdirs();
	}

	/** Removes the leftover file; true when it was removed. */
	public static boolean checkFile(File file)
	{
		return file.delete();
	}
}
