/*
 * Makes the option adapter for one group's options, given the current selection.
 */
package com.bratelor.android.pages.grouped;

import com.bratelor.android.pages.ConfigListItem;

import java.util.List;

import fenrero.models.smartapp.Options;

public interface SelectAdapterFactory {
    GroupedOptionAdapter createOptionAdapter(List<Options> options, List<ConfigListItem> selectedItems);
}
