/*
 * Saves and restores InviteLocationUsersPresenter's userInputList in an Android Bundle through
 * Icepick's Injector.Helper, chaining to the superclass injector for inherited state; BUNDLERS
 * stays empty, so no custom bundlers apply.
 */
package com.bratelor.android.location_sharing.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class InviteLocationUsersPresenter$$Icepick<T extends InviteLocationUsersPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.location_sharing.fragment.presenter.InviteLocationUsersPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves the field as it was, including its initial empty list, and skips
    // superclass restoring as well.
    if (state == null) return;
    target.userInputList = helper.getParcelableArrayList(state, "userInputList");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putParcelableArrayList(state, "userInputList", target.userInputList);
  }
}
