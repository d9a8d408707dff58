/*
 * Saves and restores an EnumTileDataBinder's currentState, icon and text through an Android Bundle
 * with Icepick's helper: currentState as a Serializable, icon and text as strings. save lets the
 * superclass write first. restore reads the same three keys and then defers to the superclass, and
 * it does nothing for a null bundle.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.device.CurrentState;

public class EnumTileDataBinder$$Icepick<T extends EnumTileDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.common.ui.tiles.data_binders.EnumTileDataBinder$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.currentState = (CurrentState) H.getSerializable(state, "currentState");
    target.icon = H.getString(state, "icon");
    target.text = H.getString(state, "text");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
      super.save(target, state);
      H.putSerializable(state, "currentState", target.currentState);
      H.putString(state, "icon", target.icon);
      H.putString(state, "text", target.text);
  }
}
