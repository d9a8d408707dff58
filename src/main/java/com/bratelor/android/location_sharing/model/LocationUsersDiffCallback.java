/*
 * Compares two lists of LocationItem rows for DiffUtil, so that a list update can be computed as
 * only the changes between two snapshots. Rows are matched by getItemKey, and matched rows are
 * then compared with equals to decide whether they need rebinding.
 */
package com.bratelor.android.location_sharing.model;

import android.support.v7.util.DiffUtil;

import com.bratelor.android.location_sharing.model.manage_user_item.LocationItem;

import java.util.List;

public class LocationUsersDiffCallback extends DiffUtil.Callback {

    private List<LocationItem> oldItems;
    private List<LocationItem> newItems;

    public LocationUsersDiffCallback(List<LocationItem> oldItems, List<LocationItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Keys must be non-null, because equals is called on the old item's key.
        return oldItems.get(oldItemPosition).getItemKey().equals(newItems.get(newItemPosition).getItemKey());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
