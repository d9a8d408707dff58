/*
 * Wraps the legacy dashboard service and keeps the last module list fetched for each location in
 * memory. Loading stores each emitted list under its locationId and hands the stored list to
 * CacheObservable along with the fresh request. The three security-mode calls pass straight
 * through without touching the cache.
 */
package fenrero.internal.dashboard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.functions.Action1;

import fenrero.internal.Repository;
import fenrero.models.dashboard.PlusModule;
import fenrero.rx.CacheObservable;

/**
 * Caching repository on top of the Legacy Dashboard Service
 */
public class LegacyDashboardRepository implements Repository {

    private final Map<String, List<PlusModule>> cache;
    private final LegacyDashboardService service;

    public LegacyDashboardRepository(@Nonnull final LegacyDashboardService service) {
        this.cache = new HashMap<>();
        this.service = service;
    }

    @Override
    public void clearCache() {
        // Drops every stored list, so the next load for any location passes null as its cached
        // value.
        this.cache.clear();
    }

    public CacheObservable<List<PlusModule>> loadLegacyDashboard(@Nonnull final String locationId) {
        // The cached value is read when this method is called, before the request runs. A first
        // load for a location therefore gets null, and the list is stored only when the request
        // emits.
        return CacheObservable.create(
            this.service.loadLegacyDashboard(locationId).doOnNext(new Action1<List<PlusModule>>() {
                @Override
                public void call(List<PlusModule> plusModules) {
                    LegacyDashboardRepository.this.cache.put(locationId, plusModules);
                }
            }), this.cache.get(locationId));
    }

    public Observable<Void> setIntrusionStateArmAway(
        @Nonnull final String locationId) {
        return this.service.setLegacyIntrusionStateArmAway(locationId);
    }

    public Observable<Void> setIntrusionStateArmStay(
        @Nonnull final String locationId) {
        return this.service.setLegacyIntrusionStateArmStay(locationId);
    }

    public Observable<Void> setIntrusionStateDisarm(
        @Nonnull final String locationId) {
        return this.service.setLegacyIntrusionStateDisarm(locationId);
    }
}
