/*
 * Icepick state injector for DeviceRenameActivity that saves and restores its deviceWrapper
 * Parcelable through a Bundle. It chains to the superclass injector so that inherited state is
 * handled too.
 */
package com.bratelor.android.device_connect.activity;

import android.os.Bundle;

import com.bratelor.android.device_connect.model.ConnectedDeviceWrapper;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DeviceRenameActivity$$Icepick<T extends DeviceRenameActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper h = new Injector.Helper("com.bratelor.android.device_connect.activity.DeviceRenameActivity$$Icepick.", BUNDLERS);


  @Override
  public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so deviceWrapper keeps whatever value it already has.
    if (state == null) return;
    target.deviceWrapper = h.getParcelable(state, "deviceWrapper");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    // Superclass state is written first, then this class's field under the "deviceWrapper" key
    // that restore reads back.
    super.save(target, state);
    h.putParcelable(state, "deviceWrapper", target.deviceWrapper);
  }

}
