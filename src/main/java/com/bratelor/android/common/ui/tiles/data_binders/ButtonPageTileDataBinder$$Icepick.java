/*
 * Saves and restores ButtonPageTileDataBinder's label and iconPath strings in a Bundle, under keys
 * scoped by the class-name prefix given to the helper. save writes the superclass state first;
 * restore reads these fields before the superclass's, and a null bundle leaves the target
 * untouched.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ButtonPageTileDataBinder$$Icepick<T extends ButtonPageTileDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.common.ui.tiles.data_binders.ButtonPageTileDataBinder$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.label = H.getString(state, "label");
    target.iconPath = H.getString(state, "iconPath");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "label", target.label);
    H.putString(state, "iconPath", target.iconPath);
  }
}
