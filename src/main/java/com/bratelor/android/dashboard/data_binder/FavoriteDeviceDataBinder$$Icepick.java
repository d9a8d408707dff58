/*
 * Saves and restores the four @State fields of FavoriteDeviceDataBinder in an Android Bundle,
 * chaining to the parent binder's state handler. Save writes the parent's fields first, while
 * restore reads this class's fields first and then hands the bundle up.
 */
package com.bratelor.android.dashboard.data_binder;

import android.os.Bundle;

import com.bratelor.android.dashboard.view.FavoriteDeviceView;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.device.CurrentState;
import fenrero.models.tiles.State;

public class FavoriteDeviceDataBinder$$Icepick<T extends FavoriteDeviceDataBinder> extends FavoriteDataBinder$$Icepick<T> {
  /**
   * No custom bundlers are registered, so every field goes through the helper's built-in boolean
   * and Serializable accessors.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.dashboard.data_binder.FavoriteDeviceDataBinder$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the target keeps its current values and the parent
    // restore is skipped too.
    if (state == null) {
      return;
    }
    target.isOffline = H.getBoolean(state, "isOffline");
    target.currentState = (CurrentState) H.getSerializable(state, "currentState");
    target.state = (State) H.getSerializable(state, "state");
    target.executionState = (FavoriteDeviceView.ExecutionState) H.getSerializable(state, "executionState");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isOffline", target.isOffline);
    H.putSerializable(state, "currentState", target.currentState);
    H.putSerializable(state, "state", target.state);
    H.putSerializable(state, "executionState", target.executionState);
  }
}
