/*
 * Saves and restores SmartSetupFragment's plusGroups and fragmentContainerId in a Bundle, each
 * under BASE_KEY plus the field name, so these entries sit apart from other keys in the same
 * Bundle. Save and restore use identical keys and both also pass through the parent helper.
 */
package com.bratelor.android.plus;

import android.os.Bundle;

import icepick.StateHelper;

import java.util.ArrayList;

import fenrero.models.plus.PlusNode;

public class SmartSetupFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.plus.SmartSetupFragment$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object object, Bundle state) {
    SmartSetupFragment target = (SmartSetupFragment) object;
    Bundle restored;
    // A null Bundle means nothing was saved: the fields keep their current values and null is
    // returned.
    if (state == null) {
      restored = null;
    } else {
      target.plusGroups = (ArrayList<PlusNode>) state.getSerializable(BASE_KEY + "plusGroups");
      // Bundle.getInt gives 0 when the key is absent.
      target.fragmentContainerId = state.getInt(BASE_KEY + "fragmentContainerId");
      restored = parent.restoreInstanceState(target, state);
    }
    return restored;
  }

  @Override
  public Bundle saveInstanceState(Object object, Bundle state) {
    SmartSetupFragment target = (SmartSetupFragment) object;
    parent.saveInstanceState(target, state);
    state.putSerializable(BASE_KEY + "plusGroups", target.plusGroups);
    state.putInt(BASE_KEY + "fragmentContainerId", target.fragmentContainerId);
    return state;
  }
}
