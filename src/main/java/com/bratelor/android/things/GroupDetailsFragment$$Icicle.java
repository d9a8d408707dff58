/*
 * Saves and restores the group fragment's identifier and name in a Bundle for Icepick, under keys
 * prefixed with this helper's class name to keep them apart from other entries.
 */
package com.bratelor.android.things;

import android.os.Bundle;

import icepick.StateHelper;

public class GroupDetailsFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.things.GroupDetailsFragment$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    GroupDetailsFragment target = (GroupDetailsFragment) obj;
    // A null bundle means nothing was saved, so the fields keep their current values.
    if (state == null) {
      return null;
    }
    target.groupId = state.getString(BASE_KEY + "groupId");
    target.groupName = state.getString(BASE_KEY + "groupName");
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    GroupDetailsFragment target = (GroupDetailsFragment) obj;
    // The parent step runs first, then this class's keys are added to the same bundle.
    parent.saveInstanceState(target, state);
    state.putString(BASE_KEY + "groupId", target.groupId);
    state.putString(BASE_KEY + "groupName", target.groupName);
    return state;
  }
}
