/*
 * Copies the dialog's five @State fields into a saved-state Bundle and back again, keying each
 * value by its field name through a shared Injector.Helper whose key prefix is this class's name.
 * save writes the parent's values first and then these fields, while restore reads these fields
 * first and then hands the bundle to the parent.
 */
package com.bratelor.android.fragments.dialogs;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.tiles.TileAttribute;

public class ColorPickerDialogFragment$$Icepick<T extends ColorPickerDialogFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.fragments.dialogs.ColorPickerDialogFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so the fields keep whatever the factory
    // methods set.
    if (state == null) {
      return;
    }
    target.callbackMode = helper.getInt(state, "callbackMode");
    target.initialColor = helper.getInt(state, "initialColor");
    target.memberId = helper.getString(state, "memberId");
    target.title = helper.getString(state, "title");
    // The cast holds because save stores this same field with putSerializable under the same key.
    target.tileAttribute = (TileAttribute) helper.getSerializable(state, "tileAttribute");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putInt(state, "callbackMode", target.callbackMode);
    helper.putInt(state, "initialColor", target.initialColor);
    helper.putString(state, "memberId", target.memberId);
    helper.putString(state, "title", target.title);
    helper.putSerializable(state, "tileAttribute", target.tileAttribute);
  }
}
