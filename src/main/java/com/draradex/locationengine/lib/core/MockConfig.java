/*
 * Static settings shared across the program; when mockEnabled is set,
 * BatteryDataService.getInstance installs a mock service if none is installed.
 */
package com.draradex.locationengine.lib.core;

public final class MockConfig {
    public static boolean mockEnabled;
    public static long accelIntervalMs = 3000L;
    public static long gyroIntervalMs = 3000L;
    public static String mockDataPath = "/mockSensorData/choreographed/tester002_LG_Nexus_5_Black.json";
    public static long mockStartTimeMs = 0L;
    public static double mockSpeed = 1.0;
}
