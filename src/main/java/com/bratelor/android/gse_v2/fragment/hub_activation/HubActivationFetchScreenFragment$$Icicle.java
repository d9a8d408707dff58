/*
 * Saves and restores the fragment's arguments field in a Bundle under BASE_KEY plus the field
 * name. saveInstanceState calls the parent helper first and then writes the Parcelable.
 * restoreInstanceState returns null and leaves the field untouched when there is no Bundle;
 * otherwise it reads the field back and defers to the parent, which here is StateHelper.NO_OP.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.os.Bundle;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;

import icepick.StateHelper;

public class HubActivationFetchScreenFragment$$Icicle implements StateHelper<Bundle> {
  /**
   * Prefixing keys with the full class name keeps them apart from keys written by other helpers
   * into the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationFetchScreenFragment$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    HubActivationFetchScreenFragment target = (HubActivationFetchScreenFragment) obj;
    if (state == null) {
      return null;
    }
    // The key must match the one used in saveInstanceState exactly, or the field comes back null.
    target.arguments = (HubActivationArguments) state.getParcelable(BASE_KEY + "arguments");
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    HubActivationFetchScreenFragment target = (HubActivationFetchScreenFragment) obj;
    parent.saveInstanceState(target, state);
    state.putParcelable(BASE_KEY + "arguments", target.arguments);
    return state;
  }
}
