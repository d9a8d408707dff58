/*
 * A custom tile built only from a device identifier, which it passes to its parent.
 */
package com.bratelor.android.things;

public class DeviceActivityTile extends CustomTile {

    public DeviceActivityTile(String deviceId) {
        super(deviceId);
    }

}
