package com.draradex.geom;

import com.draradex.maputils.BoundingBox;
import java.util.List;
import java.util.Map;

/**
 * Abstraction for fetching tile records
 * (all the data in one tile).
 *
 * Implementations of this class should
 * be thread safe.
 */
public interface DataSource {
	
	/**
	 * A list of all the records in this
	 * data source.
	 * 
	 * @return the list of tile records.
	 */
	List<Tile2> listRecords();
	
	/**
	 * Stores a tile record in this
	 * data source.
	 * 
	 * @param record
	 */
	void storeRecord(Tile2 record);

	/**
	 * Removes the tile record with the given
	 * key from this data source.
	 * 
	 * @param removeKey
	 */
	void removeKey(String removeKey);
	
	/**
	 * Returns the data size of this
	 * data source.
	 * 
	 * @return the data size
	 */
	long getDataSize();
	
	/**
	 * Returns the objects inside the given
	 * bounding box, keyed by id.
	 * 
	 * @param bbox - bounding box.
	 * @return the objects by id
	 */
	Map<Long,Segment> loadObjects(BoundingBox bbox);
	
	/**
	 * Returns the segment with this id, or null when the source does not hold it.
	 * GeomManager.getObject treats null as a miss and then neither caches nor prefetches.
	 */
	Segment loadObject(Long lastRequestSegmentId);
}
