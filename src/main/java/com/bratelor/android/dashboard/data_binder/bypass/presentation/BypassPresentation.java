/*
 * View-side operations the presenter calls: show a list of items and switch the bypass-all button
 * on or off.
 */
package com.bratelor.android.dashboard.data_binder.bypass.presentation;

import com.bratelor.android.adt.securitymanager.model.SecurityManagerItem;

import java.util.List;

public interface BypassPresentation {
  void showItems(List<SecurityManagerItem> items);
  void disableBypassButton();
  void enableBypassButton();
}
