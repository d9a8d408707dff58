/*
 * Declares Retrofit calls for the legacy dashboard: one fetches a location's module list, and
 * three PUT requests set its security mode.
 */
package fenrero.internal.dashboard;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

import fenrero.models.dashboard.PlusModule;

public interface LegacyDashboardService {

    /**
     * The leading slash makes Retrofit resolve each path against the base URL's host root,
     * dropping any base path.
     */
    @GET("/legacyDashboard")
    Observable<List<PlusModule>> loadLegacyDashboard(
        @Query(value = "locationId") String locationId);

    @PUT("/shm/security/arm-away")
    Observable<Void> setLegacyIntrusionStateArmAway(
        @Query(value = "locationId") String locationId);

    @PUT("/shm/security/arm-stay")
    Observable<Void> setLegacyIntrusionStateArmStay(
        @Query(value = "locationId") String locationId);

    @PUT("/shm/security/disarm")
    Observable<Void> setLegacyIntrusionStateDisarm(
        @Query(value = "locationId") String locationId);
}
