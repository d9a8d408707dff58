/*
 * Saves and restores the presenter's three @State fields, fullDeviceInfo, shouldGoHome and
 * doneDeleting, to and from an Android Bundle, each under its field name as key. The superclass
 * save and restore handle any state from parent types.
 */
package com.bratelor.android.devices.delete.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DeviceDeletePresenter$$Icepick<T extends com.bratelor.android.devices.delete.presenter.DeviceDeletePresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.devices.delete.presenter.DeviceDeletePresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so every field keeps its default and the
    // superclass restore is skipped as well.
    if (state == null) {
      return;
    }

    target.fullDeviceInfo = H.getParcelable(state, "fullDeviceInfo");
    target.shouldGoHome = H.getBoolean(state, "shouldGoHome");
    target.doneDeleting = H.getBoolean(state, "doneDeleting");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "fullDeviceInfo", target.fullDeviceInfo);
    H.putBoolean(state, "shouldGoHome", target.shouldGoHome);
    H.putBoolean(state, "doneDeleting", target.doneDeleting);
  }
}
