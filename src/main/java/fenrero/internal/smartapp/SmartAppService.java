/*
 * Declares the Retrofit endpoints for finding smart apps and versions, and for installing,
 * configuring, paging, triggering and removing their installations, each returned as an RxJava 1
 * Observable. Most paths begin with elder/{locationId}/, so every such call needs a location id.
 * The deprecated overloads drop that prefix and carry @Elder instead. Retrofit fills each {name}
 * segment from the @Path argument of that name and appends @Query arguments. The interface holds
 * no state, so each method call is one independent request.
 */
package fenrero.internal.smartapp;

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

import fenrero.models.event.Event;
import fenrero.models.smartapp.ExecutionResult;
import fenrero.models.smartapp.InstalledParent;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.PageSettings;
import fenrero.models.smartapp.SmartAppAndSmartAppVersion;
import fenrero.models.smartapp.SmartAppVersion;
import fenrero.models.tiles.Section;
import fenrero.retrofit2.Elder;

public interface SmartAppService {
  @GET(value = "elder/{locationId}/api/smartapps/latest")
  Observable<SmartAppAndSmartAppVersion> findSmartAppAndSmartAppVersion(@Path(value = "locationId") String locationId, @Query(value = "namespace") String namespace, @Query(value = "name") String name);

  @Elder
  @Deprecated
  @GET(value = "api/dashboard/smartapps/{installedSmartAppId}/events")
  Observable<List<Event>> getEvents(@Path(value = "installedSmartAppId") String installedSmartAppId, @Query(value = "beforeDate") String beforeDate, @Query(value = "max") Integer max, @Query(value = "eventTypes") String eventTypes, @Query(value = "all") boolean all);

  /**
   * The boxed max and the String arguments are dropped from the query when null. The primitive all
   * is always sent, as true or false, so it cannot be left out.
   */
  @GET(value = "elder/{locationId}/api/dashboard/smartapps/{installedSmartAppId}/events")
  Observable<List<Event>> getEvents(@Path(value = "locationId") String locationId, @Path(value = "installedSmartAppId") String installedSmartAppId, @Query(value = "beforeDate") String beforeDate, @Query(value = "max") Integer max, @Query(value = "eventTypes") String eventTypes, @Query(value = "all") boolean all);

  @Elder
  @Deprecated
  @GET(value = "api/smartapps/installations/{smartAppId}")
  Observable<InstalledSmartApp> getInstalledSmartApp(@Path(value = "smartAppId") String smartAppId);

  /**
   * Same installation lookup as the deprecated overload above, routed through the location prefix.
   */
  @GET(value = "elder/{locationId}/api/smartapps/installations/{smartAppId}")
  Observable<InstalledSmartApp> getInstalledSmartApp(@Path(value = "locationId") String locationId, @Path(value = "smartAppId") String smartAppId);

  /**
   * The path and the query each take their own location id and nothing here ties them together, so
   * whatever two values are passed go out unchanged.
   */
  @GET(value = "elder/{locationId}/api/smartapps/installations/tiles")
  Observable<List<Section>> getInstalledSmartAppSections(@Path(value = "locationId") String pathLocationId, @Query(value = "locationId") String queryLocationId);

  /**
   * {locationId} appears twice and Retrofit fills every occurrence from the one argument; location
   * L1 gives elder/L1/api/locations/L1/smartapps.
   */
  @GET(value = "elder/{locationId}/api/locations/{locationId}/smartapps")
  Observable<List<InstalledSmartApp>> getInstalledSmartApps(@Path(value = "locationId") String locationId);

  @GET(value = "elder/{locationId}/api/devices/{deviceId}/installedSmartApps")
  Observable<List<InstalledSmartApp>> getInstalledSmartAppsForDevice(@Path(value = "locationId") String locationId, @Path(value = "deviceId") String deviceId);

  /**
   * Same device lookup as getInstalledSmartAppsForDevice, but the result comes back as a Page
   * rather than a plain list.
   */
  @GET(value = "elder/{locationId}/api/devices/{deviceId}/pages/smartApps")
  Observable<Page> getInstalledSmartAppsForDeviceInPage(@Path(value = "locationId") String locationId, @Path(value = "deviceId") String deviceId);

  @GET(value = "elder/{locationId}/api/locations/{locationId}/smartappcategories/{categoryId}/smartapps/installations")
  Observable<List<InstalledSmartApp>> getInstalledSmartAppsInCategory(@Path(value = "locationId") String locationId, @Path(value = "categoryId") String categoryId);

  @GET(value = "elder/{locationId}/api/smartapps/{smartAppId}/versions/{versionId}")
  Observable<SmartAppVersion> getSmartAppVersion(@Path(value = "locationId") String locationId, @Path(value = "smartAppId") String smartAppId, @Path(value = "versionId") String versionId);

