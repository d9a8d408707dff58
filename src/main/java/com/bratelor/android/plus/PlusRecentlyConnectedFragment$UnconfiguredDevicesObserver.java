/*
 * Receives the filtered device list from PlusRecentlyConnectedFragment's load, hands it to the
 * fragment's adapter and hides the spinner. On a RetrofitError it logs at debug level and hides
 * the spinner, leaving the adapter's current list in place.
 */
package com.bratelor.android.plus;

import java.util.List;

import fenrero.RetrofitError;

import fenrero.models.device.Device;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class PlusRecentlyConnectedFragment$UnconfiguredDevicesObserver extends RetrofitObserver {
    final PlusRecentlyConnectedFragment fragment;

    PlusRecentlyConnectedFragment$UnconfiguredDevicesObserver(final PlusRecentlyConnectedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(final Object o) {
        // Unchecked cast: the emitted value must be the List<Device> produced by
        // IncompleteDevicesMapper.
        this.handleDevices((List<Device>) o);
    }

    @Override
    public void onError(final RetrofitError error) {
        Timber.d(error, "Problem fetching location details needed for unconfigured device check.");
        fragment.hideSpinner();
    }

    public void handleDevices(final List<Device> unconfiguredDevices) {
        fragment.adapter.setDevices(unconfiguredDevices);
        fragment.hideSpinner();
    }
}
