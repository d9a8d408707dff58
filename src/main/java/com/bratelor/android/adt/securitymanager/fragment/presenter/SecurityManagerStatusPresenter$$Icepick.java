/*
 * Saves and restores SecurityManagerStatusPresenter's checkedForCta flag and items list in a
 * Bundle. Restore is skipped when there is no saved state, and both directions also call the
 * superclass injector.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SecurityManagerStatusPresenter$$Icepick<T extends SecurityManagerStatusPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The helper is built from this class's qualified name and the bundler map, and all reads and
   * writes below go through it.
   */
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityManagerStatusPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, the fields keep their declared defaults: false and an empty list.
    if (state == null) return;
    target.checkedForCta = H.getBoolean(state, "checkedForCta");
    target.items = H.getParcelableArrayList(state, "items");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The superclass state is written first. restore reads it last, after this class's own fields.
    super.save(target, state);
    H.putBoolean(state, "checkedForCta", target.checkedForCta);
    H.putParcelableArrayList(state, "items", target.items);
  }
}
