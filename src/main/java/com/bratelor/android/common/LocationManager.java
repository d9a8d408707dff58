/*
 * Keeps the active location id in SharedPreferences, pushes it into FenreRo, and tells listeners
 * when it changes. setCurrentLocation and getCurrentLocationInfo both end in applyLocation, which
 * updates FenreRo, the stored id and locationSubject in that order. applyStoredLocation only
 * reapplies the saved id to FenreRo and notifies no one.
 */
package com.bratelor.android.common;

import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.ObjectUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

import fenrero.FenreRo;
import fenrero.models.location.LocationInfo;

/**
 * Handles common location related data and events
 * such as the active location id.
 */
@Singleton
public class LocationManager {
    public static final String TAG = LocationManager.class.getName();

    private final FenreRo fenreRo;
    private final CommonSchedulers schedulers;
    private final SharedPreferences preferences;
    /**
     * A PublishSubject keeps no last value, so subscribers to locationChanges see only changes
     * applied after they subscribe.
     */
    private final PublishSubject<Optional<String>> locationSubject = PublishSubject.create();

    @Inject
    LocationManager(FenreRo fenreRo, CommonSchedulers schedulers, SharedPreferences preferences) {
        this.fenreRo = fenreRo;
        this.schedulers = schedulers;
        this.preferences = preferences;
    }

    /**
     * Set the stored LocationId in the FenreRo implementation.
     */
    public void applyStoredLocation() {
        String storedLocationId = getStoredLocationId().orNull();
        if (storedLocationId != null) {
            fenreRo.useLocation(storedLocationId);
        }
    }

    /**
     * Overwrite the previous locationId with a new value if they differ.
     */
    public void setCurrentLocation(String locationId) {
        // Compares against the stored id, not against FenreRo's current location.
        String currentLocationId = getStoredLocationId().orNull();
        if (!ObjectUtils.equal(locationId, currentLocationId)) {
            applyLocation(locationId);
        }
    }

    public Optional<String> getStoredLocationId() {
        // Reads the same key that storeLocationId writes; a missing key gives Optional.absent().
        return Optional.fromNullable(preferences.getString("key_current_location_id", null));
    }

    public Observable<LocationInfo> getCurrentLocationInfo() {
        // Takes the first available list of locations and emits its first entry, or null when the
        // list is empty. Example: [A, B] emits A and applies A's id; [] emits null and changes
        // nothing.
        return fenreRo.loadLocationInfos()
                .firstAvailableValue()
                .flatMap(
                        new Func1<List<LocationInfo>, Observable<? extends LocationInfo>>() {
                            @Override
                            public Observable<? extends LocationInfo> call(List<LocationInfo> locationInfos) {
                                return toLocationInfos(locationInfos);
                            }
                    
                            public Observable<LocationInfo> toLocationInfos(
                                    List<LocationInfo> locationInfos) {
                                return Observable.from(locationInfos);
                            }
                        }
                )
                .firstOrDefault(null)
                .observeOn(schedulers.mainThreadScheduler())
                .doOnNext(new Action1<LocationInfo>() {
                              @Override
                              public void call(LocationInfo locationInfo) {
                                  applyLocationInfo(locationInfo);
                              }
                          
                              public void applyLocationInfo(LocationInfo locationInfo) {
                                  if (locationInfo != null) {
                                      // This calls applyLocation directly rather than
                                      // setCurrentLocation, so the cache is cleared and listeners
                                      // are notified even when the id equals the stored one.
                                      applyLocation(locationInfo.getLocationId());
                                  }
                              }
                          }
                ).observeOn(schedulers.ioScheduler());
    }

    public Observable<Optional<String>> locationChanges() {
        return locationSubject.asObservable();
    }

    void storeLocationId(String locationId) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so getStoredLocationId sees the new value right away.
        preferences.edit().putString("key_current_location_id", locationId).apply();
    }

    public Observable<List<LocationInfo>> getLocationInfos() {
        // The doOnNext step leaves the lists unchanged, so callers receive the same lists that
        // loadLocationInfos emits.
        return fenreRo.loadLocationInfos()
            .doOnNext(new Action1<List<LocationInfo>>() {
                @Override
                public void call(List<LocationInfo> locationInfos) {
                    onLocationInfos(locationInfos);
                }

                public void onLocationInfos(List<LocationInfo> locationInfos) {
                }
            });
    }

    /**
     * FenreRo switches location and clears its cache before the id is stored and listeners are
     * told. A null id skips useLocation but still clears the cache, removes the stored id and
     * emits an absent value.
     */
    private void applyLocation(String locationId) {
        if (locationId != null) {
            fenreRo.useLocation(locationId);
        }
        fenreRo.clearCache();

        storeLocationId(locationId);
        locationSubject.onNext(Optional.fromNullable(locationId));
    }
}
