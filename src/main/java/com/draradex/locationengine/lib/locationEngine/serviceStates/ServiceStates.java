/*
 * Turns location updates into tracked locations for registered listeners by matching each position
 * to routes with a RouteTracker on a background pool. onLocationUpdate stores the newest position
 * in latestPosition and submits updateRunnable. That runnable feeds the position to the tracker
 * and hands the matched states to dispatchRoute, which merges them into a time-ordered,
 * de-duplicated list for dispatchTrackedLocation. runStartTime and lastEmitTime are shared between
 * the calling thread and the pool, so that a slow run can be bypassed by emitting the raw
 * position. onStart must run before updates are processed, since it creates the tracker, resumes
 * the pool and registers with the location service; onStop and onRelease undo this.
 */
package com.draradex.locationengine.lib.locationEngine.serviceStates;

import com.draradex.geom.GeomManager;
import com.draradex.locationengine.lib.concurrent.AsyncListenerHost;
import com.draradex.locationengine.lib.concurrent.DurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.data.LocationDataService;
import com.draradex.locationengine.lib.data.WakeLockDataService;
import com.draradex.locationengine.lib.locationEngine.support.EngineConfig;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.models.data.TrackedLocation;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.logging.Log2;
import com.draradex.urbancanyon.lib.RouteFinder;
import com.draradex.urbancanyon.lib.RouteTracker;
import com.draradex.urbancanyon.lib.model.LatLonAlt;
import com.draradex.urbancanyon.lib.model.MatchedState;
import com.draradex.urbancanyon.lib.model.SamplePoint;
import com.draradex.urbancanyon.lib.model.TimedLocation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

public final class ServiceStates extends AsyncListenerHost implements LocationDataService.LocationUpdateListener, LocationDataService.TimeoutListener {

	static ServiceStates instance = null;
	
	/**
	 * Returns the cached instance, creating it on the first call.
	 */
	public static ServiceStates getInstance() {
		
		if (instance != null)
			return instance;
		
		instance = new ServiceStates();
		
		return instance;
	}

	/*
	 *  Members
	 */
	
	AtomicLong lastEmitTime = new AtomicLong(0L);
	/**
	 * Start time of the run in progress, or 0 when no run is active; onLocationUpdate reads it to
	 * tell whether the pool is busy and for how long.
	 */
	AtomicLong runStartTime = new AtomicLong(0L);
	/**
	 * Handed from onLocationUpdate to updateRunnable, which reads it when it runs, so it processes
	 * the newest position stored rather than the one present when the task was queued.
	 */
	Position latestPosition;
	/**
	 * Run statistics, reset in onStart: runCount counts runs past the null checks, hitCount counts
	 * dispatched results, and missCount counts results dropped because a direct emit happened
	 * during the run.
	 */
	int missCount;
	int runCount;
	int hitCount;
	long totalTime;
	/**
	 * Last location passed to listeners; dispatchRoute uses its timestamp as the lower bound for
	 * states and route points.
	 */
	TrackedLocation lastTracked;
	
	/*
	 * Listeners
	 */
	
	public Queue<CompletionListener> completionListeners = new ConcurrentLinkedQueue<CompletionListener>();
	public static interface CompletionListener {
		public void onComplete();
	}
	
	public Queue<TrackerListener> trackerListeners = new ConcurrentLinkedQueue<TrackerListener>();
	/**
	 * Each delivered location has a non-null locations list, because both dispatch paths set it
	 * before calling listeners.
	 */
	public static interface TrackerListener {
		public void onTrackedLocation(com.draradex.locationengine.lib.models.data.TrackedLocation trackedLocation);
	}

	/*
	 *  Managers
	 */
	
    RouteTracker routeTracker;
    
    DurableThreadPool updateThreadPool = ThreadPoolManager.instance.getThreadPool("trackerUpdateThreadPool");
    
