/*
 * Holds device ID strings in its own ArrayList, copied at construction from varargs or a list.
 */
package com.bratelor.android.activities.events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Event carrying the IDs of configured devices.
 */

public class DeviceConfiguredEvent {

    private final List<String> deviceIds;

    public DeviceConfiguredEvent(String... deviceIds) {
        this.deviceIds = new ArrayList<>(Arrays.asList(deviceIds));
    }

    public DeviceConfiguredEvent(List<String> deviceIds) {
        this.deviceIds = new ArrayList<>(deviceIds);
    }

    public final List<String> getDeviceIds() {
        // Hands out the stored list itself, not a copy, so a change made by any reader is seen by
        // every other holder.
        return deviceIds;
    }
}
