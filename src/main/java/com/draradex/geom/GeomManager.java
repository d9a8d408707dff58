package com.draradex.geom;

import com.draradex.geom.commons.StringHasher;
import com.draradex.logging.Log2;
import com.draradex.maputils.BoundingBox;
import com.draradex.maputils.GeoMath;
import com.draradex.maputils.TileCoordinate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Manages the tile cache: loading, refreshing and evicting tiles.
 */
public final class GeomManager {
	
    public DataSource dataSource; // one level in the cache
    public SecondaryCache secondaryCache; // above the dataSource
    
    /**
     * Event counters. cancelledCount is also passed to listeners in onCancelled.
     */
    int cancelledCount = 0;
    int cacheHitCount = 0;
    int loadedCount = 0;
    int requestCount = 0;
    int evictedCount = 0;
    int refreshCount = 0;
    int diskHitCount = 0;
    int reloadCount = 0;
    int missCount = 0;
    int clearCount = 0;
    
    /**
     * Every tile key, window and range in this manager is computed at this zoom.
     */
    public int zoomLevel = 14;
    
    // size limits of the data source and the storage
    int maxDataSize = 64000000;
    int maxStoreSize = 64000000;
	
    /**
     * The first keyLength characters of a tile key form its prefix, the unit that storage reads,
     * fetches and deletes. Every key must be at least this long, or substring throws
     * StringIndexOutOfBoundsException.
     */
    int keyLength = 10;
    /**
     * A single thread, so TileLoadTasks run one at a time in the order loadKeys queued them.
     */
    ExecutorService loadExecutor = Executors.newSingleThreadExecutor();
    
    public ExecutorService taskExecutor = Executors.newSingleThreadExecutor();

    TileStorage storage;
    
    /**
     * Fetch, reload, refresh and sweep tasks all run here, one after another.
     */
    ExecutorService callbackExecutor = Executors.newSingleThreadExecutor();
    /**
     * Maps a tile key to its load time in ms. Holding a key means the tile counts as cached.
     * Iterating a view of this map needs a lock on the map itself.
     */
    public Map<String,Long> tileTimestamps = Collections.synchronizedMap(new HashMap<String,Long>());
    
    /**
     * Adds, removals and iteration all lock on this queue, so the identity check in addListener
     * and the dispatch loop do not interleave.
     */
    Queue<GeomListener> listeners = new ConcurrentLinkedQueue<GeomListener>();
    Runnable refreshTask = new Runnable() {
      @Override
      public final void run() {
        sweepExpired();
      }
    };
    
    /**
     * pendingKeys holds full tile keys that were requested but not yet applied. pendingPrefixes
     * holds prefixes with a fetch in flight, so one fetch serves every key that shares the prefix.
     */
    Set<String> pendingKeys = Collections.synchronizedSet(new HashSet<String>());
    Set<String> pendingPrefixes = Collections.synchronizedSet(new HashSet<String>());
    
    /**
     * Constructs a manager with the given storage,
     * data source and secondary cache.
     * 
     * @param storage - the persistent cache
     * @param dataSource - the tile record source
     * @param secondaryCache - the segment cache
     */
    public GeomManager(TileStorage storage, DataSource dataSource, SecondaryCache secondaryCache) {
    	this.storage = storage;
    	this.dataSource = dataSource;
    	this.secondaryCache = secondaryCache;
    	
        // restore persisted tile list and timestamps
        List<Tile2> tiles = dataSource.listRecords();
        // Seeds the cache from stored records. A record's tileId holds its load time, which
        // applyLoadedData sets.
        int size = tiles.size();
        Tile2 tile = null;
        for(int i = 0; i < size; i++) {
        	tile = tiles.get(i);
        	tileTimestamps.put(tile.tileName, tile.tileId);
        }
    }
    
    /**
     * Joining with "|" keeps the pairs apart: (1, 23) hashes "1|23" and (12, 3) hashes "12|3".
     */
    public static long keyHash(Long source, Long destination) {
    	return StringHasher.hash(source + "|" + destination);
    }
    
