/*
 * Saves and restores the four @State fields of LocationSetupScreenPresenter through a Bundle,
 * using keys prefixed with the string given to the helper. save writes the superclass state first
 * and then the four fields. restore reads the four fields and then delegates to the superclass. A
 * null bundle on restore returns early and leaves the target untouched.
 */
package com.bratelor.android.gse_v2.fragment.location.presenter;

import android.os.Bundle;

import com.bratelor.android.location.manager.maps.model.Geofence;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.location.Location;

public class LocationSetupScreenPresenter$$Icepick<T extends LocationSetupScreenPresenter>
		extends icepick.Injector.Object<T> {
  /**
   * No custom bundlers are added here, so the helper uses its standard handling for each type.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper helper
   = new Injector.Helper("com.bratelor.android.gse_v2.fragment.location.presenter.LocationSetupScreenPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.hasMapError = helper.getBoolean(state, "hasMapError");
    target.geofenceManuallyUpdated = helper.getBoolean(state, "geofenceManuallyUpdated");
    // geofence is stored as a Parcelable and location as a Serializable. The casts must match the
    // types that save writes under the same keys.
    target.geofence = (Geofence) helper.getParcelable(state, "geofence");
    target.location = (Location) helper.getSerializable(state, "location");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putBoolean(state, "hasMapError", target.hasMapError);
    helper.putBoolean(state, "geofenceManuallyUpdated", target.geofenceManuallyUpdated);
    helper.putParcelable(state, "geofence", target.geofence);
    helper.putSerializable(state, "location", target.location);
  }
}
