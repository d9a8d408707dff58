/*
 * Declares the geofence operations as rx Observables, so work and failures reach callers through
 * subscription: add a device's location, clear on logout, restore after boot and replace the
 * monitored set.
 */
package com.bratelor.android.geofencev2;

import java.util.List;

import rx.Observable;

import fenrero.models.device.Device;
import fenrero.models.device.MonitoredRegion;
import fenrero.models.location.Location;

public interface GeofenceManager {

    Observable<Device> addGeofence(Device device, Location location);

    Observable<Void> onLogout();

    Observable<Void> restoreOnBoot();

    Observable<Void> updateGeofences(List<MonitoredRegion> publicLocations);
}
