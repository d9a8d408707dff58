/*
 * Searches for routes over road segments held by a GeomManager and stores the results in a
 * RouteCache. getEdge turns a stored segment into a RoadSegment whose nodeIds carry its outgoing
 * segment keys. getNeighbors expands those keys. findRoutes repeatedly takes the first entry of a
 * sorted queue and extends that path through its neighbors. The cost ceiling that findRoutes
 * applies starts at 0.0 until updateThreshold sets it.
 */
package com.draradex.urbancanyon.lib;

import com.draradex.geom.GeomManager;
import com.draradex.geom.BoundingBoxLoadTask;
import com.draradex.geom.Node;
import com.draradex.geom.Segment;
import com.draradex.maputils.BoundingBox;
import com.draradex.maputils.GeoMath;
import com.draradex.urbancanyon.lib.model.LatLonAlt;
import com.draradex.urbancanyon.lib.model.NodePair;
import com.draradex.urbancanyon.lib.model.PathQueueEntry;
import com.draradex.urbancanyon.lib.model.RoadNode;
import com.draradex.urbancanyon.lib.model.RoadSegment;
import com.draradex.urbancanyon.lib.model.RoutePath;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class RouteFinder {
	
	/**
	 * Result of the last updateThreshold comparison, which is also what that method returns.
	 */
	boolean ascending;
	/**
	 * Highest path cost that findRoutes will queue.
	 */
	double threshold;
	public GeomManager graph;
	public RouteCache cache;
	public static RouteFinder instance;

	public RouteFinder(GeomManager manager, RouteCache routeCache)
	{
		graph = manager;
		cache = routeCache;
	}
	
	/**
	 * Converts degrees to radians and leaves altitude null. A null node gives null, which makes
	 * getEdge skip the segment.
	 */
	private static RoadNode toNode(Node geomNode)
	{
		return geomNode != null ? new RoadNode(geomNode.nodeId, 
				new LatLonAlt(Math.toRadians(geomNode.latitude), Math.toRadians(geomNode.longitude), null)) : null;
	}
	
	/**
	 * Prefers the outgoing keys that getEdge copied onto the edge, and otherwise looks up the
	 * stored segment by the hash of its two node ids. Returns null when there is nothing to
	 * expand. Keys that fail to resolve are dropped, so the list can be empty.
	 */
	private List<RoadSegment> getNeighbors(RoadSegment edge)
	{
		if (graph == null || edge == null) return null;
		RoadNode node1 = edge.start;
		RoadNode node2 = edge.stop;
		if (node1 == null || node2 == null) return null;
		List<Long> outgoing = edge.nodeIds;
		if (outgoing == null) outgoing = graph.getObject(GeomManager.keyHash(node1.nodeId, node2.nodeId)).outgoing;
		if (outgoing == null) return null;
		int outgoingCount = outgoing != null ? outgoing.size() : 0;
		if (outgoingCount <= 0) return null;
		List<RoadSegment> neighbors = new ArrayList<RoadSegment>(outgoingCount);
		for (int i = 0; i < outgoingCount; i++)
		{
			RoadSegment outgoingEdge = getEdge(outgoing.get(i));
			if (outgoingEdge != null) neighbors.add(outgoingEdge);
		}
		return neighbors;
	}
	
	/**
	 * Returns null if the key is unknown or either endpoint is missing. Speed becomes a Double
	 * only when it is present.
	 */
	public final RoadSegment getEdge(Long key)
	{
		if (graph == null) return null;
		RoadSegment roadSegment = null;
		Segment edge = graph.getObject(key);
		if (edge != null)
		{
			RoadNode startNode = toNode(edge.startNode);
			RoadNode endNode = toNode(edge.endNode);
			if (startNode != null && endNode != null)
			{
				roadSegment = new RoadSegment(startNode, endNode, edge.speed != null ? Double.valueOf(edge.speed) : null);
				// Keeps the outgoing keys so that getNeighbors can skip a second lookup.
				roadSegment.nodeIds = edge.outgoing;
			}
		}
		return roadSegment;
	}
	
	public final List<RoadSegment> getEdgesInArea(BoundingBox bounds)
	{
		if (graph == null) return null;
		List<Long> geomItems = graph.secondaryCache.getTileIds(bounds);
		if (geomItems == null)
		{
			// Request loading of the area; the segments are only collected once every tile is loaded
			graph.taskExecutor.execute(new BoundingBoxLoadTask(graph, bounds));
			// Tiles are checked only after the load task is submitted. If any tile in range has no
			// timestamp yet, geomItems stays null and the method returns null.
			boolean tilesLoaded = true;
			// The first four entries bound the inclusive x and y loops, and the fifth is passed to
			// getTileKey.
			int[] tileRange = GeoMath.getTileRange(bounds, graph.zoomLevel);
			checkTiles:
			for (int x = tileRange[0]; x <= tileRange[2]; x++)
			{
				for (int y = tileRange[1]; y <= tileRange[3]; y++)
				{
					String tileKey = GeoMath.getTileKey(x, y, tileRange[4]);
					if (!graph.tileTimestamps.containsKey(tileKey))
					{
						tilesLoaded = false;
						break checkTiles;
					}
				}
			}
			if (tilesLoaded)
			{
				Map<Long, Segment> segments = graph.dataSource.loadObjects(bounds);
				int segmentCount = segments != null ? segments.size() : 0;
				geomItems = new ArrayList<Long>(segmentCount);
				if (segments != null) for (Long segmentKey : segments.keySet())
				{
					Segment segment = segments.get(segmentKey);
					geomItems.add(segmentKey);
					graph.secondaryCache.putObject(segment);
				}
				// Caches the id list so the next call for these bounds takes the fast path.
				graph.secondaryCache.putTileIds(bounds, geomItems);
			}
		}
		int geomItemCount = geomItems != null ? geomItems.size() : 0;
		// An empty area and an unloaded area both give null.
		if (geomItemCount <= 0) return null;
		List<RoadSegment> edges = new ArrayList<RoadSegment>(geomItemCount);
		for (int i = 0; i < geomItemCount; i++)
		{
			RoadSegment edge = getEdge(geomItems.get(i));
			if (edge != null) edges.add(edge);
		}
		return edges;
	}
	
	/**
	 * Searches outward from the from segment until every target is reached or the queue empties.
	 * The targets list is modified in place: cached or found targets are removed from it.
	 */
	public final void findRoutes(RoadSegment from, List<RoadSegment> targets)
	{
		if (cache == null) return;
		int targetCount = targets.size();
		// Walks backwards so that removing an entry does not shift the ones still to be checked.
		for (int i = targetCount - 1; i >= 0; i--)
		{
			RoadSegment to = targets.get(i);
			if (cache.getRoute(new NodePair(from.getSegmentId(), to.getSegmentId())) != null)
			{
				targets.remove(i);
				targetCount--;
			}
		}
		if (targetCount == 0) return;
		// Endpoint pairs already taken from the queue. A new path ending at one of them is not
		// queued again.
		Set<NodePair> visitedNodes = new HashSet<NodePair>();
		
		RoutePath currentPath = new RoutePath(from);
		TreeSet<PathQueueEntry> queuedPaths = new TreeSet<PathQueueEntry>();
		int neighborCount = 0;
		int seqNum = 0;
		while (targetCount > 0)
		{
			// seqNum rises on each loop and after each enqueue, so every queued entry gets a
			// distinct number.
			seqNum++;
			// Let's see if there are unvisited neighbors
			List<RoadSegment> neighbors = getNeighbors(currentPath.lastSegment);
			neighborCount = neighbors != null ? neighbors.size() : 0;
			if (neighborCount > 0)
			{
				for (int j = 0; j < neighborCount; j++)
				{
					RoadSegment neighbor = neighbors.get(j);
					RoutePath newPath = new RoutePath(currentPath, neighbor);
					// Now enqueue areas that we haven't visited yet
					if (!visitedNodes.contains(newPath.getEndpoints()) && newPath.cost <= threshold)
					{
						// Paths over threshold are dropped. For example, with threshold 10, a
						// neighbor that raises the cost to 12 is never queued.
						queuedPaths.add(new PathQueueEntry(newPath, seqNum));
						seqNum++;
					}
				}
			}
			if (queuedPaths.size() > 0)
			{
				// Let's get the top item
				PathQueueEntry top = queuedPaths.first();
				// first() gives the lowest entry under PathQueueEntry's ordering, and removing it
				// makes that entry the current path.
				queuedPaths.remove(top);
				currentPath = top.path;
				NodePair endpoints = currentPath.getEndpoints();
				visitedNodes.add(endpoints);
				// Check if this is a target
				for (int j = 0; j < targetCount; j++)
				{
					RoadSegment target = targets.get(j);
					// At most one target matches per pop. The break stops the loop right after
					// removal shifts the list.
					if (currentPath.lastSegment.equals(target))
					{
						// 1. Save it to the cache
						cache.putRoute(endpoints, currentPath);
						// 2. Remove it from the unvisited list
						targets.remove(j);
						targetCount--;
						break;
					}
				}
			}
			else
			{
				// We're boxed in!
				// Mark the remaining targets as unreachable before returning
				for (int j = 0; j < targetCount; j++)
				{
					RoadSegment target = targets.get(j);
					// Unreached targets get RoutePath.EMPTY, so a later findRoutes call finds them
					// cached and skips them.
					cache.putRoute(new NodePair(from.getSegmentId(), target.getSegmentId()), RoutePath.EMPTY);
				}
				return;
			}
		}
	}
	
	public boolean updateThreshold(double value, double belowThreshold, double aboveThreshold)
	{
		// Worked example: value 5, below 3, above 8 gives ascending true and threshold 8. Value 3
		// gives false and threshold 3, because the comparison is strict.
		ascending = value > belowThreshold;
		threshold = ascending ? aboveThreshold : belowThreshold;
		return ascending;
	}

}
