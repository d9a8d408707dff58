package fenrero.internal.dashboard;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import fenrero.models.dashboard.InstalledSolution;
import fenrero.models.dashboard.Intrusion;
import fenrero.models.dashboard.PlusModule;
import fenrero.models.dashboard.SmartHomeMonitor;
import fenrero.models.event.Event;
import fenrero.retrofit2.Elder;

public interface DashboardService {

    /**
     * Get a list of events for the account.
     *
     * @param parentId
     */
    @Deprecated
    @Elder
    @GET("api/dashboard/smartapps/{parentId}/childEvents")
    Observable<List<Event>> getEvents(@Path(value = "parentId") String parentId,
                                      @Query(value = "beforeDate") String beforeDate,
                                      @Query(value = "max") Integer max);

    /**
     * Get a list of events for the account.
     *
     * @param locationId
     * @param parentId
     */
    @GET("elder/{locationId}/api/dashboard/smartapps/{parentId}/childEvents")
    Observable<List<Event>> getEvents(@Path(value = "locationId") String locationId,
                                      @Path(value = "parentId") String parentId,
                                      @Query(value = "beforeDate") String beforeDate,
                                      @Query(value = "max") Integer max);

    /**
     * Gets the <code>PlusModules</code> attached to this <code>Location</code>
     *
     * @param locationId
     */
    @GET("elder/{locationId}/api/locations/{locationId}/dashboard")
    Observable<List<PlusModule>> getLocationDashboard(@Path(value = "locationId") String locationId);

    /**
     * Get solution module by Id for a location
     *
     * @param moduleId
     */
    @Deprecated
    @Elder
    @GET("api/dashboard/module/{moduleId}")
    Observable<InstalledSolution> getSolutionModule(@Path(value = "moduleId") String moduleId);

    /**
     * Get solution module by Id for a location
     *
     * @param locationId
     * @param moduleId
     */
    @GET("elder/{locationId}/api/dashboard/module/{moduleId}")
    Observable<InstalledSolution> getSolutionModule(@Path(value = "locationId") String locationId,
                                                    @Path(value = "moduleId") String moduleId);

    /**
     * Update the dashboard tiles order
     *
     * @param locationId
     * @param sortOrder
     */
    @POST("elder/{locationId}/api/locations/{locationId}/dashboard")
    Observable<Void> updateDashboardModulesOrder(@Path("locationId") String locationId,
                                                 @Body SortOrder sortOrder);

    /**
     * Gets the initial data for an installed shm using the installed smart app id
     */
    @Deprecated
    @Elder
    @GET("api/smartapps/installations/{installedSmartAppId}/getInitialData")
    Observable<SmartHomeMonitor> getInitialShmData(@Path(value = "installedSmartAppId") String installedSmartAppId);

    /**
     * Gets the initial data for an installed shm using the installed smart app id
     */
    @GET("elder/{locationId}/api/smartapps/installations/{installedSmartAppId}/getInitialData")
    Observable<SmartHomeMonitor> getInitialShmData(@Path(value = "locationId") String locationId,
                                                   @Path(value = "installedSmartAppId") String installedSmartAppId);


    /**
     * Updates the intrusion state of the installed shm using the installed smart app
     * id and the provided state.
     *
     * @param installedSmartAppId
     * @param state
     */
    @Deprecated
    @Elder
    @GET("api/smartapps/installations/{installedSmartAppId}/intrusionState")
    Observable<Intrusion> updateShmIntrusionState(
        @Path(value = "installedSmartAppId") String installedSmartAppId,
        @Query(value = "state") String state);

    /**
     * Updates the intrusion state of the installed shm using the installed smart app
     * id and the provided state.
     *
     * @param installedSmartAppId
     * @param state
     */
    @GET("elder/{locationId}/api/smartapps/installations/{installedSmartAppId}/intrusionState")
    Observable<Intrusion> updateShmIntrusionState(
        @Path(value = "locationId") String locationId,
        @Path(value = "installedSmartAppId") String installedSmartAppId,
        @Query(value = "state") String state);
}
