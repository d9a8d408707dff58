/*
 * Callback through which the adapter reports the device of a tapped row.
 */
package com.bratelor.android.plus;

import fenrero.models.device.Device;

public interface UnconfiguredDevicesAdapter$UnconfiguredDeviceListener {
    void onDeviceSelected(final Device device);
}
