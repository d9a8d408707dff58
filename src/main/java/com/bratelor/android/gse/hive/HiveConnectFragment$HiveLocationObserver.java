package com.bratelor.android.gse.hive;

import fenrero.RetrofitError;

import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Receives the single location that passed the hive check.
 */
class HiveConnectFragment$HiveLocationObserver extends RetrofitObserver {

    final HiveConnectFragment fragment;

    HiveConnectFragment$HiveLocationObserver(HiveConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(RetrofitError error) {
        // Errors are only logged. The chain has already ended, so polling does not restart.
        Timber.d(error, "Error checking for hive locations.");
    }

    @Override
    public void onNext(Object location) {
        this.onLocationReceived((Location) location);
    }

    public void onLocationReceived(Location returningLocation) {
        // The location id goes to locationIdPreference before the step advances.
        fragment.locationIdPreference.set(returningLocation.getId());
        this.fragment.proceedToNextStep();
    }
}
