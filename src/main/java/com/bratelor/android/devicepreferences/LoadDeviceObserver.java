/*
 * Receives the device loaded by DeviceRemover.loadAndRemove and picks the removal path. A device
 * whose network is zw goes through the Z-Wave exclusion dialog, and any other device is deleted
 * directly.
 */
package com.bratelor.android.devicepreferences;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.fragments.dialogs.DeviceRemoveDialogFragment;

import fenrero.RetrofitError;

import fenrero.models.device.Device;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class LoadDeviceObserver extends RetrofitObserver {
    final DeviceRemover remover;
    final DeviceRemoveDialogFragment fragment;
    final String deviceId;
    LoadDeviceObserver(final DeviceRemover remover,
                       final DeviceRemoveDialogFragment deleteFragment,
                       final String deviceId) {
        this.remover = remover;
        this.fragment = deleteFragment;
        this.deviceId = deviceId;
    }

    @Override
    public void onNext(Object device) {
        onDeviceLoaded((Device)device);
    }

    @Override
    public void onError(RetrofitError error) {
        // The error text carries deviceId because no device object arrived.
        fragment.showError(error, String.format("Error loading device with deviceId %s", deviceId), fragment.getString(R.string.remove_device_title));
    }

    public void onDeviceLoaded(Device device) {
        Timber.d("Loaded device %s", device.toString());
        String deviceNetworkId = device.getNetwork();
        // Network "zw" opens the exclusion dialog, while null or any other value goes to
        // deleteDevice.
        if (deviceNetworkId != null && deviceNetworkId.equals("zw")) {
            // An absent label becomes an empty name in the dialog text, and the device's name is
            // not used as a fallback here.
            final String deviceName = device.getLabel().isPresent() ? device.getLabel().get() : "";
            remover.showZWaveDialog(fragment, deviceName, device);
        }
        else {
            remover.deleteDevice(fragment, deviceId);
            // The analytics event is recorded as soon as the delete is requested, before the
            // result is known.
            Smartlytics.trackEvent("Device Management", "Removed device", device.getLabel().or(device.getName()));
        }
    }
}
