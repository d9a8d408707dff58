/*
 * Keeps JoinLeaveInProgressDialogFragment's hub across state saves by writing it as a Serializable
 * under the helper's class name plus "hub" and reading it back with a cast. Nothing else on the
 * fragment, such as zWaveStatus or learnSent, is saved here.
 */
package com.bratelor.android.hub;

import android.os.Bundle;

import icepick.StateHelper;

import fenrero.models.hub.Hub;

public class JoinLeaveInProgressDialogFragment$$Icicle implements StateHelper<Bundle> {

  private static final String BASE_KEY = "com.bratelor.android.hub.JoinLeaveInProgressDialogFragment$$Icicle.";

  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object o, Bundle state) {
    com.bratelor.android.hub.JoinLeaveInProgressDialogFragment target = (com.bratelor.android.hub.JoinLeaveInProgressDialogFragment) o;
    // A null bundle returns null at once and leaves the hub as it was.
    if (state == null) {
      return null;
    }
    target.hub = (Hub) state.getSerializable("com.bratelor.android.hub.JoinLeaveInProgressDialogFragment$$Icicle.hub");
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object o, Bundle state) {
    com.bratelor.android.hub.JoinLeaveInProgressDialogFragment target = (com.bratelor.android.hub.JoinLeaveInProgressDialogFragment) o;
    parent.saveInstanceState(target, state);
    state.putSerializable("com.bratelor.android.hub.JoinLeaveInProgressDialogFragment$$Icicle.hub", target.hub);
    return state;
  }
}
