/*
 * Saves and restores the currentState and state fields of a DeviceTileBaseDataBinder through an
 * Android Bundle, using Icepick's helper. save lets the superclass write first and then stores
 * both fields as Serializable entries. restore reads them back under the same two keys, so the
 * keys must match, and then hands over to the superclass.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.device.CurrentState;
import fenrero.models.tiles.State;

public class DeviceTileBaseDataBinder$$Icepick<T extends DeviceTileBaseDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.common.ui.tiles.data_binders.DeviceTileBaseDataBinder$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // With no bundle, both fields keep their current values.
    if (state == null) {
      return;
    }
    target.currentState = (CurrentState) H.getSerializable(state, "currentState");
    target.state = (State) H.getSerializable(state, "state");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
      super.save(target, state);
      H.putSerializable(state, "currentState", target.currentState);
      H.putSerializable(state, "state", target.state);
  }
}
