/*
 * Declares shard lookups: a list of shard locations wrapped for caching, and a single ShardInfo
 * found by location id, by timezone, or by latitude and longitude.
 */
package fenrero.internal.location;

import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.location.ShardInfo;
import fenrero.models.location.ShardLocation;
import fenrero.rx.CacheObservable;

public interface LocationShardOperations {

    CacheObservable<List<ShardLocation>> loadLocations();

    Observable<ShardInfo> getLocationShard(@Nonnull String locationId);

    Observable<ShardInfo> getLocationShardViaTimezone(@Nonnull String timezone);

    Observable<ShardInfo> getLocationShard(double latitude, double longitude);
}
