/*
 * Loads the tiles under a bounding box, then the other tiles of the 3x3 window around its centre.
 * It takes the nine nearby keys, checks that each tile of the box is among them, and collects the
 * box tiles not yet in the manager's timestamp map. If any are missing, only those are loaded
 * first. A one-shot TileTracker, registered as a listener, loads the remaining neighbours once no
 * requests are pending. If none are missing, the neighbours are loaded at once.
 */
package com.draradex.geom;

import com.draradex.maputils.BoundingBox;
import com.draradex.maputils.GeoMath;
import com.draradex.maputils.GeoPoint;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

public final class BoundingBoxLoadTask implements Runnable {
	final GeomManager manager;
	final BoundingBox bbox;
	
	public BoundingBoxLoadTask(GeomManager manager, BoundingBox bbox) {
		this.manager = manager;
		this.bbox = bbox;
	}
	
    @Override
    public final void run() {
        // need to find original centre for the cache to load
        final GeoPoint bc = bbox.getCenter(manager.zoomLevel);
        Double lat = bc.latitude;
        Double lon = bc.longitude;
        // Apart from returning the centre key and its eight neighbours, this call also records the
        // centre as the manager's last requested position.
        final List<String> availKeys = manager.getNearbyKeys(lat.doubleValue(), lon.doubleValue());
        // compute bounding tiles to fetch
        final int[] bounds = GeoMath
            .tileRange(bbox, manager.zoomLevel);
        List<String> keyList = null;
        String key = null;
        boolean trackLoad = false;
        
        for (int i = bounds[0]; i <= bounds[2]; i++) {
          for (int j = bounds[1]; j <= bounds[3]; j++) {
            key = GeoMath.tileKey(i, j, manager.zoomLevel);
            // The remove call both checks and prunes. A box whose tile range leaves the 3x3 window
            // throws, and afterwards availKeys holds only the neighbours outside the box. For
            // example, a box spanning 2x2 tiles leaves five keys.
            if (!availKeys.remove(key)) {
              throw new GeomException(
                  "bbox exceeds primary cache");
            }

            // now fetch the tile from Storage if it isn't currently
            // in the cache
            if (!manager.tileTimestamps.containsKey(key)) {
              // Created lazily, so a null list means every tile of the box is already cached.
              if (keyList == null) {
                keyList = new ArrayList<String>();
              }

              keyList.add(key);
            }
          }
        }

        if (keyList != null && keyList.size() > 0) {
          trackLoad = true;

          final TileTracker tracker = new TileTracker(keyList);
          tracker.listener = new TileTracker.AllDoneListener() {
            @Override
            public final void onPendingCleared(int pendingCount) {
                // one-time listening.
                final Queue<GeomListener> ls = manager.listeners;
                synchronized(ls) {
                	for(final Iterator<GeomListener> itr = ls.iterator();itr.hasNext();) {
                		GeomListener l = itr.next();
                		// The check uses identity, and the tracker is dropped on its first
                		// callback whatever the count.
                		if(l == tracker) {
                			itr.remove();
                			break;
                		}
                	}
                }
            	
              if (pendingCount == 0) {
                // done loading all the required tiles
                // now load the remaining nearby keys
                manager.loadKeys(availKeys);
              }
            }
          };

          manager.addListener(tracker);
        }

        // With tracking, only the missing box tiles load now, and the neighbours wait for the
        // listener.
        manager.loadKeys(trackLoad ? keyList : availKeys);
    }
}
