package com.draradex.urbancanyon.lib;

import com.draradex.maputils.GeoMath;
import com.draradex.urbancanyon.lib.model.LatLonAlt;
import com.draradex.urbancanyon.lib.model.MatchedState;
import com.draradex.urbancanyon.lib.model.RoadNode;
import com.draradex.urbancanyon.lib.model.RoadProjection;
import com.draradex.urbancanyon.lib.model.RoadSegment;
import com.draradex.urbancanyon.lib.model.SamplePoint;
import com.draradex.urbancanyon.lib.util.AngleMath;
import com.draradex.urbancanyon.lib.util.GeoDistance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hidden Markov Model for map matching
 */
public final class RouteTracker {

	public boolean useHeadingPenalty = false;

	// apply heading penalty when bearing and speed are available
	public boolean penalizeSpeed = true;

	// if sample data is worse than this, it will be ignored
	public double maxAccuracy = 100;

	public double headingLow = -0.5;

	public double headingLimit = Math.toRadians(30);

	// lower bound for the heading penalty
	public double headingMin = -0.5;

	// used to penalize heading diff when using heading in cost function
	public double headingRange = Math.toRadians(15);

	public double baseSigma = 1;

	// time constant (seconds) for decaying the previous sample offset
	public double decayTime = 10;

	// constant to scale accuracy for the search radius
	public double searchScale = 2.0;

	// max search radius (meters)
	public double maxSearchRadius = 100;

	// delay (seconds) after which pending matches are reported
	public double maxDelay = Double.MAX_VALUE;

	// min search radius (meters)
	public double minSearchRadius = 40;

	// minimum gaussian stdev
	public double minSigma = 8;

	// time gap (seconds) between sample points above which history is reset
	public double resetGap = 4 * 60;

	// off route cost for shortest-path
	// if the next path matched segment is too far away for its timestamp
	public double offRoutePenalty = -4;

	// scalar for the travel time penalty
	public double speedScale = 20;

	// shorter reset gap (seconds), applied in strict mode
	public double shortGap = 40;

	// tolerance for sorted match pruning
	public double pruneMargin = -4;


	// accuracy above which the heading penalty is skipped
	public double fastSpeed = 20;

	// speed below which the heading penalty is skipped
	public double slowSpeed = 12;

	// used to skip samples that barely moved
	public double resetRatio = 0.05;

	// time gap (seconds) below which nearby samples are skipped
	public double maxTimeGap = 10;

	// how many iterations to keep
	public int historyLimit = 5;

	// how many consecutive failed matches before raw samples are reported
	public int minStableCount = 2;

	// number of consecutive updates without candidates
	int failureCount = minStableCount;

	// path cost comparator
	CostComparator costComparator = new CostComparator(this);

	// cost comparator
	static final class CostComparator implements Comparator {

		// construct
		RouteTracker owner;
		CostComparator(RouteTracker owner) {this.owner = owner;}

		// compare cost, highest cost first
		@Override
		public final int compare(Object a, Object b) {

			MatchedState stateParallel = (MatchedState)a;
			MatchedState stateSerial = (MatchedState)b;

			RouteTracker tracker = owner;
			// Arguments are swapped so the sort puts the highest cost first; history index 0 is
			// then the most likely match. cost() also computes and caches costs that are still
			// missing. With no owner every pair compares equal.
			return tracker != null ? Double.compare(tracker.cost(stateSerial), tracker.cost(stateParallel)) : 0;
		}
	}

	// history consists of past matched route states
	List<MatchedState> history = new ArrayList<MatchedState>();

	// map index
	public RouteFinder index = RouteFinder.instance;

	// most recent GPS fix
	SamplePoint currentFix;

