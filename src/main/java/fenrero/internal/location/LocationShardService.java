/*
 * Retrofit interface for shard endpoints: GET /locations lists every shard location, and POST
 * /locations/destination sends a DestinationShardBody and returns one ShardInfo.
 */
package fenrero.internal.location;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

import rx.Observable;

import fenrero.models.location.ShardInfo;
import fenrero.models.location.ShardLocation;

public interface LocationShardService {

    @GET("/locations")
    Observable<List<ShardLocation>> getLocations();

    @POST("/locations/destination")
    Observable<ShardInfo> getDestinationShard(@Body DestinationShardBody destinationShardBody);
}
