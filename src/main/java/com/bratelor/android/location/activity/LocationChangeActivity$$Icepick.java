/*
 * Icepick state helper for LocationChangeActivity. save() writes the tooltip flag and the geofence
 * into the Bundle through HELPER, and restore() reads them back onto the activity's
 * package-visible fields. Parent-type state is handled by the superclass.
 */
package com.bratelor.android.location.activity;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class LocationChangeActivity$$Icepick<T extends com.bratelor.android.location.activity.LocationChangeActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.bratelor.android.location.activity.LocationChangeActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the fields keep their initial values.
    if (state == null) return;
    target.isTooltipShown = HELPER.getBoolean(state, "isTooltipShown");
    // The geofence is stored as a Parcelable, so reading it back needs a cast to Geofence.
    target.geofence = (com.bratelor.android.location.manager.maps.model.Geofence) HELPER.getParcelable(state, "geofence");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putBoolean(state, "isTooltipShown", target.isTooltipShown);
    HELPER.putParcelable(state, "geofence", target.geofence);
  }
}
