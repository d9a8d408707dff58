package com.bratelor.android.gse_v2.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.rx.CommonSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.FuncN;

import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.models.location.LocationInfo;

import timber.log.Timber;

/**
 * Manager for aborting the currently running GSE process.
 *
 * Resets the GSE state and deletes locations that hold no devices beyond the known defaults.
 */
public class AbortGseManager {
    /**
     * Each get() of AbortGseManager_Factory builds a new instance, so these references belong to
     * one abort flow and its Activity.
     */
    private final Activity activity;
    private final GseStateManager gseStateManager;
    private final FenreRo fenreRo;
    private final CommonSchedulers schedulers;
    private final LocationManager locationManager;

    /**
     * Creates an instance of AbortGseManager.
     *
     * @param activity        The activity that is finished when abort has completed.
     * @param gseStateManager A manager for the GSE State
     * @param fenreRo        The FenreRo for performing the various locations API calls.
     * @param schedulers      The schedulers used externally.
     * @param locationManager A manager for Location state.
     */
    @Inject
    public AbortGseManager(Activity activity, GseStateManager gseStateManager, FenreRo fenreRo, CommonSchedulers schedulers, LocationManager locationManager) {
        this.activity = activity;
        this.gseStateManager = gseStateManager;
        this.fenreRo = fenreRo;
        this.schedulers = schedulers;
        this.locationManager = locationManager;
    }

