/*
 * A RecyclerView adapter that shows a single header row followed by one row per account role.
 * Adapter position 0 is always the header, and position p greater than 0 maps to roles.get(p - 1).
 * Rows are filled with the role's email and an active or inactive label and colour. Header button
 * clicks and role taps go to one listener, set from outside. The list is changed only through
 * setRoles (a full replace) and removeRole (a single animated removal).
 */
package com.bratelor.android.manage_users.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.manage_users.view.ManageUsersHeaderView;
import com.bratelor.android.pages.view.BasicSelectableElementView;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.account.AccountRole;

public class ManageUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * This is the adapter's own copy, so changes to a list passed to setRoles do not reach it.
     */
    private List<AccountRole> roles = new ArrayList<>();

    private ManageUsersAdapterListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                final ManageUsersHeaderView manageUsersHeaderView = (ManageUsersHeaderView)LayoutInflater.from(parent.getContext())
                        .inflate(2130903507, parent, false);
                return new SimpleViewHolder<>(manageUsersHeaderView);
            case TYPE_ITEM:
                final BasicSelectableElementView basicSelectableElementView = (BasicSelectableElementView)LayoutInflater.from(parent.getContext())
                        .inflate(2130903508, parent, false);
                return new SimpleViewHolder<>(basicSelectableElementView);
        }

        // Reached only for a view type other than the two that getItemViewType returns.
        throw new IllegalStateException("All item types must create their own ViewHolder");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                final ManageUsersHeaderView headerView = (ManageUsersHeaderView)holder.itemView;
                headerView.setManageUsersAdapterListener(listener);
                // The roles title in the header shows only while at least one role exists.
                headerView.setUserRolesTitleViewVisibility(!roles.isEmpty());
                break;
            case TYPE_ITEM:
                // The header takes position 0, so the role rows are shifted by one. For example,
                // position 3 shows roles.get(2).
                final AccountRole role = roles.get(position - 1);
                final BasicSelectableElementView view = (BasicSelectableElementView)holder.itemView;
                view.setTitle(role.getEmail());
                // The active flag picks both the value string and its text colour, so the two
                // always match.
                view.setValue(view.getResources()
                        .getString(role.isActive() ? 2131297803 : 2131297804));
                view.setValueTextColor(ContextCompat.getColor(view.getContext(),
                        role.isActive() ? 2131689817 : 2131689786));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is read when the click happens, not when the row is bound,
                        // so one set later still receives taps on rows that were already bound.
                        if (listener != null) {
                            listener.onRoleClicked(role);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // An empty list still gives a count of 1, so the header is always shown.
        return roles.size() + 1; // Header
    }

    /**
     * Looks up the role with indexOf, which uses equals. A role that is not in the list changes
     * nothing. For example, removing the second of two roles finds index 1 and notifies adapter
     * position 2.
     */
    public void removeRole(AccountRole accountRole) {
        int position = roles.indexOf(accountRole);
        if (position >= 0) {
            roles.remove(position);
            notifyItemRemoved(position + 1);
            // The header has to be re-bound once the last role goes, so that its roles title is
            // hidden.
            if (roles.isEmpty()) {
                notifyItemChanged(0); // Force header update
            }
        }
    }

    public void setRoles(List<AccountRole> roles) {
        this.roles.clear();
        this.roles.addAll(roles);
        // This does a full refresh with no per-item animation, because the whole list is replaced.
        notifyDataSetChanged();
    }

    public void setListener(ManageUsersAdapterListener listener) {
        this.listener = listener;
    }

    public interface ManageUsersAdapterListener {
        void onInviteClicked();

        void onRoleClicked(AccountRole role);
    }
}
