/*
 * RecyclerView adapter for a location's member list that mixes four row kinds by view type: 0 a
 * user with a remove control, 1 an add button, 2 a header, and 3 a user labelled as admin. Types 0
 * and 3 share one layout, and onBindViewHolder sends each row to the bind method for its type.
 * setItems diffs the current list against the new one with LocationUsersDiffCallback, replaces the
 * list, and then dispatches fine-grained updates. setEditMode rebinds every row so the remove
 * icons follow the new mode. Add and remove clicks go to an optional listener.
 */
package com.bratelor.android.location_sharing.adapter;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.location_sharing.model.LocationUsersDiffCallback;
import com.bratelor.android.location_sharing.model.manage_user_item.HeaderItem;
import com.bratelor.android.location_sharing.model.manage_user_item.LocationItem;
import com.bratelor.android.location_sharing.model.manage_user_item.UserItem;
import com.bratelor.android.location_sharing.view.LocationUserListItemView;

import java.util.ArrayList;
import java.util.List;

public class LocationUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LocationUserAdapterListener listener;
    private List<LocationItem> items = new ArrayList<>();

    /**
     * 0 hides the remove icons on editable rows, and any other value shows them; the field starts
     * at 0.
     */
    private int editMode;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = getLayoutResId(viewType);
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new SimpleViewHolder<>(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LocationItem item = getItem(position);

        // view types: 0 editable user, 1 add button, 2 header, 3 user
        switch (holder.getItemViewType()) {
            case 3:
                bindUser(item, holder);
                break;
            case 0:
                bindEditableUser(item, holder);
                break;
            case 2:
                bindHeader(item, holder);
                break;
            case 1:
                bindAddButton(holder);
                break;
            default:
                // no-op
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
        // Marks every row as changed so that bindEditableUser runs again and reads the new
        // editMode; with an empty list the range is empty and nothing rebinds.
        notifyItemRangeChanged(0, getItemCount());
    }

    public LocationItem getItem(int position) {
        return items.get(position);
    }

    private int getLayoutResId(int viewType) {
        switch (viewType) {
            case 0:
            case 3:
                return R.layout.location_user_list_item_view;
            case 2:
                return R.layout.location_user_header_view;
            case 1:
                return R.layout.location_user_add_item_view;
            default:
                // A view type without a layout fails here, before any view is inflated.
                throw new IllegalStateException("All types must be given layouts");
        }
    }

    public int getEditMode() {
        return editMode;
    }

    private void bindAddButton(RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on the add row is ignored.
                if (listener != null) {
                    listener.onAddClick();
                }
            }
        });
    }

    private void bindHeader(LocationItem item, RecyclerView.ViewHolder holder) {
        // Assumes every type-2 item is a HeaderItem and that the header layout's root view is a
        // TextView.
        HeaderItem headerItem = (HeaderItem) item;
        ((TextView) holder.itemView).setText(headerItem.getTitle());
    }

    private void bindUser(LocationItem item, RecyclerView.ViewHolder holder) {
        LocationUserListItemView view = (LocationUserListItemView) holder.itemView;
        // Optional.get throws if the id is absent, so every user row must carry a user id.
        view.setUsername(((UserItem) item).getOptionalUserId().get());
        view.setExtraInfoText(view.getResources().getString(R.string.location_members_item_view_admin_text));
    }

    private void bindEditableUser(LocationItem item, RecyclerView.ViewHolder holder) {
        LocationUserListItemView view = (LocationUserListItemView) holder.itemView;
        final UserItem userItem = (UserItem) item;
        view.setUsername(userItem.getOptionalUserId().get());
        // The current user's own row (getSelf true) gets no extra text, while other users show the
        // remove title.
        view.setExtraInfoText(userItem.getSelf() ? null : view.getResources().getString(R.string.location_members_item_remove_user_title));

        // the remove icon shows in any mode other than 0
        view.setRemoveIconVisible(editMode != 0);
        // The listener captures this row's userItem and is replaced on each bind, so a recycled
        // view reports the user it currently shows.
        view.setRemoveIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRemoveClick(userItem);
                }
            }
        });
    }

    public void setItems(List<LocationItem> newItems) {
        // The callback is given the live items list, so the diff must be computed before items is
        // cleared; otherwise it would compare the new list with itself.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new LocationUsersDiffCallback(items, newItems));
        items.clear();
        items.addAll(newItems);
        // Updates are dispatched after the list is replaced, so item counts already match when
        // RecyclerView applies the insertions and removals.
        diffResult.dispatchUpdatesTo(this);
    }

    public void setListener(LocationUserAdapterListener listener) {
        this.listener = listener;
    }

    public interface LocationUserAdapterListener {
        void onAddClick();
        void onRemoveClick(UserItem userToRemove);
    }
}
