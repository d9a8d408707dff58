/*
 * Handles the location reload that follows adding the invitee's mobile presence. onEnd is where
 * the step moves on: it marks presence as added, shows the next step and clears the step's
 * addingPresence flag. onError only logs.
 */
package com.bratelor.android.gse;

import fenrero.RetrofitError;

import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class GettingStartedInviteeStartStep$PresenceObserver$LocationReloadObserver extends RetrofitObserver {
    final GettingStartedInviteeStartStep$PresenceObserver parent;

    GettingStartedInviteeStartStep$PresenceObserver$LocationReloadObserver(GettingStartedInviteeStartStep$PresenceObserver data) {
        this.parent = data;
    }

    @Override
    public void onNext(Object loc) {
        // Each emitted item is cast to Location; onLocationSaved leaves it unused.
        onLocationSaved((Location) loc);
    }

    @Override
    public void onError(RetrofitError e) {
        Timber.d(e, "error updating the location");
    }

    @Override
    public void onEnd() {
        super.onEnd();
        this.parent.step.getGseActivity().setPresenceAdded(true);
        this.parent.step.getGseActivity().showNextStep();
        this.parent.step.addingPresence = false;
    }

    public void onLocationSaved(Location location) {

    }
}
