/*
 * Saves and restores the invitee start step's addingPresence flag in a Bundle. The key is BASE_KEY
 * plus the field name, and the helper chains to a no-op parent helper.
 */
package com.bratelor.android.gse;

import android.os.Bundle;

import icepick.StateHelper;

public class GettingStartedInviteeStartStep$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.gse.GettingStartedInviteeStartStep$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    GettingStartedInviteeStartStep target = (GettingStartedInviteeStartStep) obj;
    // A null state leaves the flag untouched and returns null, while a Bundle without the key
    // restores false.
    if (state == null) {
      return null;
    }
    target.addingPresence = state.getBoolean(BASE_KEY + "addingPresence");
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    GettingStartedInviteeStartStep target = (GettingStartedInviteeStartStep) obj;
    // The parent runs before this class's own key is written, and on restore it runs after the key
    // is read.
    parent.saveInstanceState(target, state);
    state.putBoolean(BASE_KEY + "addingPresence", target.addingPresence);
    return state;
  }
}
