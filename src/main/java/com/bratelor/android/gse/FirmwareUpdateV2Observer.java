/*
 * Receives the hub V2 firmware update response and routes its status string through the fragment's
 * handleFirmwareStatus, the same mapping that client-connection events use.
 */
package com.bratelor.android.gse;

import fenrero.RetrofitError;

import fenrero.models.hub.FirmwareUpdateStatusV2;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class FirmwareUpdateV2Observer extends RetrofitObserver {
    final GettingStartedHubFirmwareStepFragment fragment;

    FirmwareUpdateV2Observer(GettingStartedHubFirmwareStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object t) {
        handleUpdateStatusV2((FirmwareUpdateStatusV2)t);
    }

    @Override
    public void onError(RetrofitError error) {
        Timber.d(error, "Error updating firmware for Hub V2.");
        // Errors reuse the failure event name, so they land in FINISHED_FAILURE just like a
        // reported failure.
        fragment.handleFirmwareStatus("firmwareupdatefailed", null);
    }

    public void handleUpdateStatusV2(FirmwareUpdateStatusV2 firmwareUpdateStatusV2) {
        fragment.handleFirmwareStatus(firmwareUpdateStatusV2.getStatus(), null);
    }

}
