/*
 * Saves and restores the fragment's location-editing state in a Bundle under the Icepick
 * StateHelper contract. Six fields are stored under BASE_KEY plus a short name, so entries from
 * other helpers sharing the bundle do not collide. Saving writes the parent's state first and then
 * these fields; restoring reads these fields and then hands the bundle to the parent, which here
 * is the no-op helper.
 */
package com.bratelor.android.fragments.location;

import android.os.Bundle;

import icepick.StateHelper;

import fenrero.models.location.Location;

public class LocationSettingsBaseFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.fragments.location.LocationSettingsBaseFragment$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    LocationSettingsBaseFragment target = (LocationSettingsBaseFragment) obj;
    // A null bundle means there is nothing to restore, so the fragment keeps its field
    // initialisers and null is returned.
    if (state == null) {
      return null;
    }
    target.latLng = state.getParcelable(BASE_KEY + "latLon");
    // Absent keys give the Bundle defaults: getDouble gives 0.0 and getBoolean gives false.
    target.radius = state.getDouble(BASE_KEY + "radius");
    target.locationBackgroundImage = state.getString(BASE_KEY + "locationBackgroundImage");
    target.location = (Location) state.getSerializable(BASE_KEY + "location");
    target.isGse = state.getBoolean(BASE_KEY + "isGse");
    target.valuesHaveChanged = state.getBoolean(BASE_KEY + "valuesHaveChanged");
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    LocationSettingsBaseFragment target = (LocationSettingsBaseFragment) obj;
    parent.saveInstanceState(target, state);
    state.putParcelable(BASE_KEY + "latLon", target.latLng);
    state.putDouble(BASE_KEY + "radius", target.radius);
    state.putString(BASE_KEY + "locationBackgroundImage", target.locationBackgroundImage);
    state.putSerializable(BASE_KEY + "location", target.location);
    state.putBoolean(BASE_KEY + "isGse", target.isGse);
    state.putBoolean(BASE_KEY + "valuesHaveChanged", target.valuesHaveChanged);
    return state;
  }
}
