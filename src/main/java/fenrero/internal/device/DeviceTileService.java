/*
 * Retrofit endpoints for device tile data, with the location always passed as a query parameter
 * rather than a path segment.
 */
package fenrero.internal.device;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import fenrero.models.tiles.MasterTile;
import fenrero.models.tiles.Section;

public interface DeviceTileService {

    @GET("tiles/devices/{deviceId}/detailTiles")
    Observable<List<MasterTile>> getDeviceDetails(@Path("deviceId") String deviceId, @Query("locationId") String locationId);

    @GET("tiles/devices/mainTiles")
    Observable<List<Section>> getDeviceTiles(@Query("locationId") String locationId);

    /**
     * Same path as the single-argument overload, only adding a capability query that narrows the
     * tiles returned.
     */
    @GET("tiles/devices/mainTiles")
    Observable<List<Section>> getDeviceTiles(@Query("locationId") String locationId, @Query("capability") String capability);
}
