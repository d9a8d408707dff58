/*
 * Carries the location chosen by the invitee start step into the user load. Once the user arrives,
 * the step adds the mobile presence for that location and user through accessAddPresence.
 */
package com.bratelor.android.gse;

import fenrero.RetrofitError;

import fenrero.models.location.Location;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

class GettingStartedInviteeStartStep$UserObserver extends RetrofitObserver {
    final Location location;
    final GettingStartedInviteeStartStep step;

    GettingStartedInviteeStartStep$UserObserver(GettingStartedInviteeStartStep gettingStartedInviteeStartStep, Location location) {
        this.step = gettingStartedInviteeStartStep;
        this.location = location;
    }

    @Override
    public void onNext(Object user) {
        onUserLoaded((User) user);
    }

    @Override
    public void onError(RetrofitError e) {
        // A failed user load is logged and its own message goes to onNextFailed. addingPresence is
        // then cleared, and no presence is added.
        this.step.logError(e, "GSE InviteeStartStep doNextWork error");
        this.step.onNextFailed(e.getMessage());
        this.step.addingPresence = false;
    }

    public void onUserLoaded(User user) {
        GettingStartedInviteeStartStep.accessAddPresence(step, location, user);
    }
}
