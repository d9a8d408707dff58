/*
 * Decides when an orbit around geofences is over: a breach entry that is not an egress, an egress
 * within one mile, or fixes that stay clustered for 600000 ends it. GEOFENCE_ORBIT_START resets
 * the counters, takes the wake lock and asks proximityFeature for breaches. Each proximity answer
 * schedules timeoutCallback on the network thread pool after a delay based on distance, and the
 * wake lock is released while waiting. When the callback fires it takes the lock again, and
 * checkProviders asks the network or coarse detector for a fix. Accepted fixes from those
 * detectors, from the callback's onNetworkLocation or from passive GPS go through onLocation,
 * which fuses them and asks for proximity again. Either END event disables passive location,
 * pauses the pool, clears the target and forwards the event to its sender.
 */
package com.draradex.locationengine.lib.detectionLogic.termination;

import com.draradex.locationengine.lib.concurrent.NetworkLocationCallback;
import com.draradex.locationengine.lib.concurrent.NetworkLocationThreadPool;
import com.draradex.locationengine.lib.concurrent.ScheduledDurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.data.LocationDataService;
import com.draradex.locationengine.lib.data.WakeLockDataService;
import com.draradex.locationengine.lib.detectionLogic.DetectionEvent;
import com.draradex.locationengine.lib.detectionLogic.DetectionLogic;
import com.draradex.locationengine.lib.detectionLogic.features.GeofenceProximityDetector;
import com.draradex.locationengine.lib.detectionLogic.features.GpsLocationDetector;
import com.draradex.locationengine.lib.detectionLogic.features.NetworkLocationDetector;
import com.draradex.locationengine.lib.detectionLogic.features.PassiveLocationDetector;
import com.draradex.locationengine.lib.models.data.GeofenceBreachData;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.locationengine.lib.util.FixValidator;
import com.draradex.maputils.GeoMath;

import java.util.List;

/**
 * Border circle orbit logic.
 */
public final class GeofenceOrbitTermination extends DetectionLogic {

	/**
	 * The thread pool executor.
	 */
	NetworkLocationThreadPool threadPool;

	/**
	 * The network location callback.
	 */
	NetworkLocationCallback timeoutCallback = new NetworkLocationCallback() {

		// run fires when a delay set by scheduleTimeout elapses and starts a new round of location
		// requests through checkProviders.
		@SuppressWarnings("synthetic-access")
		@Override
		public void run() {

			// skip once released
			WakeLockDataService wakeLockService = GeofenceOrbitTermination.this.wakeLockService;
			// After onRelease the wakeLockService field is null, so timeouts that fire late do nothing. The
			// wake lock is re-acquired here because scheduleTimeout released it.
			if (wakeLockService != null) {
				wakeLockService.acquire("DetectTerminationGeofenceOrbit");

				// check available providers
				GeofenceOrbitTermination.this.checkProviders();
			}
		}

		/**
		 * @see com.draradex.locationengine.lib.concurrent.NetworkLocationCallback#onNetworkLocation(com.draradex.locationengine.lib.models.data.Position)
		 */
		@SuppressWarnings("synthetic-access")
		@Override
		public void onNetworkLocation(final Position locationOut) {

			// skip once released
			WakeLockDataService wakeLockService = GeofenceOrbitTermination.this.wakeLockService;
			// A fix reaches onLocation only if it passes the same filter used for passive fixes; a
			// null or rejected fix falls back to checkProviders for another attempt.
			if (wakeLockService != null) {
				wakeLockService.acquire("DetectTerminationGeofenceOrbit");

				if (locationOut != null) {

					Position lastLocation = GeofenceOrbitTermination.this.lastLocation;
					// With no previous fix the subtraction is from 0, so any positive timestamp
					// passes the elapsedTime check.
					long elapsedTime = locationOut.timestamp - (lastLocation != null ? lastLocation.timestamp : 0);
					double accuracy = locationOut.accuracy;
					long age = locationOut.maxTime;

					// An accepted fix must be newer than lastLocation, with accuracy of at most
					// 1350 and maxTime of at most 20000; for example, a fresh fix with accuracy
					// 1400 is rejected.
					if (elapsedTime > 0 && accuracy <= 1350.0 && age <= 20000L) {
						// on location
						GeofenceOrbitTermination.this.onLocation(locationOut);
					} else {
						// log
						new StringBuilder("filtered orbit check location:elapsedTime=").append(elapsedTime).append(",accuracy=").append(accuracy).append(",age=").append(age);

						// check available providers
						GeofenceOrbitTermination.this.checkProviders();
					}
				} else {
					// check available providers
					GeofenceOrbitTermination.this.checkProviders();
				}
			}
		}
	};

