/*
 * Retrofit interface declaring the hub REST endpoints, where each method's annotations set the
 * HTTP verb and path and the returned Observable performs the call. Most paths sit under
 * elder/{locationId}/api/hubs, with the placeholders filled from the matching @Path arguments. The
 * three postCommand overloads share one commands endpoint and differ only in body type. The
 * argument's static type therefore picks the overload and so decides what body is sent.
 */
package fenrero.internal.hub;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

import fenrero.models.hub.FirmwareStatus;
import fenrero.models.hub.FirmwareUpdateStatus;
import fenrero.models.hub.FirmwareUpdateStatusV2;
import fenrero.models.hub.InsecureRejoin;
import fenrero.models.hub.Kit;
import fenrero.retrofit2.Elder;

public interface HubService {

  @GET("elder/{locationId}/api/hubs/{hubId}/kit")
  Observable<Kit> checkForKit(@Path("locationId") String locationId, @Path("hubId") String hubId);

  /**
   * @deprecated
   * DO NOT USE; USE {@link #getHub(String, String)} INSTEAD.
   */
  @Deprecated
  @GET("api/hubs/{hubId}")
  @Elder
  Observable<HubGetResult> getHub(
          @Path("hubId") String hubId);

  /**
   * Location-scoped form of the deprecated getHub; responses arrive wrapped in HubGetResult.
   */
  @GET("elder/{locationId}/api/hubs/{hubId}")
  Observable<HubGetResult> getHub(
      @Path("locationId") String locationId, @Path("hubId") String hubId);

  @GET("elder/{locationId}/api/hubs/{hubId}/firmware/audit")
  Observable<FirmwareStatus> getHubFirmwareDetails(
      @Path("locationId") String locationId, @Path("hubId") String hubId);

  /**
   * Here the hubs path segment is a Zigbee EUI, not a hub ID. toggleInsecureRejoin posts to this
   * same path.
   */
  @GET("elder/{locationId}/api/hubs/{zigbeeEui}/unsecureRejoin")
  Observable<InsecureRejoin> isInsecureRejoinEnabled(
      @Path("locationId") String locationId, @Path("zigbeeEui") String zigbeeEui);

  @POST("elder/{locationId}/api/hubs/{hubId}/commands")
  Observable<Void> postCommand(
      @Path("locationId") String locationId,
      @Path("hubId") String hubId,
      @Body HubCommandBody hubCommandBody
  );

  @POST("elder/{locationId}/api/hubs/{hubId}/commands")
  Observable<Void> postCommand(
          @Path("locationId") String locationId,
          @Path("hubId") String hubId,
          @Body CodeJoinHubCommandBody codeJoinHubCommandBody
  );

  /**
   * ZigbeeCodeJoinHubCommandBody extends CodeJoinHubCommandBody, so Java resolves such arguments
   * to this more specific overload.
   */
  @POST("elder/{locationId}/api/hubs/{hubId}/commands")
  Observable<Void> postCommand(
          @Path("locationId") String locationId,
          @Path("hubId") String hubId,
          @Body ZigbeeCodeJoinHubCommandBody codeJoinHubCommandBody
  );

  @POST("elder/{locationId}/api/hubs/{zigbeeEui}/unsecureRejoin")
  Observable<Void> toggleInsecureRejoin(
      @Path("locationId") String locationId,
      @Path("zigbeeEui") String zigbeeEui,
      @Body InsecureRejoinEnabledBody body);

  /**
   * Firmware updates use PUT. The V2 call targets firmware/updater and returns
   * FirmwareUpdateStatusV2 instead.
   */
  @PUT("elder/{locationId}/api/hubs/{hubId}/firmware")
  Observable<FirmwareUpdateStatus> updateHubFirmware(@Path("locationId") String locationId, @Path("hubId") String hubId, @Body String body);

  @PUT("elder/{locationId}/api/hubs/{hubId}/firmware/updater")
  Observable<FirmwareUpdateStatusV2> updateHubFirmwareV2(@Path("locationId") String locationId, @Path("hubId") String hubId, @Body String body);
}
