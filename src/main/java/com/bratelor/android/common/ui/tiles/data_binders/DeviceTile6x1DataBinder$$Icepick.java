/*
 * Saves and restores the 6x1 device tile's offline flag, low-battery flag, battery level, bypass
 * status and tamper state through an Android Bundle using Icepick. It chains to the base binder's
 * helper for the inherited saved fields.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.tiles.BypassStatus;
import fenrero.models.tiles.TamperState;

public class DeviceTile6x1DataBinder$$Icepick<T extends com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder> extends com.bratelor.android.common.ui.tiles.data_binders.DeviceTileBaseDataBinder$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  /**
   * Key lookups go through this helper with a class-specific prefix. The BUNDLERS map is empty, so
   * no custom bundler is registered for any field.
   */
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder$$Icepick.", BUNDLERS);
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so the target keeps its current values and
    // the base restore is skipped too.
    if (state == null) {
      return;
    }
    target.isDeviceOffline = H.getBoolean(state, "isDeviceOffline");
    target.lowBattery = H.getBoolean(state, "lowBattery");
    // batteryLevel is a boxed Double, so a level saved as null comes back as null rather than 0.0.
    target.batteryLevel = H.getBoxedDouble(state, "batteryLevel");
    // These casts expect exactly the types that save wrote under the same key strings, so the keys
    // in save and restore have to stay identical.
    target.bypassStatus = (BypassStatus) H.getSerializable(state, "bypassStatus");
    target.tamperState = (TamperState) H.getSerializable(state, "tamperState");
    super.restore(target, state);
  }

  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public void save(T target, Bundle state) {
    // The base class writes its keys first, and this class's five values are added after it.
    super.save(target, state);
    H.putBoolean(state, "isDeviceOffline", target.isDeviceOffline);
    H.putBoolean(state, "lowBattery", target.lowBattery);
    H.putBoxedDouble(state, "batteryLevel", target.batteryLevel);
    H.putSerializable(state, "bypassStatus", target.bypassStatus);
    H.putSerializable(state, "tamperState", target.tamperState);
  }
}