    /**
     * Evicts every cached key that starts with the prefix, then deletes the prefix from storage.
     */
    private void evictPrefix(String prefix) {
      // remove matching keys from the timestamp map and the data source
      final Set<String> keys = tileTimestamps.keySet();
      // The lock is needed because the keySet view of a synchronizedMap must be iterated under the
      // map's lock.
      synchronized(tileTimestamps) {
        final Iterator<String> itr = keys.iterator();
        while (itr.hasNext()) {
          final String k = itr.next();
          if (k.startsWith(prefix)) {
        	  dataSource.removeKey(k);
        	  ++evictedCount;
        	  notifyListeners(4, k); // evicted
        	  itr.remove();
          }
        }
      }
      
      storage.deleteTile(prefix);
      ++clearCount;
      notifyListeners(9, prefix); // storage cleared
    }


    
    // current position and the last requested position
    public double currentLat;
    public double currentLon;
    double lastLat;
    double lastLon;
    
    
    /**
     * Returns the tile range covering the 3x3 tile windows around
     * the current and the last requested positions, or null if
     * neither position is set.
     */
    private int[] computeTileRange() {
    	// A latitude or longitude of exactly 0.0 counts as unset, so a point on the equator or the
    	// prime meridian is ignored. The box covers up to two 3x3 windows, for example columns 99
    	// to 101 and rows 49 to 51 around tile (100, 50).
    	int[] result = null;
    	
    	// compute tile range
    	double lLat = this.currentLat;
    	double lLon = this.currentLon;
    	double cLat = this.lastLat;
    	double cLon = this.lastLon;
    	
    	// && binds tighter than ||, so either complete coordinate pair is enough.
    	if(lLat != 0.0 && lLon != 0.0 || cLat != 0.0 && cLon != 0.0) {
    		TileCoordinate coord;

    		// build bounding box
    		BoundingBox bbox = new BoundingBox();
    		
    		// first tile
    		if(lLat != 0.0 && lLon != 0.0) {
    			coord = GeoMath.latLonToTile(lLat, lLon, this.zoomLevel, null);
    			
    			int col = coord.x;
    			int row = coord.y;
    			int zoom = coord.zoom;

    			int iMin = col - 1;
    			int iMax = col + 1;
    			
    			for(int i = iMin; i <= iMax; i++) {
    				for(int k = row - 1; k <= row + 1; k++) {
    					bbox.extend(GeoMath.tileBounds(i, k, zoom));
    				}
    			}
    		}
    		
    		// second tile
    		if(cLat != 0.0 && cLon != 0.0) {
    			coord = GeoMath.latLonToTile(cLat, cLon, this.zoomLevel, null);
    			
    			int col = coord.x;
    			int row = coord.y;
    			int zoom = coord.zoom;
    			int iMin = col - 1;
    			int iMax = col + 1;
    			
    			for(int i = iMin; i <= iMax; i++) {
    				for(int k = row - 1; k <= row + 1; k++) {
    					bbox.extend(GeoMath.tileBounds(i, k, zoom));
    				}
    			}
    		}
    		
    		
    		// get tile range from box
    		result = GeoMath.tileRange(bbox, this.zoomLevel);
    	}
    	
    	return result;
    }
    
    Long lastSweepTime;
    
    /**
     * Read from storage only on first use. After that, only sweepExpired changes it.
     */
    final long getLastSweepTime() {
        // restore the last sweep time
        if(lastSweepTime == null) {
          lastSweepTime = storage.getStoredLastSweep();
        }
        
        return this.lastSweepTime;
    }
    
    /**
     * Gets a segment by id from the secondary cache, or else
     * from the data source. On a data source hit the segment is
     * cached and the tiles around its start and end nodes are
     * prefetched.
     * 
     * @param id
     */
    public final Segment getObject(Long id) {
    	
    	Segment s = secondaryCache.getObject(id);
    	
    	if(s == null) {
    		// try dataSource, if found also prefetch children
    		s = dataSource.loadObject(id);
    		
    		if(s != null) {
    			// save to secondary cache
    			secondaryCache.putObject(s);
    			
    			// prefetch start node
    			Node next = s.startNode;
    			// Each getNearbyKeys call also overwrites lastLat and lastLon, so after both calls
    			// the end node is the last requested position.
    			List<String> keys = getNearbyKeys(next.latitude.doubleValue(), next.longitude.doubleValue());
    			loadKeys(keys);
    			
    			// prefetch end node
    			next = s.endNode;
    			keys = getNearbyKeys(next.latitude.doubleValue(), next.longitude.doubleValue());
    			loadKeys(keys);
    		}
    	}
    	
    	return s;
    }
    