	/**
	 * The geofence proximity feature.
	 */
	GeofenceProximityDetector proximityFeature;

	/**
	 * The gps feature.
	 */
	GpsLocationDetector coarseFeature;

	/**
	 * The network feature.
	 */
	NetworkLocationDetector networkFeature;

	/**
	 * The passive feature.
	 */
	PassiveLocationDetector passiveFeature;

	/**
	 * The location settings.
	 */
	LocationDataService locationSettings;

	/**
	 * The wake lock service.
	 */
	WakeLockDataService wakeLockService;

	/**
	 * The last location.
	 */
	Position lastLocation;

	/**
	 * The fused location.
	 */
	Position fusedLocation;

	/**
	 * Num timeouts, resets when a detection occurs.
	 */
	int numTimeouts;

	/**
	 * Consecutive network timeouts.
	 */
	int networkTimeouts;

	/**
	 * Constructor.
	 */
	@SuppressWarnings("hiding")
	public GeofenceOrbitTermination() {

		// get features
		this.threadPool = ThreadPoolManager.instance.getNetworkThreadPool("geofenceOrbitEndDetectThreadPool");
		// Each instance creates its own four detectors and releases them in onRelease, while the
		// settings and wake lock services come from getInstance.
		this.proximityFeature = new GeofenceProximityDetector();
		this.coarseFeature = new GpsLocationDetector();
		this.networkFeature = new NetworkLocationDetector();
		this.passiveFeature = new PassiveLocationDetector();
		this.locationSettings = LocationDataService.getInstance();
		this.wakeLockService = WakeLockDataService.getInstance();
	}

	/**
	 * @see com.draradex.locationengine.lib.detectionLogic.DetectionLogic#onProcess(com.draradex.locationengine.lib.detectionLogic.DetectionLogic ,
	 * com.draradex.locationengine.lib.detectionLogic.DetectionEvent, java.lang.Object)
	 */
	@SuppressWarnings("boxing")
	@Override
	protected void onProcess(final DetectionLogic source, final DetectionEvent detectionEvent, final Object value) {

		switch (detectionEvent) {
		case GEOFENCE_ORBIT_START:
			WakeLockDataService wakeLockService = this.wakeLockService;
			ScheduledDurableThreadPool threadPool = this.threadPool;
			GeofenceProximityDetector proximityFeature = this.proximityFeature;
			// START is ignored once onRelease has nulled these fields.
			if (wakeLockService != null && threadPool != null && proximityFeature != null) {

				// reset
				this.numTimeouts = 0;
				// Clearing lastLocation and fusedLocation makes the first fix of a new orbit seed
				// the fused position instead of being compared with a fix from an earlier orbit.
				this.networkTimeouts = 0;
				this.lastLocation = null;
				this.fusedLocation = null;

				// acquire wake lock
				wakeLockService.acquire("DetectTerminationGeofenceOrbit");

				// set target
				this.setTarget(source, detectionEvent);

				// resume thread pool
				threadPool.resume();

				// check for fence breach
				proximityFeature.postMessage(this, DetectionEvent.GEOFENCE_PROXIMITY, null);
			}

			break;
		}
	}

