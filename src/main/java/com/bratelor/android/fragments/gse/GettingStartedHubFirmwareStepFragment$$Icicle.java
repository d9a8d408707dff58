/*
 * Saves and restores the fragment's hasFirmwareUpdateAvailable flag in a Bundle, under a key
 * prefixed with BASE_KEY. The no-op parent helper is called before the flag is written on save and
 * after it is read on restore.
 */
package com.bratelor.android.fragments.gse;

import android.os.Bundle;

import icepick.StateHelper;

public class GettingStartedHubFirmwareStepFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.fragments.gse.GettingStartedHubFirmwareStepFragment$$Icicle.";

  @SuppressWarnings("unchecked")
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    GettingStartedHubFirmwareStepFragment target = (GettingStartedHubFirmwareStepFragment) obj;
    // A null Bundle means there is no saved state, so the field keeps its value and the parent is
    // not consulted.
    if (state == null) {
      return null;
    }
    // Bundle.getBoolean returns false when the key is absent.
    target.hasFirmwareUpdateAvailable = state.getBoolean(BASE_KEY + "hasFirmwareUpdateAvailable");
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    GettingStartedHubFirmwareStepFragment target = (GettingStartedHubFirmwareStepFragment) obj;
    parent.saveInstanceState(target, state);
    state.putBoolean(BASE_KEY + "hasFirmwareUpdateAvailable", target.hasFirmwareUpdateAvailable);
    return state;
  }
}
