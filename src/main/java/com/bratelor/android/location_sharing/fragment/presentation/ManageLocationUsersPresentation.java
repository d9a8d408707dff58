/*
 * Defines what the manage-users screen's view offers: showing location items and a role message,
 * tracking an item count, removing an item by position, and showing loading, progress, toast,
 * confirmation and error-dialog feedback built from a RetrofitError.
 */
package com.bratelor.android.location_sharing.fragment.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;
import com.bratelor.android.location_sharing.model.manage_user_item.LocationItem;

import java.util.List;

import fenrero.RetrofitError;

public interface ManageLocationUsersPresentation extends StringAwarePresentation {
    int getCount();

    void setCount(int size);

    void showRoleMessage(String role, int textColorResourceId);

    void showErrorDialog(RetrofitError error, String logMessage, String fallbackMessage);

    void showLocations(List<LocationItem> locationItems);

    void setListVisible(boolean visible);

    void showLoading();

    void showToast(String message);

    void notifyItemRemoved(int position);

    void showConfirmation(String onLeaveFeatureText, String tip);

    void setProgressVisible(boolean visible);

    void hideLoading();
}
