/*
 * Sets the action bar title to the name of each emitted location; a load error is logged and the
 * title is left as it was.
 */
package com.bratelor.android.main;

import android.support.v7.app.ActionBar;

import rx.Observer;

import fenrero.models.location.Location;

import timber.log.Timber;

public class LocationTitleObserver implements Observer<Location> {

    private final ActionBar actionBar;

    public LocationTitleObserver(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Could not load location for updating page title");
    }

    @Override
    public void onNext(Location location) {
        actionBar.setTitle(location.getName());
    }
}
