/*
 * Creates a sensor controller bound to the given location engine.
 */
package com.draradex.locationengine.lib.detectionLogic.sensorCore;

import com.draradex.locationengine.lib.locationEngine.LocationEngine;

public interface SensorCoreFactory
{
  SensorCoreController createController(LocationEngine locationEngine);
}
