/*
 * Saves and restores the three string fields of a GettingStartedTextFragment in a Bundle for
 * icepick. Each field is stored under BASE_KEY followed by the field name. The parent helper is a
 * no-op: it is called first on save and last on restore.
 */
package com.bratelor.android.gse;

import android.os.Bundle;

import icepick.StateHelper;

public class GettingStartedTextFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.gse.GettingStartedTextFragment$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    GettingStartedTextFragment target = (GettingStartedTextFragment) obj;
    // A null Bundle means there is no saved state, so the fields keep what newInstance set.
    if (state == null) {
      return null;
    }
    target.titleText = state.getString(BASE_KEY + "titleText");
    target.messageText = state.getString(BASE_KEY + "messageText");
    target.analyticsMessage = state.getString(BASE_KEY + "analyticsMessage");
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    GettingStartedTextFragment target = (GettingStartedTextFragment) obj;
    parent.saveInstanceState(target, state);
    state.putString(BASE_KEY + "titleText", target.titleText);
    state.putString(BASE_KEY + "messageText", target.messageText);
    state.putString(BASE_KEY + "analyticsMessage", target.analyticsMessage);
    return state;
  }
}
