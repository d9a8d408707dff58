/*
 * Persists ten fields of a ThermostatTileDataBinder in an Android Bundle. backgroundColor is
 * stored as an int, setpointText as a String, and the attribute and current-state pairs for
 * cooling, heating, mode and operating state as Serializables. save writes the superclass state
 * first and then these keys; restore reads these keys and then lets the superclass restore. Keys
 * are the field names namespaced with this class's name, so renaming a field changes its key.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.device.CurrentState;
import fenrero.models.tiles.TileAttribute;

public class ThermostatTileDataBinder$$Icepick<T extends ThermostatTileDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.common.ui.tiles.data_binders.ThermostatTileDataBinder$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With a null bundle, fields keep their defaults (backgroundColor 0, the others null) and the
    // superclass restore is skipped.
    if (state == null) return;
    target.backgroundColor = H.getInt(state, "backgroundColor");
    target.coolingCurrentState = (CurrentState) H.getSerializable(state, "coolingCurrentState");
    target.coolingAttribute = (TileAttribute) H.getSerializable(state, "coolingAttribute");
    target.heatingCurrentState = (CurrentState) H.getSerializable(state, "heatingCurrentState");
    target.heatingAttribute = (TileAttribute) H.getSerializable(state, "heatingAttribute");
    target.modeCurrentState = (CurrentState) H.getSerializable(state, "modeCurrentState");
    target.modeAttribute = (TileAttribute) H.getSerializable(state, "modeAttribute");
    target.operatingCurrentState = (CurrentState) H.getSerializable(state, "operatingCurrentState");
    target.operatingAttribute = (TileAttribute) H.getSerializable(state, "operatingAttribute");
    target.setpointText = H.getString(state, "setpointText");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // save and restore must use the same key and the same typed accessor for each field. For
    // example, a value written with putSerializable cannot be read back with getInt.
    H.putInt(state, "backgroundColor", target.backgroundColor);
    H.putSerializable(state, "coolingCurrentState", target.coolingCurrentState);
    H.putSerializable(state, "coolingAttribute", target.coolingAttribute);
    H.putSerializable(state, "heatingCurrentState", target.heatingCurrentState);
    H.putSerializable(state, "heatingAttribute", target.heatingAttribute);
    H.putSerializable(state, "modeCurrentState", target.modeCurrentState);
    H.putSerializable(state, "modeAttribute", target.modeAttribute);
    H.putSerializable(state, "operatingCurrentState", target.operatingCurrentState);
    H.putSerializable(state, "operatingAttribute", target.operatingAttribute);
    H.putString(state, "setpointText", target.setpointText);
  }
}
