/*
 * Saves and restores the config field of GettingStartedKitHTMLFragment in a Bundle under a single
 * key built from BASE_KEY plus "config". It has no parent helper of its own, so both methods only
 * touch that one field.
 */
package com.bratelor.android.kitgse;

import android.os.Bundle;

import icepick.StateHelper;

public class GettingStartedKitHTMLFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.kitgse.GettingStartedKitHTMLFragment$$Icicle.";

  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object target, Bundle state) {
    GettingStartedKitHTMLFragment t = (GettingStartedKitHTMLFragment) target;
    // With no saved state the field is left as it is and null is returned, so a first launch keeps
    // the config set by newInstance.
    if (state == null) {
      return null;
    }
    t.config = (KitHtmlFragmentConfig) state.getSerializable(BASE_KEY + "config");
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object target, Bundle state) {
    // The parent writes first and this class adds its key after, matching the order used in
    // restore.
    parent.saveInstanceState(target, state);
    GettingStartedKitHTMLFragment t = (GettingStartedKitHTMLFragment) target;
    state.putSerializable(BASE_KEY + "config", t.config);
    return state;
  }
}
