/*
 * Exposes the expiring cache as the route finder's route cache, keyed by node pair and holding
 * route paths. Routes therefore share the 24-second expiry, the 2500-entry limit and the burst
 * switch.
 */
package com.draradex.locationengine.apklib.locationEngine.support;

import com.draradex.urbancanyon.lib.model.NodePair;
import com.draradex.urbancanyon.lib.model.RoutePath;

public final class RouteCacheService extends ExpiringCache<NodePair, RoutePath> implements com.draradex.urbancanyon.lib.RouteCache {

    public RouteCacheService() {
        super("DefaultRouteCacheService");
    }

    @Override
    public final RoutePath getRoute(final NodePair key) {

        return get(key);
    }

    @Override
    public final void putRoute(final NodePair key, final RoutePath routePath) {

        put(key, routePath);
    }
}
