/*
 * Saves and restores the fragment's pending-deletion role in a Bundle as a Serializable. Saving
 * runs the superclass first and then writes this field. Restoring reads this field first and then
 * defers to the superclass.
 */
package com.bratelor.android.manage_users.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.account.AccountRole;

public class ManageUsersFragment$$Icepick<T extends ManageUsersFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * Keys are prefixed with this class name, so this field's entry cannot collide with another
   * class's state in the same Bundle.
   */
  private static final Injector.Helper HELPER = new Injector.Helper("com.bratelor.android.manage_users.fragment.ManageUsersFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle, as on a fresh start, leaves the field at its current value and skips the
    // superclass restore.
    if (state == null) return;
    target.accountToDelete = (AccountRole) HELPER.getSerializable(state, "accountToDelete");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putSerializable(state, "accountToDelete", target.accountToDelete);
  }
}