	// find plausible match candidates
	private List<MatchedState> findCandidates() {


		// make sure sufficient data is present
		// provides GPS and possible map matching candidate segments
		SamplePoint fix = currentFix;
		RouteFinder index = this.index;
		if(fix == null || index == null) {
			// Null means no fix or index, not merely no candidates.
			return null;
		}


		// search in area around observation
		final double lat = fix.latitudeDeg;
		final double lng = fix.longitudeDeg;
		// The radius is clamped to [minSearchRadius, maxSearchRadius]. Accuracy 10 m × 2 = 20 is
		// raised to 40; 80 m × 2 = 160 is capped at 100.
		final double radius = Math.max(Math.min(fix.accuracy * searchScale, maxSearchRadius), minSearchRadius);

		// convert search area to grid cells (via quad key)
		final int[] range = GeoMath.toZoom(GeoMath.tileRange(lat, lng, radius), 16);

		// allocate a list of possible road segments that are within range
		final Set round = new HashSet();
		final ArrayList<RoadSegment> roads = new ArrayList<RoadSegment>();
		for(int h = range[0]; h <= range[2]; ++h) {
			for(int v = range[1]; v <= range[3]; ++v) {

				// get candidate road segments from tile index
				final List<RoadSegment> list = index.getEdgesInArea(GeoMath.tileBounds(h, v, range[4]));
				// A null tile list counts as empty.
				final int size = list != null ? list.size() : 0;			
				if(size > 0) {
					for(int i = 0; i < size; ++i) {
						RoadSegment road = list.get(i);
						// A road spanning several tiles is returned once per tile; its key keeps
						// it to one entry.
						if(round.add(road.key)) {
							roads.add(road);
						}
					}
				}
			}
		}

		// iterate over nearby roads
		List<MatchedState> states = null;
		final int size = roads.size();
		if(size > 0) {

			// iterate over roads in area
			final List<RoadProjection> projections = new ArrayList<RoadProjection>(size);
			for(int i = 0; i < size; ++i) {

				// get road projection
				final RoadSegment road = roads.get(i);
				RoadProjection projection;

				{
					double[] scaleFactors = GeoDistance.getScaleFactors(fix);
					double scaleLat = scaleFactors[0];
					double scaleLng = scaleFactors[1];

					// get relative value of sample 
					double xA = (fix.longitudeRad - road.start.longitudeRad) * scaleLng;
					double yA = (fix.latitudeRad - road.start.latitudeRad) * scaleLat;

					// get relative value of target end point
					double xB = (road.stop.longitudeRad - road.start.longitudeRad) * scaleLng;
					double yB = (road.stop.latitudeRad - road.start.latitudeRad) * scaleLat;

					// get target magnitude
					double hypotenuse = Math.sqrt(xB * xB + yB * yB);

					// project relative value of sample onto target
					double t = (yB * yA + xB * xA) / hypotenuse;

					LatLonAlt point = null;

					// if sample should project over the start point
					RoadNode node;
					if(t < 0) {
						node = road.start;
						point = new LatLonAlt(road.start.latitudeRad, road.start.longitudeRad, fix.altitude);
					}

					// if sample should project past the end point
					else if(t > road.getLength()) {
						node = road.stop;
						point = new LatLonAlt(road.stop.latitudeRad, road.stop.longitudeRad, fix.altitude);
					}

					// sample should project within the segment
					else {
						node = null;

						// interpolate between the end points
						double ratio = t / hypotenuse;
						double remainder = 1.0 - ratio;

						// calculate projected point
						point = new LatLonAlt(
								road.start.latitudeRad * remainder + road.stop.latitudeRad * ratio,
								ratio * road.stop.longitudeRad + remainder * road.start.longitudeRad,
								fix.altitude);
					}

					// complete target point
					projection = new RoadProjection(road, node, point);


				}

				// only accept if within search radius
				if(GeoDistance.distance(fix, projection) < radius) {
					projections.add(projection);
				}
			}

			final int count = projections.size();
			if(count > 0) {

				states = new ArrayList<MatchedState>();

				// map nodes to start/stop states
				// assume nodes should be in both sets
				Set<RoadNode> start = new HashSet<RoadNode>();
				Set<RoadNode> stop = new HashSet<RoadNode>();

				// discover node candidates
				for(int g = 0; g < count; ++g) {
					RoadProjection projection = projections.get(g);
					RoadNode node = projection.node;
					if(node != null) {
						if(node.equals(projection.segment.start)) {
							start.add(node);
						}
						else if(node.equals(projection.segment.stop)) {
							stop.add(node);
						}
					}
				}

				// create or get state for projection
				for(int g = 0; g < count; ++g) {
					RoadProjection projection = projections.get(g);

					// only add node if option is both start and stop
					RoadNode node = projection.node;
					// A projection clamped to an end node is kept only if that node is the start
					// of one candidate segment and the stop of another. Interior projections are
					// always kept.
					if(node == null || (start.contains(node) && stop.contains(node))) {
						MatchedState state = new MatchedState(projection);
						state.sample = fix;
						state.segment = projection.segment;
						states.add(state);
					}
				}
			}
		}

		// return set of matched segments
		return states;
	}

