/*
 * List adapter whose count and items come from an array snapshot, while each row's view comes from
 * the ComponentProvider. When built from a StringList, notifyDataSetChanged copies the list again
 * before notifying.
 */
package com.alnoza.Toolbox;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 显示的列表项目的Adapter，<br>
 * 此Adapter会将创建列表项目，<br>
 * 交给ComponentProvider执行
 * */
public final class ComponentListAdapter extends BaseAdapter
{
	private StringList source;
	private Object[] items;
	public ComponentProvider provider;

	@Override
	public final int getCount()
	{
		return items.length == 0 ? 0 : items.length;
	}

	@Override
	public final View getDropDownView(int position, View convertView, ViewGroup parent)
	{
		return getView(position, convertView, parent);
	}

	@Override
	public final Object getItem(int position)
	{
		return items.length == 0 ? null : items[position];
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ComponentContainer cc = provider != null ? provider.getComponentAt(position) : null;
		// Because the map is a LinkedHashMap, the first value is the first component put into that
		// container. convertView is not reused, so every call asks the provider again.
		View2 value = cc.components.values().iterator().next();
		return value.createView();
	}
	
	@Override
	public final void notifyDataSetChanged()
	{
		if (source != null) {
			// Rows added to the StringList after construction appear only once
			// notifyDataSetChanged is called.
			items = source.toObjectArray(new Object[0]);
		}
		super.notifyDataSetChanged();
	}
	
	public ComponentListAdapter(Object[] items)
	{
		// This constructor keeps no source, so notifyDataSetChanged leaves this array as it is.
		this.items = items;
	}
	public ComponentListAdapter(StringList items)
	{
		this.source = items;
		this.items = items.toObjectArray(new Object[0]);
	}

}
