/*
 * Persists MultiMediaSourceDataBinder's single @State field, currentState, as a Serializable in a
 * Bundle through Icepick's helper. save stores the superclass state first, and restore reads the
 * field before restoring the superclass.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.device.CurrentState;

public class MultiMediaSourceDataBinder$$Icepick<T extends MultiMediaSourceDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.common.ui.tiles.data_binders.MultiMediaSourceDataBinder$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null Bundle makes restore do nothing.
    if (state == null) return;
    // The key must match the one save uses.
    target.currentState = (CurrentState) H.getSerializable(state, "currentState");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "currentState", target.currentState);
  }
}
