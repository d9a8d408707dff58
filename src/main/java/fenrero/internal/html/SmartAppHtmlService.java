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

/**
 * Interacts with SmartApp tiles.
 */
public interface SmartAppHtmlService
{
    /**
     * Executes an action on the given SmartApp.
     *
     * @param path      Path to execute
     * @param body      a body describing an action to the target
     */
    @POST(value = "elder/{locationId}/api/smartapps/installations/{installedSmartAppId}/action/{path}")
    Observable<Map<String, Object>> executeAction(@Path(value = "locationId") final String locationId,
                                                  @Path(value = "installedSmartAppId") final String installedSmartAppId,
                                                  @Path(value = "path", encoded = true) final String path,
                                                  @Body final Object body);

    /**
     * Executes a GET on the given SmartApp.
     *
     * @param path      Path to execute
     * @param queryMap  an optional {@link Map} of {@link String} (name) to {@link Object} (value)
     */
    @GET(value = "elder/{locationId}/api/smartapps/installations/{installedSmartAppId}/{path}")
    Observable<Map<String, Object>> executeGet(@Path(value = "locationId") final String locationId,
                                               @Path(value = "installedSmartAppId") final String installedSmartAppId,
                                               @Path(value = "path", encoded = true) final String path,
                                               @QueryMap Map<String, Object> queryMap);

    /**
     * Executes a POST on the given SmartApp with its corresponding body.
     *
     * @param path  Path to execute
     * @param body  a {@link Map} of {@link String} (name) to {@link Object} (value) that will be included in the request body
     */
    @POST(value = "elder/{locationId}/api/smartapps/installations/{installedSmartAppId}/{path}")
    Observable<Map<String, Object>> executePost(@Path(value = "locationId") final String locationId,
                                                @Path(value = "installedSmartAppId") final String installedSmartAppId,
                                                @Path(value = "path", encoded = true) final String path,
                                                @Body final Map<String, Object> body);

    /**
     * Executes a PUT on the given SmartApp with its corresponding body.
     *
     * @param path  Path to execute
     * @param body  a {@link Map} of {@link String} (name) to {@link Object} (value) that will be included in the request body
     */
    @PUT(value = "elder/{locationId}/api/smartapps/installations/{installedSmartAppId}/{path}")
    Observable<Map<String, Object>> executePut(@Path(value = "locationId") final String locationId,
                                               @Path(value = "installedSmartAppId") final String installedSmartAppId,
                                               @Path(value = "path", encoded = true) final String path,
                                               @Body final Map<String, Object> body);

    /**
     * Executes a DELETE on the given SmartApp.
     */
    @DELETE(value = "elder/{locationId}/api/smartapps/installations/{installedSmartAppId}/{path}")
    Observable<Map<String, Object>> executeDelete(@Path(value = "locationId") final String locationId,
                                                  @Path(value = "installedSmartAppId") final String installedSmartAppId,
                                                  @Path(value = "path", encoded = true) final String path,
                                                  @QueryMap Map<String, Object> queryMap);
}
