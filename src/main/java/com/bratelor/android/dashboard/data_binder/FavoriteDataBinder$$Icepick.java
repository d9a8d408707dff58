/*
 * Saves and restores FavoriteDataBinder's edit flag and start time in a Bundle under fixed string
 * keys. Subclass injectors such as FavoriteAutomationDataBinder$$Icepick reach it through super.
 * On a null bundle, restore leaves both fields unchanged, and save lets the base Injector.Object
 * write first.
 */
package com.bratelor.android.dashboard.data_binder;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FavoriteDataBinder$$Icepick<T extends FavoriteDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.dashboard.data_binder.FavoriteDataBinder$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.inEditMode = H.getBoolean(state, "inEditMode");
    target.startTime = H.getLong(state, "startTime");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "inEditMode", target.inEditMode);
    H.putLong(state, "startTime", target.startTime);
  }
}
