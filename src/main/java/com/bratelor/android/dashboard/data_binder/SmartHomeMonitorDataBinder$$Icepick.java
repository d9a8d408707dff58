/*
 * Copies the five @State fields of a SmartHomeMonitorDataBinder into an Android Bundle and back,
 * so the binder's alarm, drag, edit and intrusion state outlives a saved-instance-state round
 * trip. The helper prefixes every key with this class name. The superclass injector runs first on
 * save and last on restore.
 */
package com.bratelor.android.dashboard.data_binder;

import android.os.Bundle;

import com.bratelor.android.dashboard.view.IntrusionStateView;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.dashboard.SmartHomeMonitor;

public class SmartHomeMonitorDataBinder$$Icepick<T extends SmartHomeMonitorDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.dashboard.data_binder.SmartHomeMonitorDataBinder$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so every field keeps what the binder's constructor
    // set, and super.restore is skipped as well.
    if (state == null) {
      return;
    }
    target.isAlarm = H.getBoolean(state, "isAlarm");
    target.isDragging = H.getBoolean(state, "isDragging");
    target.inEditMode = H.getBoolean(state, "inEditMode");
    // Both enum fields travel as Serializable values and are cast back to their declared types on
    // restore.
    target.intrusionState = (SmartHomeMonitor.IntrusionState) H.getSerializable(state, "intrusionState");
    target.intrusionStateViewState = (IntrusionStateView.IntrusionStateViewState) H.getSerializable(state, "intrusionStateViewState");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isAlarm", target.isAlarm);
    H.putBoolean(state, "isDragging", target.isDragging);
    H.putBoolean(state, "inEditMode", target.inEditMode);
    H.putSerializable(state, "intrusionState", target.intrusionState);
    H.putSerializable(state, "intrusionStateViewState", target.intrusionStateViewState);
  }
}
