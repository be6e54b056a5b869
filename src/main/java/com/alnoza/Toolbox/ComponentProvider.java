/*
 * Supplies the container whose first component ComponentListAdapter shows for a given row.
 */
package com.alnoza.Toolbox;

public interface ComponentProvider
{
	public ComponentContainer getComponentAt(int position);
}
