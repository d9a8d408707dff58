/*
 * Saves and restores FavoritePresenceDataBinder's currentState and isOffline in a Bundle, chaining
 * to the parent handler: save writes the parent's fields first, restore reads these two first.
 */
package com.bratelor.android.dashboard.data_binder;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.device.CurrentState;

public class FavoritePresenceDataBinder$$Icepick<T extends FavoritePresenceDataBinder> extends FavoriteDataBinder$$Icepick<T> {
  /**
   * Empty, so both fields use the helper's built-in accessors.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.dashboard.data_binder.FavoritePresenceDataBinder$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no bundle the fields keep their constructor values and the parent restore is skipped.
    if (state == null) {
      return;
    }
    target.currentState = (CurrentState) H.getSerializable(state, "currentState");
    target.isOffline = H.getBoolean(state, "isOffline");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "currentState", target.currentState);
    H.putBoolean(state, "isOffline", target.isOffline);
  }
}
