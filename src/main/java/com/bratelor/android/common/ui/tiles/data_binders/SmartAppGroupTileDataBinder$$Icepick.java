/*
 * Saves and restores a smart app group tile binder's seven @State fields (two serializable state
 * objects, three strings, an int color and a boolean) in a Bundle through the Icepick helper.
 * Parent state is saved before these fields and restored after them.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.device.CurrentState;
import fenrero.models.tiles.State;

public class SmartAppGroupTileDataBinder$$Icepick<T extends SmartAppGroupTileDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H =
      new Injector.Helper("com.bratelor.android.common.ui.tiles.data_binders.SmartAppGroupTileDataBinder$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // With no bundle, the fields keep whatever the binder has already set, and the parent restore
    // is skipped too.
    if (state == null) return;
    target.currentState = (CurrentState) H.getSerializable(state, "currentState");
    target.state = (State) H.getSerializable(state, "state");
    // Keys must match those in save exactly; a missing key reads back as null for strings, 0 for
    // the int and false for the boolean.
    target.stateText = H.getString(state, "stateText");
    target.buttonText = H.getString(state, "buttonText");
    target.iconPath = H.getString(state, "iconPath");
    target.backgroundColor = H.getInt(state, "backgroundColor");
    target.hasAction = H.getBoolean(state, "hasAction");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "currentState", target.currentState);
    H.putSerializable(state, "state", target.state);
    H.putString(state, "stateText", target.stateText);
    H.putString(state, "buttonText", target.buttonText);
    H.putString(state, "iconPath", target.iconPath);
    H.putInt(state, "backgroundColor", target.backgroundColor);
    H.putBoolean(state, "hasAction", target.hasAction);
  }
}
