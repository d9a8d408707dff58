/*
 * Ends a tracking session once the tracked position has stayed put for ten minutes. TRACKER_START
 * registers this object as a tracker listener on the shared ServiceStates, starts it and records
 * the sender as target. Each location delivered to onTrackedLocation is forwarded to the target as
 * TRACKER_UPDATE and folded into an anchor position. When locations stay within reach of the
 * anchor for 600000 ms, TRACKER_END is posted; it unregisters the listener, stops ServiceStates,
 * clears the target and notifies the sender. onRelease does the same unregister and stop.
 */
package com.draradex.locationengine.lib.detectionLogic.termination;

import com.draradex.locationengine.lib.detectionLogic.DetectionEvent;
import com.draradex.locationengine.lib.detectionLogic.DetectionLogic;
import com.draradex.locationengine.lib.locationEngine.serviceStates.ServiceStates;
import com.draradex.locationengine.lib.locationEngine.serviceStates.ServiceStates.TrackerListener;
import com.draradex.locationengine.lib.models.data.TrackedLocation;
import com.draradex.locationengine.lib.util.QueueUtil;
import com.draradex.maputils.GeoMath;

import java.util.Queue;

public final class TrackerTermination extends DetectionLogic implements TrackerListener {
	ServiceStates serviceStates;
	/**
	 * First location of the current dwell. Its timestamp starts the 600000 ms clock and fusion
	 * never updates it; null means there is no anchor yet.
	 */
	TrackedLocation lastTrackedLocation;
	/**
	 * Running fused anchor; it is meaningful only while lastTrackedLocation is non-null.
	 */
	double anchorLatitude;
	double anchorLongitude;
	double anchorAccuracy;

	public TrackerTermination() {
		this.serviceStates = ServiceStates.getInstance();
	}

	@Override
	protected final void onProcess(final DetectionLogic sender, final DetectionEvent event, final Object argument) {
		switch (event) {

			case TRACKER_START: {
				final ServiceStates serviceStates = this.serviceStates;

				if (serviceStates != null) {
					// Cleared so that the first location of the new session sets a fresh anchor.
					this.lastTrackedLocation = null;

					final Queue<TrackerListener> listeners = serviceStates.trackerListeners;

					if (listeners != null) {
						// Locked on the queue itself, the same lock used for removal in
						// TRACKER_END and onRelease.
						synchronized (listeners) {
							QueueUtil.add(listeners, this);
						}
					}

					serviceStates.startWithArgs(null);

					// set target
					setTarget(sender, event);
				}

				break;
			}
		}
	}

	@Override
	protected final void onTargetProcess(final DetectionLogic sender, final DetectionEvent event, final Object argument) {
		switch (event) {

			case TRACKER_END: {
				final ServiceStates serviceStates = this.serviceStates;

				if (serviceStates != null) {

					final Queue<TrackerListener> listeners = serviceStates.trackerListeners;

					if (listeners != null) {
						synchronized (listeners) {
							QueueUtil.remove(listeners, this);
						}
					}

					// Stops ServiceStates before clearing the target and notifying sender.
					serviceStates.stopWithArgs(null);

					// clear target
					setTarget(null, null);

					// notify previous target
					sender.postMessage(sender, event, null);
				}

				break;
			}
		}
	}

	@Override
	public final void onTrackedLocation(TrackedLocation trackedLocation) {
		final DetectionLogic target = this.target;

		if (target != null) {
			// Every location is forwarded first, whether or not it ends the session.
			target.postMessage(this, DetectionEvent.TRACKER_UPDATE, trackedLocation);

			final TrackedLocation lastTrackedLocation = this.lastTrackedLocation;

			if (lastTrackedLocation != null) {
				final double lastTrackedLocationLatitude = this.anchorLatitude;
				final double lastTrackedLocationLongitude = this.anchorLongitude;
				final double lastTrackedLocationAccuracy = this.anchorAccuracy;

				final double trackedLocationLatitude = trackedLocation.latitude;
				final double trackedLocationLongitude = trackedLocation.longitude;
				final double trackedLocationAccuracy = trackedLocation.accuracy;

				final double distance = GeoMath.distance(
						lastTrackedLocationLatitude, lastTrackedLocationLongitude,
						trackedLocationLatitude, trackedLocationLongitude);
				// With anchor accuracy 20 and location accuracy 15 the divisor is 25, so a
				// distance of 50 gives 2 and restarts the dwell.
				final double travelSignificance = distance / Math.sqrt((lastTrackedLocationAccuracy * lastTrackedLocationAccuracy)
						+ (trackedLocationAccuracy * trackedLocationAccuracy));

				if (travelSignificance >= 2) {
					// Moved: clearing here lets control fall through and re-anchor on this
					// location.
					this.lastTrackedLocation = null;
				} else if (trackedLocation.timestamp - lastTrackedLocation.timestamp >= 600 * 1000L) {
					// The position has stayed within reach for at least ten minutes since the
					// dwell's first location; the return skips re-anchoring.
					postMessage(this, DetectionEvent.TRACKER_END, null);
					return;
				} else {
					// inverse-variance weighted fusion of the two fixes
					final double lastTrackedLocationAccuracySquared = lastTrackedLocationAccuracy * lastTrackedLocationAccuracy;

					final double trackedLocationAccuracySquared = trackedLocationAccuracy * trackedLocationAccuracy;

					final double accuracyFactor = lastTrackedLocationAccuracySquared * trackedLocationAccuracy * trackedLocationAccuracy;
					// Same fusion as for passive fixes. Accuracies 20 and 15 give 300/25 = 12,
					// with weights latShift = 144/400 = 0.36 for the anchor and lngShift = 144/225
					// = 0.64 for the new location.
					final double accuracyPrime = Math.sqrt(accuracyFactor / ((lastTrackedLocationAccuracySquared) + (trackedLocationAccuracySquared)));

					final double latShift = accuracyPrime * accuracyPrime / lastTrackedLocationAccuracySquared;
					final double lngShift = accuracyPrime * accuracyPrime / trackedLocationAccuracySquared;

					final double weightedLatitude = latShift * lastTrackedLocationLatitude + lngShift * trackedLocationLatitude;
					final double weightedLongitude = latShift * lastTrackedLocationLongitude + lngShift * trackedLocationLongitude;

					this.anchorLatitude = weightedLatitude;
					this.anchorLongitude = weightedLongitude;
					this.anchorAccuracy = accuracyPrime;

					new StringBuilder("fusedPosition=").append(lastTrackedLocation);

					// Returning keeps lastTrackedLocation, so the dwell start time is preserved.
					return;
				}
			}

			// The first location, or the first after a move, becomes both the dwell start and the
			// anchor.
			this.lastTrackedLocation = trackedLocation;
			this.anchorLatitude = trackedLocation.latitude;
			this.anchorLongitude = trackedLocation.longitude;
			this.anchorAccuracy = trackedLocation.accuracy;
		}
	}

	@Override
	protected final void onRelease() {
		// Same teardown as TRACKER_END, without notifying a target.
		if (this.serviceStates != null) {
			final Queue<TrackerListener> listeners = this.serviceStates.trackerListeners;

			if (listeners != null) {
				synchronized (listeners) {
					QueueUtil.remove(listeners, this);
				}
			}

			this.serviceStates.stopWithArgs(null);
			this.serviceStates = null;
		}

		this.lastTrackedLocation = null;
	}

}
