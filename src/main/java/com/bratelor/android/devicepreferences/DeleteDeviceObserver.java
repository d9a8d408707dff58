/*
 * Receives the result of DeviceRemover.deleteDevice, where the delete is chained into a reload of
 * the location's devices. A finished reload moves the removal dialog to its removing state, and a
 * failure in either request shows one error.
 */
package com.bratelor.android.devicepreferences;

import com.bratelor.android.fragments.dialogs.DeviceRemoveDialogFragment;

import java.util.List;

import fenrero.RetrofitError;

import fenrero.models.device.Device;
import fenrero.rx.RetrofitObserver;

class DeleteDeviceObserver extends RetrofitObserver {
    final DeviceRemover remover;
    final DeviceRemoveDialogFragment fragment;
    DeleteDeviceObserver(final DeviceRemover remover, final DeviceRemoveDialogFragment deleteFragment) {
        this.remover = remover;
        this.fragment = deleteFragment;
    }

    @Override
    public void onNext(Object devices) {
        onDevicesReloaded((List<Device>)devices);
    }

    @Override
    public void onError(RetrofitError error) {
        fragment.showError(error, "Failed to delete the device");
    }

    public void onDevicesReloaded(List<Device> devices) {
        // The reloaded list is not read, and the time passed is 0, unlike the nanoTime value
        // RemovalConfirmListener passes.
        fragment.showRemoving(0);
    }
}
