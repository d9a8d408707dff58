/*
 * Retrofit description of the device REST endpoints that DeviceRepository calls; each method
 * returns an RxJava Observable that performs its HTTP request when subscribed. The deprecated
 * overloads address a device by id alone and carry the @Elder annotation, while the current
 * overloads put the location into an "elder/{locationId}/" path prefix. The command and capability
 * status paths start with "/", so Retrofit resolves them against the host root instead of the base
 * URL's path. Several create endpoints return a map holding the created device, which the
 * repository unwraps.
 */
package fenrero.internal.device;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import fenrero.DeviceCreate;
import fenrero.DeviceUpdate;
import fenrero.MobilePresenceCreation;
import fenrero.TvCreation;
import fenrero.models.device.CurrentState;
import fenrero.models.device.Device;
import fenrero.models.device.DeviceInfo;
import fenrero.models.device.MonitoredRegion;
import fenrero.models.event.Event;
import fenrero.models.video.VideoInHomeUrlResult;
import fenrero.retrofit2.Elder;

public interface DeviceService {

    @Deprecated
    @GET("api/devices/{deviceId}")
    @Elder
    Observable<DeviceInfo> getDevice(@Path("deviceId") String deviceId);

    @PUT("elder/{locationId}/api/devices/{deviceId}")
    Observable<Void> updateDevice(@Path("locationId") String locationId, @Path("deviceId") String deviceId, @Body DeviceUpdate update);

    /**
     * ignoreErrors becomes the "force" query parameter, e.g. a true value adds force=true to the
     * URL.
     */
    @DELETE("elder/{locationId}/api/devices/{deviceId}")
    Observable<Void> deleteDevice(@Path("locationId") String locationId, @Path("deviceId") String deviceId, @Query("force") boolean ignoreErrors);

    /**
     * The response is an object whose "device" entry DeviceRepository extracts.
     */
    @POST("elder/{locationId}/api/devices")
    Observable<Map<String, Device>> createDevice(@Path("locationId") String locationId, @Body DeviceCreate create);

    @GET("elder/{locationId}/api/devices/{deviceId}/getInHomeURL")
    Observable<VideoInHomeUrlResult> getDeviceInHomeUrl(@Path("locationId") String locationId, @Path("deviceId") String deviceId);

    @POST("elder/{locationId}/api/devices/tv")
    Observable<Void> createTelevision(@Path("locationId") String locationId, @Body TvCreation creation);

    /**
     * The response is wrapped in MobilePresenceResponse rather than the map shape used by
     * createDevice.
     */
    @POST("elder/{locationId}/api/devices/mobilePresence")
    Observable<MobilePresenceResponse> createMobilePresence(@Path("locationId") String locationId, @Body MobilePresenceCreation creation);

    /********************************
     * Start Events
     * ******************************/

    @Deprecated
    @POST("api/devices/{deviceId}/events")
    @Elder
    Observable<Void> postMobilePresenceEvent(@Path("deviceId") String deviceId, @Body MobilePresenceEvent event);

    /**
     * Mobile and beacon presence events share this URL and HTTP method; only the body type
     * differs.
     */
    @POST("elder/{locationId}/api/devices/{deviceId}/events")
    Observable<Void> postMobilePresenceEvent(@Path("locationId") String locationId,
                                             @Path("deviceId") String deviceId, @Body MobilePresenceEvent event);

    @POST("elder/{locationId}/api/devices/{deviceId}/events")
    Observable<Void> postBeaconPresenceEvent(@Path("locationId") String locationId,
                                             @Path("deviceId") String deviceId, @Body BeaconPresenceEvent event);

    /**
     * The body parameter is an array, so the converter receives every command body together as one
     * request body.
     */
    @POST("/devices/{deviceId}/commands")
    Observable<Void> executeCommand(@Path("deviceId") String deviceId, @Body DeviceCommandBody... command);

    @Deprecated
    @POST("api/devices/{deviceId}/commands/action/{tileAction}")
    @Elder
    Observable<Void> executeTileAction(@Path("deviceId") String deviceId,
                                       @Path("tileAction") String tileAction,
                                       @Body DeviceActionArguments deviceActionArguments);

    /**
     * tileAction is placed into the path, so the action name must be a valid path segment.
     */
    @POST("elder/{locationId}/api/devices/{deviceId}/commands/action/{tileAction}")
    Observable<Void> executeTileAction(@Path("locationId") String locationId,
                                       @Path("deviceId") String deviceId,
                                       @Path("tileAction") String tileAction,
                                       @Body DeviceActionArguments deviceActionArguments);

    /**
     * The argument 'capabilityId' should look similar to this: 'capabilityId:version',
     * such as
     *
     * "capabilityId" : {
     *   "attributeName" : {
     *     "additonalProperty": "text here"
     *   }
     * }
     */
    @GET("/devices/{deviceId}/components/{componentId}/capabilities/{capabilityId}/status")
    Observable<Map<String, CurrentState>> getDeviceStatesByCapability(@Path("deviceId") String deviceId,
                                                                      @Path("componentId") String componentId,
                                                                      @Path("capabilityId") String capabilityId);

    /********************************
     * End Events
     * ******************************/

    @GET("elder/{locationId}/api/devices/{deviceId}")
    Observable<DeviceInfo> getDevice(@Path("locationId") String locationId, @Path("deviceId") String deviceId);

    /**
     * Looks the device up on the devices collection using deviceNetworkId as a query parameter
     * instead of a path segment.
     */
    @GET("elder/{locationId}/api/devices")
    Observable<DeviceInfo> getDeviceByNetworkId(@Path("locationId") String locationId, @Query("deviceNetworkId") String deviceNetworkId);

    @Deprecated
    @GET("api/devices/{deviceId}/events")
    @Elder
    Observable<List<Event>> getEvents(@Path("deviceId") String deviceId, @Query("beforeDate") String beforeDate, @Query("max") Integer maxEvents, @Query("all") boolean showAllDeviceEvents);

    /**
     * Retrofit omits a null beforeDate or maxEvents from the query, while the primitive "all" flag
     * is always sent.
     */
    @GET("elder/{locationId}/api/devices/{deviceId}/events")
    Observable<List<Event>> getEvents(@Path("locationId") String locationId, @Path("deviceId") String deviceId,
                                      @Query("beforeDate") String beforeDate, @Query("max") Integer maxEvents, @Query("all") boolean showAllDeviceEvents);

    /**
     * The network id is a path segment here, unlike getDeviceByNetworkId which passes it as a
     * query.
     */
    @GET("elder/{locationId}/api/devices/regions/{deviceNetworkId}")
    Observable<List<MonitoredRegion>> getMonitoredRegionsForMobileDeviceId(@Path("locationId")String locationId, @Path("deviceNetworkId") String deviceNetworkId);

    /**
     * Returns the same "device"-keyed map as createDevice.
     */
    @POST("elder/{locationId}/api/devices/aggregate")
    Observable<Map<String, Device>> createAggregateDevice(@Path("locationId") String locationId, @Body CreateAggregateBody body);
}
