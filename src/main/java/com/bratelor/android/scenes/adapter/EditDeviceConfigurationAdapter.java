/*
 * Shows a device's setting rows in a RecyclerView, choosing a layout per item type and filling
 * each row's view from the matching SettingItem subclass. setItems diffs the incoming list against
 * the current one with EditDeviceConfigurationDiffCallback and dispatches only the resulting
 * change events. Each bind first installs a generic click handler that reports the row's item to
 * the DeviceSettingClickListener, and then the type-specific binder may replace it: header and
 * unknown rows clear it, and switch rows swap it for a toggle. Switch rows write the new enabled
 * state straight into their SettingItem, so user taps change the listed items in place.
 */
package com.bratelor.android.scenes.adapter;

import android.annotation.SuppressLint;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.scenes.model.setting_item.HeaderSettingItem;
import com.bratelor.android.scenes.model.setting_item.SettingItem;
import com.bratelor.android.scenes.model.setting_item.device_setting_item.ColorDotValueSettingItem;
import com.bratelor.android.scenes.model.setting_item.device_setting_item.SwitchValueSettingItem;
import com.bratelor.android.scenes.model.setting_item.device_setting_item.TextValueSettingItem;
import com.bratelor.android.scenes.model.setting_item.device_setting_item.UnknownValueItem;
import com.bratelor.android.scenes.view.ColorItemView;
import com.bratelor.android.scenes.view.SceneHeaderView;
import com.bratelor.android.scenes.view.SwitchValueItemView;
import com.bratelor.android.scenes.view.TextValueItemView;
import com.bratelor.android.scenes.view.UnknownValueItemView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditDeviceConfigurationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the rows shown. It is the same list object that setItems passes as the old side of the
     * diff callback, so setItems refills it rather than reassigning the field.
     */
    private List<SettingItem> items = new ArrayList<>();
    /**
     * May be null. Every click path checks it, so rows stay inert until
     * setDeviceSettingClickListener is called.
     */
    private DeviceSettingClickListener listener;

    @Inject
    public EditDeviceConfigurationAdapter() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        // The view type is the SettingItem item type returned by getItemViewType, and each type
        // maps to its own layout resource. An unmapped type fails here instead of inflating a view
        // that the binders would then cast wrongly.
        switch (viewType) {
            case SettingItem.ITEM_TYPE_HEADER:
                layout = 2130903536;
                break;
            case SettingItem.ITEM_TYPE_COLOR_DEVICE_SETTING_ITEM:
                layout = 2130903535;
                break;
            case SettingItem.ITEM_TYPE_SWITCH_DEVICE_SETTING_ITEM:
                layout = 2130903538;
                break;
            case SettingItem.ITEM_TYPE_TEXT_DEVICE_SETTING_ITEM:
                layout = 2130903539;
                break;
            case SettingItem.ITEM_TYPE_UNKNOWN:
                layout = 2130903537;
                break;
            // Add rows get a layout but no binder in onBindViewHolder, so they keep only the
            // generic click handler.
            case SettingItem.ITEM_TYPE_ADD:
                layout = 2130903534;
                break;
            default:
                throw new IllegalStateException("Must handle all ItemTypes");
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view is inflated without attaching it to parent, because RecyclerView adds it
        // itself. The binders later cast itemView to the view class for each type, so each
        // layout's root must be that class.
        return new SimpleViewHolder<>(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        final SettingItem item = items.get(i);

        // This runs before the type switch on purpose. The header, unknown and switch binders then
        // override or clear this handler, which they could not do if it were installed afterwards.
        bindOnClickListener(item, holder);

        // The holder's type came from this same item, so each binder's cast to its SettingItem
        // subclass matches.
        switch (holder.getItemViewType()) {
            case SettingItem.ITEM_TYPE_HEADER:
                bindHeaderItem(holder, item);
                break;
            case SettingItem.ITEM_TYPE_COLOR_DEVICE_SETTING_ITEM:
                bindColorDotItem(holder, item);
                break;
            case SettingItem.ITEM_TYPE_SWITCH_DEVICE_SETTING_ITEM:
                bindSwitchValueItem(holder, item);
                break;
            case SettingItem.ITEM_TYPE_TEXT_DEVICE_SETTING_ITEM:
                bindTextValueItem(holder, item);
                break;
            case SettingItem.ITEM_TYPE_UNKNOWN:
                bindUnknownValueItem(holder, item);
                break;
            // Add rows and any other type are left with just the generic click handler.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type drives both the layout choice and the binder choice.
        return items.get(position).getItemType();
    }

    public SettingItem getItem(int i) {
        return items.get(i);
    }

    /**
     * Matches by equals and returns the first equal item's index, or -1 if there is none.
     */
    public int indexOfItem(SettingItem clickedItem) {
        return items.indexOf(clickedItem);
    }

    public void setDeviceSettingClickListener(DeviceSettingClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<SettingItem> newItems) {
        // The diff must be computed before items is cleared, because the callback reads this same
        // list as its old side. After clearing, the old sizes and keys would be gone.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new EditDeviceConfigurationDiffCallback(items, newItems));
        items.clear();
        items.addAll(newItems);
        // The updates are dispatched only after the list holds the new rows, so RecyclerView's
        // follow-up getItemCount and bind calls see the new data. For example, old keys A,B,C and
        // new keys A,C,D give a removal of B and an insert of D.
        diffResult.dispatchUpdatesTo(this);
    }

    private void bindColorDotItem(RecyclerView.ViewHolder vh, final SettingItem item) {
        final ColorDotValueSettingItem colorItem = (ColorDotValueSettingItem) item;
        ColorItemView view = (ColorItemView) vh.itemView;
        // The icon comes from the device id and the label from the attribute id. The dot is
        // coloured with the setting's value.
        view.setIcon(colorItem.getDeviceId());
        view.setName(colorItem.getAttributeId());
        view.setColorDotColor(colorItem.getDotValue());
    }

    private void bindHeaderItem(RecyclerView.ViewHolder vh, final SettingItem item) {
        HeaderSettingItem headerItem = (HeaderSettingItem) item;
        SceneHeaderView view = (SceneHeaderView) vh.itemView;
        view.setTitle(headerItem.getTitle());
        // An absent subtitle is passed as null.
        view.setSubtitle(headerItem.getSubtitle().orNull());
        // Headers are not clickable: this clears the handler that bindOnClickListener has just
        // set.
        vh.itemView.setOnClickListener(null);
    }

    private void bindSwitchValueItem(final RecyclerView.ViewHolder vh, final SettingItem item) {
        final SwitchValueSettingItem switchValueSettingItem = (SwitchValueSettingItem) item;
        SwitchValueItemView view = (SwitchValueItemView) vh.itemView;

        final SwitchCompat switchView = view.getSwitchView();
        // A present value overrides the icon. Otherwise the device id picks it, as in the other
        // rows.
        String itemOverrideIconUrl = switchValueSettingItem.getValue().orNull();
        if (itemOverrideIconUrl != null) {
            view.setIcon(itemOverrideIconUrl);
        } else {
            view.setIcon(switchValueSettingItem.getDeviceId());
        }
        view.setName(switchValueSettingItem.getAttributeId());
        // Detach the previous listener before setting the state. This view may be recycled from
        // another row, and firing the old listener would write this state into that other row's
        // item.
        switchView.setOnCheckedChangeListener(null);
        view.setStateSwitch(switchValueSettingItem.getEnabled());

        // Taps on the switch itself write the new state back to this row's item. This happens only
        // while a listener is set and the holder is still attached to a position.
        final CompoundButton.OnCheckedChangeListener checkedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (listener != null && vh.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        switchValueSettingItem.setEnabled(isChecked);
                    }
                }
            };
        switchView.setOnCheckedChangeListener(checkedChangeListener);
        // Replaces the generic click handler set in bindOnClickListener, so tapping a switch row
        // toggles it instead of reporting onSettingClick.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && vh.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // We are going to handle toggle state by self
                    switchView.setOnCheckedChangeListener(null);

                    //check item and reset listener
                    switchValueSettingItem.setEnabled(!switchValueSettingItem.getEnabled());
                    // The change listener is off during setChecked so that this programmatic
                    // change does not toggle the item a second time. For example, enabled true
                    // becomes false above, and setChecked(false) must not then run setEnabled
                    // again.
                    switchView.setChecked(switchValueSettingItem.getEnabled());
                    switchView.setOnCheckedChangeListener(checkedChangeListener);
                }
            }
        });
    }

    private void bindTextValueItem(RecyclerView.ViewHolder vh, final SettingItem item) {
        TextValueSettingItem textValueItem = (TextValueSettingItem) item;
        TextValueItemView view = (TextValueItemView) vh.itemView;
        view.setIcon(textValueItem.getDeviceId());
        view.setName(textValueItem.getAttributeId());
        view.setValue(textValueItem.getText());
    }

    private void bindUnknownValueItem(RecyclerView.ViewHolder vh, final SettingItem item) {
        UnknownValueItem unknownValueItem = (UnknownValueItem) item;
        UnknownValueItemView view = (UnknownValueItemView) vh.itemView;
        view.setIcon(unknownValueItem.getDeviceId());
        view.setName(unknownValueItem.getAttributeId());
        // Unknown rows get no click handling at all.
        vh.itemView.setOnClickListener(null);
    }

    /**
     * Clicks are ignored when there is no listener or when vh.getAdapterPosition() is RecyclerView.NO_POSITION. The
     * item is captured at bind time.
     */
    @SuppressLint("SwitchIntDef")
    private void bindOnClickListener(final SettingItem item, final RecyclerView.ViewHolder vh) {

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && vh.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onSettingClick(item);
                }
            }
        });

    }

    /**
     * Receives the SettingItem of a tapped row. Only color, text and add rows reach it, because
     * the other binders replace or clear the handler.
     */
    public interface DeviceSettingClickListener {
        void onSettingClick(SettingItem settingItem);
    }
}
