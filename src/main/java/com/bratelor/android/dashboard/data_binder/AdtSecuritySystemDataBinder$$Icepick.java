/*
 * Saves and restores the four @State fields of AdtSecuritySystemDataBinder in an Android Bundle:
 * the panel state wrapper as a Parcelable and three booleans. Restore reads the fields before
 * calling super, and save calls super before writing them. Both methods use the same string keys,
 * so a key renamed in one must be renamed in the other.
 */
package com.bratelor.android.dashboard.data_binder;

import android.os.Bundle;

import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemStateWrapper;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AdtSecuritySystemDataBinder$$Icepick<T extends AdtSecuritySystemDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.dashboard.data_binder.AdtSecuritySystemDataBinder$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves every field of the target as it was.
    if (state == null) {
      return;
    }
    target.currentStateWrapper = (SecuritySystemStateWrapper) H.getParcelable(state, "currentStateWrapper");
    target.inEditMode = H.getBoolean(state, "inEditMode");
    target.isDragging = H.getBoolean(state, "isDragging");
    target.isUpdating = H.getBoolean(state, "isUpdating");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "currentStateWrapper", target.currentStateWrapper);
    H.putBoolean(state, "inEditMode", target.inEditMode);
    H.putBoolean(state, "isDragging", target.isDragging);
    H.putBoolean(state, "isUpdating", target.isUpdating);
  }
}
