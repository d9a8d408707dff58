/*
 * Serializable graph vertex decoded by GeomParser: an id, coordinates and elevation, all boxed so
 * that any of them can be null.
 */
package com.draradex.geom;

import java.io.Serializable;

public final class Node implements Serializable {
	public Long nodeId;
    public Double latitude;
    public Double longitude;
    public Float elevation;
    
    @Override
	public final String toString() {
		return "Node [nodeId=" + nodeId + ", latitude=" + latitude
				+ ", longitude=" + longitude + ", elevation=" + elevation + "]";
	}
}
