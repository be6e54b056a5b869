/*
 * Holds named View2 components in insertion order. putComponent tags each view with this
 * container, and getComponent throws NullPointerException for unknown names.
 */
package com.alnoza.Toolbox;

import java.util.LinkedHashMap;

public final class ComponentContainer
{
	LinkedHashMap<String, View2> components = new LinkedHashMap<String, View2>();

	public final View2 getComponent(String name)
	{
		if (!components.containsKey(name))
		{
			throw new NullPointerException("组件容器中未找到组件: " + name);
		}
		else
		{
			return components.get(name);
		}
	}

	public final void putComponent(String name, View2 view)
	{
		// Putting an existing name replaces its view but keeps the name's original position in the
		// order.
		components.put(name, view);
		view.createView().setTag(this);
	}
	
}
