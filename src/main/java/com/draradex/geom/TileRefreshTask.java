/*
 * Handles a successful fetch. It rereads the prefix from storage, applies the tile and sweeps. If
 * the read is empty, a scheduled refresh cancels the prefix's pending keys.
 */
package com.draradex.geom;

final class TileRefreshTask implements Runnable {
	final GeomManager manager;
	final String key;
	
	TileRefreshTask(GeomManager manager, String key) {
		this.manager = manager;
		this.key = key;
	}
	
  @Override
  public final void run() {
    manager.removePending(key);
    ++manager.reloadCount;
    manager.notifyListeners(7, key); // storage reload
    final Tile2 tile = manager.storage.readTile(key);
    if (tile != null) {
      manager.applyLoadedData(key, tile);
      manager.sweepExpired();
    } else {
      manager.scheduleRefresh(key);
    }
  }
}
