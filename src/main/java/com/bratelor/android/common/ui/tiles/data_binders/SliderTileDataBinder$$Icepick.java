/*
 * Saves and restores a slider tile binder's three @State fields (current state, progress and
 * color) to and from an Android Bundle through the Icepick helper. Parent state is saved before
 * these fields and restored after them.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.device.CurrentState;

public class SliderTileDataBinder$$Icepick<T extends SliderTileDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H =
      new Injector.Helper("com.bratelor.android.common.ui.tiles.data_binders.SliderTileDataBinder$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep their constructor values and the
    // parent restore is skipped as well.
    if (state == null) return;
    target.currentState = (CurrentState) H.getSerializable(state, "currentState");
    target.progress = H.getInt(state, "progress");
    // Keys must match those used in save; a missing int key reads back as the Bundle default of 0.
    target.color = H.getInt(state, "color");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "currentState", target.currentState);
    H.putInt(state, "progress", target.progress);
    H.putInt(state, "color", target.color);
  }
}
