/*
 * Saves and restores ColorWheelDataTileBinder's current state, as a Serializable, and its int
 * color in a Bundle, under keys scoped by the helper's class-name prefix. save writes the
 * superclass state first; restore reads these fields before the superclass's and does nothing for
 * a null bundle.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.device.CurrentState;

public class ColorWheelDataTileBinder$$Icepick<T extends ColorWheelDataTileBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.common.ui.tiles.data_binders.ColorWheelDataTileBinder$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.currentState = (CurrentState) H.getSerializable(state, "currentState");
    target.color = H.getInt(state, "color");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "currentState", target.currentState);
    H.putInt(state, "color", target.color);
  }
}
