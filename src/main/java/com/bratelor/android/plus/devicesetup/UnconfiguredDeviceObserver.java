/*
 * Filters each emitted device list down to the devices whose setup is not completed, then hands
 * the result to the callback. Both onNext and direct calls to handleDevices go through
 * filterUnconfigured, and the new list goes to the callback even when it is empty. Errors are only
 * logged and never reach the callback, and completion does nothing.
 */
package com.bratelor.android.plus.devicesetup;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import fenrero.models.device.Device;

import timber.log.Timber;

public class UnconfiguredDeviceObserver implements Observer<List<Device>> {
    private final UnconfiguredDeviceCallback callback;

    public UnconfiguredDeviceObserver(UnconfiguredDeviceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCompleted() {
        // No Op
    }

    @Override
    public void onError(Throwable e) {
        Timber.d(e, "Problem fetching location details needed for unconfigured device check.");
    }

    @Override
    public void onNext(List<Device> devices) {
        handleDevices(devices);
    }

    public void handleDevices(List<Device> devices) {
        List<Device> filteredDevices = filterUnconfigured(devices);
        callback.onUnconfiguredDevices(filteredDevices);
    }

    /**
     * Builds a new list and keeps the input order, so the caller's list is never changed. A null
     * list throws NullPointerException in the loop.
     */
    final protected List<Device> filterUnconfigured(List<Device> devices) {
        List<Device> filteredDevices = new ArrayList<>();
        for (Device device : devices) {
            if (!device.getCompletedSetup()) {
                filteredDevices.add(device);
            }
        }
        return filteredDevices;
    }
}
