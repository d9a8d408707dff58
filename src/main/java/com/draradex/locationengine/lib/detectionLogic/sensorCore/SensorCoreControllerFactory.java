package com.draradex.locationengine.lib.detectionLogic.sensorCore;

public interface SensorCoreControllerFactory {
}
