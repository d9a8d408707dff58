/*
 * Saves and restores a SolutionDataBinder's edit flag, drag flag and module summary list in an
 * Android Bundle under keys that the helper prefixes with this class name. The superclass injector
 * saves first and restores last, and a null Bundle leaves every field untouched.
 */
package com.bratelor.android.dashboard.data_binder;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SolutionDataBinder$$Icepick<T extends SolutionDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.dashboard.data_binder.SolutionDataBinder$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.inEditMode = H.getBoolean(state, "inEditMode");
    target.isDragging = H.getBoolean(state, "isDragging");
    // The list comes back through a raw ArrayList cast, so its element type is not checked on
    // restore.
    target.moduleSummaries = (ArrayList) H.getSerializable(state, "moduleSummaries");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "inEditMode", target.inEditMode);
    H.putBoolean(state, "isDragging", target.isDragging);
    H.putSerializable(state, "moduleSummaries", target.moduleSummaries);
  }
}
