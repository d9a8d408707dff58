/*
 * Saves and restores a SliderTileView's progress in its instance state. save wraps the parent's
 * state in a bundle and adds the progress under the key "progress"; restore reads that key back
 * and hands the wrapped parent state on to the superclass, so both methods rely on the same key
 * and nesting.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SliderTileView$$Icepick<T extends SliderTileView> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The prefix is the helper's namespace for the keys it writes into the bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.common.ui.tiles.device.SliderTileView$$Icepick.", BUNDLERS);

  @Override
  public Parcelable restore(T target, Parcelable state) {
    Bundle bundle = (Bundle) state;
    target.progress = H.getInt(bundle, "progress");
    return super.restore(target, H.getParent(bundle));
  }

  @Override
  public Parcelable save(T target, Parcelable state) {
    Bundle bundle = H.putParent(super.save(target, state));
    H.putInt(bundle, "progress", target.progress);
    return bundle;
  }
}
