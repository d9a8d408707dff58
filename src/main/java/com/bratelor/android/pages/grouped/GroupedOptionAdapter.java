/*
 * Shows the options of one group as checkable rows. It keeps its own copy of the selected items,
 * matched by each option's key. bindOption sets a row's checked state and title, then attaches a
 * check listener. Toggling that listener adds or removes the option here and forwards the change
 * to an optional OptionSelectedListener, which GroupedSelectAdapter uses to keep the selection
 * across all groups.
 */
package com.bratelor.android.pages.grouped;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.bratelor.android.R;
import com.bratelor.android.adapters.BindableAdapter;
import com.bratelor.android.pages.ConfigItemFactory;
import com.bratelor.android.pages.ConfigListItem;
import com.bratelor.android.pages.ConfigListItemCollection;

import java.util.List;

import fenrero.models.smartapp.Options;

public class GroupedOptionAdapter extends BindableAdapter {

    private final List<Options> options;
    /**
     * This is a copy of the list passed in, so checks in this group do not change the caller's
     * list. The caller learns of them only through the listener.
     */
    private final ConfigListItemCollection selectedItems = new ConfigListItemCollection();
    private final ConfigItemFactory itemFactory;
    private final GroupMetaDataAdapter metaDataAdapter;
    /**
     * When true, rows use the selector layout; when false, the choice layout. Subclasses cast the
     * rows accordingly.
     */
    private final boolean useAltLayout;
    /**
     * This stays null until setOptionSelectedListener is called. Until then, add and remove only
     * change the local selection.
     */
    private OptionSelectedListener listener;

    public GroupedOptionAdapter(Context context, List<Options> options, List<ConfigListItem> selectedItems, ConfigItemFactory itemFactory, GroupMetaDataAdapter metaDataAdapter, boolean useAltLayout) {
        super(context);
        this.options = options;
        this.itemFactory = itemFactory;
        this.metaDataAdapter = metaDataAdapter;
        this.selectedItems.addAll(selectedItems);
        this.useAltLayout = useAltLayout;
    }

    @Override
    public void bindView(Object object, int i, View view) {
        bindOption((Options) object, i, view);
    }

    @Override
    public Object getItem(int i) {
        return getOption(i);
    }

    @Override
    public int getCount() {
        return options.size();
    }

    public Options getOption(int position) {
        return options.get(position);
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup viewGroup) {
        // The rows are inflated without being attached to the parent; the list view attaches them
        // itself.
        return (useAltLayout) ? inflater.inflate(R.layout.view_selector_option_row_list_item, viewGroup, false)
                : inflater.inflate(R.layout.view_choice_option_row_list_item, viewGroup, false);
    }

    public void bindOption(final Options option, final int position, View view) {
        final SelectorGroupOptionView optionView = (SelectorGroupOptionView) view;
        final String id = metaDataAdapter.getKey(option);
        // Options are matched by key, not by object identity. So an option is checked whenever any
        // selected item carries the same id.
        if (selectedItems.containsId(id)) {
            // The checked state is set before the listener is attached below. Restoring it does
            // not call addSelection or removeSelection for this option.
            optionView.setChecked(true);
        } else {
            optionView.setChecked(false);
        }
        optionView.setTitle(metaDataAdapter.getValue(option));
        optionView.setOnCheckedChanedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    // The final option parameter is captured here, so the listener always acts on
                    // the option this row was last bound to.
                    addSelection(option);
                } else {
                    removeSelection(option);
                }
            }
        });
    }

    protected void addSelection(Options option) {
        // The item factory turns the option into a list item. It is stored locally before the
        // listener hears about it.
        selectedItems.add(itemFactory.createItem(option));
        if(listener != null) {
            listener.onOptionSelected(option);
        }
    }

    protected void removeSelection(Options option) {
        // Removal goes by key, the same id that bindOption checks with containsId.
        final String id = metaDataAdapter.getKey(option);
        selectedItems.removeSelectedId(id);
        if(listener != null) {
            listener.onOptionDeselected(option);
        }
    }

    public void setOptionSelectedListener(OptionSelectedListener listener) {
        this.listener = listener;
    }
}