  /**
   * Sends a free-form map to the version's parent resource. The converter Retrofit was built with
   * decides how the map is serialized.
   */
  @POST(value = "elder/{locationId}/api/smartapps/{smartAppId}/versions/{versionId}/parent")
  Observable<InstalledParent> installWithParent(@Path(value = "locationId") String locationId, @Path(value = "smartAppId") String smartAppId, @Path(value = "versionId") String versionId, @Body Map<String, Object> body);

  /**
   * A PUT to the installation's incomplete resource with a raw String body; the Void result means
   * no response content is read.
   */
  @PUT(value = "elder/{locationId}/api/smartapps/installations/{installationId}/incomplete")
  Observable<Void> markParentsComplete(@Path(value = "locationId") String locationId, @Path(value = "installationId") String installationId, @Body String body);

  @Elder
  @Deprecated
  @POST(value = "api/smartapps/installations/{installedSmartAppId}/events")
  Observable<Void> postEvent(@Path(value = "installedSmartAppId") String installedSmartAppId, @Body DataBody dataBody);

  @POST(value = "elder/{locationId}/api/smartapps/installations/{installedSmartAppId}/events")
  Observable<Void> postEvent(@Path(value = "locationId") String locationId, @Path(value = "installedSmartAppId") String installedSmartAppId, @Body DataBody dataBody);

  /**
   * Unlike putPage, the body here is an untyped Object, so any serializable value is accepted for
   * the named page.
   */
  @POST(value = "elder/{locationId}/api/smartapps/installations/{installationId}/pages/{pageName}")
  Observable<Page> postPage(@Path(value = "locationId") String locationId, @Path(value = "installationId") String installationId, @Path(value = "pageName") String pageName, @Body Object body);

  @POST(value = "elder/{locationId}/api/smartapps/installations/{installedSmartAppId}/action/{buttonActionId}")
  Observable<ExecutionResult> postSmartAppButtonAction(@Path(value = "locationId") String locationId, @Path(value = "installedSmartAppId") String installedSmartAppId, @Path(value = "buttonActionId") String buttonActionId, @Body Object body);

  /**
   * Hits the same action route as postSmartAppButtonAction but without the location prefix.
   */
  @Elder
  @Deprecated
  @POST(value = "api/smartapps/installations/{installedSmartAppId}/action/{buttonActionId}")
  Observable<ExecutionResult> postSmartAppButtonActionWithExecutionResult(@Path(value = "installedSmartAppId") String installedSmartAppId, @Path(value = "buttonActionId") String buttonActionId, @Body Object body);

  /**
   * Sends typed PageSettings to the named page; the reply is the resulting Page.
   */
  @PUT(value = "elder/{locationId}/api/smartapps/installations/{installationId}/pages/{pageName}")
  Observable<Page> putPage(@Path(value = "locationId") String locationId, @Path(value = "installationId") String installationId, @Path(value = "pageName") String pageName, @Body PageSettings pageSettings);

  @PUT(value = "elder/{locationId}/api/smartapps/installations/{installedSmartAppId}")
  Observable<InstalledSmartApp> updateInstallation(@Path(value = "locationId") String locationId, @Path(value = "installedSmartAppId") String installedSmartAppId, @Body SmartAppPutBody smartAppPutBody);

  /**
   * Deletes the installation itself; uninstallWithParent below targets its /parent sub-resource
   * instead.
   */
  @DELETE(value = "elder/{locationId}/api/smartapps/installations/{installedSmartAppId}")
  Observable<Void> deleteInstallation(@Path(value = "locationId") String locationId, @Path(value = "installedSmartAppId") String installedSmartAppId);

  @POST(value = "elder/{locationId}/api/smartapps/{smartAppId}/versions/{versionId}/configure")
  Observable<Page> configureNewSmartApp(@Path(value = "locationId") String locationId, @Path(value = "smartAppId") String smartAppId, @Path(value = "versionId") String versionId, @Body Map<String, Object> body);

  /**
   * As with getInstalledSmartApps, the single locationId argument fills both {locationId}
   * segments.
   */
  @POST(value = "elder/{locationId}/api/locations/{locationId}/helloHome/phrase/configure")
  Observable<Page> configureNewRoutine(@Path(value = "locationId") String locationId, @Body String body);

  @DELETE(value = "elder/{locationId}/api/smartapps/installations/{installedSmartAppId}/parent")
  Observable<Void> uninstallWithParent(@Path(value = "locationId") String locationId, @Path(value = "installedSmartAppId") String installedSmartAppId);
}
