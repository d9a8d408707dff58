/*
 * Maps each location call to a Retrofit HTTP endpoint, each returning an RxJava Observable that
 * LocationRepository wraps and caches. Top-level location CRUD uses the plain locations path,
 * while device, event, notification, tile, feature, hub and mode calls go under a per-location
 * elder/{locationId}/api/locations/{locationId} prefix. Calls that only change state return
 * Observable<Void>, whose item carries no body. Request bodies use the small body classes of this
 * package, or request objects supplied by the caller.
 */
package fenrero.internal.location;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import fenrero.CreateLocationRequest;
import fenrero.UpdateLocationRequest;
import fenrero.internal.hub.HubClaim;
import fenrero.models.core.PagedResult;
import fenrero.models.device.Device;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.models.location.FeatureGate;
import fenrero.models.location.Location;
import fenrero.models.location.LocationInfo;
import fenrero.models.tiles.Section;

//internal use only
public interface LocationService {

  /**
   * The list comes back wrapped in a PagedResult whose items the repository extracts.
   */
  @GET(value = "locations")
  Observable<PagedResult<LocationInfo>> getLocationInfos();

  @POST(value = "locations")
  Observable<Location> createLocation(@Body CreateLocationRequest requestCreateLocationRequest);

  /**
   * No body is returned, so callers needing the updated location must issue getLocation.
   */
  @PUT(value = "locations/{locationId}")
  Observable<Void> updateLocation(@Path(value = "locationId") String locationId, @Body
      UpdateLocationRequest updateLocationRequest);

  @GET(value = "locations/{locationId}")
  Observable<Location> getLocation(@Path(value = "locationId") String locationId);

  @DELETE(value = "locations/{locationId}")
  Observable<Void> deleteLocation(@Path(value = "locationId") String locationId);

  @POST(value = "elder/{locationId}/api/locations/{locationId}/userPresenceDevice")
  Observable<Void> setMobileDeviceUniqueId(@Path(value = "locationId") String locationId, @Body
  MobileDeviceIdBody mobileDeviceIdBody);

  @GET(value = "elder/{locationId}/api/locations/{locationId}/devices")
  Observable<List<Device>> getDevices(@Path(value = "locationId") String locationId);

  /**
   * Same endpoint as getDevices but with the completedSetup query, selecting devices by whether
   * setup finished.
   */
  @GET(value = "elder/{locationId}/api/locations/{locationId}/devices")
  Observable<List<Device>> getConfiguredDevices(@Path(value = "locationId") String locationId, @Query
      (value = "completedSetup") boolean didSetup);

  /**
   * beforeDate is an ISO string built by the repository; null beforeDate or max leaves that
   * parameter out of the query.
   */
  @GET(value = "elder/{locationId}/api/locations/{locationId}/events")
  Observable<List<Event>> getEvents(@Path(value = "locationId") String locationId, @Query(value = "beforeDate")
  String beforeDate, @Query(value = "max") Integer max, @Query(value = "all") boolean all);

  @GET(value = "elder/{locationId}/api/locations/{locationId}/notifications")
  Observable<List<Event>> getNotifications(@Path(value = "locationId") String locationId, @Query
      (value = "beforeDate") String beforeDate);

  @GET(value = "elder/{locationId}/api/locations/{locationId}/familyTiles")
  Observable<List<Section>> getFamilyDeviceTiles(@Path(value = "locationId") String locationId);

  @PUT(value = "elder/{locationId}/api/locations/{locationId}/feature")
  Observable<Void> updateFeature(@Path(value = "locationId") String locationId, @Body FeatureBody
      featureBody);

  @GET(value = "elder/{locationId}/api/locations/{locationId}/features")
  Observable<List<FeatureGate>> getFeatures(@Path(value = "locationId") String locationId);

  /**
   * The body holds the claim code; the returned hub may lack a hardware id.
   */
  @POST(value = "elder/{locationId}/api/locations/{locationId}/hubs/claim")
  Observable<Hub> claimHub(@Path(value = "locationId") String locationId,
                           @Body HubClaim hubClaim);

  @POST(value = "elder/{locationId}/api/locations/{locationId}/modes")
  Observable<Void> createMode(@Path(value = "locationId") String locationId, @Body LocationModeBody
      body);

  /**
   * modeId picks the mode inside the location, and the body carries the new name.
   */
  @PUT(value = "elder/{locationId}/api/locations/{locationId}/modes/{modeId}")
  Observable<Void> updateMode(@Path(value = "locationId") String locationId, @Path(value = "modeId") String
      modeId, @Body LocationModeBody body);

  @DELETE(value = "elder/{locationId}/api/locations/{locationId}/modes/{modeId}")
  Observable<Void> deleteMode(@Path(value = "locationId") String locationId, @Path(value = "modeId") String modeId);
}
