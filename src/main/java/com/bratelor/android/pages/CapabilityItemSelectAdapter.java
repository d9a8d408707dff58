/*
 * Shows a selectable list that puts two fixed action rows ahead of the items handled by
 * ItemMultiSelectAdapter. Row 0 is "connect new" and row 1 is "shop now"; every later row is
 * passed to the parent at its position minus two. getView draws the fixed rows itself and patches
 * recycled views before the parent reuses them for item rows. onClick tells the rows apart by the
 * name text in the view's Holder tag. It sends clicks on the two fixed rows to the listeners given
 * at construction, and all other clicks to the parent.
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

import com.bratelor.android.R;

import java.util.List;

/**
 * Both listeners are stored as given; onClick calls them without a null check, so a fixed row
 * clicked with a null listener throws.
 */
public class CapabilityItemSelectAdapter<T extends ConfigListItem> extends ItemMultiSelectAdapter<T> {

    private View.OnClickListener connectNewListener;
    private View.OnClickListener shopNowListener;

    public CapabilityItemSelectAdapter(Context context, List<T> itemList, boolean multiSelect, View.OnClickListener connectNewListener, View.OnClickListener shopNowListener) {
        super(context, itemList, multiSelect);
        this.connectNewListener = connectNewListener;
        this.shopNowListener = shopNowListener;
    }

    @Override
    public int getCount() {
        // Adds room for the two fixed rows, so three items give a count of 5.
        return super.getCount() + 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        // Positions 2 and above are item rows; for example, position 4 draws item 2.
        if (position >= 2) {
            // A recycled view may have been built as a fixed row, with its radio button and check
            // box hidden and its icon shown. The selection controls are reset here before the
            // parent fills the view.
            if (convertView != null) {
                Holder holder = (Holder) convertView.getTag();
                holder.position = position;

                // If the holder has no radio button yet, look it up and make it non-focusable so
                // the row itself still receives taps. Show it only in single-select mode.
                if (holder.radioButton == null) {
                    holder.radioButton = (RadioButton) convertView.findViewById(R.id.radio_button);
                    holder.radioButton.setFocusable(false);
                    holder.radioButton.setFocusableInTouchMode(false);
                    if (multiSelect)
                        holder.radioButton.setVisibility(View.INVISIBLE);
                    else
                        holder.radioButton.setVisibility(View.VISIBLE);
                } else {
                    if (!multiSelect && holder.radioButton.getVisibility() != View.VISIBLE)
                        holder.radioButton.setVisibility(View.VISIBLE);
                }

                // The check box follows the same steps as the radio button, but it is visible only
                // in multi-select mode.
                if (holder.checkBox == null) {
                    holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
                    holder.checkBox.setFocusable(false);
                    holder.checkBox.setFocusableInTouchMode(false);
                    if (multiSelect)
                        holder.checkBox.setVisibility(View.VISIBLE);
                    else
                        holder.checkBox.setVisibility(View.INVISIBLE);
                } else {
                    if (multiSelect && holder.checkBox.getVisibility() != View.VISIBLE)
                        holder.checkBox.setVisibility(View.VISIBLE);
                }

                // Item rows never show the alternate icon, which only the fixed rows use.
                ImageView deviceIcon = (ImageView) convertView.findViewById(R.id.alternate_icon);
                deviceIcon.setVisibility(View.GONE);
            }
            itemView = super.getView(position - 2, convertView, parent);
        } else {
            // Fixed rows inflate their own layout and holder when nothing is recycled, so the
            // holder always has a name, check box and radio button.
            if (convertView == null) {
                itemView = LayoutInflater.from(context).inflate(R.layout.device_selector_item, parent, false);
                Holder holder = new Holder();
                holder.itemName = (TextView) itemView.findViewById(R.id.device_name);
                holder.checkBox = (CheckBox) itemView.findViewById(R.id.check_box);
                holder.radioButton = (RadioButton) itemView.findViewById(R.id.radio_button);
                itemView.setTag(holder);
            }
            Holder holder = (Holder) itemView.getTag();
            // Neither selection control applies to an action row.
            holder.radioButton.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);

            ImageView deviceIcon = (ImageView) itemView.findViewById(R.id.alternate_icon);
            deviceIcon.setVisibility(View.VISIBLE);
            if (position == 0) {
                holder.itemName.setText(context.getString(R.string.connect_new));
                deviceIcon.setImageResource(R.drawable.tray_connect_small_icon);
            }
            else if (position == 1) {
                holder.itemName.setText(context.getString(R.string.show_now));
                deviceIcon.setImageResource(R.drawable.tray_shop_small_icon);
            }
        }
        return itemView;
    }

    private boolean isConnectNewHolder(Holder holder) {
        // A row is matched by comparing its displayed name with the localized string, so these
        // checks depend on getView having set that text first.
        return holder.itemName.getText().toString().equals(context.getString(R.string.connect_new));
    }

    private boolean isShopNowHolder(Holder holder) {
        return holder.itemName.getText().toString().equals(context.getString(R.string.show_now));
    }

    @Override
    public void onClick(View v) {
        // The tag must be a Holder, as set up in getView.
        Holder holder = (Holder) v.getTag();
        if (isConnectNewHolder(holder)) {
            connectNewListener.onClick(v);
        } else if (isShopNowHolder(holder)) {
            shopNowListener.onClick(v);
        } else {
            super.onClick(v);
        }
    }
}