	/**
	 * On location.
	 * 
	 * @param locationOut
	 */
	void onLocation(final Position locationOut) {

		// fusedLocation is a running estimate whose timestamp stays at the time the current
		// cluster began, because the merge branch changes only latitude, longitude and accuracy.
		GeofenceProximityDetector proximityFeature = this.proximityFeature;
		if (proximityFeature != null) {

			Position fusedPosition = this.fusedLocation;
			if (fusedPosition == null) {
				fusedPosition = locationOut;
			} else {

				// fuse the location
				double x1 = fusedPosition.latitude;
				double y1 = fusedPosition.longitude;
				double accuracy1 = fusedPosition.accuracy;
				double x2 = locationOut.latitude;
				double y2 = locationOut.longitude;
				double accuracy2 = locationOut.accuracy;
				// The gate divides the separation by the combined accuracy. With accuracies 30 and
				// 40 the divisor is 50, so a fix at a GeoMath.distance of 100 or more replaces the
				// estimate and restarts the cluster. Otherwise, a fix 600000 or more later than
				// fusedPosition.timestamp ends the orbit as stationary.
				if (GeoMath.distance(x1, y1, x2, y2) / Math.sqrt(accuracy1 * accuracy1 + accuracy2 * accuracy2) >= 2.0) {
					fusedPosition = locationOut;
				} else if (locationOut.timestamp - fusedPosition.timestamp >= 600000L) {

					// end orbit
					this.postMessage(this, DetectionEvent.GEOFENCE_ORBIT_END_STATIONARY, null);

					// Returning skips the proximity request and leaves fusedLocation, lastLocation
					// and numTimeouts unchanged.
					return;
				} else {

					// update
					double accuracy = Math.sqrt(accuracy1 * accuracy1 * accuracy2 * accuracy2 / (accuracy1 * accuracy1 + accuracy2 * accuracy2));
					// This is inverse-variance weighting. With accuracies 30 and 40 the fused
					// accuracy is sqrt(900*1600/2500) = 24, and the weights are 576/900 = 0.64 and
					// 576/1600 = 0.36. The two weights always sum to 1, so the fused point moves
					// toward the more accurate fix.
					double wy1 = accuracy * accuracy / (accuracy1 * accuracy1);
					double wy2 = accuracy * accuracy / (accuracy2 * accuracy2);
					// This writes into the Position object held in fusedLocation, which after the
					// first fix of a cluster is that fix's own object.
					fusedPosition.latitude = wy1 * x1 + wy2 * x2;
					fusedPosition.longitude = wy1 * y1 + wy2 * y2;
					fusedPosition.accuracy = accuracy;
					new StringBuilder("fusedPosition=").append(fusedPosition);
				}
			}

			// update
			this.fusedLocation = fusedPosition;
			this.lastLocation = locationOut;
			// Any accepted fix resets numTimeouts, so the next computeTimeoutDelay passes 0 to
			// Clock.jitter.
			this.numTimeouts = 0;

			// check for fence breach
			proximityFeature.postMessage(this, DetectionEvent.GEOFENCE_PROXIMITY, locationOut);
		}
	}

	/**
	 * Check providers.
	 */
	void checkProviders() {

		LocationDataService locationSettings = this.locationSettings;
		PassiveLocationDetector passiveFeature = this.passiveFeature;
		NetworkLocationDetector networkFeature = this.networkFeature;
		GpsLocationDetector coarseFeature = this.coarseFeature;
		if (locationSettings != null && passiveFeature != null && networkFeature != null && coarseFeature != null) {
			// hasGps comes from supportsProvider(0) and hasNetwork from supportsProvider(1). When
			// provider 0 is supported the request goes to networkFeature, otherwise to
			// coarseFeature, and both paths first switch passive location off and pass
			// lastLocation. With neither provider, the round counts as a timeout and waits
			// computeTimeoutDelay() with passive location on.
			boolean hasGps = locationSettings.supportsProvider(0);
			boolean hasNetwork = locationSettings.supportsProvider(1);
			if (hasGps || hasNetwork) {
				if (hasGps) {
					// disable passive location
					passiveFeature.postMessage(this, DetectionEvent.PASSIVE_LOCATION_DETECTION, false);

					// enable network location
					networkFeature.postMessage(this, DetectionEvent.NETWORK_LOCATION_DETECTION, this.lastLocation);
				} else {
					// disable passive location
					passiveFeature.postMessage(this, DetectionEvent.PASSIVE_LOCATION_DETECTION, false);

					// enable coarse location
					coarseFeature.postMessage(this, DetectionEvent.COARSE_LOCATION_DETECTION, this.lastLocation);
				}
			} else {
				// increment timeouts
				this.numTimeouts++;

				// schedule timeout
				this.scheduleTimeout(this.computeTimeoutDelay());
			}
		}
	}

	/**
	 * Schedule timeout.
	 * 
	 * @param timeoutDelayTime
	 */
	private void scheduleTimeout(final long timeoutDelayTime) {

		// Scheduling, enabling passive location and releasing the wake lock happen together, so
		// between rounds the logic waits on the scheduled callback with passive location on and
		// without holding the lock. run takes the lock again. After onRelease nothing is
		// scheduled.
		ScheduledDurableThreadPool threadPool = this.threadPool;
		NetworkLocationCallback timeoutCallback = this.timeoutCallback;
		PassiveLocationDetector passiveFeature = this.passiveFeature;
		WakeLockDataService wakeLockService = this.wakeLockService;
		if (threadPool != null && timeoutCallback != null && passiveFeature != null && wakeLockService != null) {

			// schedule next timeout
			threadPool.schedule(timeoutCallback, timeoutDelayTime);

			// enable passive location
			passiveFeature.postMessage(this, DetectionEvent.PASSIVE_LOCATION_DETECTION, true);

			// release
			wakeLockService.release("DetectTerminationGeofenceOrbit");
		}
	}

