package com.bratelor.android.pages;

import com.bratelor.android.pages.grouped.GroupMetaDataAdapter;

import fenrero.models.smartapp.Options;

/**
 * Builds a list item from option data: the metadata key becomes the id and its value becomes
 * the display name.
 */
public final class ConfigItemFactory {
    private final GroupMetaDataAdapter metaDataAdapter;

    public ConfigItemFactory(GroupMetaDataAdapter metaDataAdapter) {
        this.metaDataAdapter = metaDataAdapter;
    }

    public ConfigListItem createItem(Options optionData) {
        String displayName = metaDataAdapter.getValue(optionData);
        String id = metaDataAdapter.getKey(optionData);
        return new SimpleConfigListItem(id, displayName);
    }
}
