/*
 * Icepick injector that saves and restores MultiClickableImageDataBinder's @State field
 * currentState in a Bundle as a Serializable, under a key prefixed with the class name through
 * HELPER.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.device.CurrentState;

public class MultiClickableImageDataBinder$$Icepick<T extends MultiClickableImageDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.bratelor.android.common.ui.tiles.data_binders.MultiClickableImageDataBinder$$Icepick.", BUNDLERS);

  @Override 
  public void restore(T target, Bundle state) {
    // A null Bundle returns at once, leaving both this field and the superclass state untouched.
    if (state == null) return;
    target.currentState = (CurrentState) HELPER.getSerializable(state, "currentState");
    super.restore(target, state);
  }

  @Override 
  public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putSerializable(state, "currentState", target.currentState);
  }

}