	/**
	 * Compute timeout delay.
	 * 
	 * @return
	 */
	private long computeTimeoutDelay() {

		// compute timeout delay
		long timeoutDelayTime = 600000L - Clock.jitter(600000L, 0.015, this.numTimeouts);

		// log
		new StringBuilder("timeoutDelayTime=").append(timeoutDelayTime).append(",numTimeouts=").append(this.numTimeouts);

		// The wait is 600000 minus whatever Clock.jitter returns for base 600000, factor 0.015 and
		// the current numTimeouts, so it depends on how many timeouts have run since the last
		// accepted fix.
		return timeoutDelayTime;
	}

	/**
	 * @see com.draradex.locationengine.lib.detectionLogic.DetectionLogic#onTargetProcess(com.draradex.locationengine.lib.detectionLogic.DetectionLogic ,
	 * com.draradex.locationengine.lib.detectionLogic.DetectionEvent, java.lang.Object)
	 */
	@SuppressWarnings({ "boxing", "unchecked" })
	@Override
	protected void onTargetProcess(final DetectionLogic source, final DetectionEvent detectionEvent, final Object value) {

		switch (detectionEvent) {
		case GEOFENCE_PROXIMITY:
			// value is the breach list from proximityFeature; a null or empty list leaves the
			// delay at 3600000.
			List<GeofenceBreachData> dataOuts = (List<GeofenceBreachData>) value;
			long delay = 3600000L;
			int numBreaches = dataOuts != null ? dataOuts.size() : 0;
			if (numBreaches > 0) {
				double maxDistance = Double.MAX_VALUE;
				for (int i = 0; i < numBreaches; i++) {
					GeofenceBreachData dataOut = dataOuts.get(i);
					// An entry that is not an egress, or an egress within 1609.34, ends the orbit
					// at once; otherwise maxDistance ends up holding the smallest egress distance.
					if (dataOut.egress) {
						if (dataOut.distance <= 1609.34) {

							// end orbit
							this.postMessage(this, DetectionEvent.GEOFENCE_ORBIT_END, null);

							return;
						} else if (dataOut.distance < maxDistance) {
							maxDistance = dataOut.distance;
						}
					} else {

						// end orbit
						this.postMessage(this, DetectionEvent.GEOFENCE_ORBIT_END, null);

						return;
					}
				}

				double speed_ms = 34.7215968; // speed in m/s (about 125 km/h)
				double dDis_m = maxDistance - 1609.34; // distance in meters beyond one mile
				Double dDeltaTime_s = dDis_m / speed_ms * 1000.0;
				// The wait is the time to cover the distance beyond the mile at the set speed, in
				// milliseconds. A nearest fence at 5000 gives 3390.66 / 34.7215968 ≈ 97.65 s, or
				// about 97650 ms. The result is capped at 3600000 and then raised to at least
				// 15000.
				delay = Math.min(dDeltaTime_s.longValue(), 3600000L);
			}
			if (delay < 15000L) {
				delay = 15000L;
			}

			this.scheduleTimeout(delay);

			break;

		// A detector timeout adds to numTimeouts and waits a jittered delay before the next round.
		case LOCATION_DETECTION_TIMEOUT:
			// increment timeouts
			this.numTimeouts++;

			// compute next timeout delay
			this.scheduleTimeout(this.computeTimeoutDelay());
			break;
		case PASSIVE_LOCATION_DETECTION:
			ScheduledDurableThreadPool threadPool = this.threadPool;
			if (threadPool != null) {
				Position locationOut = (Position) value;

				// filter
				Position lastLocation = this.lastLocation;

				// Only fixes for which isGps() holds are used, and each must pass
				// FixValidator.isValid against lastLocation with 15000 unless no fix has been
				// accepted yet. They then face the same elapsedTime, accuracy and maxTime limits
				// as network fixes.
				if (locationOut.isGps() && (lastLocation == null || FixValidator.isValid(lastLocation, locationOut, 15000L))) {

					long elapsedTime = locationOut.timestamp - (lastLocation != null ? lastLocation.timestamp : 0);
					double accuracy = locationOut.accuracy;
					long age = locationOut.maxTime;

					if (elapsedTime > 0 && accuracy <= 1350.0 && age <= 20000L) {

						// cancel pending fixes
						threadPool.cancelAll();

						// on location
						this.onLocation(locationOut);
					} else {
						// log
						new StringBuilder("filtered passive location:elapsedTime=").append(elapsedTime).append(",accuracy=").append(accuracy).append(",age=").append(age);
					}
				} else {
					// log
					new StringBuilder("passive location filtered:provider=").append(Position.toProviderName(locationOut.provider));
				}
			}

			break;

		// Network and coarse results are not filtered here. A network result also resets
		// networkTimeouts, so the odd/even alternation below starts over.
		case NETWORK_LOCATION_DETECTION:
		case COARSE_LOCATION_DETECTION:
			Position locationOut = (Position) value;

			// reset
			if (detectionEvent == DetectionEvent.NETWORK_LOCATION_DETECTION) {
				this.networkTimeouts = 0;
			}

			// on location
			this.onLocation(locationOut);

			break;

		case NETWORK_LOCATION_DETECTION_TIMEOUT:
			LocationDataService locationSettings = this.locationSettings;
			GpsLocationDetector coarseFeature = this.coarseFeature;
			NetworkLocationThreadPool threadPool2 = this.threadPool;
			NetworkLocationCallback timeoutCallback = this.timeoutCallback;
			PassiveLocationDetector passiveFeature = this.passiveFeature;
			WakeLockDataService wakeLockService = this.wakeLockService;
			if (locationSettings != null && coarseFeature != null && threadPool2 != null && timeoutCallback != null && passiveFeature != null && wakeLockService != null) {

				// increment timeouts
				this.numTimeouts++;
				this.networkTimeouts++;

				// When provider 1 is supported, networkTimeouts alternates the fallback: the 1st,
				// 3rd, 5th consecutive network timeout asks coarseFeature for a fix, and the 2nd,
				// 4th wait a jittered delay. Without provider 1, every timeout waits.
				if (locationSettings.supportsProvider(1) && this.networkTimeouts % 2 == 1) {
					coarseFeature.postMessage(this, DetectionEvent.COARSE_LOCATION_DETECTION, this.lastLocation);
				} else {
					// schedule next attempt
					this.scheduleTimeout(this.computeTimeoutDelay());
				}
			}

			break;

		case GEOFENCE_ORBIT_END:
		case GEOFENCE_ORBIT_END_STATIONARY:
			PassiveLocationDetector passiveFeature2 = this.passiveFeature;
			ScheduledDurableThreadPool threadPool3 = this.threadPool;
			WakeLockDataService wakeLockService2 = this.wakeLockService;
			// Passive updates stop and the pool pauses before the target is cleared and the sender
			// is told; the wake lock is released last.
			if (passiveFeature2 != null && threadPool3 != null && wakeLockService2 != null) {

				// disable passive location
				passiveFeature2.postMessage(this, DetectionEvent.PASSIVE_LOCATION_DETECTION, false);

				// pause thread pool
				threadPool3.pause();

				// clear target
				this.setTarget(null, null);

				// done
				source.postMessage(source, detectionEvent, value);

				// release wake lock
				wakeLockService2.release("DetectTerminationGeofenceOrbit");
			}

			break;
		}
	}

