package com.alnoza.Toolbox;

import android.content.Context;

import org.json.JSONObject;

/**
 * Reads one JSON object. As a page helper (built from a context) it holds nothing.
 */
public final class LinkView extends BaseComponent
{
	private JSONObject json;

	public LinkView(Context context)
	{
		super(context);
	}

	/** A text that is no JSON object leaves the view empty. */
	public LinkView(String text)
	{
		super();
		try
		{
			// JSONObject rejects arrays and plain values, so those leave json null.
			json = new JSONObject(text);
		}
		catch (Exception e)
		{
			json = null;
		}
	}

	/**
	 * The key's value as text, a nested object or array as its JSON text; "" for a missing key, a
	 * null value or an empty view.
	 */
	public String get(String key)
	{
		if (json == null || json.isNull(key))
		{
			return "";
		}
		// Numbers and booleans come back as text; for example, 3 gives "3".
		return String.valueOf(json.opt(key));
	}
}
