package com.draradex.urbancanyon.lib.model;

import com.draradex.urbancanyon.lib.RouteCache;
import com.draradex.urbancanyon.lib.RouteFinder;
import com.draradex.urbancanyon.lib.util.AngleMath;
import com.draradex.urbancanyon.lib.util.GeoDistance;
import com.draradex.urbancanyon.lib.util.TurnCost;
import java.util.ArrayList;
import java.util.List;

/**
 * A state matched onto a road segment, linked to the previous matched state
 */
public final class MatchedState extends LatLonAlt {
    public RoadSegment segment;
    public Double cost;

    public SamplePoint sample;
    public MatchedState previous;

    /**
     * The key and the cached values below are filled on first use and never cleared. So segment,
     * sample and previous must be set before any getter runs; changing them afterwards leaves
     * stale results.
     */
    private MatchKey key;
    private Double cachedStartDistance;
    private Double cachedEndDistance;
    private RoutePath cachedPath;
    private Double cachedTravelTime;
    private Double cachedSampleDistance;

    /**
     * Initializes a matched state from a location.
     *
     * @param location A location the state is derived from
     */
    public MatchedState(LatLonAlt location) {
        super(location);
    }


    /**
     * Initializes a matched state from a sample point. Used when the state is directly connected to
     * a GPS sample.
     *
     * @param sample The sample that this state is derived from
     */
    public MatchedState(SamplePoint sample) {
        super(sample);
        this.sample = sample;
    }

    /**
     * Returns the distance from projected point to the start of the road segment; zero or greater.
     *
     * @return The distance from projected point to the start of the road segment; zero or greater
     */
    private Double startDistance() {
        // Requires segment to be set. The value is cached, like every distance below.
        if (cachedStartDistance == null)
            cachedStartDistance = GeoDistance.distance(this, segment.start);
        return cachedStartDistance;
    }

    /**
     * Returns the distance from projected point to the end of the road segment; zero or greater.
     *
     * @return The distance from projected point to the end of the road segment; zero or greater
     */
    private Double endDistance() {
        if (cachedEndDistance == null)
            cachedEndDistance = GeoDistance.distance(this, segment.stop);
        return cachedEndDistance;
    }

    /**
     * Returns the route from the previous state to this one.
     *
     * @return The route from the previous state to this one, or null if none is known
     */
    private RoutePath findPath() {
        if (cachedPath == null) {
            // A state that keeps advancing along the previous segment needs no route. The first
            // state in a chain has no previous state, so its path stays null.
            if (previous != null && !isAdvancingOnSameSegment()) {
                RouteFinder routeFinder = RouteFinder.instance;
                RoadSegment from = previous.segment;
                RoadSegment to = this.segment;

                RoutePath route = null;
                RouteCache routeCache = routeFinder.cache;
                // With no route cache, no lookup happens and the path stays null. A null result is
                // not remembered, so each call repeats the lookup.
                if (routeCache != null) {
                    // The key is ordered from the previous segment to this one, so the reverse
                    // trip has a different key.
                    NodePair key = new NodePair(from.getSegmentId(), to.getSegmentId());
                    route = routeCache.getRoute(key);

                    // Not cached yet, so compute it
                    if (route == null) {
                        // The following call stores route information in the cache
                        List<RoadSegment> edges = new ArrayList<>(1);
                        edges.add(to);
                        routeFinder.findRoutes(from, edges);
                        route = routeCache.getRoute(key);
                    }

                    // RoutePath.EMPTY marks a route known not to exist. Callers see it the same as
                    // an unknown route: null.
                    if (route == null || route == RoutePath.EMPTY)
                        route = null;
                }
                cachedPath = route;
            }
        }

        return cachedPath;
    }

    /**
     * Computes whether state projects onto the same segment as previous state and is farther along.
     *
     * @return {@code true} if state projects onto the same segment as previous state and is farther
     * along, and {@code false} otherwise
     */
    private boolean isAdvancingOnSameSegment() {
        boolean result = false;
        if (previous != null) {
            // Segments are equal when their start and stop node ids match. The minus-one tolerance
            // counts a small backward step as advancing. For example, 10.0 m against a previous
            // 10.8 m gives -0.8, so the state counts as advancing.
            if (segment.equals(previous.segment)) {
                // We must be farther along or within one meter of previous state
                result = this.startDistance() - previous.startDistance() > -1;
            }
        }
        return result;
    }

    /**
     * Returns the distance from the vehicle sample to this projected point
     *
     * @return The distance the vehicle sample to this projected point
     */
    public Double getSampleDistance() {
        if (cachedSampleDistance == null) {
            // Without a sample the result stays null and is not cached, so it is checked again on
            // the next call.
            if (sample != null)
                cachedSampleDistance = GeoDistance.distance(this, sample);
        }
        return cachedSampleDistance;
    }

