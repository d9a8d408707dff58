package fenrero.internal.html;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

import fenrero.retrofit2.Elder;

/**
 * Interacts with device tiles.
 */
public interface TileHtmlService
{
    /**
     * Executes an action on the given device.
     *
     * @param path      Path to execute
     * @param body      a body describing an action to the target
     */
    @POST(value = "elder/{locationId}/api/devices/{deviceId}/commands/action/{path}")
    Observable<Map<String, Object>> executeAction(@Path(value = "locationId") final String locationId,
                                                  @Path(value = "deviceId") final String deviceId,
                                                  @Path(value = "path", encoded = true) final String path,
                                                  @Body final Object body);

    /**
     * @deprecated use {@link #executeAction(String, String, String, Object)}
     *
     * Executes an action on the given device.
     */
    @Deprecated
    @Elder
    @POST(value = "api/devices/{deviceId}/commands/action/{path}")
    Observable<Map<String, Object>> executeAction(@Path(value = "deviceId") final String deviceId,
                                         @Path(value = "path", encoded = true) final String path,
                                         @Body final Object body);
    /**
     * Executes a GET on the given device with its corresponding query parameters.
     *
     * @param path      Path to execute
     * @param queryMap  an optional {@link Map} of {@link String} (name) to {@link Object} (value)
     */
    @GET(value = "elder/{locationId}/api/devices/{deviceId}/{path}")
    Observable<Map<String, Object>> executeGet(@Path(value = "locationId") final String locationId,
                                               @Path(value = "deviceId") final String deviceId,
                                               @Path(value = "path", encoded = true) final String path,
                                               @QueryMap Map<String, Object> queryMap);

    /**
     * @deprecated use {@link #executeGet(String, String, String, java.util.Map)}
     *
     * Executes a GET on the given device with its corresponding query parameters.
     */
    @Deprecated
    @Elder
    @GET(value = "api/devices/{deviceId}/{path}")
    Observable<Map<String, Object>> executeGet(@Path(value = "deviceId") final String deviceId,
                                               @Path(value = "path", encoded = true) final String path,
                                               @QueryMap Map<String, Object> queryMap);
    /**
     * Executes a POST on the given device with its corresponding body.
     *
     * @param path  Path to execute
     * @param body  a {@link Map} of {@link String} (name) to {@link Object} (value) that will be included in the request body
     */
    @POST(value = "elder/{locationId}/api/devices/{deviceId}/{path}")
    Observable<Map<String, Object>> executePost(@Path(value = "locationId") final String locationId,
                                                @Path(value = "deviceId") final String deviceId,
                                                @Path(value = "path", encoded = true) final String path,
                                                @Body final Map<String, Object> body);

    /**
     * @deprecated use {@link #executePost(String, String, String, java.util.Map)}
     *
     * Executes a POST on the given device with its corresponding body.
     */
    @Deprecated
    @Elder
    @POST(value = "api/devices/{deviceId}/{path}")
    Observable<Map<String, Object>> executePost(@Path(value = "deviceId") final String deviceId,
                                                @Path(value = "path", encoded = true) final String path,
                                                @Body final Map<String, Object> body);

    /**
     * Executes a PUT on the given device with its corresponding body.
     *
     * @param path  Path to execute
     * @param body  a {@link Map} of {@link String} (name) to {@link Object} (value) that will be included in the request body
     */
    @PUT(value = "elder/{locationId}/api/devices/{deviceId}/{path}")
    Observable<Map<String, Object>> executePut(@Path(value = "locationId") final String locationId,
                                               @Path(value = "deviceId") final String deviceId,
                                               @Path(value = "path", encoded = true) final String path,
                                               @Body final Map<String, Object> body);

    /**
     * @deprecated use {@link #executePut(String, String, String, java.util.Map)}
     *
     * Executes a PUT on the given device with its corresponding body.
     */
    @Deprecated
    @Elder
    @PUT(value = "api/devices/{deviceId}/{path}")
    Observable<Map<String, Object>> executePut(@Path(value = "deviceId") final String deviceId,
                                         @Path(value = "path", encoded = true) final String path,
                                         @Body final Map<String, Object> body);

    /**
     * Executes a DELETE on the given device.
     *
     * @param path      Path to execute
     * @param queryMap  an optional {@link Map} of {@link String} (name) to {@link Object} (value)
     */
    @DELETE(value = "elder/{locationId}/api/devices/{deviceId}/{path}")
    Observable<Map<String, Object>> executeDelete(@Path(value = "locationId") final String locationId,
                                                  @Path(value = "deviceId") final String deviceId,
                                                  @Path(value = "path", encoded = true) final String path,
                                                  @QueryMap Map<String, Object> queryMap);

    /**
     * @deprecated use {@link #executeDelete(String, String, String, java.util.Map)}
     *
     * Executes a DELETE on the given device.
     */
    @Deprecated
    @Elder
    @DELETE(value = "api/devices/{deviceId}/{path}")
    Observable<Map<String, Object>> executeDelete(@Path(value = "deviceId") final String deviceId,
                                                  @Path(value = "path", encoded = true) final String path,
                                                  @QueryMap Map<String, Object> queryMap);
}
