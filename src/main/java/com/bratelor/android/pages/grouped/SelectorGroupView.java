/*
 * GroupedSelectAdapter binds each group header through this interface and casts the inflated row
 * to it.
 */
package com.bratelor.android.pages.grouped;

import android.widget.ListAdapter;

import fenrero.models.smartapp.OptionGroup;

public interface SelectorGroupView {
    void bindGroup(OptionGroup group);
    void setOptionsAdapter(ListAdapter adapter);
}
