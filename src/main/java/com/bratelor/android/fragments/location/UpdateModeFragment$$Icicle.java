/*
 * Icepick state helper that saves an UpdateModeFragment's mode and deletable fields into a Bundle
 * and restores them. Its keys are prefixed with this class's name. When saving, the parent helper
 * writes first; when restoring, the fields are set first and then the parent runs, which here is
 * the no-op helper.
 */
package com.bratelor.android.fragments.location;

import android.os.Bundle;

import icepick.StateHelper;

import fenrero.models.location.Mode;

public class UpdateModeFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.fragments.location.UpdateModeFragment$$Icicle.";

  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object target, Bundle source) {
    UpdateModeFragment fragment = (UpdateModeFragment) target;
    // A null bundle means there is no saved state, so the fields keep the values they already
    // have.
    if (source == null) {
      return null;
    }
    fragment.mode = (Mode) source.getSerializable("com.bratelor.android.fragments.location.UpdateModeFragment$$Icicle.mode");
    // A missing key reads as false.
    fragment.deletable = source.getBoolean("com.bratelor.android.fragments.location.UpdateModeFragment$$Icicle.deletable");
    return parent.restoreInstanceState(fragment, source);
  }

  @Override
  public Bundle saveInstanceState(Object target, Bundle source) {
    UpdateModeFragment fragment = (UpdateModeFragment) target;
    parent.saveInstanceState(fragment, source);
    // mode is stored as a Serializable, so Mode must stay serializable for this to work.
    source.putSerializable("com.bratelor.android.fragments.location.UpdateModeFragment$$Icicle.mode", fragment.mode);
    source.putBoolean("com.bratelor.android.fragments.location.UpdateModeFragment$$Icicle.deletable", fragment.deletable);
    return source;
  }
}