	// update reporting timestamps
	private List<MatchedState> backtrack(Double timeLatest) {

		// get current state in chain
		MatchedState state = latestState();

		// if a current state is available
		List<MatchedState> states = null;
		if(state != null) {

			// prepare result set
			states = new ArrayList<MatchedState>();

			// determine start limit (timestamp)
			double timeStart = Double.MAX_VALUE;
			if(timeLatest != null) {
				// With the default maxDelay = MAX_VALUE, timeStart falls near -MAX_VALUE and no
				// state is old enough. A null timeLatest leaves timeStart at MAX_VALUE, so every
				// unreported state qualifies.
				timeStart = timeLatest - maxDelay;
			}

			// iterate until current state is reached
			while(state != null)  {

				// stop at previous reported segment
				if(state.sample.reported != null) {
					break;
				}

				// check if state path has branched yet
				else if(states.size() > 0) {
					// Once the first qualifying state is found, every earlier unreported state is
					// prepended, leaving the list oldest first.
					states.add(0, state);
				}

				// if path is single-threaded, apply backtracking constraint
				else if(state.sample.timestampSec < timeStart) {
					states.add(state);
				}

				// get next state in chain
				state = state.previous;
			}

			// make sure some delayed points exist
			int limit = states.size();
			if(limit > 0) {

				// get current time
				timeLatest = currentTime();
				if(timeLatest != null) {
					for (int i = 0; i < limit; ++i) {
						// Stamping makes later walks stop at these states.
						states.get(i).sample.reported = timeLatest;
					}
				}
			}
		}

		return states;
	}

	// stamp samples for a path
	private void stampNodes(List<MatchedState> states) {

		// make sure some delayed points exist
		int limit = states != null ? states.size() : 0;
		if(limit > 0) {

			// get current time
			Double timestamp = currentTime();
			if(timestamp != null) {
				for (int i = 0; i < limit; ++i) {
					states.get(i).sample.reported = timestamp;
				}
			}
		}
	}

	// get last history entry
	private MatchedState latestState() {
		List<MatchedState> history = this.history;
		return history != null && history.size() > 0 ? history.get(0) : null;
	}

	// extend paths by migrating previous routes to current
	private List<MatchedState> extendPaths(List<MatchedState> states) {

		// check for previous history for path expansion by routing
		List<MatchedState> history = this.history;
		SamplePoint fix = currentFix;
		RouteFinder index = this.index;
		// Without history, a fix or an index the result is null, and update skips sorting.
		if(history == null || fix == null || index == null) {
			states = null;
		}

		// expand previous states to current route matches
		else {


			int parents = history.size();
			int count = states != null ? states.size() : 0;
			if(parents > 0 && count > 0) {

				// discard duplicates by indexing next routes
				Map<Object, MatchedState> unique = new LinkedHashMap<Object, MatchedState>();

				// strategy for handling paths that lead to duplicate next segments
				{
					// assume old is better for expanding route history
					for(int p = 0; p < parents; ++p) {

						// copy next segments
						MatchedState previous = history.get(p);
						MatchedState copy = new MatchedState(previous);
						copy.sample = fix;
						copy.segment = previous.segment;
						copy.previous = previous;
						unique.put(copy.getKey(), copy);
					}
				}

				// pathfind from all previous states to each current match candidate
				for(int p = 0; p < parents; ++p) {

					// get previous state in chain
					MatchedState previous = history.get(p);

					// prepare targets
					ArrayList<RoadSegment> targets = new ArrayList<RoadSegment>();
					for(int i = 0; i < count; ++i) {
						targets.add(states.get(i).segment);
					}

					// calculate routes from previous segment to all current candidates
					if(targets.size() > 0) {
						index.findRoutes(previous.segment, targets);
					}

					// check if current matches are reachable from previous states
					for(int i = 0; i < count; ++i) {

						// get reachable match
						MatchedState current = states.get(i);

						// get preexisting match, if present
						MatchedState stored = unique.get(current.getKey());

						// discard path via preexisting if benefit is large
						if(stored != null) {

							// calculate gain of expanding previous state (old)
							double delta = previous.cost - cost(stored); 

							// epsilon makes it less attractive to hop poles
							if(!(delta >= 1E-6)) {
								continue;
							}
						}

						// create next state
						MatchedState next = new MatchedState(current);
						next.sample = current.sample;
						next.segment = current.segment;
						next.previous = previous;

						// discard next state unless it improves on the preexisting one
						if(stored != null) {

							// calculate gain of the new state over the preexisting one
							double delta = cost(next) - stored.cost; 

							// epsilon makes it less attractive to hop poles
							if(!(delta > 1E-6)) {
								continue;
							}
						}

						// retain expansion of previous state
						unique.put(next.getKey(), next);
					}	
				}

				// create new results for ordering
				states = new ArrayList<MatchedState>(unique.values());
			}

			// at least generate some cost values
			else {
				// With no parents, costs are still computed (from 0) so the sort has values.
				for(int i = 0; i < count; ++i) {
					cost(states.get(i));
				}
			}
		}

		// return expanded paths
		return states;
	}

