/*
 * Shows each character of a list as one text row and reports taps to a listener as the row's text.
 * The list is held by reference, not copied. There is a single view type, so every row uses the
 * same layout.
 */
package com.bratelor.android.adt.securitymanager.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;

import java.util.List;

public class SimpleMenuItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Character> items;
    private final MenuItemClickListener listener;

    public SimpleMenuItemsAdapter(final List<Character> items, final MenuItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The inflated layout's root must be a TextView, or the cast fails.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(2130903343, parent, false);
        return new SimpleViewHolder<>(tv);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Character character = items.get(position);
        final TextView textView = (TextView) holder.itemView;
        // A character such as 'B' is shown as the one-letter string "B".
        textView.setText(String.valueOf(character));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Reports the text currently on the view, so the listener gets the String "B"
                // rather than the Character. The listener is called with no null check, so it must
                // be non-null.
                listener.onMenuItemClick(textView.getText().toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface MenuItemClickListener {
        void onMenuItemClick(final String item);
    }
}
