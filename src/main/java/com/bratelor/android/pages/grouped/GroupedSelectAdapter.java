/*
 * Lists option groups, each row inflated from a layout id that subclasses choose. bindGroupView
 * binds the header, then gets an option adapter from the factory, seeded with a copy of the
 * current selection and reporting back to this adapter. Checks made in any group therefore land in
 * one shared selection, which setItems replaces and getSelectedItems copies out. Subclasses
 * override bindGroupView to add images, and must call the base version first.
 */
package com.bratelor.android.pages.grouped;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.adapters.BindableAdapter;
import com.bratelor.android.pages.ConfigItemAdapter;
import com.bratelor.android.pages.ConfigItemFactory;
import com.bratelor.android.pages.ConfigListItem;
import com.bratelor.android.pages.ConfigListItemCollection;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.smartapp.OptionGroup;
import fenrero.models.smartapp.Options;

public class GroupedSelectAdapter extends BindableAdapter implements ConfigItemAdapter<ConfigListItem>, OptionSelectedListener {
    private final int layoutId;
    private final ConfigItemFactory itemFactory;
    private final GroupMetaDataAdapter metaDataAdapter;
    /**
     * This is the one selection for all groups. Each option adapter gets a snapshot of it when its
     * group is bound.
     */
    private final ConfigListItemCollection selectedItems = new ConfigListItemCollection();
    private final SelectAdapterFactory factory;
    private List<OptionGroup> groups;
    private boolean multiSelect;

    @Override
    public void bindView(Object object, int i, View view) {
        bindGroupView((OptionGroup) object, i, view);
    }

    @Override
    public Object getItem(int i) {
        return getGroup(i);
    }

    public GroupedSelectAdapter(Context context, SelectAdapterFactory factory, ConfigItemFactory itemFactory, GroupMetaDataAdapter metaDataAdapter, int layoutId, List<OptionGroup> groups, boolean multiSelect) {
        super(context);
        this.factory = factory;
        this.itemFactory = itemFactory;
        this.metaDataAdapter = metaDataAdapter;
        this.layoutId = layoutId;

        this.groups = groups;
        this.multiSelect = multiSelect;
    }

    @Override
    public final boolean hasSelection() {
        // This returns the multi-select flag given to the constructor, not whether anything is
        // selected.
        return multiSelect;
    }

    @Override
    public void setItems(List<ConfigListItem> configListItems) {
        // The existing selection is cleared first, so the list passed in replaces it instead of
        // being merged into it.
        selectedItems.clear();
        selectedItems.addAll(configListItems);
    }

    public void addSelected(ConfigListItem configListItem) {
        selectedItems.safeAddSelected(configListItem);
    }

    public void removeSelected(String s) {
        selectedItems.removeSelectedId(s);
    }

    @Override
    public final List<ConfigListItem> getSelectedItems() {
        // It returns a new list, so callers and the option adapters cannot change the stored
        // selection.
        return new ArrayList<>(selectedItems);
    }

    @Override
    public final int getCount() {
        return groups.size();
    }

    public final OptionGroup getGroup(int position) {
        return groups.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the row id, so ids are stable only while the group list stays
        // unchanged.
        return position;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup viewGroup) {
        return inflater.inflate(layoutId, viewGroup, false);
    }

    public void bindGroupView(OptionGroup group, int position, View view) {
        SelectorGroupView groupView = (SelectorGroupView)view;
        groupView.bindGroup(group);

        // A fresh option adapter is made on every bind. Its selection is a snapshot, so a bind
        // after changes in other groups shows them.
        final GroupedOptionAdapter adapter = factory.createOptionAdapter(group.getValues(), getSelectedItems());
        // This adapter registers itself as the listener, so a check in any group's rows updates
        // the shared selection through the callbacks below.
        adapter.setOptionSelectedListener(this);
        groupView.setOptionsAdapter(adapter);
    }

    @Override
    public void setHeaderView(View view) {
        // Whole groups cannot be chosen, so a header view is always rejected.
        throw new UnsupportedOperationException("You cannot select an entire group.");
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public void onOptionSelected(Options option) {
        // The option goes through the same item factory the option adapter uses, so both
        // selections hold equivalent items.
        addSelected(itemFactory.createItem(option));
    }

    @Override
    public void onOptionDeselected(Options option) {
        // Deselection goes by the option's key, matching removal in the option adapter.
        removeSelected(metaDataAdapter.getKey(option));
    }
}