	// return states that have been reported
	private List<MatchedState> settledPath() {

		MatchedState state = latestState();

		// iterate over historical path states
		// not necessarily most current
		List<MatchedState> path = null;
		if(state != null) 		{

			// iterate over past states moving to previous (i.e. earlier)
			path = new ArrayList<MatchedState>();
			// Only the reported prefix is collected, oldest first. The list is empty while the
			// latest state is still unreported.
			while(state != null && state.sample.reported != null) {

				// record match
				path.add(0, state);

				// get previous (earlier) state
				state = state.previous;
			}	
		}

		// return matches in order
		return path;
	}

	// extract timestamp of the current fix
	private Double currentTime() {
		Double timestamp = null;
		SamplePoint fix = currentFix;
		if(fix != null) {
			timestamp = fix.timestampSec;
		}
		return timestamp;
	}


	// force pruning of old history entries
	private void trimHistory() {
		List<MatchedState> history = this.history;
		if(history != null) {

			// check number of items (more recent components are at the beginning)
			int count = history.size();

			// check for limit
			if(count > historyLimit) {

				// delete trailing items that are over limit
				for(int i = count; i > historyLimit; --i) {
					// Removing from the end keeps the first historyLimit entries, the highest
					// costs after sorting.
					history.remove(i - 1);
				}
			}
		}
	}

	// prune mismatch costs based on extrema
	private void pruneCosts() {

		// examine history sorted in descending cost order
		List<MatchedState> history = this.history;
		if(history != null) {

			// fetch current state, which should have max cost
			MatchedState state = latestState();
			if(state != null) {

				// baseline for pruning
				double threshold = state.cost + pruneMargin;

				// traverse in ascending order
				for(int i = history.size() - 1; i >= 0; --i) {

					// remove if more than epsilon below the threshold
					state = history.get(i);
					if(threshold - state.cost > 1E-6) {
						history.remove(i);
					}

				}
			}
		}
	}

	// collect pending states
	private List<MatchedState> pendingStates() {

		List<MatchedState> pending = null;
		List<MatchedState> history = this.history;
		if(history != null) {

			// prior results must exist
			pending = new ArrayList<MatchedState>();


			// examine state chain backwards from latest
			// count how many segments are represented per iteration back
			MatchedState state = latestState();
			Set<MatchedState> history2 = new HashSet<MatchedState>(history);
			List<Integer> counts = new ArrayList<Integer>();
			// history2 holds the distinct ancestors at each step back. When it shrinks to one, all
			// surviving paths agree, and that state and all earlier unreported ones become
			// pending.
			while(state != null && state.sample.reported == null) {

				int count = history2.size();
				counts.add(count);

				// keep propagating until branch stops
				if(pending.size() > 0) {
					pending.add(0, state);
				}

				// see if only one segment left
				else if(count == 1) {

					// track state for now
					pending.add(state);
				}

				// otherwise, iterate to previous states
				else {
					Set<MatchedState> next = new HashSet<MatchedState>();
					for(MatchedState temp : history2) {
						if(temp.previous != null) {
							next.add(temp.previous);
						}
					}
					history2 = next;
				}

				// iterate to previous state
				state = state.previous;
			}

			// Pending states are stamped so the following backtrack stops before them.
			stampNodes(pending);
		}

		return pending;
	}