    /**
     * Returns the estimated travel time from previous state to this one.
     *
     * @return The estimated travel time from previous state to this one
     */
    public Double getTravelTime() {
        if (cachedTravelTime == null) {
            // The first state in a chain costs no time.
            if (previous == null) {
                cachedTravelTime = 0.0;
            } else {
                if (this.isAdvancingOnSameSegment()) {
                    // The clamp absorbs the slightly negative distances the one-meter tolerance
                    // allows. For example, 25 m further at speed 10 gives 2.5.
                    cachedTravelTime =
                            Math.max(0.0,
                                    (this.startDistance() - previous.startDistance()) / this.segment.speed);
                } else {
                    RoutePath path = this.findPath();
                    // With no route, travel time stays null and is recomputed on the next call.
                    // Otherwise it is route cost, plus the rest of the previous segment, plus this
                    // segment up to the projection. For example, 20 + 30/10 + 12/6 = 25.
                    if (path != null) {
                        cachedTravelTime =
                                (path.cost +
                                        previous.endDistance() / previous.segment.speed +
                                        this.startDistance() / this.segment.speed);
                    }
                }
            }
        }
        return cachedTravelTime;
    }

    /**
     * Returns a key that uniquely identifies this state
     *
     * @return A key that uniquely identifies this state
     */
    public MatchKey getKey() {
        // The key depends only on the segment. Two states on the same segment are equal whatever
        // their position or sample; equals and hashCode rely on this.
        if (key == null)
            key = new MatchKey(segment);
        return key;
    }

    /**
     * Returns the interpolated sequence of locations between previous state and this one.  A
     * null is returned if a path between states does not exist.
     *
     * @return The interpolated locations between previous state and this one, or null
     */
    public List<TimedLocation> getLocations() {
        RoutePath path = this.findPath();
        final List<Long> nodeIds = (path != null ? path.nodeIds : null);
        final int n = (nodeIds == null ? 0 : nodeIds.size());
        List<TimedLocation> locations = null;
        // At least two ids are needed to produce one junction; otherwise the result is null.
        // Requires both states to have samples with timestamps.
        if (n > 1 && previous != null && segment != null) {
            locations = new ArrayList<>();
            final Double pathCost = path.cost;

            if (pathCost != null) {
                final double prevEndTravelTime = previous.endDistance() / previous.segment.speed;
                final double travelTime = prevEndTravelTime + this.startDistance() / this.segment.speed + pathCost;
                // Scale stretches modelled travel time onto the observed interval, which is at
                // least 1 s. For example, 10 s observed against 20 s modelled gives 0.5. When
                // travel time is zero, scale stays 0 and no time is added.
                double scale = 0;
                if (travelTime > 0) {
                    final double interval = Math.max(1.0, this.getTimestamp() - previous.getTimestamp());
                    scale = interval / travelTime;

                    // Treat very small scales as zero
                    if (scale <= 0.001)
                        scale = 0;
                }

                // The first junction comes after the rest of the previous segment, scaled.
                double timeOffset = prevEndTravelTime * scale;
                double timestamp = previous.getTimestamp() + timeOffset;

                final Long prevNanos = previous.sample != null ? previous.sample.elapsedRealtimeNanos : null;
                // Nanosecond times are produced only when the previous sample has them; otherwise
                // every location gets null.
                Long nextNanos = (prevNanos != null ?
                        prevNanos + (long) (1_000_000_000 * timeOffset) :
                        prevNanos);

                final RouteFinder routeFinder = RouteFinder.instance;
                for (int i = 1; i < n; i++) {
                    // The path holds segment ids. Each emitted location is the junction node where
                    // segment a ends and b begins.
                    RoadSegment a = routeFinder.getEdge(nodeIds.get(i - 1));
                    RoadSegment b = routeFinder.getEdge(nodeIds.get(i));

                    double turnCost = TurnCost.turnPenalty(a, b);
                    double travelTimeNext = b.getTravelTime();
                    timeOffset += 0.5 * scale * turnCost;
                    timestamp = previous.getTimestamp() + timeOffset;

                    if (nextNanos != null)
                        nextNanos = prevNanos + (long) (1_000_000_000 * timeOffset);

                    RoadNode node = a.stop;

                    // Accuracy is the sample distance clamped to 5..30. For example, 2 becomes 5
                    // and 45 becomes 30.
                    Double accuracy = Math.min(Math.max(5.0, this.getSampleDistance()), 30.0);

                    // The speed is averaged over both segments and lowered when scale exceeds 1.
                    // For example, speeds 10 and 14 at scale 2 give 6.
                    Double speed = 0.5 * (a.speed + b.speed) / Math.max(1, scale);
                    // The heading is halfway through the turn, wrapped back into range.
                    double bearing = a.getBearing() + 0.5 * TurnCost.headingDelta(a, b);
                    bearing = AngleMath.wrapAngle(bearing);

                    TimedLocation location =
                            new TimedLocation(node,
                                    timestamp,
                                    accuracy,
                                    speed,
                                    bearing,
                                    nextNanos);
                    locations.add(location);
                    timeOffset += (0.5 * turnCost + travelTimeNext) * scale;
                    timestamp = previous.getTimestamp() + timeOffset;

                    if (nextNanos != null)
                        nextNanos = prevNanos + (long) (1_000_000_000 * timeOffset);
                }
            }
        }

        return locations;
    }

    /**
     * Returns the sample's timestamp
     *
     * @return The sample's timestamp, in seconds
     */
    public Double getTimestamp() {
        return sample != null ? sample.timestampSec : null;
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses only the key, so it ignores position, sample and previous state.
        return o instanceof MatchedState && this.getKey().equals(((MatchedState) o).getKey());
    }

    @Override
    public int hashCode() {
        return this.getKey().hashCode();
    }

    public String toString() {
        return this.getKey().toString();
    }
}
