/*
 * Saves and restores SelectDeviceConfigurationDataBinder's isChecked flag in a Bundle through
 * Icepick; on restore, a null Bundle leaves the flag unchanged.
 */
package com.bratelor.android.scenes.data_binder;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SelectDeviceConfigurationDataBinder$$Icepick<T extends SelectDeviceConfigurationDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.scenes.data_binder.SelectDeviceConfigurationDataBinder$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.isChecked = H.getBoolean(state, "isChecked");
    // This class's field is read first, then the superclass's fields are restored; save writes
    // them in the reverse order.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isChecked", target.isChecked);
  }
}
