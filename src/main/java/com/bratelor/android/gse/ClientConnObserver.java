/*
 * Forwards each client-connection event to the fragment's handleEvent, casting the untyped item to
 * Event; stream errors are only logged, so the fragment's state stays as it was.
 */
package com.bratelor.android.gse;

import fenrero.models.event.Event;
import fenrero.rx.EndlessObserver;

import timber.log.Timber;

class ClientConnObserver extends EndlessObserver {
    final GettingStartedHubFirmwareStepFragment fragment;

    ClientConnObserver(GettingStartedHubFirmwareStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object t) {
        handleEvent((Event)t);
    }

    @Override
    public void onError(Throwable e) {
        Timber.d(e, GettingStartedHubFirmwareStepFragment.logTag + " failed to start listening to client conn.");
    }

    public void handleEvent(Event event) {
        fragment.handleEvent(event);
    }
}
