/*
 * Receives the location loaded when the invitee confirms and hands it on to the user fetch. On
 * failure it reports the error message and clears addingPresence, so the chain can be started
 * again.
 */
package com.bratelor.android.gse;

import fenrero.RetrofitError;

import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

/**
 * First link of the onNext chain: once the location is loaded, the user is fetched.
 */
class GettingStartedInviteeStartStep$LocationObserver extends RetrofitObserver {
    final GettingStartedInviteeStartStep step;

    GettingStartedInviteeStartStep$LocationObserver(GettingStartedInviteeStartStep data) {
        this.step = data;
    }

    @Override
    public void onNext(Object loc) {
        updateLocation((Location) loc);
    }

    @Override
    public void onError(RetrofitError e) {
        this.step.logError(e, "GSE InviteeStartStep doNextWork error");
        this.step.onNextFailed(e.getMessage());
        // Cleared after onNextFailed, in the same order as the user link's error handling.
        this.step.addingPresence = false;
    }

    public void updateLocation(Location location) {
        GettingStartedInviteeStartStep.accessFetchUser(step, location);
    }
}
