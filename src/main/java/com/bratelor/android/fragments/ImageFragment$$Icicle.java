/*
 * Copies the fragment's drawableId field into a Bundle and back, keyed by a class-name prefix so
 * it cannot clash with other entries. Saving lets the no-op parent write first and then adds the
 * int; restoring reads the int and then hands the bundle to the parent.
 */
package com.bratelor.android.fragments;

import android.os.Bundle;

import icepick.StateHelper;

/**
 * Generated class for fragment state restoration.
 */
public class ImageFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.fragments.ImageFragment$$Icicle.";

  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object target, Bundle bundle) {
    // With no saved bundle, the field keeps its current value and null is returned.
    if (bundle == null) {
      return null;
    }
    com.bratelor.android.fragments.ImageFragment casted = (com.bratelor.android.fragments.ImageFragment) target;
    casted.drawableId = bundle.getInt(BASE_KEY + "drawableId");
    return parent.restoreInstanceState(target, bundle);
  }

  @Override
  public Bundle saveInstanceState(Object target, Bundle bundle) {
    parent.saveInstanceState(target, bundle);
    com.bratelor.android.fragments.ImageFragment casted = (com.bratelor.android.fragments.ImageFragment) target;
    bundle.putInt(BASE_KEY + "drawableId", casted.drawableId);
    return bundle;
  }
}
