/*
 * An immutable pair of the hardware kind a status came from and its raw status string, which the
 * device and hub connectivity managers build from each matching event's value.
 */
package com.bratelor.android.devicehealth;

import android.support.annotation.NonNull;

/**
 * Representation of a current connectivity state.
 */

public class ConnectivityStatus {
    @NonNull private final HardwareType hardwareType;
    @NonNull private final String value;

    public ConnectivityStatus(@NonNull HardwareType hardwareType, @NonNull String value) {
        this.hardwareType = hardwareType;
        this.value = value;
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    public String getValue() {
        return value;
    }

    @NonNull
    public HardwareType getHardwareType() {
        return hardwareType;
    }

    public enum HardwareType {HUB, TV_HUB, TV_EXTEND, DEVICE}
}
