/*
 * Copies the fragment's isPrimaryLocation flag into a Bundle on save and back onto the fragment on
 * restore, under a key prefixed with this class name, so a recreated fragment keeps the value
 * newInstance gave it.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HubSelectionFragment$$Icepick<T extends com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the flag keeps whatever newInstance set.
    if (state == null) return;
    target.isPrimaryLocation = helper.getBoolean(state, "isPrimaryLocation");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putBoolean(state, "isPrimaryLocation", target.isPrimaryLocation);
  }
}
