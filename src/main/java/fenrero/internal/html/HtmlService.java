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
    @Headers(a = "Accept: text/html")
    @GET(a = "elder/{locationId}/api/smartapps/installations/{installedSmartAppId}/{smartAppAction}")
    Observable<ResponseBody> getSmartAppHtml(@Path(a = "locationId") final String locationId,
                                             @Path(a = "installedSmartAppId") final String installedSmartAppId,
                                             @Path(a = "smartAppAction", b = true) final String smartAppAction);

    /**
     * Gets the HTML for the tile of the given device with the given action or state.
     */
    @Headers(a = "Accept: text/html")
    @GET(a = "elder/{locationId}/api/devices/{deviceId}/{commandAction}")
    Observable<ResponseBody> getTileHtml(@Path(a = "locationId") final String locationId,
                                         @Path(a = "deviceId") final String deviceId,
                                         @Path(a = "commandAction", b = true) final String commandAction);

    /**
     * @deprecated use {@link #getTileHtml(String, String, String)}
     *
     * Gets the HTML for the tile of the given device with the given action or state.
     */
    @Deprecated
    @Headers(a = "Accept: text/html")
    @Elder
    @GET(a = "api/devices/{deviceId}/{commandAction}")
    Observable<ResponseBody> getTileHtml(@Path(a = "deviceId") final String deviceId,
                                         @Path(a = "commandAction", b = true) final String commandAction);
}
