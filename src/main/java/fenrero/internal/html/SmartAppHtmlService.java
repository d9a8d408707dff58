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
    @POST(a = "elder/{locationId}/api/smartapps/installations/{installedSmartAppId}/action/{path}")
    Observable<Map<String, Object>> executeAction(@Path(a = "locationId") final String locationId,
                                                  @Path(a = "installedSmartAppId") final String installedSmartAppId,
                                                  @Path(a = "path", b = true) final String path,
                                                  @Body final Object body);

    /**
     * Executes a GET on the given SmartApp.
     *
     * @param path      Path to execute
     * @param queryMap  an optional {@link Map} of {@link String} (name) to {@link Object} (value)
     */
    @GET(a = "elder/{locationId}/api/smartapps/installations/{installedSmartAppId}/{path}")
    Observable<Map<String, Object>> executeGet(@Path(a = "locationId") final String locationId,
                                               @Path(a = "installedSmartAppId") final String installedSmartAppId,
                                               @Path(a = "path", b = true) final String path,
                                               @QueryMap Map<String, Object> queryMap);

    /**
     * Executes a POST on the given SmartApp with its corresponding body.
     *
     * @param path  Path to execute
     * @param body  a {@link Map} of {@link String} (name) to {@link Object} (value) that will be included in the request body
     */
    @POST(a = "elder/{locationId}/api/smartapps/installations/{installedSmartAppId}/{path}")
    Observable<Map<String, Object>> executePost(@Path(a = "locationId") final String locationId,
                                                @Path(a = "installedSmartAppId") final String installedSmartAppId,
                                                @Path(a = "path", b = true) final String path,
                                                @Body final Map<String, Object> body);

    /**
     * Executes a PUT on the given SmartApp with its corresponding body.
     *
     * @param path  Path to execute
     * @param body  a {@link Map} of {@link String} (name) to {@link Object} (value) that will be included in the request body
     */
    @PUT(a = "elder/{locationId}/api/smartapps/installations/{installedSmartAppId}/{path}")
    Observable<Map<String, Object>> executePut(@Path(a = "locationId") final String locationId,
                                               @Path(a = "installedSmartAppId") final String installedSmartAppId,
                                               @Path(a = "path", b = true) final String path,
                                               @Body final Map<String, Object> body);

    /**
     * Executes a DELETE on the given SmartApp.
     */
    @DELETE(a = "elder/{locationId}/api/smartapps/installations/{installedSmartAppId}/{path}")
    Observable<Map<String, Object>> executeDelete(@Path(a = "locationId") final String locationId,
                                                  @Path(a = "installedSmartAppId") final String installedSmartAppId,
                                                  @Path(a = "path", b = true) final String path,
                                                  @QueryMap Map<String, Object> queryMap);
}
