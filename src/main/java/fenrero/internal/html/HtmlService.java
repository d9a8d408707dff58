package fenrero.internal.html;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import rx.Observable;

import fenrero.retrofit2.Elder;

/**
 * Loads the HTML for SmartApp and device tiles.
 */
public interface HtmlService
{
    /**
     * Gets the HTML for the given SmartApp tile.
     */
    @Headers(value = "Accept: text/html")
    @GET(value = "elder/{locationId}/api/smartapps/installations/{installedSmartAppId}/{smartAppAction}")
    Observable<ResponseBody> getSmartAppHtml(@Path(value = "locationId") final String locationId,
                                             @Path(value = "installedSmartAppId") final String installedSmartAppId,
                                             @Path(value = "smartAppAction", encoded = true) final String smartAppAction);

    /**
     * Gets the HTML for the tile of the given device with the given action or state.
     */
    @Headers(value = "Accept: text/html")
    @GET(value = "elder/{locationId}/api/devices/{deviceId}/{commandAction}")
    Observable<ResponseBody> getTileHtml(@Path(value = "locationId") final String locationId,
                                         @Path(value = "deviceId") final String deviceId,
                                         @Path(value = "commandAction", encoded = true) final String commandAction);

    /**
     * @deprecated use {@link #getTileHtml(String, String, String)}
     *
     * Gets the HTML for the tile of the given device with the given action or state.
     */
    @Deprecated
    @Headers(value = "Accept: text/html")
    @Elder
    @GET(value = "api/devices/{deviceId}/{commandAction}")
    Observable<ResponseBody> getTileHtml(@Path(value = "deviceId") final String deviceId,
                                         @Path(value = "commandAction", encoded = true) final String commandAction);
}
