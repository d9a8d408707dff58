/*
 * View contract the presenter drives: showItems receives the security-manager items to display.
 */
package com.bratelor.android.dashboard.data_binder.attention.presentation;

import com.bratelor.android.adt.securitymanager.model.SecurityManagerItem;

import java.util.List;

public interface AttentionNeededPresentation {
    void showItems(List<SecurityManagerItem> items);
}
