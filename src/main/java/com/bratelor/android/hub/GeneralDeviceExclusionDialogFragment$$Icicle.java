/*
 * Copies the fragment's hub field into a Bundle and back, keyed by the helper's class name plus
 * "hub". The no-op parent is asked to save before the hub is written and to restore after it is
 * read, and its result is what restore returns.
 */
package com.bratelor.android.hub;

import android.os.Bundle;

import icepick.StateHelper;

import fenrero.models.hub.Hub;

public class GeneralDeviceExclusionDialogFragment$$Icicle implements StateHelper<Bundle> {

  private static final String BASE_KEY = "com.bratelor.android.hub.GeneralDeviceExclusionDialogFragment$$Icicle.";

  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object o, Bundle state) {
    com.bratelor.android.hub.GeneralDeviceExclusionDialogFragment target = (com.bratelor.android.hub.GeneralDeviceExclusionDialogFragment) o;
    // A null bundle returns null at once and leaves the target's hub untouched.
    if (state == null) {
      return null;
    }
    target.hub = (Hub) state.getSerializable("com.bratelor.android.hub.GeneralDeviceExclusionDialogFragment$$Icicle.hub");
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object o, Bundle state) {
    com.bratelor.android.hub.GeneralDeviceExclusionDialogFragment target = (com.bratelor.android.hub.GeneralDeviceExclusionDialogFragment) o;
    parent.saveInstanceState(target, state);
    state.putSerializable("com.bratelor.android.hub.GeneralDeviceExclusionDialogFragment$$Icicle.hub", target.hub);
    return state;
  }
}
