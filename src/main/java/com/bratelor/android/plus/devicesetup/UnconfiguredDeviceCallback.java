/*
 * Callback that receives a list of devices; UnconfiguredDeviceObserver uses it to report devices
 * whose setup is unfinished.
 */
package com.bratelor.android.plus.devicesetup;

import java.util.List;

import fenrero.models.device.Device;

public interface UnconfiguredDeviceCallback {
    void onUnconfiguredDevices(List<Device> devices);
}
