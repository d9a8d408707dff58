/*
 * Serializable tile that holds either parsed nodes and segments, or, for a cached zip, sub-tiles
 * keyed by name.
 */
package com.draradex.geom;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Tile2 implements Serializable {
	public String tileName;
	public Long tileId;
	
	List<Node> nodes;
	List<Segment> segments;
	
	Map<String, Tile2> subTiles;
	
	public List<Segment> getSegments() {
		return segments;
	}

}
