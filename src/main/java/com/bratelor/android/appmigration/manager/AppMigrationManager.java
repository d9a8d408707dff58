package com.bratelor.android.appmigration.manager;

import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import fenrero.FenreRo;
import fenrero.models.appmigration.AppMigrationStatus;
import fenrero.models.location.LocationInfo;

/**
 * Manager to retrieve and disseminate the a given location's app migration status.  Fetched
 * statuses are cached and will automatically be used by this service if present in subsequent
 * calls.
 */
@Singleton
public class AppMigrationManager {
    private final FeatureToggle featureToggle;
    private final FenreRo fenreRo;

    public enum PageType {
        LANDING,
        MULTI_LOCATION,
        ROUTINES,
        SHM,
        SMARTLOCKS
    }

    /**
     * Cache of fetched statuses keyed by location id. Only updateStatus writes to it, and it is
     * never cleared, so an entry lasts for the life of this singleton.
     */
    Map<String, AppMigrationStatus> statusMap = new HashMap<>();
    /**
     * Emits this same map instance after every change. A PublishSubject gives subscribers only
     * changes made after they subscribe, not the current contents.
     */
    PublishSubject<Map<String, AppMigrationStatus>> statusSubject = PublishSubject.create();
    /**
     * Starts as false and replays the latest value, so a late subscriber still gets the result of
     * the most recent observeLocationMigrations run.
     */
    BehaviorSubject<Boolean> migrationActiveSubject = BehaviorSubject.create(false);


    @Inject
    public AppMigrationManager(FeatureToggle featureToggle,
                               FenreRo fenreRo) {
        this.featureToggle = featureToggle;
        this.fenreRo = fenreRo;
    }


    /**
     * Loads every location, fetches each status (from the cache or remote), and emits true when at
     * least one is actionable. An empty location list gives an empty list, so the result is false.
     */
    public Observable<Boolean> observeLocationMigrations() {
        return fenreRo.loadLocationInfos()
                       .flatMap(new Func1<List<LocationInfo>, Observable<List<AppMigrationStatus>>>() {
                           @Override
                           public Observable<List<AppMigrationStatus>> call(List<LocationInfo> locations) {
                               return fetchStatusesForLocations(locations);
                           }
                       })
                       .doOnNext(new Action1<List<AppMigrationStatus>>() {
                           @Override
                           public void call(List<AppMigrationStatus> statuses) {
                               // This runs before the map so observeMigrationActive subscribers
                               // get the same result as the caller of this stream.
                               migrationActiveSubject.onNext(!statuses.isEmpty());
                           }
                       })
                       .map(new Func1<List<AppMigrationStatus>, Boolean>() {
                           @Override
                           public Boolean call(List<AppMigrationStatus> statuses) {
                               return !statuses.isEmpty();
                           }
                       });
    }



    /**
     * Always false while the APP_MIGRATION toggle is off. UNKNOWN and NOT_READY also count as not
     * started.
     */
    public boolean isMigrationStarted(final String locationId) {
        boolean isMigrationStarted = false;
        if (isAppMigrationEnabled()) {
            AppMigrationStatus.Status migrationStatus = getMigrationStatus(locationId);
            switch (migrationStatus) {
                case IN_PROGRESS:
                case INCOMPLETE:
                case DONE:
                    isMigrationStarted = true;
                    break;
            }
        }

        return isMigrationStarted;
    }


    public Observable<Boolean> observeMigrationActive() {
        return migrationActiveSubject;
    }



    public boolean isAppMigrationEnabled() {
        return featureToggle.isEnabled(Feature.APP_MIGRATION);
    }


    /**
     * Indicates, based on the cached migration status, if a given location's migration is in the
     * "In Progress" state.  This checks the cache and if its not cached will indicated "false". If
     * a check is needed that will ensure the correct value a fetch can be made via
     * @link {@link #fetchMigrationStatus(String)} subscription.
     *
     * @param locationId String representation of the scoped location's ID to check.
     * @return true, if the location's status is @link{@link AppMigrationStatus.Status#IN_PROGRESS},
     * or false if its any other status or unknown.
     */
    public boolean isMigrationInProgress(String locationId) {
        AppMigrationStatus.Status migrationStatus = getMigrationStatus(locationId);
        return isAppMigrationEnabled() && migrationStatus == AppMigrationStatus.Status.IN_PROGRESS;
    }


    /**
     * Never returns null for a location missing from the cache; UNKNOWN stands for "not cached".
     */
    public AppMigrationStatus.Status getMigrationStatus(String locationId) {
        AppMigrationStatus status = statusMap.get(locationId);
        return status == null ? AppMigrationStatus.Status.UNKNOWN : status.getStatus();
    }


