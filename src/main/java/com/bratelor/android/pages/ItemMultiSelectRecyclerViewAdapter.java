/*
 * Shows ConfigListItem rows in a RecyclerView and keeps a list of chosen items. The multiSelect
 * flag given at construction decides the mode: any number of items with check boxes, or at most
 * one with radio buttons. onCreateViewHolder shows only the control that fits the mode.
 * onBindViewHolder checks it when the row's item is in the selection and installs a click handler,
 * and toggleSelection updates both the selection and the tapped control. Membership is decided by
 * comparing getId values, not object identity.
 */
package com.bratelor.android.pages;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView Adapter for ItemMultiSelect Lists. Supports single and multi select and sets up onClick handling
 * to maintain a list of selected items.
 * @param <T> Type of ConfigListItem this adapter supports
 */
public class ItemMultiSelectRecyclerViewAdapter<T extends ConfigListItem> extends ConfigItemRecyclerViewAdapter<T, ItemMultiSelectRecyclerViewAdapter.ViewHolder> {

    /**
     * The caller's list reference itself is kept, and replaceItems clears and refills it in place,
     * so the caller sees those changes.
     */
    private List<T> items;
    /**
     * Owned by the adapter: getSelectedItems returns this same list, and setSelectedItems copies
     * into it rather than replacing it.
     */
    private List<T> selectedItems;
    private boolean multiSelect;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_box) CheckBox checkBox;
        @BindView(R.id.radio_button) RadioButton radioButton;
        @BindView(R.id.item_name) TextView itemName;
        @BindView(R.id.state_background) View stateBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ItemMultiSelectRecyclerViewAdapter(List<T> items, boolean multiSelect) {
        this.items = items;
        this.selectedItems = new ArrayList<>();
        this.multiSelect = multiSelect;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The row id is the hash of the item's getId value, so items with equal ids get equal row
        // ids across rebinds.
        return getItem(position).getId().hashCode();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_element_item_multi_select, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        viewHolder.checkBox.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
        viewHolder.radioButton.setVisibility(multiSelect ? View.GONE : View.VISIBLE);
        viewHolder.stateBackground.setVisibility(View.GONE);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final T item = getItem(position);
        holder.itemName.setText(item.getDisplayName());
        (multiSelect ? holder.checkBox : holder.radioButton).setChecked(containsItem(item));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelection(holder, item);
            }
        });
    }

    public final List<T> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<T> selectedItems) {
        // Clearing first makes each call a full replacement, and an empty argument leaves nothing
        // selected.
        this.selectedItems.clear();
        if (multiSelect) {
            this.selectedItems.addAll(selectedItems);
        }
        else {
            // Single select so we should only add the first item at most.
            if (selectedItems.size() > 0) {
                this.selectedItems.add(selectedItems.get(0));
            }
        }
    }

    public boolean hasDividers() {
        return true;
    }

    public void replaceItems(List<T> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    protected T getFirstSelected() {
        return selectedItems.size() > 0 ? selectedItems.get(0) : null;
    }

    private void toggleSelection(ViewHolder holder, T item) {
        // Single-select trace: with A selected, tapping B clears the list, adds B, checks B's
        // radio and asks A's row to rebind so its radio shows unchecked. Tapping the selected item
        // again only clears the list and unchecks it.
        boolean alreadySelected = containsItem(item);
        CompoundButton checkable;
        if (multiSelect) {
            // Multiple selection allowed so toggle the selection.
            checkable = holder.checkBox;
            if (alreadySelected) {
                selectedItems.remove(item);
            }
            else {
                selectedItems.add(item);
            }
        }
        else {
            // Single select so deselect all and select this one.
            checkable = holder.radioButton;
            T firstSelected = getFirstSelected();
            selectedItems.clear();
            if (!alreadySelected) {
                selectedItems.add(item);
                if (firstSelected != null) {
                    notifyItemChanged(items.indexOf(firstSelected));
                }
            }
        }
        // Only the tapped row's control is updated directly, so that row shows its new state
        // without waiting for a rebind.
        checkable.setChecked(!alreadySelected);
    }

    /**
     * Linear scan that compares getId with equals, so a different object carrying the same id
     * counts as selected.
     */
    private boolean containsItem(ConfigListItem item) {
        for (T selectedItem : selectedItems) {
            if (selectedItem.getId().equals(item.getId())) {
                return true;
            }
        }
        return false;
    }
}
