package fenrero.internal.dashboard;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.Observable;
import rx.functions.Action1;

import fenrero.internal.Repository;
import fenrero.models.dashboard.InstalledSolution;
import fenrero.models.dashboard.Intrusion;
import fenrero.models.dashboard.PlusModule;
import fenrero.models.dashboard.SmartHomeMonitor;
import fenrero.models.event.Event;
import fenrero.models.smartapp.SmartApp;
import fenrero.rx.CacheObservable;

public final class DashboardRepository implements Repository {

    private final DashboardService dashboardService;

    /**
     * Supplied by the constructor's caller and keyed by location id. clearCache leaves this map
     * untouched, so its entries outlive a cache clear.
     */
    private final Map<String, List<PlusModule>> dashboardCache;

    /**
     * Keyed by module id only. Both loadSolutionModule overloads read and write the same entries,
     * so one module id at two locations shares one slot.
     */
    private final Map<String, InstalledSolution> solutionsCache = Maps.newHashMap();

    private final Map<String, List<SmartApp>> smartAppCache = Maps.newHashMap();

    public DashboardRepository(@Nonnull DashboardService dashboardService,
                               @Nonnull Map<String, List<PlusModule>> cache) {
        this.dashboardService = dashboardService;
        this.dashboardCache = cache;
    }

    /**
     * Empties only the two maps this class creates itself; dashboardCache is not cleared here.
     */
    @Override
    public void clearCache() {
        this.solutionsCache.clear();
        this.smartAppCache.clear();
    }

    /**
     * Get a list of events for the account
     *
     * @param parentId
     */
    @Deprecated
    public Observable<List<Event>> getEvents(@Nonnull final String parentId,
                                             @Nullable final DateTime beforeDate,
                                             @Nullable final Integer max) {
        // A non-null beforeDate is moved to UTC and formatted with DateTime.toString, which gives
        // ISO 8601. For example, a time at +02:00 goes out as the same instant at offset Z, two
        // hours earlier on the clock. A null beforeDate or max is passed as null, and Retrofit
        // leaves null query parameters out of the URL.
        return this.dashboardService.getEvents(parentId,
                                               beforeDate != null
                                               ? beforeDate.toDateTime(DateTimeZone.UTC).toString()
                                               : null,
                                               max);
    }

    /**
     * Get a list of events for the account
     *
     * @param locationId
     * @param parentId
     */
    public Observable<List<Event>> getEvents(@Nonnull final String locationId,
                                             @Nonnull final String parentId,
                                             @Nullable final DateTime beforeDate,
                                             @Nullable final Integer max) {
        // Same UTC formatting as the deprecated overload, but sent on the location-scoped path.
        return this.dashboardService.getEvents(locationId,
                                               parentId,
                                               beforeDate != null
                                               ? beforeDate.toDateTime(DateTimeZone.UTC).toString()
                                               : null,
                                               max);
    }

    /**
     * Get the the <code>PlusModules</code> for the resident and location
     *
     * @param locationId
     */
    public CacheObservable<List<PlusModule>> loadDashboard(@Nonnull final String locationId) {
        // The stored list is read when this method is called, not on subscription. It is null on
        // the first load for a location. Each list the request emits is stored, so the next call
        // for this location starts from it.
        return CacheObservable.create(this.dashboardService.getLocationDashboard(locationId)
                                          .doOnNext(new Action1<List<PlusModule>>() {
                                              @Override
                                              public void call(List<PlusModule> plusModules) {
                                                  // Replaces any earlier list for this location.
                                                  DashboardRepository.this.dashboardCache.put(locationId, plusModules);
                                              }
                                          }), this.dashboardCache.get(locationId));
    }

    /**
     * Get solution module by Id for a location
     *
     * @param moduleId
     */
    @Deprecated
    public CacheObservable<InstalledSolution> loadSolutionModule(@Nonnull final String moduleId) {
        // Stores the result under the module id, the same key the location-scoped overload uses.
        return CacheObservable.create(this.dashboardService.getSolutionModule(moduleId)
                                          .doOnNext(new Action1<InstalledSolution>() {
                                              @Override
                                              public void call(InstalledSolution installedSolution) {
                                                  DashboardRepository.this.solutionsCache.put(moduleId,
                                                                                              installedSolution);
                                              }
                                          }), this.solutionsCache.get(moduleId));
    }

    /**
     * Get solution module by Id for a location
     *
     * @param locationId
     * @param moduleId
     */
    public CacheObservable<InstalledSolution> loadSolutionModule(@Nonnull final String locationId,
                                                                 @Nonnull final String moduleId) {
        return CacheObservable.create(this.dashboardService.getSolutionModule(locationId, moduleId)
                                          .doOnNext(new Action1<InstalledSolution>() {
                                              @Override
                                              public void call(InstalledSolution installedSolution) {
                                                  // The location id is not part of the key, so a
                                                  // result for another location with the same module
                                                  // id is overwritten.
                                                  DashboardRepository.this.solutionsCache.put(moduleId,
                                                                                              installedSolution);
                                              }
                                          }), this.solutionsCache.get(moduleId));
    }

    /**
     * Update the the <code>PlusModules</code> order for the resident and location
     *
     * @param locationId
     * @param order
     */
    public Observable<Void> updateDashboardModulesOrder(@Nonnull final String locationId,
                                                        @Nonnull final List<String> order) {
        // The ids are wrapped in a SortOrder, which becomes the POST body.
        SortOrder sortOrder = new SortOrder(order);
        return this.dashboardService.updateDashboardModulesOrder(locationId, sortOrder);
    }

    /**
     * Gets the initial data for an installed shm using the installed smart app id
     */
    @Deprecated
    public Observable<SmartHomeMonitor> getInitialShmData(@Nonnull final String installedSmartAppId) {
        return this.dashboardService.getInitialShmData(installedSmartAppId);
    }

    /**
     * Gets the initial data for an installed shm using the installed smart app id
     */
    public Observable<SmartHomeMonitor> getInitialShmData(
        @Nonnull final String locationId,
        @Nonnull final String installedSmartAppId) {
        return this.dashboardService.getInitialShmData(locationId, installedSmartAppId);
    }

    /**
     * Updates the intrusion state of the installed shm using the installed smart app
     * id and the provided state.
     *
     * @param installedSmartAppId
     * @param state
     */
    @Deprecated
    public Observable<Intrusion> updateShmIntrusionState(
            @Nonnull final String installedSmartAppId,
            @Nonnull final SmartHomeMonitor.IntrusionState state) {
        // The enum's name string is sent as the "state" query parameter, not the enum itself.
        return this.dashboardService.updateShmIntrusionState(installedSmartAppId, state.getName());
    }

    /**
     * Updates the intrusion state of the installed shm using the installed smart app
     * id and the provided state.
     *
     * @param installedSmartAppId
     * @param state
     */
    public Observable<Intrusion> updateShmIntrusionState(
        @Nonnull final String locationId,
        @Nonnull final String installedSmartAppId,
        @Nonnull final SmartHomeMonitor.IntrusionState state) {
        // Same name-string conversion, on the location-scoped path.
        return this.dashboardService.updateShmIntrusionState(locationId, installedSmartAppId, state.getName());
    }
}
