package com.draradex.geom;

import com.draradex.maputils.BoundingBox;
import java.util.List;

/**
 * Abstraction for a cache of {@link Segment} objects.
 */
public interface SecondaryCache {
	
    /**
     * Returns a list of tile ids for the given
     * corresponding bounding box.
     * 
     * @param bbox the bounding box
     * @return the tile ids
     */
    List<Long> getTileIds(BoundingBox bbox);
	
    /**
     * Adds some listed tile ids to the cache.
     * 
     * @param bbox the bounding box
     * @param tileIds the tile ids inside it
     */
    void putTileIds(BoundingBox bbox, List<Long> tileIds);
    
    /**
     * Returns the cached segment with the given id.
     * 
     * @param id the segment id
     * @return the segment, or null if it is not cached
     */
	Segment getObject(Long id);
	
	/**
	 * Adds a segment to the cache.
	 * 
	 * @param segment the segment
	 */
	void putObject(Segment segment);
}
