/*
 * Links the end-exclusion request from DeviceRemover.removeDevice to the force delete. A reply and
 * an error both lead to onExclusionEnded, which sends the force delete with the stored hub and
 * network ids and records an analytics event.
 */
package com.bratelor.android.devicepreferences;

import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.fragments.dialogs.DeviceRemoveDialogFragment;

import fenrero.RetrofitError;

import fenrero.models.device.Device;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class ExclusionEndedObserver extends RetrofitObserver {
    final DeviceRemover remover;
    final String hubId;
    final DeviceRemoveDialogFragment fragment;
    final String deviceNetworkId;
    final Device device;
    ExclusionEndedObserver(final DeviceRemover remover,
                           final String hubId,
                           final DeviceRemoveDialogFragment deleteFragment,
                           final String deviceNetworkId,
                           final Device device) {
        this.remover = remover;
        this.hubId = hubId;
        this.fragment = deleteFragment;
        this.deviceNetworkId = deviceNetworkId;
        this.device = device;
    }

    @Override
    public void onNext(Object exclusionEnded) {
        onExclusionEnded((Void)exclusionEnded);
    }

    @Override
    public void onError(RetrofitError error) {
        // On failure a log line is written and the confirmed force delete is still sent.
        Timber.d(error, "Error ending zwave exclude mode");
        // Passing null is fine because onExclusionEnded never reads its argument.
        onExclusionEnded(null);
    }

    public void onExclusionEnded(Void exclusionEnded) {
        remover.forceDeleteDevice(hubId, fragment, deviceNetworkId);
        // The event is recorded once the force delete is sent, not when it succeeds. It uses the
        // label, or the name when the device has no label.
        Smartlytics.trackEvent("Device Management", "Removed device", device.getLabel().or(device.getName()));
    }
}
