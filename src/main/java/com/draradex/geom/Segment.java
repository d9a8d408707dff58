/*
 * Serializable link between two nodes. GeomParser sets both node ids and both node references, and
 * takes segmentId from GeomManager.keyHash of the two ids. The parser leaves incoming and outgoing
 * null.
 */
package com.draradex.geom;

import java.io.Serializable;
import java.util.List;

public final class Segment implements Serializable {
	public Long segmentId;
    public Long startNodeId;
    public Long endNodeId;
    public Float speed;
    
    public Node startNode;
    public Node endNode;
    
    public List<Long> incoming;
	public List<Long> outgoing;
    
    @Override
	public final String toString() {
		return "Segment [segmentId=" + segmentId + ", startNodeId="
				+ startNodeId + ", endNodeId=" + endNodeId + ", speed=" + speed
				+ ", startNode=" + startNode + ", endNode=" + endNode
				+ ", incoming=" + incoming + ", outgoing=" + outgoing + "]";
	}
}
