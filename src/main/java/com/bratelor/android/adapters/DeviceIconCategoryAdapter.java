/*
 * Lists DeviceIconCategory names as text rows in a RecyclerView and reports the tapped category to
 * a listener. setCategories replaces the contents and refreshes the whole list. Each bind shows
 * the category name and attaches a click handler.
 */
package com.bratelor.android.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.models.device.icons.DeviceIconCategory;

public class DeviceIconCategoryAdapter extends RecyclerView.Adapter<SimpleViewHolder<TextView>> {

    private List<DeviceIconCategory> categories;
    private OnIconCategorySelectListener listener;

    @Inject
    public DeviceIconCategoryAdapter() {
        categories = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<TextView> holder, int i) {
        final TextView textView = holder.getView();
        final DeviceIconCategory category = getCategory(i);
        textView.setText(category.getName());
        // The handler captures the category bound to this row and reads the listener at tap time,
        // so a listener set after binding still receives taps.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCategorySelected(category);
                }
            }
        });
    }

    @Override
    public SimpleViewHolder<TextView> onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SimpleViewHolder<>((TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_text, viewGroup, false));
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public DeviceIconCategory getCategory(int i) {
        // An index outside 0 to getItemCount() - 1 throws from the list.
        return categories.get(i);
    }

    public void setCategories(List<DeviceIconCategory> categories) {
        // Copies into the adapter's own list, so later changes to the passed list are not seen.
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    public void setListener(OnIconCategorySelectListener listener) {
        this.listener = listener;
    }

    public interface OnIconCategorySelectListener {
        void onCategorySelected(DeviceIconCategory category);
    }
}
