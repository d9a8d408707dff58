/*
 * Declares a store for route paths, keyed by a NodePair, that the route search reads and fills.
 */
package com.draradex.urbancanyon.lib;

import com.draradex.urbancanyon.lib.model.NodePair;
import com.draradex.urbancanyon.lib.model.RoutePath;

public interface RouteCache {

	public RoutePath getRoute(NodePair nodePair);
	public void putRoute(NodePair nodePair, RoutePath routePath);
}
