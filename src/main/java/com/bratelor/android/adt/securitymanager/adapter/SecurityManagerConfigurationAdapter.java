/*
 * Shows a security manager configuration list in which each item's kind decides its row. Kind 0 is
 * a section header, kinds 1 to 3 are setting rows that share one layout, and kind 4 is a fixed row
 * with nothing bound to it. setItems replaces the contents and redraws the list, and
 * onCreateViewHolder and onBindViewHolder choose the view and the data by kind. Clicks on setting
 * rows go to the listener given to setOnItemActionListener.
 */
package com.bratelor.android.adt.securitymanager.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.adt.securitymanager.model.ConfigurableSecuritySettingItem;
import com.bratelor.android.adt.securitymanager.model.SectionHeader;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerConfigurationItem;
import com.bratelor.android.adt.securitymanager.view.SecurityManagerConfigurationItemView;
import com.bratelor.android.adt.securitymanager.view.SecurityManagerSectionHeaderView;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SecurityManagerConfigurationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list, and setItems copies elements into it rather than keeping the
     * caller's list.
     */
    private final List<SecurityManagerConfigurationItem> items = new ArrayList<>();
    /**
     * May stay null, and clicks are then ignored.
     */
    private OnItemActionListener onItemActionListener;

    @Inject
    public SecurityManagerConfigurationAdapter() { }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType comes from getItemViewType, which is the item's kind, so these cases must match
        // the kinds that items report.
        switch (viewType) {
            case 0:
                SecurityManagerSectionHeaderView headerView = (SecurityManagerSectionHeaderView) LayoutInflater.from(parent.getContext()).inflate(2130903540, parent, false);
                return new SimpleViewHolder<>(headerView);
            case 1:
            case 2:
            case 3:
                SecurityManagerConfigurationItemView view = (SecurityManagerConfigurationItemView) LayoutInflater.from(parent.getContext()).inflate(2130903330, parent, false);
                return new SimpleViewHolder<>(view);
            case 4:
                View doneView = LayoutInflater.from(parent.getContext()).inflate(2130903517, parent, false);
                return new SimpleViewHolder<>(doneView);
        }

        // Any kind outside 0 to 4 ends up here; for example, kind 5 throws as soon as its first
        // row is created.
        throw new IllegalStateException("All item types must create their own ViewHolder");
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SecurityManagerConfigurationItem item = items.get(position);
        // Each setting kind reads a different optional field, so an item of kind 1 must carry a
        // device, kind 2 a notification and kind 3 a test mode. Kind 4 and any other kind are left
        // unbound.
        switch (getItemViewType(position)) {
            case 0:
                SecurityManagerSectionHeaderView headerView = (SecurityManagerSectionHeaderView) holder.itemView;
                headerView.bindHeader(new SectionHeader(items.get(position).getName().get()));
                break;
            case 1:
                bindSettingItem(items.get(position).getDevice().get(), item, holder);
                break;
            case 2:
                bindSettingItem(items.get(position).getNotification().get(), item, holder);
                break;
            case 3:
                bindSettingItem(items.get(position).getTestMode().get(), item, holder);
                break;
        }
    }

    /**
     * The three setting kinds share this method. It binds the row's data and installs a new click
     * listener, which replaces the listener from the previous binding when the view is recycled.
     */
    private void bindSettingItem(final ConfigurableSecuritySettingItem settingItem, final SecurityManagerConfigurationItem item, final RecyclerView.ViewHolder holder) {
        final SecurityManagerConfigurationItemView itemView = (SecurityManagerConfigurationItemView) holder.itemView;
        itemView.bindItem(settingItem);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (onItemActionListener != null) {
                    onItemActionListener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Kind values double as view types; onCreateViewHolder holds the mapping.
        return items.get(position).getKind();
    }

    public void setOnItemActionListener(final OnItemActionListener onItemActionListener) {
        this.onItemActionListener = onItemActionListener;
    }

    /**
     * Copies the given elements and redraws every row, so passing an empty list clears the screen.
     */
    public void setItems(final List<SecurityManagerConfigurationItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface OnItemActionListener {
        void onItemClick(final SecurityManagerConfigurationItem item);
    }
}
