package com.draradex.locationengine.lib.data;

import com.draradex.locationengine.lib.core.ActivityRecognizer;

/**
 * What the device offers the activity classifier: strict mode needs both motion sensors, and is
 * on when the recognizer runs the accelerometer and gyroscope model.
 */
public final class DeviceSettings {

    static final DeviceSettings instance = new DeviceSettings();

    public static DeviceSettings getInstance() {
        return instance;
    }

    public boolean supportsStrictMode() {
        SensorDataService sensors = SensorDataService.getInstance();
        return sensors != null && sensors.isAccelerometerAvailable() && sensors.isGyroscopeAvailable();
    }

    public boolean isStrictModeEnabled() {
        return ActivityRecognizer.getInstance().useGyro;
    }
}
