/*
 * Defines a list adapter over ConfigListItem rows that can replace and report its selection,
 * handle row clicks, and report whether it allows more than one selected item.
 */
package com.bratelor.android.pages;

import android.view.View;
import android.widget.ListAdapter;

import java.util.List;

public interface ConfigItemAdatper<T extends ConfigListItem> extends ListAdapter {

	public void setSelected(List<T> selectedItems);
	
	public List<T> getSelectedItems();
	
	public void onClick(View v);
	
	public boolean isMultipleSelect();
	
}
