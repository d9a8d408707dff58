package com.draradex.geom;

/**
 * Interface for listening on tile cache events.
 */
public interface GeomListener {
	
	/**
	 * Called when a requested tile key is already in the cache.
	 */
	void onHit(String key);
	
	/**
	 * Called when a pending tile request is cancelled.
	 */
	void onCancelled(String key, int cancelledCount);
	
	/**
	 * Tile updated
	 */
	void onUpdated(String key);
}
