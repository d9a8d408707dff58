/*
 * Saves and restores VerticalSlider's position field in a Bundle that also carries the parent View
 * state, keyed under a class-specific prefix through the shared helper.
 */
package com.bratelor.android.common.ui;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class VerticalSlider$$Icepick<T extends VerticalSlider> extends Injector.View<T> { private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>(); private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.common.ui.VerticalSlider$$Icepick.", BUNDLERS);
  @Override public Parcelable save(T target, Parcelable context) {
    Bundle bundle = H.putParent(super.save(target, context));
    H.putFloat(bundle, "position", target.position);
    return bundle;
  }

  /**
   * Reads position before passing the parent state on, mirroring save; the value is assigned
   * straight to the field, without clamping or rebuilding any paths.
   */
  @Override public Parcelable restore(T target, Parcelable state) {
    Bundle bundle = (Bundle) state;
    target.position = H.getFloat(bundle, "position");
    return super.restore(target, H.getParent(bundle));
  }
}