    /**
     * Shared fields are copied into locals first, so a concurrent onRelease that nulls them makes
     * the run return early instead of failing midway.
     */
    Runnable updateRunnable = new Runnable() {
    	
		@Override
		public void run() {
			
			/*
			 * save locals
			 */

			AtomicLong timeReference = runStartTime;
			Position position = latestPosition;
			RouteTracker tracker = routeTracker;
			AtomicLong trackTimeReference = lastEmitTime;

			if (timeReference == null || position == null || tracker == null || trackTimeReference == null)
				return;
    		
    		long updateTime = 0;
    		boolean omitted = false;
    		
    		++runCount;
    		
    		long time = Clock.now();
    		// Marks the run as in progress; onLocationUpdate compares this start time with the
    		// clock to detect a run older than 1000.
    		timeReference.set(time);
    		
    		try {
    			
    			/*
        		 * update
        		 */
        		
    			List<MatchedState> routeStates = tracker.update(new SamplePoint(position.latitude, position.longitude, 
    					position.altitude, position.bearing, position.speed, position.accuracy, position.timestamp / 1000d, position.minTime));
    			
    			// The tracker receives the timestamp divided by 1000, and a null result is treated
    			// as no states.
    			int stateCount = routeStates != null ? routeStates.size() : 0;
    			
    			if (stateCount > 0) {
    				
    				// With maxDelay above 0 every result is dispatched. Otherwise a result is kept
    				// only if nothing was emitted since this run started. A direct emit from
    				// onLocationUpdate pushes lastEmitTime past the start, for example a start at
    				// 5000 and an emit at 6200, and the result then counts as a miss.
    				if (tracker.maxDelay > 0 || timeReference.get() > trackTimeReference.get()) {
    					
    					++hitCount;
    					
    					if (tracker.maxDelay > 0) {
    						
    						dispatchRoute(routeStates);
    					}
    					else {
    						// Without a delay budget only the state at index 0 is sent.
    						dispatchRoute(routeStates.subList(0, 1));
    					} 
    				}
    				else {
        				++missCount;
        				omitted = true;
    				}
    			}
    			
        	}
        	catch (Exception e) {
        		
        		Log2.error(TAG, e);
        		
        	}
        	finally {
        		
        		// Clearing the start time in finally marks the pool idle even when update throws,
        		// so onLocationUpdate stops taking the direct-emit path.
        		timeReference.set(0);
        		updateTime = Clock.now() - time;
        		totalTime += updateTime;
        		new StringBuilder("omitted=").append(omitted).append("|updateTime=").append(updateTime).append("|runs=")
        				.append(runCount).append("|hits=").append(hitCount).append("|misses=").append(missCount)
        				.append("|avg=").append(getAvgTime());
        		// Completion listeners run after every run, including failed and omitted ones.
        		notifyCompletion();
        	}
		}
		
		private long getAvgTime() {
			// Integer average, e.g. a total of 250 over 4 runs gives 62; 0 before any run.
			return runCount > 0 ? totalTime / runCount : 0;
		}
    };
    
    /*
     * Configuration
     */
    
    EngineConfig engineConfig = EngineConfig.instance;
    
    /*
     * Services
     */
    
    LocationDataService locationService = LocationDataService.getInstance();
    WakeLockDataService wakeLockService = WakeLockDataService.getInstance();

    /*
     *  Constructor
     */
    
	public ServiceStates() {
		super("LocationEngineTrackerService");	
		
	}

	@Override
	public final void onLocationTimeout() {
		
		// Removes and then re-adds both listeners, so the location service holds this object again
		// after a timeout.
		unregisterListeners();
		
		registerListeners();
		
		
	}
    
	@Override
	public final void onLocationUpdate(final com.draradex.locationengine.lib.models.data.Position position) {

		RouteTracker tracker = routeTracker;
		AtomicLong timeReference = runStartTime;
		DurableThreadPool updateThreadPool = this.updateThreadPool;
		Runnable updateRunnable = this.updateRunnable;
		
		// Drops positions with maxTime above 15000, and every update that arrives before onStart
		// has created a tracker or after release.
		if (tracker == null || timeReference == null || updateThreadPool == null || updateRunnable == null 
				|| position == null || position.maxTime > 15000)
		
		return;
		
		/*
		 * notify graph of our current location
		 */
		
		double latitude = position.latitude;
		double longitude = position.longitude;
		
		final RouteFinder finder = tracker.index;
		
		if (finder != null) {
			
			final GeomManager manager = finder.graph;
			
			if (manager != null) {
				
				// The graph gets the position even when it is later emitted directly.
				manager.currentLat = latitude;
				manager.currentLon = longitude;
			}
		}
		
		/*
		 *  if no routing dispatch
		 */
		
		if (tracker.maxDelay <= 0 && timeReference.get() != 0 && Clock.now() - timeReference.get() > 1000) {
			
			/*
			 * emit
			 */
			
			
			dispatchTrackedLocation(new TrackedLocation(position));
		}
		else {
		
			/*
			 *  set latest position
			 */
			
			latestPosition = position;
			
			/*
	    	 * spawn processors
	    	 */
	    	
			updateThreadPool.cancelAll();
			// Reached when maxDelay is above 0, when no run is active, or when the active run is
			// 1000 or less old. Otherwise, for example with maxDelay 0, a run started at 5000 and
			// now 6200, the raw position is emitted directly and latestPosition is not updated.
			updateThreadPool.execute(updateRunnable);
						
		}
	}

	private void registerListeners() {
		
		LocationDataService locationService = this.locationService;

		if (locationService != null) {
			
			locationService.addLocationListener(this);
			locationService.addTimeoutListener(this);
		}
	}
	
