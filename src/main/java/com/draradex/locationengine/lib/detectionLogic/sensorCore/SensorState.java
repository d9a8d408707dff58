/*
 * Phases a sensor controller can be in; subclasses switch between them.
 */
package com.draradex.locationengine.lib.detectionLogic.sensorCore;

public enum SensorState
{
  ACTIVITY_STATE,
  GEOFENCE_ORBIT_STATE,
  GEOFENCE_STATE,
  STATIONARY_STATE,
  TRACKER_STATE
}
