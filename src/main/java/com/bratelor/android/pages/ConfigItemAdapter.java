/*
 * List adapter for selectable config items, adding a header view, item replacement and queries on
 * the current selection.
 */
package com.bratelor.android.pages;

import android.view.View;
import android.widget.ListAdapter;

import java.util.List;

public interface ConfigItemAdapter<T extends ConfigListItem> extends ListAdapter {
    void setHeaderView(View view);

    void setItems(List<T> items);

    boolean hasSelection();
    List<T> getSelectedItems();

    boolean isSelectable();
}
