/*
 * Decides when a stationary period has ended. A STATIONARY_START resets state, records the sender
 * as target and starts four feature detectors; when motionService reports motion disabled, it also
 * schedules a timer task. Passive fixes, proximity changes, motion wakeups, Wi-Fi scans and timer
 * ticks can each stop the detectors and ask motionFeature for a one-shot significant-motion check.
 * A positive answer, or a passive fix that has moved far enough, leads to STATIONARY_END, which
 * pauses the timer, clears the target and forwards the event. A negative answer restarts the
 * detectors. A wake lock taken by the timer task is released by either of those two outcomes.
 */
package com.draradex.locationengine.lib.detectionLogic.termination;

import com.draradex.locationengine.lib.concurrent.ScheduledDurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.data.SignificantMotionDataService;
import com.draradex.locationengine.lib.data.WakeLockDataService;
import com.draradex.locationengine.lib.data.WifiScanDataService;
import com.draradex.locationengine.lib.detectionLogic.DetectionEvent;
import com.draradex.locationengine.lib.detectionLogic.DetectionLogic;
import com.draradex.locationengine.lib.detectionLogic.features.PassiveLocationDetector;
import com.draradex.locationengine.lib.detectionLogic.features.ProximityChangeDetector;
import com.draradex.locationengine.lib.detectionLogic.features.SignificantMotionDetector;
import com.draradex.locationengine.lib.detectionLogic.features.WifiScanDetector;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.models.data.WifiAccessPoint;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.locationengine.lib.util.FixValidator;
import com.draradex.maputils.GeoMath;

