/*
 * Retrofit interface for the device type endpoints under elder/{locationId}/api/devicetypes,
 * returning RxJava Observables of DeviceTypeDefinition values.
 */
package fenrero.internal.device.type;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import fenrero.models.device.DeviceTypeDefinition;

public interface DeviceTypeService {

    /**
     * The boolean is sent as the all query parameter, so true gives a request to
     * devicetypes?all=true.
     */
    @GET("elder/{locationId}/api/devicetypes")
    Observable<List<DeviceTypeDefinition>> getDeviceTypes(@Path("locationId") String locationId, @Query("all") boolean getUserDeviceType);

    @GET("elder/{locationId}/api/devicetypes/{deviceTypeId}")
    Observable<DeviceTypeDefinition> getDeviceType(@Path("locationId") String locationId, @Path("deviceTypeId") String deviceTypeId);
}