    /**
     * Gets the nearby keys of the primary cache
     * around the 3x3 tile window at the given point.
     * 
     * @param lat
     * @param lon
     */
    final List<String> getNearbyKeys(double lat, double lon) {
        // These feed computeTileRange, so a lookup also moves the area that is kept when tiles are
        // evicted.
        this.lastLat = lat; // note the last requested coordinates
        this.lastLon = lon;
        
        // cut out a 3x3 window of tiles centred on the requested point
        TileCoordinate coord = GeoMath.latLonToTile(lat, lon, this.zoomLevel, null);
        int x = coord.x;
        int y = coord.y;
        int z = coord.zoom;
        
        // 3x3 grid of tiles including the centre 
        List<String> keys = new ArrayList<String>(9);
        
        // the centre key first
        String centre = GeoMath.tileKey(x, y, z);
        // The centre goes first. loadKeys queues keys in list order on a single thread, so the
        // centre is requested first.
        keys.add(centre);
        
        // then the 8 keys around it
        for(int row = x - 1; row <= x + 1; row++) {
        	for(int col = y - 1; col <= y + 1; col++) {
        		String availKey = GeoMath.tileKey(row, col, z);
        		if(centre.equals(availKey) == false) {
        			keys.add(availKey);
        		}
        	}
        }
        
        return keys;
    }
    
	/**
	 * Each listener call is wrapped, so one throwing listener does not stop the others. Only event
	 * types 0, 1 and 2 reach a listener method; the other types iterate without a call.
	 */
	final void notifyListeners(final int eventType, final String key) {
		synchronized(this.listeners) {
			Iterator<GeomListener> itr = this.listeners.iterator();
			
			while(itr.hasNext()) {
				try {
					GeomListener l = itr.next();
					
					switch(eventType) {
						case 0: { // cancelled
							l.onCancelled(key, this.cancelledCount); break;
						}
						case 1: { // cache hit
							l.onHit(key); break;
						}
						case 2: { // updated
							l.onUpdated(key); break;
						}
					}
				}
				catch(Exception e) {
					e.printStackTrace();
					Log2.error("GeomManager", e);
				}
			}
		}
	}
    
	/**
	 * Storage fetch callback. Success rereads the prefix on callbackExecutor. Failure cancels
	 * every pending key under the prefix.
	 */
	static final class ForwardingListener implements TileCallback {
		GeomManager manager;
		
		ForwardingListener(GeomManager manager) {
			this.manager = manager;
		}
		
		@Override
		public final void onSuccess(String prefix) {
			// reload the fetched tile from storage
		    manager.callbackExecutor.execute(new TileRefreshTask(manager, prefix));
		}
		
		@Override
		public final void onFailure(String prefix) {
          manager.scheduleRefresh(prefix);
		}
	}
	
    /**
     * The identity check keeps the same listener from being registered twice.
     */
    public final void addListener(GeomListener listener) {
      synchronized (listeners) {
        for (final Object l : listeners) {
          if (l == listener) {
            return;
          }
        }
        listeners.add(listener);
      }
    }

    /**
     * Clears the prefix from pendingPrefixes, then passes a null tile, which cancels all pending
     * keys under it.
     */
    final void scheduleRefresh(final String prefix) {
      callbackExecutor
          .execute(new Runnable() {
            @Override
            public final void run() {
              removePending(prefix);
              ++refreshCount;
              notifyListeners(5, prefix); // refreshed
              applyLoadedData(prefix, null);
            }
          });
    }
    
