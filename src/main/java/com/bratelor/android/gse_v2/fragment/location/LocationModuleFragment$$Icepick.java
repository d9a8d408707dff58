/*
 * Saves and restores two fields of LocationModuleFragment through an Android Bundle: location as a
 * Serializable under "location" and locationArguments as a Parcelable under "locationArguments".
 * restore skips everything, superclass included, when the bundle is null.
 */
package com.bratelor.android.gse_v2.fragment.location;

import android.os.Bundle;

import com.bratelor.android.gse_v2.fragment.location.model.LocationArguments;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.location.Location;

public class LocationModuleFragment$$Icepick<T extends LocationModuleFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.gse_v2.fragment.location.LocationModuleFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    // Location travels as a Serializable while the arguments travel as a Parcelable, so each key
    // must be read back with the getter matching how save wrote it.
    target.location = (Location) H.getSerializable(state, "location");
    target.locationArguments = (LocationArguments) H.getParcelable(state, "locationArguments");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "location", target.location);
    H.putParcelable(state, "locationArguments", target.locationArguments);
  }
}
