/*
 * Fetches shard locations and destination shards through LocationShardService and keeps the last
 * location list in memory. Each list the network emits replaces that cache, and clearCache resets
 * it to empty. getDestinationShard only wraps its optional inputs in a request body and caches
 * nothing.
 */
package fenrero.internal.location;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.Observable;
import rx.functions.Action1;

import fenrero.internal.Repository;
import fenrero.models.location.ShardInfo;
import fenrero.models.location.ShardLocation;
import fenrero.rx.CacheObservable;

public final class LocationShardRepository implements Repository {
    private final LocationShardService locationShardService;
    /**
     * Starts empty, and an empty list stands for having no cached data.
     */
    List<ShardLocation> locationsCache = Collections.emptyList();

    public LocationShardRepository(@Nonnull final LocationShardService locationShardService) {
        this.locationShardService = locationShardService;
    }

    @Override
    public void clearCache() {
        locationsCache = Collections.emptyList();
    }

    public CacheObservable<List<ShardLocation>> loadLocations() {
        return CacheObservable.create(
                locationShardService.getLocations()
                        .doOnNext(new Action1<List<ShardLocation>>() {
                            @Override
                            public void call(List<ShardLocation> locationsList) {
                                locationsCache = locationsList;
                            }
                        }),
                locationsCache.isEmpty() ? null : locationsCache);
    }

    public Observable<ShardInfo> getDestinationShard(@Nullable LatLong latLong,
                                                     @Nullable String address,
                                                     @Nullable String postalCode) {
        return locationShardService.getDestinationShard(
                new DestinationShardBody(
                        latLong == null ? null : latLong.latitude,
                        latLong == null ? null : latLong.longitude,
                        address,
                        postalCode
                )
        );
    }
}
