/*
 * Extends the multi-select list adapter so that a fixed set of extra rows comes before the real
 * items. Each extra row has a label, an optional icon and its own click action. Positions below
 * the extra-row count are extra rows; higher positions are shifted down by that count to reach the
 * parent's items. getView fills the parent's row layout and records the position on the row's
 * Holder. setHeaderView then uses that position either to run an extra row's click action or to
 * hand the view to the parent.
 */
package com.bratelor.android.pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.util.ColorCircleFactory;
import com.squareup.picasso.Picasso;

import java.util.List;

import fenrero.FenreRo;
import fenrero.models.smartapp.Body;

public class InjectableItemSelectAdapter<T extends ConfigListItem> extends ItemMultiSelectAdapter<T> {

    /**
     * These rows always fill positions 0 to size-1. The list is required to be non-null, but it
     * may be empty.
     */
    private final List<InjectedListItem> injectedItems;

    public InjectableItemSelectAdapter(Context context,
                                       List<T> xitems,
                                       List<InjectedListItem> xinjectedListItems,
                                       Picasso xpicasso,
                                       FenreRo xsmartKit,
                                       StateTileStateManager xstateTileStateManager,
                                       ColorCircleFactory xcolorFactory,
                                       DeviceEventPublisher xdeviceEventPublisher,
                                       Body.Type xsmartAppType,
                                       boolean multiSelect) {
        super(context, xitems, xpicasso, xsmartKit, xstateTileStateManager, xcolorFactory,
              xdeviceEventPublisher, xsmartAppType, multiSelect);

        injectedItems = Preconditions.checkNotNull(xinjectedListItems, "InjectedListItems cannot be null");

    }

    @Override
    public Object getItem(final int i) {
        return getItemAt(i);
    }

    @Override
    public int getCount() {
        // For example, with 2 extra rows and 5 items the count is 7.
        return super.getCount() + injectedItems.size();
    }

    @Override
    public T getItemAt(final int i) {
        // Extra-row positions return null. With 2 extra rows, position 1 gives null and position 3
        // gives the parent's item 1.
        return i < injectedItems.size() ? null : super.getItemAt(i - injectedItems.size());
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        T item = getItemAt(i);

        if (convertView == null) {

            // A new row is inflated and its Holder filled once. The selection controls are made
            // non-focusable so that taps reach the row itself.
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_multi_select, parent, false);

            Holder tag = new Holder();

            tag.titleView = (TextView) convertView.findViewById(R.id.multi_select_item);
            tag.checkBox = (CheckBox) convertView.findViewById(R.id.multi_select_checkbox);
            tag.radioButton = (RadioButton) convertView.findViewById(R.id.multi_select_radiobtn);
            tag.imageView = (ImageView) convertView.findViewById(R.id.list_thumbnail);
            tag.statusIcon = (ImageView) convertView.findViewById(R.id.state_image);
            tag.container = convertView.findViewById(R.id.state_container);
            tag.subtitleView = (TextView) convertView.findViewById(R.id.list_state);
            tag.defaultSubtitleColors = tag.subtitleView.getTextColors();
            tag.radioButton.setFocusable(false);
            tag.radioButton.setFocusableInTouchMode(false);
            tag.checkBox.setFocusable(false);
            tag.checkBox.setFocusableInTouchMode(false);

            convertView.setTag(tag);
        }

        Holder tag = (Holder) convertView.getTag();
        // The position is stored so setHeaderView can tell injected rows from real ones.
        tag.position = i;

        // State binding happens for every view, new or recycled, using the item at this
        // position. Injected rows have no item and no state.
        switch (itemType) {
            case CAPABILITY:
                if (item != null) {
                    tag.container.setVisibility(View.VISIBLE);
                    // State tiles are bound only for CAPABILITY rows that have a real item, using
                    // that item's id.
                    bindTile(convertView, tag, item.getId());
                } else {
                    tag.container.setVisibility(View.GONE);
                }
                break;
            default:
                tag.container.setVisibility(View.GONE);
                break;
        }

        if (i >= injectedItems.size()) {
            bindRow(tag);
        } else {
            bindInjectedRow(tag, convertView);
        }

        return convertView;
    }

    @Override
    public void setHeaderView(final View view) {
        // Extra rows run their own click action. All other rows use the parent's handling.
        ItemMultiSelectAdapter.Holder tag = (ItemMultiSelectAdapter.Holder) view.getTag();
        if (tag.position < injectedItems.size()) {
            injectedItems.get(tag.position).getClickListener().onClick(view);
        } else {
            super.setHeaderView(view);
        }
    }

    private void bindRow(Holder tag) {
        // The thumbnail is hidden because a recycled view may have been an extra row that showed
        // its icon.
        tag.imageView.setVisibility(View.GONE);
        T actualItem = getItemAt(tag.position);

        // A null item leaves the title as it was.
        if (actualItem != null) {
            tag.titleView.setText(actualItem.getDisplayName());
        }

        if (multiSelect) {
            bindMultiSelect(tag, actualItem);
        } else {
            bindSingleSelect(tag, actualItem);
        }
    }

    private void bindMultiSelect(final Holder tag, final ConfigListItem actualItem) {
        tag.checkBox.setVisibility(View.VISIBLE);
        tag.radioButton.setVisibility(View.GONE);
        tag.checkBox.setChecked(getSelectedItems().contains(actualItem));
    }

    private void bindSingleSelect(final Holder tag, final ConfigListItem actualItem) {
        tag.radioButton.setVisibility(View.VISIBLE);
        tag.checkBox.setVisibility(View.GONE);
        // This compares references, so the radio button is checked only when the row holds the
        // same object as the first selected item.
        tag.radioButton.setChecked(actualItem == getFirstSelected());
    }

    private void bindInjectedRow(Holder tag, View convertView) {
        // Extra rows show neither selection control, only an icon and a label.
        tag.radioButton.setVisibility(View.GONE);
        tag.checkBox.setVisibility(View.GONE);

        ImageView icon = (ImageView) convertView.findViewById(R.id.list_thumbnail);
        icon.setVisibility(View.VISIBLE);

        InjectedListItem injectedListItem = injectedItems.get(tag.position);

        tag.titleView.setText(context.getString(injectedListItem.getLabelResId()));
        // An icon id of 0 counts as no icon, so setImageResource is skipped.
        if (injectedListItem.getIconResId() != 0) {
            icon.setImageResource(injectedListItem.getIconResId());
        }
    }
}
