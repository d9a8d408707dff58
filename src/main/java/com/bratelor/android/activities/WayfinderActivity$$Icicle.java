/*
 * Saves and restores WayfinderActivity's wayfinder field in a Bundle under one fixed key;
 * WayfinderActivity reaches this through Icepick. The parent helper does nothing, so this single
 * field is the whole saved state.
 */
package com.bratelor.android.activities;

import android.os.Bundle;

import icepick.StateHelper;

/**
 * A state saver which specializes in saving and restoring the state of subclasses
 * of WayfinderActivity.
 *
 * @see com.bratelor.android.activities.WayfinderActivity
 */
public class WayfinderActivity$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY
      = "com.bratelor.android.activities.WayfinderActivity$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override public Bundle restoreInstanceState(Object target, Bundle source) {
    // A null bundle, as on first launch, returns null and leaves the field untouched.
    if (source == null) {
      return null;
    }
    WayfinderActivity.Wayfinders field;
    WayfinderActivity InjectTarget = (WayfinderActivity) target;
    // A missing key reads as null, so a bundle without the entry sets wayfinder to null.
    field = ((WayfinderActivity.Wayfinders) source.getSerializable(
        "com.bratelor.android.activities.WayfinderActivity$$Icicle.wayfinder"));
    InjectTarget.wayfinder = field;
    return parent.restoreInstanceState(target, source);
  }

  @Override public Bundle saveInstanceState(Object target, Bundle source) {
    parent.saveInstanceState(target, source);
    WayfinderActivity SrcTarget = (WayfinderActivity) target;
    // The enum is Serializable, so it is stored as is under the same key that restore reads.
    source.putSerializable("com.bratelor.android.activities.WayfinderActivity$$Icicle.wayfinder",
        SrcTarget.wayfinder);
    return source;
  }
}
