package com.draradex.geom;

import java.util.List;

/**
 * Persistent tile store keyed by prefix, with fetchTile reporting back through a TileCallback.
 */
public interface TileStorage {
	long getStoredSize();
	long getStoredLastSweep();
	
	boolean canEvict(String key);
	List<String> listStoredKeys();
	void deleteTile(String key);
	
	void setLastSweepTime(long time);
	long getTileTime(String key);
	
	Tile2 readTile(String key);
	void fetchTile(String key, TileCallback listener);
}
