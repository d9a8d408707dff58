/*
 * Receives the hub V1 firmware update response: a status that is no longer updating marks the
 * fragment FINISHED_SUCCESS, and a request error marks it FINISHED_FAILURE.
 */
package com.bratelor.android.gse;

import fenrero.RetrofitError;

import fenrero.models.hub.FirmwareUpdateStatus;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class FirmwareUpdateObserver extends RetrofitObserver {
    final GettingStartedHubFirmwareStepFragment fragment;

    FirmwareUpdateObserver(GettingStartedHubFirmwareStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object t) {
        handleUpdateStatus((FirmwareUpdateStatus)t);
    }

    @Override
    public void onError(RetrofitError error) {
        Timber.d(error, "Error updating firmware for Hub V1.");
        fragment.setState(FirmwareUpdateState.FINISHED_FAILURE);
    }

    public void handleUpdateStatus(FirmwareUpdateStatus firmwareUpdateStatus) {
        // While isUpdating() is still true the state is left as it is.
        if (!firmwareUpdateStatus.isUpdating()) {
            fragment.setState(FirmwareUpdateState.FINISHED_SUCCESS);
        }
    }
}
