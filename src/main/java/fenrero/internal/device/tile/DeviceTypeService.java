package fenrero.internal.device.tile;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

import fenrero.models.device.DeviceTypeDefinition;

/**
 * DeviceType service.
 */
public interface DeviceTypeService {
  /**
   * Get devicetype using deviceTypeId
   */
  @GET("/api/devicetypes/{deviceTypeId}")
  Observable<DeviceTypeDefinition> getDeviceType(@Path("deviceTypeId") String id);

  /**
   * Get device types. The flag is sent as the "all" query parameter.
   */
  @GET("/api/devicetypes")
  Observable<List<DeviceTypeDefinition>> getDeviceTypes(@Query("all") boolean createdByMe);
}