	private void unregisterListeners() {
		
		LocationDataService locationService = this.locationService;

		if (locationService != null) {
			
			locationService.removeLocationListener(this);
			locationService.removeTimeoutListener(this);
		}
	}
	
	/**
	 * Records the emit time and the location before calling listeners; updateRunnable compares
	 * this emit time with its own start to drop a stale result.
	 */
	private void dispatchTrackedLocation(TrackedLocation trackedLocation) {
		
		AtomicLong lastEmitTime = this.lastEmitTime;
		Queue<TrackerListener> trackerListeners = this.trackerListeners;
		
		if (lastEmitTime == null || trackerListeners == null)
			return;
		
		/*
		 *  save emit time to detect backup processing 
		 */
		
		lastEmitTime.set(Clock.now());
		lastTracked = trackedLocation;
		
		/*
		 *  create location array
		 */
		
		if (trackedLocation.locations == null) {
			
			// A location with no list is wrapped in a one-element list of itself.
			ArrayList<TrackedLocation> trackedLocations = new ArrayList<TrackedLocation>(1); 
			trackedLocations.add(trackedLocation);
			trackedLocation.locations = trackedLocations;
		}
		
		/*
		 *  dispatch
		 */
		
		synchronized (trackerListeners) {
			
			// Each listener is called under the queue's lock, and an exception from one is logged
			// without stopping the rest.
			for (TrackerListener ie : trackerListeners) {
				
				try {
					ie.onTrackedLocation(trackedLocation);
				}
				catch (Exception e) { 
					e.printStackTrace();
					Log2.error(TAG, e);
				}
			}
		}
		
	}

	private static final String TAG = "LocationEngineTrackerService";

	/**
	 * Merges the states and their route points into one list whose times strictly increase above
	 * lastTracked's timestamp, then sends the last entry with the whole list attached.
	 */
	protected final void dispatchRoute(final List<MatchedState> routeStates) {
		
		if (routeTracker == null)
			return;
		
		int count = routeStates != null ? routeStates.size() : 0;
		
		if (count <= 0)
			return;
		
		/*
		 *  merge locations
		 */
		
		ArrayList<TimedLocation> locations = new ArrayList<TimedLocation>();
		TimedLocation pointInTime = null;
		long lastPointTime = lastTracked != null ? lastTracked.timestamp : 0;
		
		for (int i = 0; i < count; i++) {
			
			MatchedState state = routeStates.get(i);
			
			// State timestamps are multiplied by 1000 to compare with getTimestampMillis values.
			long updateTime = (long)(state.getTimestamp() * 1000);
			
			// The last state has no successor, so Long.MAX_VALUE leaves only the lower bound in
			// force.
			long nextTime = i + 1 < count ? (long)(routeStates.get(i + 1).getTimestamp() * 1000) : Long.MAX_VALUE;
			
			/*
			 * skip states not newer than the last point or not older than the next state
			 */
			
			if (updateTime <= lastPointTime || updateTime >= nextTime) {
				new StringBuilder("filtered[old eval]=").append(state.getLatitudeDeg()).append(",").append(state.getLongitudeDeg());
				continue;
			}
			
			/*
    		 * add locations
    		 */
			
			List<TimedLocation> timedLocations = state.getLocations();
			
			int locCount = timedLocations != null ? timedLocations.size() : 0;
			
			if (locCount > 0) {
				
				for (int j = 0; j < locCount; j++) {
					
					TimedLocation timedLocation = timedLocations.get(j);
					
					long timedLocationTime = timedLocation.getTimestampMillis();
					
					// For j below locCount - 2 the bound is the following point's time; the last
					// two points are bounded by the state's own time.
					long next = j + 1 < locCount - 1 ? timedLocations.get(j + 1).getTimestampMillis() : updateTime;
					
					// Keeping a point advances lastPointTime, so points at 100, 100 and 150 after
					// a bound of 90 keep 100 and 150 and drop the repeat.
					if (timedLocationTime > lastPointTime && timedLocationTime < next) {
						locations.add(timedLocation);
						lastPointTime = timedLocationTime;
					}
					else {
						new StringBuilder("filtered[old route]=").append(timedLocation.getLatitudeDeg()).append(",")
								.append(timedLocation.getLongitudeDeg()).append(",").append(lastPointTime).append(",")
								.append(timedLocationTime).append(",").append(next).append(",").append(updateTime)
								.append(",").append(lastTracked != null ? lastTracked.timestamp : 0L);
					}
				}
			}
						
			// The state's own point follows its route points; its third argument is the sample
			// distance floored at 5, and its bearing comes from the matched segment when one
			// exists.
			pointInTime = state.sample != null ? 
					new TimedLocation(
							state, 
							state.getTimestamp(), 
							Math.max(5, state.getSampleDistance()),
							state.sample.speed, 
							state.segment != null ? state.segment.getBearing() : state.sample.bearingRad,
							state.sample.elapsedRealtimeNanos) : null;
			
			if (pointInTime != null)
				locations.add(pointInTime);
			
			// The next state's lower bound is this state's time, even when no point was added.
			lastPointTime = updateTime;
		}
		
		count = locations.size();
		
		if (count > 0) {
		
			// The last entry becomes the emitted location; the backward scan below always keeps
			// it, since its key is the first one seen.
			TimedLocation lastTimedLocation = locations.get(count - 1);

			/*
			 *  create PM from last
			 */
			
			final TrackedLocation trackedLocation =  new TrackedLocation(lastTimedLocation);
			
			
			/*
			 * remove duplicates going from end of array to beginning
			 */
			
			HashSet<String> seen = new HashSet<String>();
			
			// Scanning from the end keeps the last occurrence of each latitude/longitude pair,
			// e.g. A, B, A becomes B, A; count shrinks with each removal so the copy loop stays in
			// range.
			for (int i = count - 1; i >= 0; i--) {
				
				LatLonAlt latLonAlt = locations.get(i);
				
				String key = latLonAlt.latitudeRad + "," + latLonAlt.longitudeRad;
				
				if (!seen.add(key)) {
					locations.remove(i);
					--count;
				}
			}
			
			/*
			 *  add points in time
			 */
			
			ArrayList<TrackedLocation> trackedLocations = new ArrayList<TrackedLocation>();
			
			for (int i = 0; i < count; i++) {
				trackedLocations.add(new TrackedLocation(locations.get(i)));
			}
			
			
			/*
			 * add tracked locations
			 */
			
	        trackedLocation.locations = trackedLocations;
			
	        /*
	         *  dispatch
	         */
	        
	        dispatchTrackedLocation(trackedLocation);
		}
	}
	
