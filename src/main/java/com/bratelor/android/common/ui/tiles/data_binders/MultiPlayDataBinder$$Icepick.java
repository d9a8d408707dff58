/*
 * Saves and restores the two @State fields of a MultiPlayDataBinder, isPlaying and currentState,
 * in an Android Bundle through Icepick's helper. It chains to the superclass injector so that any
 * inherited state is handled as well.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.device.CurrentState;

public class MultiPlayDataBinder$$Icepick<T extends com.bratelor.android.common.ui.tiles.data_binders.MultiPlayDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper(
      "com.bratelor.android.common.ui.tiles.data_binders.MultiPlayDataBinder$$Icepick.",
      BUNDLERS
  );

  @java.lang.Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved. The fields then keep their current values, and
    // super.restore is skipped too.
    if (state == null) return;
    target.isPlaying = H.getBoolean(state, "isPlaying");
    // The cast assumes the bundle entry was written by save below as a CurrentState.
    target.currentState = (CurrentState) H.getSerializable(state, "currentState");
    super.restore(target, state);
  }

  @java.lang.Override public void save(T target, Bundle state) {
    // Save writes the superclass state first, while restore reads it last; each field uses the
    // same key name in both methods.
    super.save(target, state);
    H.putBoolean(state, "isPlaying", target.isPlaying);
    H.putSerializable(state, "currentState", target.currentState);
  }
}
