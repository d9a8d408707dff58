/*
 * Builds the adapters for the contact picker. createSelectAdapter returns a ContactSelectAdapter
 * for a list of groups and passes this factory into it. When that adapter binds each group, it
 * calls back into createOptionAdapter to get a ContactOptionAdapter for that group's options and
 * the current selection. The shared metadata adapter goes to both adapters, while the image loader
 * and endpoint go only to the group-level adapter, which uses them for contact pictures.
 */
package com.bratelor.android.pages.contact;

import android.content.Context;

import com.bratelor.android.pages.ConfigItemFactory;
import com.bratelor.android.pages.ConfigListItem;
import com.bratelor.android.pages.grouped.GroupedOptionAdapter;
import com.bratelor.android.pages.grouped.GroupedSelectAdapter;
import com.bratelor.android.pages.grouped.SelectAdapterFactory;
import com.squareup.picasso.Picasso;

import java.util.List;

import fenrero.Endpoint;
import fenrero.models.smartapp.OptionGroup;
import fenrero.models.smartapp.Options;

public final class ContactAdapterFactory implements SelectAdapterFactory {
    private final Context context;
    private final ConfigItemFactory itemFactory;
    private final ContactMetaDataAdapter metaDataAdapter;
    private final Picasso picasso;
    private final Endpoint endpoint;

    public ContactAdapterFactory(Context context, ConfigItemFactory itemFactory, ContactMetaDataAdapter metaDataAdapter, Picasso picasso, Endpoint endpoint) {
        this.metaDataAdapter = metaDataAdapter;
        this.itemFactory = itemFactory;
        this.context = context;
        this.picasso = picasso;
        this.endpoint = endpoint;
    }

    @Override
    public GroupedOptionAdapter createOptionAdapter(final List<Options> options, List<ConfigListItem> selectedItems) {
        // ContactOptionAdapter asks its base class for the alternate row layout. Its bindOption
        // casts each row to SelectorGroupContactOptionView, so it relies on that layout producing
        // that view.
        return new ContactOptionAdapter(context, options, selectedItems, itemFactory, metaDataAdapter);
    }

    public GroupedSelectAdapter createSelectAdapter(List<OptionGroup> groups, boolean multiSelect) {
        // Passing this as the factory is what routes each bound group's options back to
        // createOptionAdapter above.
        return new ContactSelectAdapter(context, this, itemFactory, metaDataAdapter, picasso, endpoint, groups, multiSelect);
    }
}
