package fenrero.internal.tiles;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

import fenrero.models.tiles.MasterTile;
import fenrero.retrofit2.Elder;

public abstract interface TileService {
  /**
   * Both {locationId} placeholders are filled from the one argument.
   */
  @GET(value="elder/{locationId}/api/locations/{locationId}/tiles")
  Observable<List<MasterTile>> getLocationTiles(@Path("locationId") String locationId);
  
  @Deprecated
  @Elder
  @GET(value="api/devices/{deviceId}/mainTile")
  Observable<MasterTile> getMainTile(@Path("deviceId") String deviceId);
  
  @GET(value="elder/{locationId}/api/devices/{deviceId}/mainTile")
  Observable<MasterTile> getMainTile(@Path("locationId") String locationId, @Path("deviceId") String deviceId);
}
