/*
 * Builds a RouteFinder whose geometry manager reads through device storage, the segment database
 * and an in-memory geometry cache, and whose routes go to an in-memory route cache. Each threshold
 * update passes its burst result to both caches, which stop size eviction and purging while it is
 * true.
 */
package com.draradex.locationengine.apklib.locationEngine.support;

import android.content.Context;

import com.draradex.geom.GeomManager;
import com.draradex.urbancanyon.lib.RouteFinder;

public final class CachingUrbanCanyonService extends RouteFinder {

    public CachingUrbanCanyonService(final Context context) {
        super(new GeomManager(new MulticastStorageService(context), SegmentDatabase.getInstance(context), new GeomCacheService()), new RouteCacheService());
    }

    @Override
    public final boolean updateThreshold(final double lon, final double lat, final double meters) {

        final GeomManager graph = this.graph;
        final GeomCacheService geomCache = graph != null ? (GeomCacheService) graph.secondaryCache : null;

        final RouteCacheService routeCache = (RouteCacheService) this.cache;

        boolean burst = false;

        // If the graph or either cache is missing, false is returned and the superclass update is
        // never run, so neither cache changes its burst state.
        if (graph == null || geomCache == null || routeCache == null) {
            return burst;
        }

        burst = super.updateThreshold(lon, lat, meters);
        geomCache.setBurst(burst);
        routeCache.setBurst(burst);

        return burst;
    }
}
