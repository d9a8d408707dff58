/*
 * Copies the fragment's four @State fields into a Bundle on save and reads them back on restore,
 * each under its field name with this class's qualified name as a key prefix added by the helper.
 * Save writes the superclass's state first. Restore sets these fields first and then delegates
 * upward.
 */
package com.bratelor.android.gse_v2.fragment.location;

import android.os.Bundle;

import com.bratelor.android.gse_v2.fragment.location.model.LocationArguments;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.location.Location;

@SuppressWarnings("unchecked")
public class LocationSetupScreenFragment$$Icepick<T extends LocationSetupScreenFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.gse_v2.fragment.location.LocationSetupScreenFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, as on first creation; returning here also skips
    // super.restore, so the fields keep what newInstance set.
    if (state == null) return;
    target.hasLocationServices = H.getBoolean(state, "hasLocationServices");
    target.location = (Location) H.getSerializable(state, "location");
    target.locationArguments = (LocationArguments) H.getParcelable(state, "locationArguments");
    target.hasMobilePresence = H.getBoolean(state, "hasMobilePresence");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "hasLocationServices", target.hasLocationServices);
    H.putSerializable(state, "location", target.location);
    H.putParcelable(state, "locationArguments", target.locationArguments);
    H.putBoolean(state, "hasMobilePresence", target.hasMobilePresence);
  }
}
