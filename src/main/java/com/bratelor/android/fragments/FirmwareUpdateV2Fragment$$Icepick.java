/*
 * Copies the fragment's currentFirmwareStatus into and out of a Bundle under the key
 * "currentFirmwareStatus", using a helper scoped to this class's name; save writes the parent
 * state first, while restore reads this field before the parent.
 */
package com.bratelor.android.fragments;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FirmwareUpdateV2Fragment$$Icepick<T extends FirmwareUpdateV2Fragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.fragments.FirmwareUpdateV2Fragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the field keeps its current value.
    if (state == null) return;
    target.currentFirmwareStatus = (String) helper.getString(state, "currentFirmwareStatus");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putString(state, "currentFirmwareStatus", target.currentFirmwareStatus);
  }
}
