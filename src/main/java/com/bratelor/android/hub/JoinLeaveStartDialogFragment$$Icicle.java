/*
 * Saves and restores the hub field of a JoinLeaveStartDialogFragment in a Bundle, as a
 * Serializable under a key prefixed with this class's name. The parent helper it also calls is a
 * no-op.
 */
package com.bratelor.android.hub;

import android.os.Bundle;

import icepick.StateHelper;

import fenrero.models.hub.Hub;

public class JoinLeaveStartDialogFragment$$Icicle implements icepick.StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.hub.JoinLeaveStartDialogFragment$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override public Bundle restoreInstanceState(Object target, Bundle savedState) {
    JoinLeaveStartDialogFragment finder = (JoinLeaveStartDialogFragment) target;
    // With no saved Bundle nothing is restored, and hub keeps the value newInstance gave it.
    if (savedState == null) {
      return null;
    }
    finder.hub = (fenrero.models.hub.Hub) savedState.getSerializable(BASE_KEY + "hub");
    return parent.restoreInstanceState(finder, savedState);
  }

  @Override public Bundle saveInstanceState(Object target, Bundle state) {
    JoinLeaveStartDialogFragment finder = (JoinLeaveStartDialogFragment) target;
    parent.saveInstanceState(finder, state);
    state.putSerializable(BASE_KEY + "hub", finder.hub);
    return state;
  }
}
