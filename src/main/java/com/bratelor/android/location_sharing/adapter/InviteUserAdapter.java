/*
 * RecyclerView adapter for a list of invite rows with two view types: 0 is an email text field and
 * 1 is an add button. The adapter owns the item list. It hands the work of creating per-item
 * DataBinders, saving and restoring their state, and applying list changes to an
 * InviteUserDataBinderHelper. That helper is built with this adapter, so it looks items and
 * positions up through getItem and getPosition. setItems replaces the list and passes old and new
 * copies, with a DiffUtil callback keyed on item uuid, to the helper. Clicks on the add row are
 * reported to the listener given in setOnAddItemClickListener.
 */
package com.bratelor.android.location_sharing.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.location_sharing.model.invite_user_item.InviteUserItem;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class InviteUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private InviteUserDataBinderHelper binderHelper;

    private List<InviteUserItem> items = new ArrayList<>();
    private OnAddItemClickListener listener;

    @Inject
    public InviteUserAdapter(Activity activity) {
        binderHelper = new InviteUserDataBinderHelper(activity, this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InviteUserItem item = getItem(position);

        // Only items whose helper returns a binder are bound this way; for other items the view is
        // left as inflated.
        Optional<? extends DataBinder<?>> dataBinder = binderHelper.getBinder(item);
        if (dataBinder.isPresent()) {
            ((DataBinder) dataBinder.get()).bind(holder.itemView);
        }

        switch (holder.getItemViewType()) {

            // add button
            case 1:
                // The listener is replaced on every bind because holders are recycled. listener is
                // dereferenced without a check, so setOnAddItemClickListener must be called before
                // the add row can be tapped.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAddItemClick();
                    }
                });
                break;
            // email text field
            case 0: {
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        switch (viewType) {
            case 0:
                layoutId = R.layout.invite_user_text_field;
                break;
            case 1:
                layoutId = R.layout.invite_user_add_button;
                break;
            default:
                // Any view type other than 0 or 1 fails immediately, since no layout exists for
                // it.
                throw new IllegalStateException("Must handle all ItemTypes");
        }
        return new SimpleViewHolder<>(
                LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public void restoreState(Bundle state) {
        binderHelper.restoreState(state);
    }

    public void saveState(Bundle state) {
        binderHelper.saveState(state);
    }

    public Map<InviteUserItem, DataBinder<?>> getBinders() {
        return binderHelper.getBinders();
    }

    public InviteUserItem getItem(int position) {
        return items.get(position);
    }

    public Optional<? extends DataBinder<?>> getBinder(InviteUserItem item) {
        return binderHelper.getBinder(item);
    }

    public int getPosition(InviteUserItem inviteUserItem) {
        // Relies on InviteUserItem.equals and returns -1 when the item is not in the list.
        return items.indexOf(inviteUserItem);
    }

    public void setOnAddItemClickListener(OnAddItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnAddItemClickListener {
        void onAddItemClick();
    }

    public void setItems(List<InviteUserItem> newItems) {
        // Both lists are snapshotted before items is cleared. oldItems keeps the previous contents
        // for the diff, and newItemsCopy shields the diff from later changes to the caller's list.
        final List<InviteUserItem> oldItems = new ArrayList<>(items);
        final List<InviteUserItem> newItemsCopy = new ArrayList<>(newItems);
        // items is replaced before binderHelper.update runs, so any getItem or getPosition calls
        // the helper makes already see the new list.
        items.clear();
        items.addAll(newItems);

        binderHelper.update(oldItems, newItemsCopy, new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItemsCopy.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // A matching uuid marks the same row, even if it has moved; areContentsTheSame
                // then uses full equals to decide whether that row changed.
                return oldItems.get(oldItemPosition).getUuid().equals(
                        newItemsCopy.get(newItemPosition).getUuid());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).equals(newItemsCopy.get(newItemPosition));
            }
        });
    }
}
