/*
 * Saves and restores LaunchSmartSetupFragment's plusNodes list in a Bundle, under a key prefixed
 * with BASE_KEY. Its parent is the no-op helper, so this one list is all it writes;
 * LaunchThingsPlusNodeFragment$$Icicle chains to it.
 */
package com.bratelor.android.plus;

import android.os.Bundle;

import icepick.StateHelper;

import java.util.ArrayList;

import fenrero.models.plus.PlusNode;

public class LaunchSmartSetupFragment$$Icicle implements StateHelper<Bundle> {
  private static final java.lang.String BASE_KEY = "com.bratelor.android.plus.LaunchSmartSetupFragment$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    LaunchSmartSetupFragment target = (LaunchSmartSetupFragment) obj;
    parent.saveInstanceState(target, state);
    // The list goes in as a Serializable, so its PlusNode elements pass through Java serialization
    // when the Bundle is written.
    state.putSerializable(BASE_KEY + "plusNodes", target.plusNodes);
    return state;
  }

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    LaunchSmartSetupFragment target = (LaunchSmartSetupFragment) obj;
    // A null bundle returns null and leaves plusNodes at its field default. A bundle without this
    // key restores plusNodes as null.
    if (state == null) {
      return null;
    }
    target.plusNodes = (ArrayList<PlusNode>) state.getSerializable(BASE_KEY + "plusNodes");
    return parent.restoreInstanceState(target, state);
  }
}
