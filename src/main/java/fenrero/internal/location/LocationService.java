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
   * Retrofit endpoint declarations. Each Observable makes its HTTP call when subscribed.
   */
  @GET(a = "locations")
  Observable<PagedResult<LocationInfo>> getLocationInfos();

  @POST(a = "locations")
  Observable<Location> createLocation(@Body CreateLocationRequest requestCreateLocationRequest);

  /**
   * Returns no body; LocationRepository.updateLocation reloads the location afterwards.
   */
  @PUT(a = "locations/{locationId}")
  Observable<Void> updateLocation(@Path(a = "locationId") String locationId, @Body
      UpdateLocationRequest updateLocationRequest);

  @GET(a = "locations/{locationId}")
  Observable<Location> getLocation(@Path(a = "locationId") String locationId);

  @DELETE(a = "locations/{locationId}")
  Observable<Void> deleteLocation(@Path(a = "locationId") String locationId);

  /**
   * These paths repeat {locationId}. Retrofit fills every occurrence from the single locationId
   * parameter.
   */
  @POST(a = "elder/{locationId}/api/locations/{locationId}/userPresenceDevice")
  Observable<Void> setMobileDeviceUniqueId(@Path(a = "locationId") String locationId, @Body
  MobileDeviceIdBody mobileDeviceIdBody);

  @GET(a = "elder/{locationId}/api/locations/{locationId}/devices")
  Observable<List<Device>> getDevices(@Path(a = "locationId") String locationId);

  /**
   * Same path as getDevices, narrowed by the completedSetup query flag.
   */
  @GET(a = "elder/{locationId}/api/locations/{locationId}/devices")
  Observable<List<Device>> getConfiguredDevices(@Path(a = "locationId") String locationId, @Query
      (a = "completedSetup") boolean didSetup);

  /**
   * beforeDate and max are left out of the query when null. all is always sent, as true or false.
   */
  @GET(a = "elder/{locationId}/api/locations/{locationId}/events")
  Observable<List<Event>> getEvents(@Path(a = "locationId") String locationId, @Query(a = "beforeDate")
  String beforeDate, @Query(a = "max") Integer max, @Query(a = "all") boolean all);

  /**
   * A null beforeDate is left out of the query.
   */
  @GET(a = "elder/{locationId}/api/locations/{locationId}/notifications")
  Observable<List<Event>> getNotifications(@Path(a = "locationId") String locationId, @Query
      (a = "beforeDate") String beforeDate);

  @GET(a = "elder/{locationId}/api/locations/{locationId}/familyTiles")
  Observable<List<Section>> getFamilyDeviceTiles(@Path(a = "locationId") String locationId);

  @PUT(a = "elder/{locationId}/api/locations/{locationId}/feature")
  Observable<Void> updateFeature(@Path(a = "locationId") String locationId, @Body FeatureBody
      featureBody);

  @GET(a = "elder/{locationId}/api/locations/{locationId}/features")
  Observable<List<FeatureGate>> getFeatures(@Path(a = "locationId") String locationId);

  /**
   * Returns the claimed hub. LocationRepository may set its hardware type from the claim code
   * length.
   */
  @POST(a = "elder/{locationId}/api/locations/{locationId}/hubs/claim")
  Observable<Hub> claimHub(@Path(a = "locationId") String locationId,
                           @Body HubClaim hubClaim);

  @POST(a = "elder/{locationId}/api/locations/{locationId}/modes")
  Observable<Void> createMode(@Path(a = "locationId") String locationId, @Body LocationModeBody
      body);

  /**
   * Both path values come from the Mode being changed.
   */
  @PUT(a = "elder/{locationId}/api/locations/{locationId}/modes/{modeId}")
  Observable<Void> updateMode(@Path(a = "locationId") String locationId, @Path(a = "modeId") String
      modeId, @Body LocationModeBody body);

  @DELETE(a = "elder/{locationId}/api/locations/{locationId}/modes/{modeId}")
  Observable<Void> deleteMode(@Path(a = "locationId") String locationId, @Path(a = "modeId") String modeId);
}
