/*
 * Keeps the views that got click listeners during binding so unbind can remove those listeners and
 * null the fragment's view fields. target doubles as a once-only flag: unbind clears it, so a
 * second call throws IllegalStateException instead of clearing again.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.Unbinder;

public class SettingsFragment$$ViewBinder$InnerUnbinder<T extends SettingsFragment> implements Unbinder {
  private T target;

  View logoutButton;

  View manageUsers;

  View paymentInfo;

  View purchaseHistory;

  View changeSound;

  View changePassword;

  protected SettingsFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  /**
   * The listener views must have been filled by createUnbinder first. The sound and password rows
   * have no fragment field, so only their listeners are removed.
   */
  protected void clearFields(T target) {
    logoutButton.setOnClickListener(null);
    target.logoutButton = null;
    target.vibrateSwitch = null;
    manageUsers.setOnClickListener(null);
    target.manageUsersView = null;
    target.manageUsersDivider = null;
    paymentInfo.setOnClickListener(null);
    target.paymentInfoView = null;
    target.paymentInfoDivider = null;
    purchaseHistory.setOnClickListener(null);
    target.purchaseHistoryView = null;
    target.purchaseHistoryDivider = null;
    changeSound.setOnClickListener(null);
    changePassword.setOnClickListener(null);
  }
}
