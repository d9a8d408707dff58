/*
 * Feeds a RecyclerView with a flat list of header rows and device-configuration rows for picking
 * device configurations. The adapter owns the item list and a
 * SelectDeviceConfigurationsDataBinderHelper that holds per-item data binders. The helper reads
 * items back through getItem and getItemPosition, so both sides always work on the same list.
 * updateItems swaps the list contents and hands the old and new lists to the helper. saveState and
 * restoreState pass Bundle persistence on to the helper.
 */
package com.bratelor.android.scenes.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.scenes.model.select_device_configurations_item.DeviceItem;
import com.bratelor.android.scenes.model.select_device_configurations_item.HeaderItem;
import com.bratelor.android.scenes.model.select_device_configurations_item.SelectDeviceConfigurationsItem;
import com.bratelor.android.scenes.view.SceneHeaderView;
import com.bratelor.android.scenes.view.SelectDeviceConfigurationView;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import fenrero.models.scenes.DeviceConfiguration;

public class SelectDeviceConfigurationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final SelectDeviceConfigurationsDataBinderHelper binderHelper;
    /**
     * Changed in place rather than replaced, because the helper holds this adapter and reads
     * positions and items through it.
     */
    private final List<SelectDeviceConfigurationsItem> items;

    @Inject
    public SelectDeviceConfigurationsAdapter(Activity activity) {
        this.items = new ArrayList<>();
        // The list is created first so it is non-null by the time the helper is built with a
        // reference to this adapter.
        this.binderHelper = new SelectDeviceConfigurationsDataBinderHelper(activity, this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectDeviceConfigurationsItem item = getItem(position);

        // Rows without a binder skip this step; the helper's findBinder only creates binders for
        // device items, so header rows are bound by their fields alone.
        DataBinder dataBinder = binderHelper.getBinder(item).orNull();
        if (dataBinder != null) {
            dataBinder.bind(holder.itemView);
        }

        // The data binder runs before the fixed fields are set. An item type other than device or
        // header would get only the binder step.
        switch (holder.getItemViewType()) {
            case SelectDeviceConfigurationsItem.TYPE_DEVICE: // device item
                bindDeviceItem(item, holder);
                break;
            case SelectDeviceConfigurationsItem.TYPE_HEADER: // header item
                bindHeaderItem(item, holder);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutResId;
        switch (viewType) {
            case SelectDeviceConfigurationsItem.TYPE_DEVICE: // device configuration row layout
                layoutResId = 2130903542;
                break;
            case SelectDeviceConfigurationsItem.TYPE_HEADER: // header row layout
                layoutResId = 2130903528;
                break;
            // Any view type other than the two known ones fails here, so a new item type needs its
            // own layout case.
            default:
                throw new IllegalStateException("All item types must be handled");
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);
        return new SimpleViewHolder<>(view);
    }

    public void saveState(Bundle outState) {
        binderHelper.saveState(outState);
    }

    public void restoreState(Bundle savedState) {
        binderHelper.restoreState(savedState);
    }

    private void bindDeviceItem(SelectDeviceConfigurationsItem item, RecyclerView.ViewHolder holder) {
        SelectDeviceConfigurationView selectDeviceConfigurationView = (SelectDeviceConfigurationView) holder.itemView;
        DeviceItem deviceItem = (DeviceItem) item;
        DeviceConfiguration deviceConfiguration = deviceItem.getConfiguration();

        // Shows the label when there is one and falls back to the configuration's name otherwise.
        selectDeviceConfigurationView.setName(deviceConfiguration.getLabel().or(deviceConfiguration.getName()));
        // A missing icon URL is passed on as null.
        selectDeviceConfigurationView.setIconUrl(deviceConfiguration.getIconUrl().orNull());
    }

    private void bindHeaderItem(SelectDeviceConfigurationsItem item, RecyclerView.ViewHolder holder) {
        SceneHeaderView sceneHeaderView = (SceneHeaderView) holder.itemView;
        HeaderItem headerItem = (HeaderItem) item;

        sceneHeaderView.setTitle(headerItem.getTitle());
        sceneHeaderView.setSubtitle(headerItem.getSubtitle().orNull());
    }

    public Map<SelectDeviceConfigurationsItem, DataBinder<?>> getBinders() {
        return binderHelper.getBinders();
    }

    public SelectDeviceConfigurationsItem getItem(int position) {
        return items.get(position);
    }

    public int getItemPosition(SelectDeviceConfigurationsItem item) {
        // Matches by the items' equals and returns -1 when the item is not in the list.
        return items.indexOf(item);
    }

    public void updateItems(List<SelectDeviceConfigurationsItem> newItems) {
        // The snapshot is taken before clearing, because items is emptied and refilled in place
        // and the helper needs the previous contents to match old binders against the new items.
        List<SelectDeviceConfigurationsItem> oldItems = new ArrayList<>(items);
        items.clear();
        items.addAll(newItems);
        // Runs after the list already holds the new items, so any lookup the helper makes through
        // getItem or getItemPosition sees the new contents.
        binderHelper.update(oldItems, items);
    }
}
