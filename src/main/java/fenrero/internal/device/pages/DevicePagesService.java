/*
 * Retrofit interface that maps device page reads and writes to HTTP calls under
 * elder/{locationId}/api/devices/{deviceId}/pages, filling each path segment from the matching
 * argument and returning an RxJava Observable.
 */
package fenrero.internal.device.pages;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

import fenrero.models.device.pages.DevicePageSettings;
import fenrero.models.plus.PlusNode;
import fenrero.models.smartapp.Page;

public interface DevicePagesService {
    @GET("elder/{locationId}/api/devices/{deviceId}/pages/{pageName}")
    Observable<Page> getPageForDevice(@Path("locationId") String locationId,
                                      @Path("deviceId") String deviceId,
                                      @Path("pageName") String pageName);

    /**
     * The getting-started page uses a fixed path segment instead of {pageName}, and this PUT
     * returns a PlusNode rather than Void.
     */
    @PUT("elder/{locationId}/api/devices/{deviceId}/pages/gettingStarted")
    Observable<PlusNode> putGettingStartedPageForDevice(@Path("locationId") String locationId,
                                                        @Path("deviceId") String deviceId,
                                                        @Body DevicePageSettings pageSettings);

    /**
     * Generic page write, with the settings object sent as the request body.
     */
    @PUT("elder/{locationId}/api/devices/{deviceId}/pages/{pageName}")
    Observable<Void> putPageForDevice(@Path("locationId") String locationId,
                                      @Path("deviceId") String deviceId,
                                      @Path("pageName") String pageName,
                                      @Body DevicePageSettings pageSettings);
}
