/*
 * Builds a Spinner backed by items through an adapter; addOption appends a text and notifies the
 * adapter, so the dropdown shows the new option.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

/**
 * Wraps a Spinner whose options are the texts of items.
 */
public final class EncodingSpinner extends View2
{
	/**
	 * The adapter reads this list, but anything added here directly only appears after the next
	 * addOption notifies the adapter.
	 */
	public ArrayList<String> items;
	private ArrayAdapter<String> adapter;

	public EncodingSpinner(Context context)
	{
		super(context);
		items = new ArrayList<>();
		adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, items);
		getSpinner().setAdapter(adapter);
	}

	@Override
	public View createView2()
	{
		return new Spinner(context);
	}

	public Spinner getSpinner()
	{
		return (Spinner) createView();
	}

	public void addOption(String option)
	{
		items.add(option);
		adapter.notifyDataSetChanged();
	}
}
