/*
 * Builds a ListView whose defaultAdapter is backed by items; setAdapter switches to a
 * ComponentListAdapter and setupList switches back, while the remaining methods set the list's
 * look and scrolling.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Wraps a ListView. It shows the text rows of items through defaultAdapter until setAdapter hands
 * it a customAdapter.
 */
public final class ListWidget extends View2
{
	public ArrayList<String> items;
	public ArrayAdapter<String> defaultAdapter;
	/**
	 * Null while defaultAdapter is showing; setAdapter sets it and setupList clears it.
	 */
	public ComponentListAdapter customAdapter;

	public ListWidget(Context context)
	{
		super(context);
		items = new ArrayList<>();
		// Items added later only appear after defaultAdapter.notifyDataSetChanged.
		defaultAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
		setupList();
	}

	@Override
	public View createView2()
	{
		return new ListView(context);
	}

	public ListView getListView()
	{
		return (ListView) createView();
	}

	/** Shows items again through the default adapter. */
	public void setupList()
	{
		customAdapter = null;
		getListView().setAdapter(defaultAdapter);
	}

	public void setAdapter(ComponentListAdapter adapter)
	{
		customAdapter = adapter;
		getListView().setAdapter(adapter);
	}

	public void setNoDivider()
	{
		// Removes the line between rows along with its height.
		getListView().setDivider(null);
		getListView().setDividerHeight(0);
	}

	public void setNoSelector()
	{
		// A transparent selector hides the press highlight on rows.
		getListView().setSelector(new ColorDrawable(Color.TRANSPARENT));
	}

	public void setStatic()
	{
		// No overscroll glow or bounce at the ends of the list.
		getListView().setOverScrollMode(View.OVER_SCROLL_NEVER);
	}

	public void setSmoothScroll(boolean enabled)
	{
		getListView().setSmoothScrollbarEnabled(enabled);
	}

	public void setStackFromBottom()
	{
		getListView().setStackFromBottom(true);
	}

	/**
	 * A transparent cache hint keeps rows fading at the edges from showing a solid background.
	 */
	public void setCacheHint()
	{
		getListView().setCacheColorHint(Color.TRANSPARENT);
	}
}
