/*
 * Raw ArrayList with typed access. getString casts the element and turns any failure, such as a
 * bad cast or bad index, into a RuntimeException; toObjectArray wraps toArray.
 */
package com.alnoza.Toolbox;

import java.util.ArrayList;

public final class StringList extends ArrayList
{
	public final String getString(int index)
	{
		try
		{
			return (String) get(index);
		}
		catch (Exception e)
		{
			throw new RuntimeException("取文本项目错误");
		}
	}
	@SuppressWarnings("unchecked")
	public final Object[] toObjectArray(Object[] array)
	{
		return toArray(array);
	}
}
