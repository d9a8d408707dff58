/*
 * Saves and restores IconChooserFragment's two @State strings, locationId and selectedIcon, to and
 * from a Bundle, so that the chosen location and icon survive recreation. save writes the parent's
 * state first, and restore reads these fields before the parent's.
 */
package com.bratelor.android.fragments;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class IconChooserFragment$$Icepick<T extends IconChooserFragment> extends Injector.Object<T> {
  /**
   * Nothing adds to BUNDLERS, because both fields are plain strings handled by getString and
   * putString.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.fragments.IconChooserFragment$$Icepick.", BUNDLERS);
  
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means a fresh start, so the fields keep the values that newInstance set.
    if (state == null) return;
    target.locationId = H.getString(state, "locationId");
    target.selectedIcon = H.getString(state, "selectedIcon");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "locationId", target.locationId);
    H.putString(state, "selectedIcon", target.selectedIcon);
  }
}
