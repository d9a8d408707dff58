/*
 * Defines what the invite screen's view offers its presenter: rendering the ordered invite items,
 * looking up the data binder behind each item, reporting the invited count, and toggling loading,
 * submit and error display.
 */
package com.bratelor.android.location_sharing.fragment.presentation;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;
import com.bratelor.android.location_sharing.model.invite_user_item.InviteUserItem;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.List;
import java.util.Map;

public interface InviteLocationUsersPresentation extends StringAwarePresentation {
    void showItems(List<InviteUserItem> itemToBeInvited);
    /**
     * The Optional may be absent; InviteLocationUsersPresenter calls get() on it for email items,
     * so those items need a binder first.
     */
    Optional<? extends DataBinder<?>> getBinder(InviteUserItem inviteUserItem);
    Map<InviteUserItem, DataBinder<?>> getBinders();
    void showInvitedCount(int count);
    void setLoading(boolean loading);

    /**
     * Turns submitting off or on based on whether any of the fields contains a valid email.
     */
    void setSubmitEnabled(boolean isEnabled);

    void showError(String error);
}
