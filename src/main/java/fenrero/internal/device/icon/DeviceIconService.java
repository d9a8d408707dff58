package fenrero.internal.device.icon;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

import fenrero.models.device.icons.DeviceIcons;

/**
 * Icons are fetched per location; the path takes no device id.
 */
public interface DeviceIconService {
    /**
     * This method is used to get all device icons defined in location.
     */
    @GET("elder/{locationId}/api/devices/icons")
    Observable<DeviceIcons> getDeviceIcons(@Path("locationId") String locationId);
}