    /**
     * Abort the GSE process, deleting unused Locations and resetting GSE state, then logs the user out.
     *
     * @return An observable of completed actions. Does not throw any exceptions.
     */
    public Observable<Void> abort() {
        // An empty exclusion list makes every existing location a candidate for deletion.
        return abortAndReset(new ArrayList<String>())
                .observeOn(schedulers.mainThreadScheduler())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        logout();
                    }
                })
                .observeOn(schedulers.ioScheduler());
    }

    /**
     * Abort the GSE process, deleting unused locations except the excluded ones, and resetting GSE state.
     * Finishes the Activity afterwards.
     *
     * @param exclude    The location ids to exclude from deletion.
     * @param locationId The location to use for the current LocationManager state post-reset. If null, the current
     *                   LocationManager location will not be updated.
     *
     * @return An observable of completed actions. Does not throw any exceptions.
     */
    public Observable<Void> abortWithLocation(List<String> exclude, final String locationId) {
        // The location switch runs in doOnNext, so it happens only after the deletions have
        // emitted and never when abortAndReset fails.
        return abortAndReset(exclude)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A null locationId leaves the stored location as it is.
                        if (locationId != null) {
                            String previousLocationId = locationManager.getStoredLocationId().orNull();
                            // TextUtils.equals treats two nulls as equal; a stored id of null next
                            // to a non-null locationId counts as changed.
                            boolean isLocationIdChanged = !TextUtils.equals(locationId, previousLocationId);

                            if (isLocationIdChanged) {
                                locationManager.setCurrentLocation(locationId);
                            }
                        }
                    }
                })
                .observeOn(schedulers.mainThreadScheduler())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        activity.finish();
                    }
                })
                .observeOn(schedulers.ioScheduler());
    }

    /**
     * Kills GSE state and finishes the Activity.
     *
     * @return An observable of completed actions.
     */
    public Observable<Void> abortAndFinish() {
        // just(null) emits exactly one item, so finish() runs once; clearState() runs at
        // subscription, before that item is emitted.
        return Observable.<Void>just(null)
                .observeOn(schedulers.mainThreadScheduler())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        gseStateManager.clear();
                    }
                })
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        activity.finish();
                    }
                })
                .observeOn(schedulers.ioScheduler());
    }

    /**
     * Kills GSE state and then logs the user out.
     *
     * @return An observable of completed actions.
     */
    public Observable<Void> abortAndLogout() {
        // Same shape as abortAndFinish, ending in logout instead of a plain finish.
        return Observable.<Void>just(null)
                .observeOn(schedulers.mainThreadScheduler())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        gseStateManager.clear();
                    }
                })
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        logout();
                    }
                })
                .observeOn(schedulers.ioScheduler());
    }

    /**
     * Emits exactly one null once every delete has produced a result; the empty case is handled on
     * its own so callers still get that single item.
     */
    private Observable<Void> deleteLocations(List<String> locationIds) {
        Observable<Void> result;
        if (locationIds.isEmpty()) {
            result = Observable.just(null);
        } else {
            List<Observable<Void>> deleteList = new ArrayList<>();

            for (String locationId : locationIds) {
                Observable<Void> deleteObservable = fenreRo.deleteLocation(locationId)
                        .onErrorReturn(new Func1<Throwable, Void>() {
                            @Override
                            public Void call(Throwable throwable) {
                                Timber.d(throwable, "Error deleting location when aborting GSE.");
                                return null;
                            }
                        });

                deleteList.add(deleteObservable);
            }

            // zip waits for one item from every delete and then emits a single null.
            result = Observable.zip(deleteList, new FuncN<Void>() {
                @Override
                public Void call(Object... args) {
                    return null;
                }
            });
        }

        return result;
    }

    /**
     * doOnSubscribe runs before the subscription reaches abortLocations, so the GSE state is
     * cleared before any location request is made.
     */
    private Observable<Void> abortAndReset(List<String> exclude) {
        return abortLocations(exclude)
                .observeOn(schedulers.mainThreadScheduler())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        gseStateManager.clear();
                    }
                })
                .observeOn(schedulers.ioScheduler());
    }

    /**
     * Keeps only the candidate ids still present in the loaded location infos and returns those
     * with nothing beyond the known default devices.
     */
    private Observable<List<String>> collectLocationIds(final List<String> locationIds) {
        return fenreRo.loadLocationInfos().firstAvailableValue()
                .flatMap(new Func1<List<LocationInfo>, Observable<LocationInfo>>() {
                    @Override
                    public Observable<LocationInfo> call(List<LocationInfo> locationInfos) {
                        return Observable.from(locationInfos);
                    }
                })
                .filter(new Func1<LocationInfo, Boolean>() {
                    @Override
                    public Boolean call(LocationInfo location) {
                        return locationIds.contains(location.getLocationId());
                    }
                })
                .flatMap(new Func1<LocationInfo, Observable<Location>>() {
                    @Override
                    public Observable<Location> call(LocationInfo location) {
                        // useLocation switches FenreRo's active location as a side effect; the
                        // doOnNext below switches back to the stored location.
                        fenreRo.useLocation(location.getLocationId());
                        return fenreRo.loadLocation(location.getLocationId());
                    }
                })
                .flatMap(new Func1<Location, Observable<String>>() {
                    @Override
                    public Observable<String> call(final Location location) {
                        return findUnusedLocationId(location);
                    }
                })
                .toList()
                .doOnNext(new Action1<List<String>>() {
                    @Override
                    public void call(List<String> unused) {
                        String currentLocationId = locationManager.getStoredLocationId().orNull();

                        // With no stored location, FenreRo stays on the last location that was
                        // loaded.
                        if (currentLocationId != null) {
                            fenreRo.useLocation(currentLocationId);
                        }
                    }
                });
    }

    /**
     * Emits the location id only when its devices are all known defaults; a failed device load
     * yields nothing, so that location is not deleted.
     */
    private Observable<String> findUnusedLocationId(final Location location) {
        final String locationId = location.getId();
        return fenreRo.loadDevices(locationId)
                .filter(new Func1<List<Device>, Boolean>() {
                    @Override
                    public Boolean call(List<Device> devices) {
                        return !hasDevicesBeyondHubs(location, devices);
                    }
                })
                .map(new Func1<List<Device>, String>() {
                    @Override
                    public String call(List<Device> devices) {
                        return locationId;
                    }
                }).onErrorResumeNext(Observable.<String>empty());
    }

    /**
     * Produces the ids of all existing locations minus the excluded ones; the list may be empty.
     */
    private Observable<List<String>> excludeLocationIds(List<LocationInfo> existing, final List<String> exclude) {
        return Observable.from(existing)
                .map(new Func1<LocationInfo, String>() {
                    @Override
                    public String call(LocationInfo info) {
                        return info.getLocationId();
                    }
                })
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String locationId) {
                        return !exclude.contains(locationId);
                    }
                })
                .toList();
    }

    /**
     * Whether the location holds devices other than a mobile presence device and a TV or ADT hub.
     */
    private boolean hasDevicesBeyondHubs(Location location, List<Device> devices) {
        // Only whether a "Mobile Presence" device exists matters; several of them still count as
        // one known device.
        boolean hasMobilePresenceDevice = false;
        for (Device d : devices) {
            if (d.getTypeName().equals("Mobile Presence")) {
                hasMobilePresenceDevice = true;
                break;
            }
        }

        boolean tvHubPresent = false;
        boolean adtHubPresent = false;
        // The first TV or ADT hub in the list decides, and other hardware types are skipped; at
        // most one hub is counted.
        for (Hub hub : location.getHubs()) {
            if (hub.getHardwareType().equals(Hub.HardwareType.TV_HUB)) {
                adtHubPresent = false;
                tvHubPresent = true;
                break;
            } else if (hub.getHardwareType().equals(Hub.HardwareType.ADT_HUB)) {
                adtHubPresent = true;
                tvHubPresent = false;
                break;
            }
        }

        int numKnownDevices = 0;
        if (hasMobilePresenceDevice) {
            numKnownDevices++;
        }

        if (tvHubPresent || adtHubPresent) {
            numKnownDevices++;
        }

        // For example, a Mobile Presence device plus a TV hub gives 2 known devices: 2 devices
        // returns false, so the location is unused, while 3 returns true.
        return devices.size() > numKnownDevices;
    }

    /**
     * Order: end the session, open the logged-out screen, then finish this Activity.
     */
    private void logout() {
        BrateLorApplication.from(activity).logout();
        LoggedOutActivity.start(activity);
        activity.finish();
    }

    /**
     * Deletes the locations, other than the excluded ones, that hold no devices beyond the known defaults.
     * @param exclude the location ids to keep
     * @return void on completion
     */
    public Observable<Void> abortLocations(final List<String> exclude) {
        // Every emission of loadLocationInfos runs a full exclude, collect and delete pass.
        return fenreRo.loadLocationInfos()
                .flatMap(new Func1<List<LocationInfo>, Observable<List<String>>>() {
                    @Override
                    public Observable<List<String>> call(List<LocationInfo> existingLocations) {
                        return excludeLocationIds(existingLocations, exclude);
                    }
                })
                .flatMap(new Func1<List<String>, Observable<List<String>>>() {
                    @Override
                    public Observable<List<String>> call(List<String> locationIds) {
                        return collectLocationIds(locationIds);
                    }
                })
                .flatMap(new Func1<List<String>, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(List<String> locationIds) {
                        return deleteLocations(locationIds);
                    }
                });
    }
}
