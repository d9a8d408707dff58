/*
 * Saves and restores GroupThingsFragment's groupId and groupName in a Bundle, each under a key
 * made of BASE_KEY plus the field name. The parent helper is a no-op, so only these two fields
 * pass through this helper.
 */
package com.bratelor.android.things;

import android.os.Bundle;

import icepick.StateHelper;

public class GroupThingsFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.things.GroupThingsFragment$$Icicle.";

  @SuppressWarnings("unchecked")
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle savedInstanceState) {
    GroupThingsFragment target = (GroupThingsFragment) obj;
    if (savedInstanceState == null) {
      // With no saved state the fields keep whatever values they already hold, such as those set
      // by newInstance.
      return null;
    }
    target.groupId = savedInstanceState.getString(BASE_KEY + "groupId");
    target.groupName = savedInstanceState.getString(BASE_KEY + "groupName");
    return parent.restoreInstanceState(target, savedInstanceState);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle outState) {
    GroupThingsFragment target = (GroupThingsFragment) obj;
    parent.saveInstanceState(target, outState);
    outState.putString(BASE_KEY + "groupId", target.groupId);
    outState.putString(BASE_KEY + "groupName", target.groupName);
    return outState;
  }
}
