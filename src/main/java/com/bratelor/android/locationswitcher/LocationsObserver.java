/*
 * Routes a stream of location lists into a LocationListAdapter. Each emitted list replaces the
 * adapter's contents, and an error is only logged, so the last list shown stays in place.
 */
package com.bratelor.android.locationswitcher;

import java.util.List;

import rx.Observer;

import fenrero.models.location.ShardLocation;

import timber.log.Timber;

public class LocationsObserver implements Observer<List<ShardLocation>> {

    private final LocationListAdapter locationListAdapter;

    public LocationsObserver(LocationListAdapter locationListAdapter) {
        this.locationListAdapter = locationListAdapter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Problem loading locations for location switcher.");
    }

    /**
     * Each emission replaces the whole list rather than adding to it.
     */
    @Override
    public void onNext(List<ShardLocation> location) {
        locationListAdapter.setLocations(location);
    }
}
