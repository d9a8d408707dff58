/*
 * Copies six fields of an EditLocationPresenter into and out of an Android Bundle under fixed
 * string keys, reading and writing through an Icepick helper built with this class's name as its
 * key prefix. The geofence goes in as a Parcelable, location and temperatureFormat as
 * Serializables, and the other three as a boolean and strings. restore returns early on a null
 * bundle and fills these fields before chaining to the parent injector. save chains to the parent
 * first and then writes them.
 */
package com.bratelor.android.location.fragment.presenter;

import android.os.Bundle;

import com.bratelor.android.data.TemperatureFormat;
import com.bratelor.android.location.manager.maps.model.Geofence;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.location.Location;

public class EditLocationPresenter$$Icepick<T extends EditLocationPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.location.fragment.presenter.EditLocationPresenter$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means no state was saved, so the fields keep their current values.
    if (state == null) return;
    target.geofence = (Geofence) H.getParcelable(state, "geofence");
    target.location = (Location) H.getSerializable(state, "location");
    target.isStaleMap = H.getBoolean(state, "isStaleMap");
    target.imageUrl = H.getString(state, "imageUrl");
    target.locationName = H.getString(state, "locationName");
    // The cast relies on the same key having been written by save with a TemperatureFormat value.
    target.temperatureFormat = (TemperatureFormat) H.getSerializable(state, "temperatureFormat");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "geofence", target.geofence);
    H.putSerializable(state, "location", target.location);
    H.putBoolean(state, "isStaleMap", target.isStaleMap);
    H.putString(state, "imageUrl", target.imageUrl);
    H.putString(state, "locationName", target.locationName);
    H.putSerializable(state, "temperatureFormat", target.temperatureFormat);
  }
}
