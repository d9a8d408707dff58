/*
 * Saves and restores the presenter's @State installNumber in an Android Bundle under the key
 * "installNumber". Restore returns early on a null bundle, leaving the field as it was. Save runs
 * the superclass save first and then writes the string.
 */
package com.bratelor.android.adt.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AdtAddDevicesScannerPresenter$$Icepick<T extends AdtAddDevicesScannerPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.adt.fragment.presenter.AdtAddDevicesScannerPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.installNumber = H.getString(state, "installNumber");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "installNumber", target.installNumber);
  }
}