	// calculate cost for a match point
	final double cost(MatchedState state) {

		RouteFinder index = this.index;
		double value = 0;
		if(index != null) {


			// get cost where it's stored, if there is one
			Double cost = state.cost;
			// A null cost means not yet computed; computed costs are cached on the state.
			if(cost == null) {

				// get previous cost
				// avoid returning high values for first measurements
				MatchedState previous = state.previous;
				// Costs accumulate along the chain, so the previous state's cost must already be
				// set. States in history got theirs before they were sorted.
				value = previous != null ? previous.cost: 0;

				// calculate straight-line distance
				double distance = state.getSampleDistance();


				// check for any delay from previous sample point
				// check whether applying higher decay, if any
				double delay = decayTime;
				if(previous != null && delay > 0) {

					// examine time between samples
					double rate = state.previous != null ? Math.max(1, state.getTimestamp() - state.previous.getTimestamp()) : null;

					// calculate decay 
					double factor = Math.exp(-rate / delay);

					// get scale factors for this vantage point
					double[] scaleFactors = GeoDistance.getScaleFactors(state);
					double scaleLat = scaleFactors[0];
					double scaleLng = scaleFactors[1];

					// calculate deltas, then hypotenuse
					double dY = (state.sample.latitudeRad - state.latitudeRad - ((previous.sample.latitudeRad - previous.latitudeRad) * factor)) * scaleLat;
					double dX = (state.sample.longitudeRad - state.longitudeRad - ((previous.sample.longitudeRad - previous.longitudeRad) * factor)) * scaleLng;

					// keep the smaller of both distance measurements
					distance = Math.min(distance, Math.sqrt(dX * dX + dY * dY));
				}

				// calculate path distance
				double sigma = Math.max(state.sample.accuracy, minSigma);

				// skip cost for negligible sigma
				if(sigma < 1e-05) {
					value += 0;
				}

				// inflate lower bound to prevent normal
				// error function from returning small positive values
				else {
					double path = -distance / sigma;
					double gauss = AngleMath.gaussianExponent(distance, sigma);
					// The linear term -distance/sigma acts as a floor. Far matches lose cost
					// linearly once the gaussian term drops below it, instead of falling without
					// limit.
					value += Math.max(path, gauss);
				}

				// add heading difference between driver and target segment 
				if(penalizeSpeed && state.sample.bearingRad != null && state.sample.speed != null) {

					// skip heading penalty for poor accuracy or low speed
					boolean slowPenalty = state.sample.accuracy > fastSpeed 
							|| state.sample.speed < slowSpeed;

					if(!slowPenalty) {
						double error = state.sample.bearingRad - state.segment.getBearing();

						// align error to a direction
						error = AngleMath.wrapAngle(error);

						// calculate penalty
						double penalty = Math.max(headingMin, AngleMath.gaussianExponent(error, headingRange));
						value += penalty;
					}
				}


				// add sanity check cost for traversing between segments
				if(previous != null) {		

					// check if there is no travel time
					if(state.getTravelTime() == null) {
						// With no travel time the full offRoutePenalty applies.
						value += offRoutePenalty;
					}

					// check for normal reasonable shortest path distance
					else {	

						// calculate penalty for vehicle travel time
						double sample = -state.getTravelTime() / speedScale;

						// check for penalty
						if(sample < offRoutePenalty && !index.ascending) {

							// penalize sample 
							value += offRoutePenalty;

							// chain disconnection
							state.previous = null;
						}

						// award if pretty good
						else {
							value += sample;
						}
					}
				}	

				// retain cost of new state
				state.cost = value;

				// migrate cost to caller
				cost = value;
			}

			value = cost;
		}

		return value;
	}