	/**
	 * @see com.draradex.locationengine.lib.detectionLogic.DetectionLogic#onRelease()
	 */
	@Override
	protected void onRelease() {

		// The detectors and pool are released and nulled. The null checks in START, onLocation,
		// checkProviders, scheduleTimeout and the end handlers then make later events do nothing
		// beyond counter updates.
		GeofenceProximityDetector proximityFeature = this.proximityFeature;
		if (proximityFeature != null) {
			proximityFeature.release();
			this.proximityFeature = null;
		}

		this.locationSettings = null;

		GpsLocationDetector coarseFeature = this.coarseFeature;
		if (coarseFeature != null) {
			coarseFeature.release();
			this.coarseFeature = null;
		}

		this.lastLocation = null;
		this.fusedLocation = null;

		NetworkLocationDetector networkFeature = this.networkFeature;
		if (networkFeature != null) {
			networkFeature.release();
			this.networkFeature = null;
		}

		NetworkLocationThreadPool threadPool = this.threadPool;
		if (threadPool != null) {
			threadPool.release();
			this.threadPool = null;
		}

		// With wakeLockService set to null below, any callback still queued does nothing.
		this.timeoutCallback = null;

		PassiveLocationDetector passiveFeature = this.passiveFeature;
		if (passiveFeature != null) {
			passiveFeature.release();
			this.passiveFeature = null;
		}

		this.wakeLockService = null;
	}
}
