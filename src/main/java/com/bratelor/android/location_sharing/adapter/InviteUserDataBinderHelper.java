/*
 * Fits the generic DataBinderHelper to InviteUserAdapter: it decides which items get a binder, and
 * it answers item and position lookups by asking the adapter that passed itself in.
 */
package com.bratelor.android.location_sharing.adapter;

import android.app.Activity;

import com.google.common.base.Optional;
import com.bratelor.android.location_sharing.data_binder.EmailTextDataBinder;
import com.bratelor.android.location_sharing.model.invite_user_item.EmailFieldItem;
import com.bratelor.android.location_sharing.model.invite_user_item.InviteUserItem;
import com.bratelor.android.util.data_binder.DataBinder;
import com.bratelor.android.util.data_binder.DataBinderHelper;

public class InviteUserDataBinderHelper extends DataBinderHelper<InviteUserItem> {

    private final InviteUserAdapter adapter;

    public InviteUserDataBinderHelper(Activity activity, InviteUserAdapter adapter) {
        super(activity, adapter);
        this.adapter = adapter;
    }

    /**
     * Only view type 0 gets a binder, built fresh on each call; the cast assumes every type-0 item
     * is an EmailFieldItem, and any other item yields an absent Optional.
     */
    @Override
    public Optional<? extends DataBinder<?>> findBinder(InviteUserItem item) {
        // only the email text field (view type 0) has a binder
        return Optional.fromNullable(item.getViewType() == 0
                ? new EmailTextDataBinder((EmailFieldItem) item)
                : null);
    }

    @Override
    public InviteUserItem getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public int getPosition(InviteUserItem instance) {
        return adapter.getPosition(instance);
    }

    /**
     * Uses full equals rather than the uuid, so an item whose contents changed does not count as
     * the same item here.
     */
    @Override
    protected boolean isSameItem(InviteUserItem a, InviteUserItem b) {
        return a.equals(b);
    }
}
