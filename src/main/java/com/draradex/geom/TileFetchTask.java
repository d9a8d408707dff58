/*
 * Fetches one key prefix for TileLoadTask. A storage hit clears the pending prefix and applies the
 * tile. A miss asks storage to fetch it.
 */
package com.draradex.geom;

final class TileFetchTask implements Runnable {
	final GeomManager manager;
	final String key;
	
	TileFetchTask(GeomManager manager, String key) {
		this.manager = manager;
		this.key = key; 
	}
	
  @Override
  public final void run() {
    final Tile2 td = manager.storage.readTile(key);
    if (td != null) {
      manager.removePending(key);

      ++manager.diskHitCount;
      manager.notifyListeners(6, key); // storage hit

      // update cache data
      manager.applyLoadedData(key, td);

    } else {
      // wasn't in storage
      ++manager.missCount;
      manager.notifyListeners(8, key); // storage miss

      // The fetch result is routed back to the manager through ForwardingListener.
      manager.storage.fetchTile(key, new GeomManager.ForwardingListener(manager));
    }
  }
}
