/*
 * Enumerates the kinds of client, each paired with a fixed integer code.
 */
package com.draradex.locationengine.apklib.models;

public enum ClientType {

    ActivityChange(0),
    ActivityUpdate(1),
    DeviceHolding(2),
    Geofence(3),
    InVehicleLocationProvider(4);

    public int code;

    ClientType(int code) {
        this.code = code;
    }

    /**
     * Scans values() for the matching code: fromCode(3) returns Geofence, while a code with no
     * constant, such as 7, throws IllegalArgumentException.
     */
    public static ClientType fromCode(int code) {
        ClientType result = null;

        for (ClientType type : values()) {
            if (code == type.code) {
                result = type;
                break;
            }
        }

        if (result == null) {
            throw new IllegalArgumentException("type does not exist: " + code);
        }

        return result;
    }
}