import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class StationaryTermination extends DetectionLogic {
	/**
	 * Holds the access points of the previous Wi-Fi scan; each accepted WIFI_SCAN_WAKEUP compares
	 * against it and then replaces its whole contents.
	 */
	Queue<WifiAccessPoint> wifiAccessPoints;
	ScheduledDurableThreadPool stationaryEndExecutor;

	PassiveLocationDetector passiveLocationFeature;
	ProximityChangeDetector proximityFeature;
	SignificantMotionDetector motionFeature;

	/**
	 * Kept apart from motionFeature: startDetectors and stopDetectors arm and disarm this one for
	 * wakeups, while motionFeature runs the one-shot motion check.
	 */
	SignificantMotionDetector wakeupMotionFeature;

	WifiScanDetector wifiScanFeature;

	SignificantMotionDataService motionService;
	WakeLockDataService wakeLockService;
	WifiScanDataService wifiScanService;

	/**
	 * Time of the last event accepted by the shared 32000 ms throttle; zeroed on STATIONARY_START
	 * so the first event after a start passes.
	 */
	long lastEventTime;
	/**
	 * Previous accepted passive fix, used for FixValidator and for the elapsed-time check.
	 */
	Position lastPassiveFix;
	/**
	 * Running inverse-variance average of accepted passive fixes; it starts as the first accepted
	 * Position object itself and is then updated in place.
	 */
	Position fusedFix;

	/**
	 * Runs when motion isn't enabled. It takes the wake lock before posting CHECK_STATIONARY_END,
	 * and the lock stays held until the motion check ends in STATIONARY_END or in the release on a
	 * no-motion result.
	 */
	Runnable stationaryEndTask = new Runnable() {
		@Override
		public final void run() {
			WakeLockDataService wakeLockService = StationaryTermination.this.wakeLockService;

			if (wakeLockService != null) {
				wakeLockService.acquire("DetectTerminationStationary");

				postMessage(StationaryTermination.this, DetectionEvent.CHECK_STATIONARY_END, null);
			}
		}
	};

	public StationaryTermination() {
		this.wifiAccessPoints = new ConcurrentLinkedQueue<WifiAccessPoint>();

		final ThreadPoolManager service = ThreadPoolManager.instance;
		this.stationaryEndExecutor = service.getScheduledThreadPool("stationaryEndDetectThreadPool");
		this.passiveLocationFeature = new PassiveLocationDetector();
		this.proximityFeature = new ProximityChangeDetector();
		this.motionFeature = new SignificantMotionDetector();
		this.wakeupMotionFeature = new SignificantMotionDetector();
		this.wifiScanFeature = new WifiScanDetector();

		this.motionService = SignificantMotionDataService.getInstance();
		this.wakeLockService = WakeLockDataService.getInstance();
		this.wifiScanService = WifiScanDataService.getInstance();
	}

	@Override
	protected final void onProcess(final DetectionLogic sender, final DetectionEvent event, final Object argument) {
		switch (event) {

			case STATIONARY_START: {
				final Queue<WifiAccessPoint> wifiAccessPoints = this.wifiAccessPoints;
				final ScheduledDurableThreadPool stationaryEndExecutor = this.stationaryEndExecutor;

				// Both fields are null only after onRelease, so a start after release is ignored.
				if (wifiAccessPoints != null && stationaryEndExecutor != null) {
					this.lastEventTime = 0L;

					wifiAccessPoints.clear();

					this.lastPassiveFix = null;
					this.fusedFix = null;

					// Set target
					setTarget(sender, event);

					// Resumed before startDetectors, which may reschedule the end task on this
					// executor; STATIONARY_END pauses it again.
					stationaryEndExecutor.resume();

					startDetectors();
				}

				break;
			}
		}
	}

	@Override
	protected final void onTargetProcess(final DetectionLogic sender, final DetectionEvent event, final Object argument) {
		switch (event) {

			case PASSIVE_LOCATION_DETECTION: {
				// check for a throttled response
				long time = Clock.now();
				// Shared throttle: passive, proximity, motion-wakeup and Wi-Fi events are all
				// dropped if less than 32000 ms has passed since the last accepted one of any
				// kind. For example, after an event at 10000, a fix at 40000 is dropped and one at
				// 43000 passes.
				if (time - this.lastEventTime > 32000L) {
					this.lastEventTime = time;
				} else {
					new StringBuilder().append(event).append(" throttled");
					break;
				}

				final Position currentFix = (Position) argument;
				final Position lastFix = this.lastPassiveFix;

				if (lastFix != null) {
					// A fix that FixValidator rejects against the previous fix is dropped without
					// touching any state.
					final boolean isValid = FixValidator.isValid(lastFix, currentFix, 32000L);

					if (!isValid) {
						break;
					}
				}

				// With no previous fix the whole timestamp counts as elapsed time, so for the
				// first fix only the accuracy and age limits apply.
				final long elapsedTime = currentFix.timestamp - (lastFix != null ? lastFix.timestamp : 0L);
				final double accuracy = currentFix.accuracy;
				final long age = currentFix.maxTime;

				// Accepts only a newer fix with accuracy at most 450 and maxTime at most 20000 ms.
				if (!(elapsedTime > 0L && accuracy <= 450d && age <= 20 * 1000L)) {
					new StringBuilder("filtered passive location:elapsedTime=").append(elapsedTime).append(",accuracy=")
							.append(accuracy).append(",age=").append(age);
					break;
				}

				// Detectors stay stopped while the fix is handled and are restarted at the end,
				// unless the stationary period ends here.
				stopDetectors();

				if (this.fusedFix == null) {
					this.fusedFix = currentFix;
				} else {
					final Position fusedFix = this.fusedFix;

					final double fusedFixLatitude = fusedFix.latitude;
					final double fusedFixLongitude = fusedFix.longitude;
					final double fusedFixAccuracy = fusedFix.accuracy;

					final double currentFixLatitude = currentFix.latitude;
					final double currentFixLongitude = currentFix.longitude;
					final double currentFixAccuracy = currentFix.accuracy;

					final double distance = GeoMath.distance(
							fusedFixLatitude, fusedFixLongitude,
							currentFixLatitude, currentFixLongitude);
					// Distance is measured in combined accuracies. With accuracies 30 and 40 the
					// divisor is 50, so a distance of 60 gives 1.2 and ends the period, while 40
					// gives 0.8 and is fused.
					final double travelSignificance = distance / Math.sqrt((fusedFixAccuracy * fusedFixAccuracy)
							+ (currentFixAccuracy * currentFixAccuracy));

					if (travelSignificance >= 1) {
						postMessage(this, DetectionEvent.STATIONARY_END, null);

						// Leaves the detectors stopped; the STATIONARY_END handling takes over
						// from here.
						break;
					}

					// inverse-variance weighted fusion of the two fixes
					final double accuracyFactor = fusedFixAccuracy * fusedFixAccuracy
							* currentFixAccuracy
							* currentFixAccuracy;
					// The fused accuracy is a1·a2/√(a1²+a2²). For 30 and 40 that is 1200/50 = 24,
					// which is below both inputs.
					final double accuracyPrime = Math.sqrt(accuracyFactor / ((fusedFixAccuracy * fusedFixAccuracy) + (currentFixAccuracy * currentFixAccuracy)));

					// The weights sum to one and each is inverse to its variance: latShift =
					// 576/900 = 0.64 weights the fused fix and lngShift = 576/1600 = 0.36 weights
					// the current one. Both apply to latitude and longitude, so the more accurate
					// fix pulls harder.
					final double latShift = accuracyPrime * accuracyPrime / (fusedFixAccuracy * fusedFixAccuracy);
					final double lngShift = accuracyPrime * accuracyPrime / (currentFixAccuracy * currentFixAccuracy);

					final double weightedLatitude = latShift * fusedFixLatitude + lngShift * currentFixLatitude;
					final double weightedLongitude = latShift * fusedFixLongitude + lngShift * currentFixLongitude;

					// Written into the stored Position object, which is the first accepted fix, so
					// that object no longer holds its own reading.
					fusedFix.latitude = weightedLatitude;
					fusedFix.longitude = weightedLongitude;
					fusedFix.accuracy = accuracyPrime;

					new StringBuilder("fusedPosition=").append(fusedFix);
				}

				this.lastPassiveFix = currentFix;

				startDetectors();

				break;
			}

			// Proximity changes and motion wakeups never end the period by themselves; they only
			// trigger a significant-motion check.
			case CHECK_SIGNIFICANT_MOTION_WAKEUP:
			case CHECK_PROXIMITY_CHANGE: {
				// check for motion
				final SignificantMotionDetector motionFeature = this.motionFeature;

				if (motionFeature != null) {
					// check for a throttled response
					final long time = Clock.now();
					if (time - this.lastEventTime > 32000L) {
						this.lastEventTime = time;
					} else {
						new StringBuilder().append(event).append(" throttled");
						break;
					}

					// stop detectors
					stopDetectors();

					// The true argument starts a check on motionFeature; its answer comes back as
					// CHECK_SIGNIFICANT_MOTION.
					motionFeature.postMessage(this, DetectionEvent.CHECK_SIGNIFICANT_MOTION, true);
				}

				break;
			}

			// Posted by the timer task after it takes the wake lock. This case isn't throttled, so
			// every timer tick runs a motion check.
			case CHECK_STATIONARY_END: {
				final SignificantMotionDetector motionFeature = this.motionFeature;

				if (motionFeature != null) {
					// stop detectors
					stopDetectors();

					// check for motion
					motionFeature.postMessage(this, DetectionEvent.CHECK_SIGNIFICANT_MOTION, true);
				}

				break;
			}

			case WIFI_SCAN_WAKEUP: {
				final Queue<WifiAccessPoint> wifiAccessPoints = this.wifiAccessPoints;
				final SignificantMotionDetector motionFeature = this.motionFeature;

				if (wifiAccessPoints != null && motionFeature != null) {
					// check for a throttled response
					long time = Clock.now();
					if (time - this.lastEventTime > 32000L) {
						this.lastEventTime = time;
					} else {
						new StringBuilder().append(event).append(" throttled");
						break;
					}

					// The argument is cast unchecked to a list of access points.
					final List<WifiAccessPoint> wifiScanResult = (List<WifiAccessPoint>) argument;
					final int wifiScanResultSize = wifiScanResult.size();

					boolean bingo = false;

					int hits = 0;
					int n = 0;

					// Locked so that matching, removal and refill act as one step on the queue.
					synchronized (wifiAccessPoints) {
						final Iterator<WifiAccessPoint> wifiAccessPointsIterator = wifiAccessPoints.iterator();

						while (wifiAccessPointsIterator.hasNext()) {
							WifiAccessPoint wifiAccessPoint = wifiAccessPointsIterator.next();

							bingo = false;

							// For each stored access point, searches the new scan for an equal id;
							// the first match counts one hit and ends the search.
							for (int i = 0; !bingo && i < wifiScanResultSize; i++) {
								if (wifiScanResultSize <= 0) {
									break;
								}

								// On both sides, a blank ssid falls back to bssid. A stored point
								// with no usable id ends its search with no hit but still counts
								// in n.
								String wifiAccessPointId = wifiAccessPoint.ssid;

								if (wifiAccessPointId == null || wifiAccessPointId.trim().length() == 0) {
									wifiAccessPointId = wifiAccessPoint.bssid;
								}

								if (wifiAccessPointId == null || wifiAccessPointId.trim().length() <= 0) {
									break;
								}

								final WifiAccessPoint other = wifiScanResult.get(i);
								String otherId = other.ssid;

								if (otherId == null || otherId.trim().length() == 0) {
									otherId = other.bssid;
								}

								if (wifiAccessPointId.equals(otherId)) {
									bingo = true;
									hits++;
								}
							}

							// remove oldest
							wifiAccessPointsIterator.remove();

							n++;
						}

						// push newest
						for (int i = 0; i < wifiScanResultSize; i++) {
							wifiAccessPoints.add(wifiScanResult.get(i));
						}
					}

					// Share of the previous scan still visible. For example, 3 hits of 4 gives
					// 0.75 and no action, while 2 of 4 gives 0.5 and a motion check.
					final double ratio = (n > 0) ? (1d * hits) / n : 0d;

					new StringBuilder("hits=").append(hits).append(",n=").append(n).append(",%=").append(ratio);

					// An empty previous scan, as on the first scan after a start, also triggers a
					// check; on the other path the detectors keep running.
					if (n == 0 || ratio <= .5d) {
						// stop detectors
						stopDetectors();

						// check for motion
						motionFeature.postMessage(this, DetectionEvent.CHECK_SIGNIFICANT_MOTION, true);
					}
				}

				break;
			}

			case CHECK_SIGNIFICANT_MOTION: {
				final SignificantMotionDetector motionFeature = this.motionFeature;
				final WakeLockDataService wakeLockService = this.wakeLockService;

				if (motionFeature != null && wakeLockService != null) {
					// unregister detector
					motionFeature.postMessage(this, DetectionEvent.CHECK_SIGNIFICANT_MOTION, false);

					final boolean hasMotion = (Boolean) argument;

					if (hasMotion == true) {
						// signal stationary end
						postMessage(this, DetectionEvent.STATIONARY_END, null);
					} else {
						// restart detectors
						startDetectors();

						// Releases the timer task's wake lock only once the detectors are running
						// again.
						wakeLockService.release("DetectTerminationStationary");
					}
				}

				break;
			}

			case STATIONARY_END: { // forward event
				final ScheduledDurableThreadPool stationaryEndExecutor = this.stationaryEndExecutor;
				final WakeLockDataService wakeLockService = this.wakeLockService;

				// The detectors stop and the timer pauses before the target is cleared and the
				// event is passed to sender, so this period is shut down first.
				if (stationaryEndExecutor != null && wakeLockService != null) {
					// stop detectors
					stopDetectors();

					// stop termination timer
					stationaryEndExecutor.pause();

					// clear target
					setTarget(null, null);

					// forward stationary end
					sender.postMessage(sender, event, argument);

					wakeLockService.release("DetectTerminationStationary");
				}

				break;
			}

			// A motion timeout ends the stationary period directly, without a motion check.
			case SIGNIFICANT_MOTION_TIMEOUT: {
				postMessage(this, DetectionEvent.STATIONARY_END, null);

				break;
			}
		}
	}

	private void startDetectors() {
		final SignificantMotionDataService motionService = this.motionService;
		final SignificantMotionDetector wakeupMotionFeature = this.wakeupMotionFeature;
		final ScheduledDurableThreadPool stationaryEndExecutor = this.stationaryEndExecutor;
		final Runnable stationaryEndTask = this.stationaryEndTask;
		final ProximityChangeDetector proximityFeature = this.proximityFeature;
		final PassiveLocationDetector passiveLocationFeature = this.passiveLocationFeature;
		final WifiScanDetector wifiScanFeature = this.wifiScanFeature;

		// Any null field, as after onRelease, makes this a no-op.
		if (motionService == null || wakeupMotionFeature == null || stationaryEndExecutor == null ||
				stationaryEndTask == null || proximityFeature == null || passiveLocationFeature == null ||
				wifiScanFeature == null) {
			return;
		}

		// With motion enabled, wakeupMotionFeature is armed in place of the end timer;
		// stopDetectors makes the same choice to undo it.
		if (motionService.isMotionEnabled()) {
			wakeupMotionFeature.postMessage(this, DetectionEvent.CHECK_SIGNIFICANT_MOTION_WAKEUP, true);
		} else {
			// Queues stationaryEndTask on the executor that STATIONARY_START resumed.
			stationaryEndExecutor.reschedule(stationaryEndTask);
		}

		proximityFeature.postMessage(this, DetectionEvent.CHECK_PROXIMITY_CHANGE, true);
		passiveLocationFeature.postMessage(this, DetectionEvent.PASSIVE_LOCATION_DETECTION, true);
		wifiScanFeature.postMessage(this, DetectionEvent.WIFI_SCAN_WAKEUP, true);
	}

	private void stopDetectors() {
		final SignificantMotionDataService motionService = this.motionService;
		final SignificantMotionDetector wakeupMotionFeature = this.wakeupMotionFeature;
		final ScheduledDurableThreadPool stationaryEndExecutor = this.stationaryEndExecutor;
		final ProximityChangeDetector proximityFeature = this.proximityFeature;
		final PassiveLocationDetector passiveLocationFeature = this.passiveLocationFeature;
		final WifiScanDetector wifiScanFeature = this.wifiScanFeature;

		if (motionService == null || wakeupMotionFeature == null || stationaryEndExecutor == null ||
				proximityFeature == null || passiveLocationFeature == null || wifiScanFeature == null) {
			return;
		}

		if (motionService.isMotionEnabled()) {
			wakeupMotionFeature.postMessage(this, DetectionEvent.CHECK_SIGNIFICANT_MOTION_WAKEUP, false);
		} else {
			// Undoes the reschedule made in startDetectors.
			stationaryEndExecutor.cancelAll();
		}

		proximityFeature.postMessage(this, DetectionEvent.CHECK_PROXIMITY_CHANGE, false);
		passiveLocationFeature.postMessage(this, DetectionEvent.PASSIVE_LOCATION_DETECTION, false);
		wifiScanFeature.postMessage(this, DetectionEvent.WIFI_SCAN_WAKEUP, false);
	}

	/**
	 * Releases every feature and the executor and nulls all fields. After this, startDetectors,
	 * stopDetectors and the null-guarded handlers do nothing.
	 */
	@Override
	protected final void onRelease() {
		this.lastPassiveFix = null;
		this.fusedFix = null;

		if (this.passiveLocationFeature != null) {
			this.passiveLocationFeature.release();
			this.passiveLocationFeature = null;
		}

		if (this.proximityFeature != null) {
			this.proximityFeature.release();
			this.proximityFeature = null;
		}

		if (this.wifiAccessPoints != null) {
			this.wifiAccessPoints.clear();
			this.wifiAccessPoints = null;
		}

		this.stationaryEndTask = null;

		if (this.stationaryEndExecutor != null) {
			this.stationaryEndExecutor.release();
			this.stationaryEndExecutor = null;
		}

		if (this.motionFeature != null) {
			this.motionFeature.release();
			this.motionFeature = null;
		}

		if (this.wakeupMotionFeature != null) {
			this.wakeupMotionFeature.release();
			this.wakeupMotionFeature = null;
		}

		this.motionService = null;
		this.wakeLockService = null;
		this.wifiScanService = null;

		if (this.wifiScanFeature != null) {
			this.wifiScanFeature.release();
			this.wifiScanFeature = null;
		}
	}
}
