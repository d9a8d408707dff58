/*
 * Handles the loaded hub: stores it on the fragment, picks the next state from it and shows the
 * hub image for its hardware type; a load error moves the fragment to FINISHED_FAILURE.
 */
package com.bratelor.android.gse;

import com.bratelor.android.R;

import fenrero.RetrofitError;

import fenrero.models.hub.Hub;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class HubLoadObserver extends RetrofitObserver {
    final GettingStartedHubFirmwareStepFragment fragment;
    HubLoadObserver(GettingStartedHubFirmwareStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object t) {
        handleHubLoaded((Hub)t);
    }

    @Override
    public void onError(RetrofitError error) {
        Timber.d(error, "Error updating firmware for Hub.");
        fragment.setState(FirmwareUpdateState.FINISHED_FAILURE);
    }

    public void handleHubLoaded(Hub hub) {
        fragment.hubToUpdate = hub;
        // An available update waits for confirmation; with none, an ACTIVE hub counts as up to
        // date and any other status as a failure.
        if (fragment.hubToUpdate.isFirmwareUpdateAvailable()) {
            fragment.setState(FirmwareUpdateState.WAITING_FOR_UPDATE_CONFIRMATION);
        } else if (fragment.hubToUpdate.getStatus() == Hub.HubStatus.ACTIVE) {
            fragment.setState(FirmwareUpdateState.FINISHED_UP_TO_DATE);
        } else {
            fragment.setState(FirmwareUpdateState.FINISHED_FAILURE);
        }

        // V1 hubs get the lightcontrol image; V2 and every other type get the smarthome image.
        switch (fragment.hubToUpdate.getHardwareType()) {
            case V1_HUB:
                fragment.hubImage.setImageResource(R.drawable.img_lightcontrol);
                break;
            case V2_HUB:
            default:
                fragment.hubImage.setImageResource(R.drawable.img_smarthome);
                break;
        }
    }
}
