/*
 * Saves DozePresenter's restoreCustomBatteryDialog flag to a Bundle and restores it, so the flag
 * survives recreation. The key is prefixed with this class's name.
 */
package com.bratelor.android.battery.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DozePresenter$$Icepick<T extends DozePresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.battery.presenter.DozePresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state the flag keeps its current value, which is false on a new presenter.
    if (state == null) {
      return;
    }
    target.restoreCustomBatteryDialog = H.getBoolean(state, "restoreCustomBatteryDialog");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "restoreCustomBatteryDialog", target.restoreCustomBatteryDialog);
  }
}
