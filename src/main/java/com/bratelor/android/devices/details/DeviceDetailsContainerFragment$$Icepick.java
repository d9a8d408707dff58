/*
 * Saves and restores the fragment's deviceName in a Bundle under the key "deviceName", through the
 * Helper H built with this class's name as its key prefix. save writes the parent's state before
 * deviceName. restore does nothing on a null Bundle, and otherwise reads deviceName before letting
 * the parent restore.
 */
package com.bratelor.android.devices.details;

import icepick.Bundler;

public class DeviceDetailsContainerFragment$$Icepick<T extends com.bratelor.android.devices.details.DeviceDetailsContainerFragment>
    extends icepick.Injector.Object<T>
{
  private static final java.util.Map<String, Bundler<?>> BUNDLERS =
      new java.util.HashMap<String, Bundler<?>>();

  private static final icepick.Injector.Helper
      H = new icepick.Injector.Helper("com.bratelor.android.devices.details.DeviceDetailsContainerFragment$$Icepick.",
        BUNDLERS);

  public void restore(T target, android.os.Bundle state) {
    if (state == null) {
      return;
    }
    target.deviceName = H.getString(state, "deviceName");
    super.restore(target, state);
  }

  public void save(T target, android.os.Bundle state) {
    super.save(target, state);
    H.putString(state, "deviceName", target.deviceName);
  }
}
