/*
 * Saves and restores two fields of SecurityManagerConfigurationPresenter in an Android Bundle: the
 * configuration item list and the scroll amount. Both use keys that begin with the presenter's
 * class name, through one shared Injector.Helper. save calls the parent first and then writes both
 * fields; restore reads both fields and then lets the parent restore.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SecurityManagerConfigurationPresenter$$Icepick<T extends com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityManagerConfigurationPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityManagerConfigurationPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves both fields as they are and also skips the parent restore.
    if (state == null) return;
    target.securityManagerConfigurationItems = H.getParcelableArrayList(state, "securityManagerConfigurationItems");
    target.amountScrolled = H.getInt(state, "amountScrolled");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "securityManagerConfigurationItems", target.securityManagerConfigurationItems);
    H.putInt(state, "amountScrolled", target.amountScrolled);
  }
}