	protected final void notifyCompletion() {
		
		Queue<CompletionListener> completionListeners = this.completionListeners;
		
		if (completionListeners != null) {
			synchronized (completionListeners) {
				for (CompletionListener ie : completionListeners) {
					try {
						ie.onComplete();
					}
					catch (Exception e) {
						e.printStackTrace();
						Log2.error(TAG, e);
					}
				}
			}
		}
	}
	
	@Override
	protected final void onRelease() {

		// Nulling these fields makes the null checks elsewhere turn later updates, runs and start
		// or stop calls into early returns.
		lastEmitTime = null;
		runStartTime = null;
		
		if (updateThreadPool != null) {
			updateThreadPool.release();
			updateThreadPool = null;
		}
		
		locationService = null;
		
		engineConfig = null;
		latestPosition = null;
		lastTracked = null;
		
		if (completionListeners != null) {
			completionListeners.clear();
			completionListeners = null;
		}
		if (trackerListeners != null) {
			trackerListeners.clear();
			trackerListeners = null;
		}
	
		updateRunnable = null;
		routeTracker = null;
		wakeLockService = null;
	}
	
	@Override
	protected final void onStart(Map<String, Object> args) {
		
		WakeLockDataService wakeLockService = this.wakeLockService;
		EngineConfig engineConfig = this.engineConfig;
		DurableThreadPool updateThreadPool = this.updateThreadPool;
		
		if (wakeLockService == null || engineConfig == null || updateThreadPool == null)
			return;
		
		// onStop releases the lock under the same tag.
		wakeLockService.acquire(TAG);
		
		// Clears state from the previous start so the lower bound and statistics begin fresh.
		latestPosition = null;
		lastTracked = null;
		missCount = 0;
		runCount = 0;
		hitCount = 0;
		totalTime = 0;
		
		routeTracker = new RouteTracker();
		// Capped at 300, e.g. a retryLimit of 500 gives 300; 0 or less selects the
		// first-state-only mode with slow-run bypass.
		routeTracker.maxDelay = Math.min(engineConfig.retryLimit, 300);
		
		new StringBuilder("maxLatency=").append(routeTracker.maxDelay);
		
		updateThreadPool.resume();
		// Registering last ensures the tracker exists and the pool is resumed before the first
		// update arrives.
		registerListeners();
	}

	@Override
	protected final void onStop(Map<String, Object> args) {
		
		Queue<TrackerListener> trackerListeners = this.trackerListeners;
		DurableThreadPool updateThreadPool = this.updateThreadPool;
		WakeLockDataService wakeLockService = this.wakeLockService;
		
		if (trackerListeners == null || updateThreadPool == null || wakeLockService == null)
			return;
		
		// Tracker listeners must be added again after the next onStart; the tracker itself stays
		// until onStart replaces it.
		trackerListeners.clear();
		unregisterListeners();
		updateThreadPool.pause();
		wakeLockService.release(TAG);
	}
}
