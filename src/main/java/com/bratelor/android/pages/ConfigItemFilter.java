/*
 * Picks config items that match requested keys. filterByIdOrName selects from existing items by id
 * or display name, and filterOptionGroupsById builds new items from option groups through the
 * factory. Both return results in the order of the requested values, not of the source.
 */
package com.bratelor.android.pages;

import com.bratelor.android.pages.grouped.GroupMetaDataAdapter;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.smartapp.OptionGroup;
import fenrero.models.smartapp.Options;

public class ConfigItemFilter {
    private final GroupMetaDataAdapter metaDataAdapter;
    private final ConfigItemFactory itemFactory;

    public ConfigItemFilter(GroupMetaDataAdapter metaDataAdapter, ConfigItemFactory itemFactory) {
        this.metaDataAdapter = metaDataAdapter;
        this.itemFactory = itemFactory;
    }

    public List<ConfigListItem> filterByIdOrName(List<ConfigListItem> items, List<String> idsOrNames) {
        List<ConfigListItem> filteredItems = new ArrayList<>();

        for (String idOrName : idsOrNames) {
            for (ConfigListItem item: items) {
                // An item that matches several requested values is added once per value. With an
                // item of id "1" and name "Kitchen", the request ["Kitchen", "1"] returns it
                // twice. Ids and display names must not be null, because equals is called on them.
                if (item.getId().equals(idOrName) || item.getDisplayName().equals(idOrName)) {
                    filteredItems.add(item);
                }
            }
        }

        return filteredItems;
    }

    public List<ConfigListItem> filterOptionGroupsById(List<OptionGroup> optionGroups, List<String> ids) {
        List<ConfigListItem> filteredItems = new ArrayList<>();

        // Matching uses the metadata key, which createItem also uses as the id. Every match builds a
        // new item, in the order of ids.
        for (String valueId : ids) {
            for (OptionGroup optionGroup : optionGroups) {
                for (Options optionData : optionGroup.getValues()) {
                    if (metaDataAdapter.getKey(optionData).equals(valueId)) {
                        filteredItems.add(itemFactory.createItem(optionData));
                    }
                }
            }
        }

        return filteredItems;
    }
}