    /**
     * With a tile, each pending key under the prefix is stamped with the current time and stored.
     * A key missing from subTiles is still counted as loaded and leaves the pending set. With
     * null, those keys are cancelled.
     */
    final void applyLoadedData(final String prefix, final Tile2 tile) {
      synchronized (pendingKeys) {
        if (tile != null) {
          final long ts = System.currentTimeMillis();

          for (final Iterator<String> itr = pendingKeys.iterator(); itr
              .hasNext();) {
            final String key = itr.next();
            if (prefix.equals(key.substring(0, keyLength))) {
              // update tile time
              final Tile2 t = tile.subTiles.get(key);
              if (t != null) {
            	t.tileId = ts;
            	
                // update data source too
                dataSource.storeRecord(t);

                // and in-memory cache
                tileTimestamps.put(key, ts);
              }

              ++loadedCount;
              notifyListeners(2, key); // updated

              itr.remove();
            }
          }

          // Size eviction and the daily sweep run only once no key at all is pending.
          if (pendingKeys.isEmpty()) {
            // evict tiles outside the current range when the data source is too big
        	  if(dataSource.getDataSize() > this.maxDataSize) {
	            final long dataSize = dataSource.getDataSize();
	            if (dataSize > maxDataSize) {
	              final int[] bounds = computeTileRange();
	              final Set<String> keySet = new HashSet<String>();

	              for (int i = bounds[0]; i <= bounds[2]; i++) {
	                for (int j = bounds[1]; j <= bounds[3] + 1; j++) {
	                  keySet.add(GeoMath.tileKey(
	                	  i, j, zoomLevel));
	                }
	              }

	              final Set<String> storedKeys = tileTimestamps
	                  .keySet();

	              synchronized (tileTimestamps) {
	                final Iterator<String> itr = storedKeys.iterator();
	                while (itr.hasNext()) {
	                  final String storedKey = itr.next();
	                  // A cached key outside the current tile range is dropped from both the data
	                  // source and the timestamps.
	                  if (!keySet.contains(storedKey)) {
	                	  dataSource.removeKey(storedKey);

	                	  ++evictedCount;
	                	  notifyListeners(4, storedKey); // evicted

	                	  itr.remove();
	                  }
	                }
	              }
	            }
        	  }

            // periodically sweep out old tiles (once a day)
            if (ts - getLastSweepTime() >= 86400000L) {
              sweepExpired();
            }
          }
        } else {
          // cancelled
          for (final Iterator<String> itr = pendingKeys.iterator(); itr
              .hasNext();) {
            final String key = itr.next();
            if (prefix.equals(key.substring(0, keyLength))) {
              ++cancelledCount;
              notifyListeners(0, key); // cancelled
              itr.remove();
            }
          }
        }

      }
    }
    
    /**
     * Queues one task per key. Duplicate and already cached keys are filtered inside TileLoadTask.
     */
    final void loadKeys(final List<String> keys) {
        for(int i = 0, len = keys.size(); i < len; i++) {
        	String currentKey = keys.get(i);
	        // schedule this tile for fetching
	        loadExecutor.execute(new TileLoadTask(this, currentKey));
        }
    }
    
    /**
     * Sweeps out stored tiles older than a day and, if the storage
     * is over its limit, those outside the current tile range.
     */
    final void sweepExpired() {
    	
    	// Keys are walked backwards, so remove(i) does not shift entries not yet visited. This
    	// needs listStoredKeys to return a modifiable list.
    	List<String> storedKeys = storage.listStoredKeys();
    	int size = storedKeys != null ? storedKeys.size() : 0;
        if (size > 0) {
          final long now = System.currentTimeMillis();
          for (int i = size - 1; i >= 0; i--) {
            final String key = storedKeys.get(i);
            // Only keys at least a day old that storage allows to evict are removed.
            if (now - storage.getTileTime(key) >= 86400000L
                && storage.canEvict(key)) {
              // remove this key (the prefix)
              evictPrefix(key);
              storedKeys.remove(i);
              size--;
            }
          }
          
          // now check for overflow. Do we have more stored data then we really need
          // to listen to?
          if (size > 0 && storage.getStoredSize() > maxStoreSize) {
            // collect the prefixes of the tiles in the current range
            final int[] bounds = computeTileRange();
            final Set<String> keySet = new HashSet<String>();
            String key = null;
            
            for (int i = bounds[0]; i <= bounds[2]; i++) {
              for (int j = bounds[1]; j <= bounds[3]; j++) {
                key = GeoMath.tileKey(i, j, zoomLevel);
                // Storage keys are prefixes, so range keys are cut to keyLength before they are
                // compared.
                keySet.add(key.substring(0, keyLength)); // lop off the end
              }
            }
            
            // now flush the cache
            final Iterator<String> itr = storedKeys.iterator();
            while (itr.hasNext()) {
              key = itr.next();
              if (!keySet.contains(key)) {
                evictPrefix(key);
              }
            }
          }
          
          // Reached only when storage listed at least one key. With none, the stored sweep time is
          // left as it was.
          storage.setLastSweepTime(now);
          this.lastSweepTime = now;
        }      
    }     
    
	final void removePending(final String prefix) {
		// remove the pending prefix
		synchronized (pendingPrefixes) {
			for (final Iterator<String> itr = this.pendingPrefixes.iterator();itr.hasNext();) {
				final String key = itr.next();
				if (prefix.equals(key)) {
					itr.remove();
					break;
				}
			}
		}
	}
}
