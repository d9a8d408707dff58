/*
 * Starts loading the stored location when the app has a location id. The load goes through
 * LocationManager with CommonSchedulers.ioTransform applied, and
 * LocationInitializer$LoadErrorLogger subscribes to it. The returned subscription lets the caller
 * cancel the load.
 */
package com.bratelor.android.main;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.FenreRo;

@Singleton
public class LocationInitializer {
    private final StringPreference locationIdPreference;
    private final FenreRo fenreRo;
    private final Bus bus;
    private final LocationManager locationManager;

    @Inject
    public LocationInitializer(StringPreference locationIdPreference, FenreRo fenreRo,
                               Bus bus, LocationManager locationManager) {
        this.locationIdPreference = locationIdPreference;
        this.fenreRo = fenreRo;
        this.bus = bus;
        this.locationManager = locationManager;
    }

    /**
     * A null id returns an empty subscription and loads nothing. Otherwise the location is loaded
     * through LocationManager, not FenreRo, and this class only logs a failure.
     */
    public final Subscription initializeLocation() {
        // This tests the stored value for null rather than calling isSet, so an unset preference
        // is treated as "no location" only if get() returns null for it.
        String locationId = locationIdPreference.get();
        return locationId == null
                ? Subscriptions.empty()
                : locationManager.loadLocation(locationId)
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(new LocationInitializer$LoadErrorLogger(this));
    }

}
