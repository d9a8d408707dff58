/*
 * Saves and restores the two @State fields of MultiStepperDataBinder in an Android Bundle.
 * currentState is stored as a Serializable and currentLevel as a String. The keys are scoped by
 * the class-name string given to the helper.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.device.CurrentState;

public class MultiStepperDataBinder$$Icepick<T extends MultiStepperDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.common.ui.tiles.data_binders.MultiStepperDataBinder$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so both fields keep their current values.
    if (state == null) {
      return;
    }
    target.currentState = (CurrentState) H.getSerializable(state, "currentState");
    target.currentLevel = H.getString(state, "currentLevel");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "currentState", target.currentState);
    H.putString(state, "currentLevel", target.currentLevel);
  }
}
