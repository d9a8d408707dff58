/*
 * Builds plain grouped option adapters for non-contact pickers. Each one shares this factory's
 * context, item factory and metadata adapter.
 */
package com.bratelor.android.pages.grouped;

import android.content.Context;

import com.bratelor.android.pages.ConfigItemFactory;
import com.bratelor.android.pages.ConfigListItem;

import java.util.List;

import fenrero.models.smartapp.Options;

public final class GroupAdapterFactory implements SelectAdapterFactory {
    private final Context context;
    private final ConfigItemFactory itemFactory;
    private final GroupMetaDataAdapter metaDataAdapter;

    public GroupAdapterFactory(Context context, ConfigItemFactory itemFactory, GroupMetaDataAdapter metaDataAdapter) {
        this.context = context;
        this.itemFactory = itemFactory;
        this.metaDataAdapter = metaDataAdapter;
    }

    @Override
    public GroupedOptionAdapter createOptionAdapter(final List<Options> options, List<ConfigListItem> selectedItems) {
        // The false flag makes the adapter inflate the choice row layout instead of the selector
        // row layout.
        return new GroupedOptionAdapter(context, options, selectedItems, itemFactory, metaDataAdapter, false);
    }
}
