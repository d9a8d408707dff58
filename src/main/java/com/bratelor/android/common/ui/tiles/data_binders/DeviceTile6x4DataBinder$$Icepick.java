/*
 * Saves and restores the 6x4 device tile's offline flag, low-battery flag and battery level in an
 * Android Bundle using Icepick. Inherited saved fields are handled by the base binder's helper.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DeviceTile6x4DataBinder$$Icepick<T extends com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x4DataBinder> extends com.bratelor.android.common.ui.tiles.data_binders.DeviceTileBaseDataBinder$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x4DataBinder$$Icepick.", BUNDLERS);
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public void restore(T target, Bundle state) {
    // With no bundle, the target keeps its current values and the base restore is skipped as well.
    if (state == null) {
      return;
    }
    target.isDeviceOffline = H.getBoolean(state, "isDeviceOffline");
    target.lowBattery = H.getBoolean(state, "lowBattery");
    // Because the value is a boxed Double, a saved null is restored as null, not 0.0.
    target.batteryLevel = H.getBoxedDouble(state, "batteryLevel");
    super.restore(target, state);
  }

  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public void save(T target, Bundle state) {
    // The base class writes its keys before this class adds its three keys.
    super.save(target, state);
    H.putBoolean(state, "isDeviceOffline", target.isDeviceOffline);
    H.putBoolean(state, "lowBattery", target.lowBattery);
    H.putBoxedDouble(state, "batteryLevel", target.batteryLevel);
  }
}
