/*
 * Retrofit interface for the security-manager HTTP endpoints, in which each method returns an rx
 * Observable that emits the decoded response. hubId is always a path segment and locationId always
 * a query parameter. The tile and device lists come back as PagedResult pages, which
 * SecurityManagerRepository merges through its page requester, and notifications arrive wrapped in
 * CanopyNotifications. Both device updates PUT to one URL with different body types.
 */
package fenrero.internal.adt.securitymanager;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import fenrero.models.adt.securitymanager.Canopy;
import fenrero.models.adt.securitymanager.CanopyNotifications;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;
import fenrero.models.adt.securitymanager.SecurityManagerHubDeviceBody;
import fenrero.models.adt.securitymanager.SystemTest;
import fenrero.models.core.PagedResult;
import fenrero.models.tiles.MasterTile;

public interface SecurityManagerService {
        /**
         * Returns one page of tiles. Callers that need the full list must follow the remaining
         * pages.
         */
        @GET("/adt/securitymanager/hubs/{hubId}/devices/tiles")
        Observable<PagedResult<MasterTile>> getSecurityManagerHubDeviceTiles(@Path(value = "hubId") String hubId,
                                                                            @Query(value = "locationId") String locationId);
        @GET("/adt/securitymanager/hubs/{hubId}/devices")
        Observable<PagedResult<SecurityManagerHubDevice>> getSecurityManagerHubDevices(@Path(value = "hubId") String hubId,
                                                                                @Query(value = "locationId") String locationId);

        /**
         * Not paged: the whole notification set comes in a single CanopyNotifications wrapper.
         */
        @GET("/adt/securitymanager/hubs/{hubId}/notifications")
        Observable<CanopyNotifications> getCanopyNotifications(@Path(value = "hubId") String hubId,
                                                        @Query(value = "locationId") String locationId);

        @GET("/adt/securitymanager/hubs/{hubId}/systemtest")
        Observable<SystemTest> getSystemTestInfo(@Path(value = "hubId")  String hubId, @Query(value = "locationId")  String locationId);

        /**
         * The body carries only the zone type, serialized from ZoneRequestBody.
         */
        @PUT(value = "/adt/securitymanager/hubs/{hubId}/devices/{deviceId}")
        Observable<SecurityManagerHubDevice> updateSecurityManagerDeviceZone(@Path(value = "hubId") String hubId,
                                                                             @Path(value = "deviceId") String deviceId,
                                                                             @Query(value = "locationId") String locationId,
                                                                             @Body ZoneRequestBody zoneRequestBody);

        /**
         * Same URL and verb as the zone update, but the body holds voice names, chime and zone
         * type together.
         */
        @PUT(value = "/adt/securitymanager/hubs/{hubId}/devices/{deviceId}")
        Observable<SecurityManagerHubDevice> updateSecurityMangerHubDevice(@Path(value = "hubId") String hubId,
                                                                           @Path(value = "deviceId") String deviceId,
                                                                           @Query(value = "locationId") String locationId,
                                                                           @Body SecurityManagerHubDeviceBody body);

        /**
         * Unlike the paths above, this one has no leading slash, so Retrofit resolves it against
         * the base URL's path instead of the host root. POST starts the sign-up.
         */
        @POST(value="adt/hubs/{hubId}/signup")
        Observable<Canopy> createSignUp(@Path(value = "hubId") String hubId, @Query(value = "locationId") String locationId);

        /**
         * Same relative path as createSignUp, read with GET to fetch the existing sign-up.
         */
        @GET(value="adt/hubs/{hubId}/signup")
        Observable<Canopy> getSignup(@Path(value = "hubId") String hubId, @Query(value = "locationId") String locationId);
}
