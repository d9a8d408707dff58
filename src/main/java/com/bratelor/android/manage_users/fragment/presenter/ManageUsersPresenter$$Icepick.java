/*
 * Saves and restores the presenter's two state fields through a Bundle: accountRoles as a
 * Serializable list and accountOwnerId as a String, under keys the helper builds from this class
 * name. The superclass step runs after the fields on restore and before them on save.
 */
package com.bratelor.android.manage_users.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ManageUsersPresenter$$Icepick<T extends ManageUsersPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.manage_users.fragment.presenter.ManageUsersPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved Bundle the fields keep their initial values, so accountRoles stays the empty
    // list set at declaration.
    if (state == null) return;
    // The raw ArrayList cast matches the field type; the list's elements are stored as they were
    // saved.
    target.accountRoles = (java.util.ArrayList) H.getSerializable(state, "accountRoles");
    target.accountOwnerId = H.getString(state, "accountOwnerId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "accountRoles", target.accountRoles);
    H.putString(state, "accountOwnerId", target.accountOwnerId);
  }
}
