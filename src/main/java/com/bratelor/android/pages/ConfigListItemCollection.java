/*
 * List of selected config items that treats the id as the key. containsId checks whether an id is
 * present, and safeAddSelected skips and logs an item whose id is already there. removeSelectedId
 * drops the first item with the given id. Plain add does no such check.
 */
package com.bratelor.android.pages;

import java.util.ArrayList;

import timber.log.Timber;

public class ConfigListItemCollection extends ArrayList<ConfigListItem> {
    public boolean containsId(String id) {
        for (ConfigListItem item : this) {
            if (item.getId().equals(id)) {
                return true;
            }
        }

        return false;
    }

    public void safeAddSelected(ConfigListItem item) {
        for (ConfigListItem existingItem : this) {
            if (existingItem.getId().equals(item.getId())) {
                Timber.d("Tried to add a duplicate item to selected collection: %s", item);
                return;
            }
        }

        this.add(item);
    }

    public void removeSelectedId(String id) {
        for (ConfigListItem item : this) {
            if (item.getId().equals(id)) {
                this.remove(item);
                // Returning right after remove ends the for-each loop, which could otherwise throw
                // ConcurrentModificationException on its next step over the changed list.
                return;
            }
        }

        Timber.d("Tried to remove a selected item that was not in the collection: %s", id);
    }
}
