/*
 * Sets the welcome text in the invitee start step on either outcome. A loaded location supplies
 * its own name, while a failed load is logged and replaced by the fixed invitee hub name string.
 */
package com.bratelor.android.gse;

import com.bratelor.android.R;

import fenrero.RetrofitError;

import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

/**
 * Observer for the location load in onStart. It only updates the welcome text.
 */
class GettingStartedInviteeStartStep$LocationNameObserver extends RetrofitObserver {
    final GettingStartedInviteeStartStep step;

    GettingStartedInviteeStartStep$LocationNameObserver(GettingStartedInviteeStartStep data) {
        this.step = data;
    }

    @Override
    public void onNext(Object location) {
        // The cast assumes the stream emits Location objects, and any other type throws
        // ClassCastException here.
        onLocationReceived((Location) location);
    }

    @Override
    public void onError(RetrofitError e) {
        this.step.logError(e, "GSE InviteeStartStep locationObserver error");
        GettingStartedInviteeStartStep.accessShowLocationName(this.step, this.step.getString(R.string.invitee_hub_name));
    }

    public void onLocationReceived(Location location) {
        GettingStartedInviteeStartStep.accessShowLocationName(step, location.getName());
    }
}