	// update with new sample and find the most likely segment
	public final List<MatchedState> update(SamplePoint sample) {


		// correlate to segments in a local area
		// add path costs for each nearby segments, which are accumulated
		final RouteFinder index = this.index;
		final CostComparator comparator = costComparator;
		if(index == null || comparator == null) {
			return null;
		}

		try {

			// get history list
			// collapse path for branches that have already reported
			List<MatchedState> history = this.history;
			if(history != null) {

				// iterate over states
				for(int h = 0, n = history.size(); h < n; ++h) {

					// walk down chain for any sample that has been reported
					MatchedState state = history.get(h);
					// Chains are cut at their first reported state, so history never reaches
					// further back than one reported sample.
					while(state.previous != null) {

						// check whether state has been reported
						if(state.sample.reported != null) {

							// break chain of history to this result
							state.previous = null;

							// backtrack for other candidates
							break;
						}

						// check previous segment
						state = state.previous;
					}
				}
			}



			// check for delay exception
			boolean strict = maxDelay == 0;

			// fail if there is not sufficient accuracy
			if(sample.accuracy > maxAccuracy) {
				return null;
			}


			// skip samples that are close in time and space to the previous fix
			SamplePoint last = currentFix;
			// Samples under 10 s apart are skipped when squared distance over combined variance is
			// below resetRatio. Accuracies of 10 m each give variance 200, so distances under
			// about 3.2 m are skipped. A skipped sample never becomes currentFix.
			if(!strict && last != null && sample.timestampSec - last.timestampSec < maxTimeGap && 
					(Math.pow(GeoDistance.distance(sample, last), 2) / (Math.pow(sample.accuracy, 2) + Math.pow(last.accuracy, 2)) < resetRatio)) {
				return null;
			}

			// check for time gap between samples
			currentFix = sample;
			List<MatchedState> states = null;

			double timeGap = 0;
			if(last != null) {
				Double time = sample.timestampSec;
				Double timeLast = last.timestampSec;
				timeGap = time - timeLast;
			}

			// if gap is above the reset threshold
			if(timeGap > resetGap || (strict && timeGap > shortGap)) {

				// report pending states, then blow away history
				if(history != null) {
					// On a reset everything unreported is reported before history is discarded.
					states = backtrack(null);
					history.clear();
				}
			}

			// otherwise let the index decide whether to trim history
			else if(index.updateThreshold(timeGap, shortGap, resetGap)) {

				if(history != null) {

					// keep only the latest history entry
					int count = history.size();
					// Only index 0, the best state, survives.
					for(int i = (count - 1); i > 0; --i) {
						history.remove(i);
					}
				}
			}

			// prepare to update return callers
			if(states == null) {
				states = new ArrayList<MatchedState>();
			}


			// get possible states
			List<MatchedState> update = findCandidates();

			// add matches to results
			int size = update != null ? update.size() : 0;
			if(size > 0) {
				failureCount = 0;

				// extend paths with updated observations
				update = extendPaths(update);
				if(update != null) {

					// sort results in order of most likely matches
					Collections.sort(update, comparator);

					// get current state
					// add as base case for path updates
					this.history = update;

					// safeguard against large histories
					trimHistory();

					// filter paths that are far too distant
					pruneCosts();

					// report delayed states unless strict
					boolean decay = !strict;
					if(decay) {

						update = pendingStates();			
						size = update != null ? update.size() : 0;
						if(size > 0) {
							states.addAll(update);
						}

						// report states older than the delay limit
						update = backtrack(currentTime());
						size = update != null ? update.size() : 0;
						if(size > 0) {
							states.addAll(update);
						}
					}

					// report all candidates
					else {


						// return candidates
						// stamp all of them as matched to the current time
						states.addAll(update);
						// In strict mode every candidate is returned and stamped with the current
						// time.
						stampNodes(states);
					}

				}
			}

			// failed to find suitable candidate
			else {
				++failureCount;
			}

			// check for stable points
			if(failureCount >= minStableCount) {

				// check if time-based rejection (through reporting timestamp)
				if(!strict) {

					// locate the latest states that have been reported
					update = settledPath();
					size = update != null ? update.size() : 0;

					// add settled points to return
					if(size > 0) {
						Double timestamp = currentTime();

						// ensure time stamp is valid
						if(timestamp != null) {

							// begin state pruning once the accuracy window is breached
							boolean pruning = false;

							for(int i = 0; i < size; ++i) {
								MatchedState state = update.get(i);

								// report match with time stamp
								state.sample.reported = timestamp;

								// check whether sample is outside of accuracy ellipse
								if(state.sample != null && state.getSampleDistance() > state.sample.accuracy) {
									pruning = true;
								}

								// begin state pruning
								if(pruning) {
									states.add(new MatchedState(state.sample));
								}

								// report state
								else {
									states.add(state);
								}
							}
						}
					}
				}

				// return latest sample point
				states.add(new MatchedState(sample));
			}

			return states;

		}finally {

			// reset index threshold
			index.updateThreshold(0, shortGap, resetGap);
		}
	}
}