    /**
     * Returns null when the location has not been fetched.
     */
    public AppMigrationStatus getCachedStatus(final String locationId) {
        return statusMap.get(locationId);
    }


    /**
     * Gets the @link{@link AppMigrationStatus} for a given location if its not present in the
     * statusMap, otherwise it returns the one cached.
     *
     * @param locationId String representation of the Id of the location being fetched
     * @return Observable of the @link{@link AppMigrationStatus} associated with this locationId.
     */
    Observable<AppMigrationStatus> fetchMigrationStatus(final String locationId) {
        // A missing entry, or a cached entry whose status is UNKNOWN, triggers a remote fetch.
        // Only remote results are written to the cache.
        return getMigrationStatus(locationId) == AppMigrationStatus.Status.UNKNOWN
               ? fenreRo.getAppMigrationStatus(locationId)
                         .doOnNext(new Action1<AppMigrationStatus>() {
                             @Override
                             public void call(AppMigrationStatus status) {
                                 onStatusFetched(status);
                             }

                             public void onStatusFetched(AppMigrationStatus status) {
                                 updateStatus(locationId, status);
                             }
                         })
               : Observable.just(getCachedStatus(locationId));
    }


    /**
     * Creates a stream of @link{@link AppMigrationStatus} for the specified location.  This stream
     * emits one @link{@link AppMigrationStatus} every time the AppMigrationManager's statusMap
     * changes.
     *
     * @param locationId the location the caller wishes to subscribe to it's updates
     * @return the stream of @link{@link AppMigrationStatus} objects related to the specified
     * locationId
     */
    public Observable<AppMigrationStatus> observeMigrationStatus(final String locationId) {
        return statusSubject.flatMap(new Func1<Map<String, AppMigrationStatus>, Observable<AppMigrationStatus>>() {
            @Override
            public Observable<AppMigrationStatus> call(Map<String, AppMigrationStatus> statuses) {
                return filterForLocation(statuses);
            }

            public Observable<AppMigrationStatus> filterForLocation(Map<String, AppMigrationStatus> statuses) {
                // Any change to the map re-emits this location's entry while it is present,
                // including changes to other locations, so the same value can arrive more than
                // once.
                return statuses.containsKey(locationId)
                       ? Observable.just(statuses.get(locationId))
                       : Observable.<AppMigrationStatus>never();
            }
        });
    }


    /**
     * Results come in the order the fetches emit, which need not match the order of the locations.
     */
    Observable<List<AppMigrationStatus>> fetchStatusesForLocations(List<LocationInfo> locations) {
        return Observable.from(locations)
                         .flatMap(new Func1<LocationInfo, Observable<AppMigrationStatus>>() {
                             @Override
                             public Observable<AppMigrationStatus> call(LocationInfo currentLocation) {
                                 return fetchStatus(currentLocation);
                             }

                             public Observable<AppMigrationStatus> fetchStatus(LocationInfo currentLocation) {
                                 return fetchMigrationStatus(currentLocation.getLocationId());
                             }
                         })
                         .filter(new Func1<AppMigrationStatus, Boolean>() {
                             @Override
                             public Boolean call(AppMigrationStatus result) {
                                 return isActionable(result);
                             }

                             public Boolean isActionable(AppMigrationStatus result) {
                                 Boolean isActionable;
                                 // Only DONE and NOT_READY are dropped. IN_PROGRESS, INCOMPLETE,
                                 // UNKNOWN and any other value count as actionable.
                                 switch (result.getStatus()) {
                                     case DONE:
                                     case NOT_READY:
                                         isActionable = false;
                                         break;
                                     case IN_PROGRESS:
                                     case INCOMPLETE:
                                     default:
                                         isActionable = true;
                                 }
                                 return isActionable;
                             }
                         })
                         .toList();
    }


    /**
     * Stores the provided status in the cache, relative to the location id.
     *
     * @param locationId String representation of the location's id
     * @param status     @link{@link AppMigrationStatus} to store in the cache
     */
    public void updateStatus(String locationId, AppMigrationStatus status) {
        AppMigrationStatus currentStatus = statusMap.get(locationId);
        // A status equal to the cached one is ignored: the old object is kept and observers are
        // not notified. The status argument must be non-null.
        if (currentStatus == null || currentStatus.getStatus() != status.getStatus()) {
            statusMap.put(locationId, status);
            statusSubject.onNext(statusMap);
        }
    }

}
