/*
 * Receives the end-exclusion request that ZWaveRemovalObserver sends after the right device was
 * removed. A failure is only logged and a success does nothing, so the user sees neither.
 */
package com.bratelor.android.devicepreferences;

import fenrero.RetrofitError;

import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class ExclusionStopObserver extends RetrofitObserver {
    final ZWaveRemovalObserver observer;
    ExclusionStopObserver(final ZWaveRemovalObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onNext(Object exclusionStopped) {
        onExclusionStopped((Void)exclusionStopped);
    }

    @Override
    public void onError(RetrofitError error) {
        Timber.d(error, "Error ending zwave exclusion mode");
    }

    public void onExclusionStopped(Void exclusionStopped) {

    }
}
