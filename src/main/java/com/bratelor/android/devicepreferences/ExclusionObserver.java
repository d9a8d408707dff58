/*
 * Watches the single start-exclusion request from ZWaveDialogFragment.startExclusion. Success
 * needs no action, while failure is logged and shown as an error alert over the fragment's
 * activity.
 */
package com.bratelor.android.devicepreferences;

import com.bratelor.android.common.ui.SmartAlert;

import fenrero.RetrofitError;

import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class ExclusionObserver extends RetrofitObserver {
    final ZWaveDialogFragment fragment;
    ExclusionObserver(final ZWaveDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object exclusionStarted) {
        onExclusionStarted((Void)exclusionStarted);
    }

    @Override
    public void onError(RetrofitError error) {
        Timber.d(error, "Error starting z-wave exclusion.");
        SmartAlert.error(fragment.getActivity(), "There was an error starting Z-Wave Exclusion.").show();
    }

    /**
     * Nothing happens on success, and ExclusionPollFunc keeps renewing the request while the
     * dialog stays resumed.
     */
    public void onExclusionStarted(Void exclusionStarted) {

    }
}
