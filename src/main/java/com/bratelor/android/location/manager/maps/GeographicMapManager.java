package com.bratelor.android.location.manager.maps;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentManager;

import com.bratelor.android.location.manager.maps.model.Geofence;
import com.bratelor.android.location.manager.maps.model.GeographicMapOptions;

/**
 * Callers must call loadMap before updateMap; GoogleMapManager throws IllegalStateException
 * otherwise. No call is valid after shutDown.
 */
public interface GeographicMapManager {
  /**
   * Permanently shut down the map manager, and free any associated memory.
   * Once this method is called, the manager will no longer be useful.
   */
  void shutDown();

  /**
   * Update the current map's display options
   */
  void updateMap(GeographicMapOptions options);

  /**
   * Create a new map, and load it into the provided container
   * @param options options for the map
   * @param containerId view id to load map into
   */
  void loadMap(GeographicMapOptions options, MapContainerDelegate delegate, FragmentManager manager, final int containerId);

  /**
   * GoogleMapManager passes a null bitmap whenever only the geofence changed; a bitmap comes only
   * from a finished map snapshot.
   */
  interface MapContainerDelegate {
    void onSnapshotReady(Bitmap bitmap, Geofence geofence);
    void onGeofenceChanged(Geofence geofence);
    void onPlayServicesError();
  }
}
