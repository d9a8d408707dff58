/*
 * Tells DiffUtil how two SettingItem lists relate: rows count as the same row when their keys are
 * equal, and as unchanged when the items themselves are equal.
 */
package com.bratelor.android.scenes.adapter;

import android.support.v7.util.DiffUtil;

import com.bratelor.android.scenes.model.setting_item.SettingItem;

import java.util.List;

public class EditDeviceConfigurationDiffCallback extends DiffUtil.Callback {

    private List<SettingItem> oldList;
    private List<SettingItem> newList;

    public EditDeviceConfigurationDiffCallback(List<SettingItem> oldList, List<SettingItem> newList) {
        // Both lists are kept by reference, so neither may change until DiffUtil.calculateDiff has
        // returned.
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // getKey() on the old item must not be null. An item with the same key but unequal content
        // makes areContentsTheSame return false, which produces a change event for that row.
        return oldList.get(oldItemPosition).getKey().equals(newList.get(newItemPosition).getKey());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
