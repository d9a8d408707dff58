/*
 * RecyclerView adapter for a mixed list of header rows and device cards. Each item's getType picks
 * view type 0 for a header or 1 for a card. Headers show the item's label, while cards bind its
 * wrapper and forward card clicks and install-info clicks to one optional listener. The list is
 * replaced whole with setItems, or edited one row at a time with addItem and updateItem, and each
 * call sends the matching change notification.
 */
package com.bratelor.android.device_connect.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.device_connect.model.ConnectedDeviceAdapterItem;
import com.bratelor.android.device_connect.model.ConnectedDeviceWrapper;
import com.bratelor.android.device_connect.view.ConnectedDeviceCardView;
import com.bratelor.android.device_connect.view.ConnectedDeviceHeaderView;

import java.util.ArrayList;
import java.util.List;

public class ConnectedDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnDeviceClickListener listener;
    private List<ConnectedDeviceAdapterItem> items = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        // The type must be 0 or 1, because onCreateViewHolder throws for any other value.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ConnectedDeviceAdapterItem item = items.get(position);
        switch (holder.getItemViewType()) {
            // header
            case 0: {
                final ConnectedDeviceHeaderView headerView = (ConnectedDeviceHeaderView) holder.itemView;
                // Header items must carry a label and card items a wrapper, since get on an absent
                // value throws.
                final String title = item.getLabel().get();
                headerView.setTitle(title);
                break;
            }
            // device card
            case 1: {
                final ConnectedDeviceWrapper wrapper = item.getWrapper().get();
                final ConnectedDeviceCardView cardView = (ConnectedDeviceCardView) holder.itemView;
                cardView.bindDevice(wrapper);
                // Both click handlers are set again on every bind because a recycled card view
                // still holds the previous row's handlers. The listener field is read at click
                // time, so a listener set after binding still gets the clicks.
                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (listener != null) {
                            listener.onDeviceClick(wrapper, cardView);
                        }
                    }
                });
                cardView.setOnInstallInfoClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (listener != null) {
                            listener.onInstallInfoClick(wrapper);
                        }
                    }
                });
                break;
            }
            // An unknown type binds nothing here, but it cannot reach this point because creating
            // its holder already threw.
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final SimpleViewHolder holder;
        switch (viewType) {
            // header
            case 0:
                final ConnectedDeviceHeaderView headerView =
                        (ConnectedDeviceHeaderView) LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.connected_device_header_view, parent, false);
                holder = new SimpleViewHolder<>(headerView);
                break;

            // device card
            case 1:
                final ConnectedDeviceCardView cardView =
                        (ConnectedDeviceCardView) LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.connected_device_card_view, parent, false);
                holder = new SimpleViewHolder<>(cardView);
                break;

            default:
                // The view type comes straight from the item's getType, so any new item type needs
                // its own case here and in onBindViewHolder.
                throw new IllegalStateException("All ConnectedDeviceAdapterItem.ItemType must create their own ViewHolder");
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItem(ConnectedDeviceAdapterItem item, int position) {
        // The position is clamped to the range 0 to size. For example, -3 inserts at 0, and 10 on
        // a 4-item list appends at index 4.
        final int finalPosition = Math.min(items.size(), Math.max(0, position));
        items.add(finalPosition, item);
        notifyItemInserted(finalPosition);
    }

    /**
     * The new items are copied into the adapter's own list, so later changes to newItems are not
     * seen until setItems is called again.
     */
    public void setItems(List<ConnectedDeviceAdapterItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void setOnDeviceClickListener(OnDeviceClickListener listener) {
        this.listener = listener;
    }

    public void updateItem(ConnectedDeviceAdapterItem item, int position) {
        // Clamping matches addItem, but set replaces an existing row, so the position passed in
        // must already be below the list size.
        final int finalPosition = Math.min(items.size(), Math.max(0, position));
        items.set(finalPosition, item);
        notifyItemChanged(finalPosition);
    }

    /**
     * A card click also passes the card view, while an install-info click passes only the wrapper.
     */
    public interface OnDeviceClickListener {
        void onDeviceClick(ConnectedDeviceWrapper wrapper, ConnectedDeviceCardView cardView);
        void onInstallInfoClick(ConnectedDeviceWrapper wrapper);
    }
}
