/*
 * Reads a stream of length-delimited protobuf Geom records into a tile's node and segment lists.
 * Node records are decoded from scaled integers. Segment records name their end nodes by position
 * in the nodes parsed so far, so a segment must come after both of its nodes in the stream. Any
 * failure is rethrown as GeomException, and the tile keeps its old lists.
 */
package com.draradex.geom;

import com.draradex.protobuf.DraradexProtobuf;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class GeomParser implements TileParser {
	
	@Override
	public final void parseTile(Tile2 tile, InputStream in) {
		try {
			List<Node> nodeList = new ArrayList<Node>();
			List<Segment> segmentList = new ArrayList<Segment>();
			
			// parseDelimitedFrom returns null at the end of the stream, which ends the loop.
			for (DraradexProtobuf.Geom geomData = DraradexProtobuf.Geom.parseDelimitedFrom(in); geomData != null; geomData = DraradexProtobuf.Geom.parseDelimitedFrom(in)) {
				DraradexProtobuf.Geom.GeomType geomType = geomData.getType();
				switch (geomType) {
					case NODE:
						Node node = new Node();
						node.nodeId = geomData.getNodeId();
						// Coordinates arrive as integers scaled by 1e8, so 4512345678 becomes
						// 45.12345678.
						node.latitude = geomData.getNodeLat() / 1e8;
						node.longitude = geomData.getNodeLon() / 1e8;
						// Elevation, and speed below, arrive in tenths, so 1234 becomes 123.4.
						node.elevation = geomData.getNodeElevation() / 10f;
						nodeList.add(node);
						break;
					case SEGMENT:
						Segment segment = new Segment();
						// An index beyond the nodes read so far throws IndexOutOfBoundsException,
						// which is wrapped in GeomException.
						Node startNode = nodeList.get(geomData.getSegmentStartNodeIndex());
						Node endNode = nodeList.get(geomData.getSegmentEndNodeIndex());
						Long startNodeId = startNode.nodeId;
						Long endNodeId = endNode.nodeId;
						segment.segmentId = GeomManager.keyHash(startNodeId, endNodeId);
						segment.startNodeId = startNodeId;
						segment.startNode = startNode;
						segment.endNodeId = endNodeId;
						segment.endNode = endNode;
						segment.speed = geomData.getSegmentSpeed() / 10f;
						segmentList.add(segment);
						break;
					default:
						break;
				}
			}
			
			// The lists are assigned only after the whole stream parses.
			tile.nodes = nodeList;
			tile.segments = segmentList;
		} catch (Exception ex) {
			throw new GeomException(ex);
		}
	}
}
