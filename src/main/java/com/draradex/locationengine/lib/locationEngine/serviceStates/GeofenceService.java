/*
 * Runs a repeating geofence cycle: take one position fix, check it against the stored geofences,
 * tell registered listeners about ingress, egress and the nearest geofence, then wait before the
 * next fix. onStart posts MSG_START_GEOFENCER. Its handler picks network or GPS and registers for
 * that channel. onNetworkLocation or onLocationUpdate keep the best candidate until the filter
 * count reaches 3 or positionTimeoutTask forces an evaluation. An accepted fix passes through
 * pushLocation and processGeofenceTransitions and ends in scheduleNextFix; a failed attempt goes
 * through the timeout handlers and raises timeoutCount. Between attempts, passive fixes arrive
 * through onGpsLocation and wifi scans are compared, and geofencerUpdateTask then starts the next
 * fix at once or waits for significant motion.
 */
package com.draradex.locationengine.lib.locationEngine.serviceStates;

import com.draradex.locationengine.lib.concurrent.AsyncListenerHost;
import com.draradex.locationengine.lib.concurrent.ScheduledDurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.data.GeofenceDataService;
import com.draradex.locationengine.lib.data.GpsLocationDataService;
import com.draradex.locationengine.lib.data.LocationDataService;
import com.draradex.locationengine.lib.data.NetworkLocationDataService;
import com.draradex.locationengine.lib.data.SignificantMotionDataService;
import com.draradex.locationengine.lib.data.WakeLockDataService;
import com.draradex.locationengine.lib.data.WifiScanDataService;
import com.draradex.locationengine.lib.locationEngine.support.EngineConfig;
import com.draradex.locationengine.lib.models.data.BreachTrack;
import com.draradex.locationengine.lib.models.data.GeofenceBreachData;
import com.draradex.locationengine.lib.models.data.GeofenceData;
import com.draradex.locationengine.lib.models.data.GeofenceKey;
import com.draradex.locationengine.lib.models.data.LocationTrack;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.models.data.SensorDataSeries;
import com.draradex.locationengine.lib.models.data.WifiAccessPoint;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.locationengine.lib.util.FixValidator;
import com.draradex.logging.Log2;
import com.draradex.maputils.GeoMath;
import com.draradex.maputils.PointAccumulator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The GEOFENCE service.
 */
public final class GeofenceService extends AsyncListenerHost implements LocationDataService.LocationUpdateListener,
        LocationDataService.TimeoutListener, NetworkLocationDataService.NetworkLocationUpdateListener,
        NetworkLocationDataService.NetworkTimeoutListener, GpsLocationDataService.GpsLocationListener,
        SignificantMotionDataService.MotionListener, SignificantMotionDataService.TimeoutListener,
        WifiScanDataService.WifiScanListener {
    /**
     * Used as the host name passed to super and as the tag for every wake lock acquire and
     * release, so each acquire here is matched by a release under the same tag.
     */
    private static final String TAG = "LocationEngineGeofenceService";

    public static GeofenceService instance;

    /**
     * Motion monitor used only while waiting between fixes: geofencerUpdateTask registers both
     * listeners, and whichever of onSignificantMotion or onTimeout fires first removes both again.
     */
    SignificantMotionDataService transitionMonitor;

    // set to 1 when the wifi environment changed enough to call for a fresh fix
    AtomicInteger refreshState = new AtomicInteger(0);

    // last wifi scan results
    Queue<WifiAccessPoint> recentSamples = new ConcurrentLinkedQueue<WifiAccessPoint>();

    // geofence egress counters
    Map<GeofenceKey, int[]> egressCounts = new ConcurrentHashMap<GeofenceKey, int[]>();

    // egress listeners
    public Queue<EgressListener> egressListeners = new ConcurrentLinkedQueue<EgressListener>();

    // ingress listeners
    public Queue<IngressListener> ingressListeners = new ConcurrentLinkedQueue<IngressListener>();

    /**
     * Cleared together with the listener queues in onStop and onRelease.
     */
    Queue<Object> pendingEvents = new ConcurrentLinkedQueue<Object>();

    // event listeners
    public Queue<TargetListener> targetListeners = new ConcurrentLinkedQueue<TargetListener>();
    /**
     * Told true when motion, a motion timeout or a changed wifi environment starts a fresh fix,
     * and false when the motion monitor rules motion out.
     */
    public Queue<DrivingListener> drivingListeners = new ConcurrentLinkedQueue<DrivingListener>();

    /**
     * Runs geofencerUpdateTask after the delay chosen by scheduleNextFix; onGpsLocation cancels it
     * when a passive fix is accepted, because processGeofenceTransitions then schedules a new one.
     */
    ScheduledDurableThreadPool geofencerUpdateExecutor;
    /**
     * Runs positionTimeoutTask to end an attempt that stalls; each rejected candidate reschedules
     * it and unregisterPositionListeners cancels it.
     */
    ScheduledDurableThreadPool positionTimeoutExecutor;
    Runnable geofencerUpdateTask;
    Runnable positionTimeoutTask;

    /**
     * Its getRunning result decides whether the passive fix listener on geofencer is added or
     * removed; the same check guards both, so adds and removes stay paired.
     */
    EngineConfig engineSupport;
    /**
     * Geofence store: updatePosition returns the geofences to examine for a fix, and isIngress,
     * restoreIngress and checkEgress drive the egress confirmation logic.
     */
    GeofenceDataService geofenceStore;
    /**
     * Channel whose fixes arrive at onLocationUpdate during a GPS attempt; its supportsProvider,
     * called with the NETWORK and GPS ids, decides which attempts are possible.
     */
    LocationDataService positionSource;
    /**
     * Channel whose fixes arrive at onNetworkLocation during a network attempt.
     */
    NetworkLocationDataService networkSource;
    /**
     * Source of passive fixes delivered to onGpsLocation between attempts, registered in
     * scheduleNextFix.
     */
    GpsLocationDataService geofencer;
    /**
     * Keeps the device awake from onStart or geofencerUpdateTask until scheduleNextFix or onStop
     * releases it.
     */
    WakeLockDataService wakeLockDataService;
    /**
     * Wifi scanner watched between attempts; onScanResults uses it to detect that the surroundings
     * changed.
     */
    WifiScanDataService wifiMonitor;

    /*
     * message ids
     */
    protected static final int MSG_START_GEOFENCER = 0;
    /**
     * After the increment in onNetworkTimeout, odd values send the next attempt to GPS, so the
     * 1st, 3rd, 5th and later odd consecutive network timeouts fall back to GPS.
     */
    int timeoutCounter; // number of network timeouts since the last accepted network fix
    /**
     * A positive value makes geofencerUpdateTask start a fix at once instead of waiting for
     * motion, and makes scheduleNextFix use the backoff delay; pushLocation resets it to 0.
     */
    int timeoutCount; // number of times the location engine has failed to lock onto a location fix

    // This element stores the last position we received.
    Position currentLocation;

    // this element stores the predecessor position to the currentLocation.
    Position previousLocation;

    // number of candidate fixes received in the current attempt
    int gpsFilterCount;
    /**
     * Counts rejected network candidates in the current attempt; the attempt ends only when the
     * value equals 3, and several branches set it straight to 3 to end the attempt early.
     */
    int networkFilterCount;

    // configuration parameters
    long defaultIntervalMs;
    /**
     * Set to 10000 in onStart; it is the next-fix delay while clusterHint is 1, and half of it,
     * 5000 ms, is the maximum fix age accepted under a network or cluster hint.
     */
    long clusterIntervalMs;

    // location cluster being constructed
    LocationTrack[] clusters;
    /**
     * Snapshot of the cluster pair that last raised clusterHint; detectDriving compares the
     * current pair against it and skips a pair it already acted on.
     */
    LocationTrack[] prevClusters;

    // state machine parameters
    Position gpsCandidate;
    /**
     * Best network fix of the current attempt, seeded with maximal accuracy and age values; it is
     * null during a GPS attempt, and onNetworkLocation then ignores every call.
     */
    Position networkCandidate;
    /**
     * Set to 1 when a network fix produced an egress that still needs confirming. The next fix is
     * then requested at once, fix validation becomes strict, the allowed network fix age drops,
     * and a failed attempt ends in flushEgress.
     */
    int networkHint;
    /**
     * Holds the value networkHint had before the last resetHints, so processGeofenceTransitions
     * can see which hint was in force for the fix just pushed.
     */
    int networkHint_0;
    /**
     * 1 when detectDriving measured at least 10 mph between the two latest clusters; combined with
     * clusterHint it makes startLocationUpdates choose GPS.
     */
    int drivingHint;
    /**
     * Value of drivingHint saved by the last resetHints.
     */
    int drivingHint_0;
    /**
     * Set to 1 by detectDriving when the clusters move toward a geofence the device is outside of,
     * or away from one it is inside. It shortens the next-fix delay, tightens validation and can
     * force GPS.
     */
    int clusterHint;
    /**
     * Value of clusterHint saved by the last resetHints; processGeofenceTransitions uses it to
     * choose the egress boundary and the egress confirmation path.
     */
    int clusterHint_0;
    /**
     * Set to 1 only by onNetworkTimeout just before calling startLocationUpdates, which then
     * chooses GPS and clears it again.
     */
    int forceGps;
    /**
     * Channel the current attempt listens on; unregisterPositionListeners and positionTimeoutTask
     * branch on it, and its default 0 means NETWORK.
     */
    int locationSource;


    /**
     * These ids also go to supportsProvider as provider identifiers, so they must match the ids
     * that positionSource expects.
     */
    private static final int NETWORK = 0;
    private static final int GPS = 1;

    /**
     * Constructor. Creates the geofencer thread.
     */
    public GeofenceService() {
        // Registers the host under TAG.
        super(TAG);

        // Both pools are looked up by name from the shared ThreadPoolManager and given back in
        // onRelease.
        geofencerUpdateExecutor = ThreadPoolManager.instance.getScheduledThreadPool("geofencerUpdateThreadPool");
        // Runs when the delay from scheduleNextFix expires and decides how the next attempt
        // begins: at once after a wifi change or earlier timeouts, or only after motion.
        geofencerUpdateTask = new Runnable() {
            @Override
            public final void run() {
                // Fields are copied into locals so that one null check covers the whole run, even
                // if onRelease clears the fields meanwhile; after release the task does nothing.
                WakeLockDataService wakeLockDataService = GeofenceService.this.wakeLockDataService;
                EngineConfig engineSupport = GeofenceService.this.engineSupport;
                GpsLocationDataService geofencer = GeofenceService.this.geofencer;
                AtomicInteger refreshState = GeofenceService.this.refreshState;
                SignificantMotionDataService transitionMonitor = GeofenceService.this.transitionMonitor;

                if (wakeLockDataService != null && engineSupport != null && geofencer != null && refreshState != null
                        && transitionMonitor != null) {
                    // Keeps the device awake for the coming attempt; the next scheduleNextFix or
                    // onStop releases it.
                    wakeLockDataService.acquire(TAG);

                    // Removes the passive fix listener that scheduleNextFix added under the same
                    // getRunning condition, so passive fixes stop while an active attempt runs.
                    if (engineSupport.getRunning()) {
                        geofencer.removeListener(GeofenceService.this);
                    }

                    // A changed wifi environment, flagged by onScanResults, counts as movement:
                    // listeners are told the device is moving and a fix starts without waiting for
                    // motion.
                    if (refreshState.get() == 1) {
                        notifyDrivingListeners(true);
                        post(MSG_START_GEOFENCER, null);
                    } else {
                        // The wifi comparison only matters while waiting; scheduleNextFix
                        // registers it again after the next attempt.
                        unregisterWifiListener();

                        // After failed attempts the retry starts right away, because no fix is
                        // known to compare motion against.
                        if (timeoutCount > 0) {
                            post(MSG_START_GEOFENCER, null);
                        } else {
                            // wait for motion before acquiring the next fix
                            transitionMonitor.addMotionListener(GeofenceService.this);
                            // One-shot registration: onSignificantMotion and onTimeout both remove
                            // these two listeners before acting.
                            transitionMonitor.addTimeoutListener(GeofenceService.this);
                        }
                    }
                }
            }
        };
        positionTimeoutExecutor = ThreadPoolManager.instance.getScheduledThreadPool("positionUpdateTimeoutThreadPool");
        // Ends an attempt whose provider stopped sending fixes by forcing an evaluation of the
        // best candidate collected so far.
        positionTimeoutTask = new Runnable() {
            @Override
            public final void run() {
                // Listeners go first so that no further fix can arrive while the forced evaluation
                // runs.
                unregisterPositionListeners();

                // force evaluation of the best candidate seen so far
                if (locationSource == NETWORK) {
                    // Setting the count to 3 and passing null makes the handler skip candidate
                    // intake and jump straight to evaluation. A candidate whose timestamp is not
                    // positive, or that misses the limits, then goes down the timeout path.
                    networkFilterCount = 3;
                    onNetworkLocation(null);
                } else if (locationSource == GPS) {
                    gpsFilterCount = 3;
                    onLocationUpdate(null);
                }
            }
        };
        // Collaborators are resolved once here; onRelease nulls them, and every handler checks for
        // null before use.
        engineSupport = EngineConfig.instance;
        geofenceStore = GeofenceDataService.getInstance();
        positionSource = LocationDataService.getInstance();
        networkSource = NetworkLocationDataService.getInstance();
        geofencer = GpsLocationDataService.getInstance();
        transitionMonitor = SignificantMotionDataService.getInstance();
        wakeLockDataService = WakeLockDataService.getInstance();
        wifiMonitor = WifiScanDataService.getInstance();
    }

    @Override
    protected final void onStart(Map<String, Object> config) {
        // Locals guard against fields cleared by onRelease; if any is null the start does nothing.
        WakeLockDataService wakeLockDataService = this.wakeLockDataService;
        ScheduledDurableThreadPool geofencerUpdateExecutor = this.geofencerUpdateExecutor;
        ScheduledDurableThreadPool positionTimeoutExecutor = this.positionTimeoutExecutor;

        if (null != wakeLockDataService && geofencerUpdateExecutor != null && positionTimeoutExecutor != null) {
            // Held until the first scheduleNextFix or onStop releases it.
            wakeLockDataService.acquire(TAG);

            // Fix history and timeout counters restart, so the first fix is not compared with a
            // position from an earlier run.
            timeoutCount = 0;
            timeoutCounter = 0;
            currentLocation = null;
            previousLocation = null;
            // Two slots each: updateClusters keeps the older cluster at index 0 and the newest at
            // index 1 once both are filled.
            clusters = new LocationTrack[2];
            prevClusters = new LocationTrack[2];
            // resetHints copies the current hints into the _0 fields before clearing them, so
            // right after start the _0 fields hold whatever the previous run left.
            resetHints();

            // initialize the scheduling intervals
            EngineConfig engineSupport = EngineConfig.instance;

            // If EngineConfig.instance is null the intervals keep their earlier values, which are
            // 0 before any successful start.
            if (null != engineSupport) {
                clusterIntervalMs = 10000;
                // For example, a getCount of 21 or more gives a 15000 ms default delay and
                // anything lower gives 20000 ms; detectDriving also scales its tolerance by this
                // value.
                defaultIntervalMs = engineSupport.getCount() >= 21 ? 15000 : 20000;
            }

            // resume the geofencer thread
            geofencerUpdateExecutor.resume();
            // Both pools were paused by onStop, so a restart must resume them before anything is
            // scheduled.
            positionTimeoutExecutor.resume();

            // Now schedule the initial update
            post(MSG_START_GEOFENCER, null);
        }
    }

    @Override
    protected final void onStop(Map<String, Object> state) {
        // The stop runs only when every collaborator and queue is still present, so after
        // onRelease it does nothing.
        Queue<WifiAccessPoint> recentSamples = this.recentSamples;
        Map<GeofenceKey, int[]> egressCounts = this.egressCounts;
        Queue<EgressListener> egressListeners = this.egressListeners;
        Queue<IngressListener> ingressListeners = this.ingressListeners;
        Queue<Object> pendingEvents = this.pendingEvents;
        Queue<TargetListener> targetListeners = this.targetListeners;
        SignificantMotionDataService transitionMonitor = this.transitionMonitor;
        EngineConfig engineSupport = this.engineSupport;
        GpsLocationDataService geofencer = this.geofencer;
        ScheduledDurableThreadPool geofencerUpdateExecutor = this.geofencerUpdateExecutor;
        ScheduledDurableThreadPool positionTimeoutExecutor = this.positionTimeoutExecutor;
        WakeLockDataService wakeLockDataService = this.wakeLockDataService;

        if (null != recentSamples && egressCounts != null && egressListeners != null && ingressListeners != null && pendingEvents != null && targetListeners != null &&
                transitionMonitor != null && engineSupport != null && geofencer != null && geofencerUpdateExecutor != null && positionTimeoutExecutor != null &&
                wakeLockDataService != null) {
            // With the sample queue empty, the first scan after a restart finds n equal to 0 and
            // always flags a wifi refresh.
            recentSamples.clear();
            // Egresses waiting for confirmation are dropped without telling egress listeners.
            egressCounts.clear();
            // Listener registrations do not survive a stop; clients must add themselves again
            // after the next start.
            egressListeners.clear();
            ingressListeners.clear();
            pendingEvents.clear();
            targetListeners.clear();

            // Cancels a pending motion wait so that no motion callback starts a fix after the
            // stop.
            transitionMonitor.removeMotionListener(this);
            transitionMonitor.removeTimeoutListener(this);

            // unregister listeners
            if (engineSupport.getRunning()) {
                // Same getRunning guard as in scheduleNextFix, which added this listener.
                geofencer.removeListener(this);
            }

            // Stops wifi comparison and any running fix attempt; the latter also cancels
            // positionTimeoutTask.
            unregisterWifiListener();
            unregisterPositionListeners();

            // Paused rather than released, so onStart can resume the same pools.
            geofencerUpdateExecutor.pause();
            positionTimeoutExecutor.pause();

            // Releases the lock taken by onStart or geofencerUpdateTask, because scheduleNextFix
            // will not run again while stopped.
            wakeLockDataService.release(TAG);
        }
    }

    @Override
    protected final void onRelease() {
        // Nulls every collaborator, queue and task, which turns every later callback into a no-op
        // through its null checks.
        refreshState = null;
        geofenceStore = null;
        positionSource = null;
        engineSupport = null;

        Map<GeofenceKey, int[]> egressCounts = this.egressCounts;
        if (egressCounts != null) {
            egressCounts.clear();
            this.egressCounts = null;
        }

        // Slots are cleared before the array itself is dropped; prevClusters gets the same
        // treatment next.
        LocationTrack[] clusters = this.clusters;
        if (clusters != null) {
            if (null != clusters[0]) {
                clusters[0] = null;
            }
            if (null != clusters[1]) {
                clusters[1] = null;
            }
            this.clusters = null;
        }

        // The local is reused for prevClusters.
        clusters = prevClusters;
        if (clusters != null) {
            if (null != clusters[0]) {
                clusters[0] = null;
            }
            if (null != clusters[1]) {
                clusters[1] = null;
            }
            this.prevClusters = null;
        }

        gpsCandidate = null;
        networkCandidate = null;
        currentLocation = null;
        previousLocation = null;
        networkSource = null;
        geofencer = null;

        // Each queue is emptied before its field is nulled, so any code still holding a reference
        // sees it empty.
        Queue<WifiAccessPoint> recentSamples = this.recentSamples;
        if (recentSamples != null) {
            recentSamples.clear();
            this.recentSamples = null;
        }

        Queue<EgressListener> egressListeners = this.egressListeners;
        if (null != egressListeners) {
            egressListeners.clear();
            this.egressListeners = null;
        }

        Queue<IngressListener> ingressListeners = this.ingressListeners;
        if (null != ingressListeners) {
            ingressListeners.clear();
            this.ingressListeners = null;
        }

        Queue<Object> pendingEvents = this.pendingEvents;
        if (null != pendingEvents) {
            pendingEvents.clear();
            this.pendingEvents = null;
        }

        Queue<TargetListener> targetListeners = this.targetListeners;
        if (null != targetListeners) {
            targetListeners.clear();
            this.targetListeners = null;
        }

        Queue<DrivingListener> drivers = this.drivingListeners;
        if (null != drivers) {
            drivers.clear();
            this.drivingListeners = null;
        }

        // With the tasks null, scheduleNextFix and the fix handlers stop at their guards.
        geofencerUpdateTask = null;
        positionTimeoutTask = null;

        // Releasing the pools returns them to ThreadPoolManager; pools paused by onStop are also
        // released here.
        ScheduledDurableThreadPool geofencerUpdateExecutor = this.geofencerUpdateExecutor;
        if (null != geofencerUpdateExecutor) {
            geofencerUpdateExecutor.release();
            this.geofencerUpdateExecutor = null;
        }

        ScheduledDurableThreadPool positionTimeoutExecutor = this.positionTimeoutExecutor;
        if (null != positionTimeoutExecutor) {
            positionTimeoutExecutor.release();
            this.positionTimeoutExecutor = null;
        }

        transitionMonitor = null;
        wakeLockDataService = null;
        wifiMonitor = null;
    }

    /**
     * Messages queued with post arrive here; MSG_START_GEOFENCER is the only id handled and any
     * other id is ignored.
     */
    @Override
    protected final void handleMessage(int what, Object config) {
        switch (what) {
            case MSG_START_GEOFENCER:
                startLocationUpdates();
                break;

            default:

                break;
        }
    }

    // called by the motion monitor when significant motion is detected or ruled out
    @Override
    public final void onSignificantMotion(SensorDataSeries s, boolean motion) {
        // Whatever the verdict, both motion listeners are removed first, so each wait ends exactly
        // once.
        SignificantMotionDataService transitionMonitor = this.transitionMonitor;

        if (null != transitionMonitor) {
            transitionMonitor.removeMotionListener(this);
            transitionMonitor.removeTimeoutListener(this);

            // alert observers of the change in motion
            if (motion) {
                // Motion means the position may have changed, so a fix starts at once.
                notifyDrivingListeners(true);
                post(MSG_START_GEOFENCER, null);
            } else {
                // No motion: the hints are cleared (and saved into the _0 fields) and the next
                // attempt is delayed. With clusterHint now 0, scheduleNextFix uses
                // defaultIntervalMs unless timeoutCount is positive.
                resetHints();
                notifyDrivingListeners(false);
                scheduleNextFix();
            }
        }
    }

    @Override
    public final void onTimeout() {
        // Ends the motion wait the same way detected motion does: listeners removed, driving
        // reported and a fix started at once.
        SignificantMotionDataService transitionMonitor = this.transitionMonitor;

        if (null != transitionMonitor) {
            transitionMonitor.removeMotionListener(this);
            transitionMonitor.removeTimeoutListener(this);
            notifyDrivingListeners(true);
            post(MSG_START_GEOFENCER, null);
        }
    }

    @Override
    public final void onScanResults(List<WifiAccessPoint> data) {
        // Compares this scan with the previous one to decide whether the surroundings changed
        // enough to need a fresh fix.
        Queue<WifiAccessPoint> recentSamples = this.recentSamples;
        AtomicInteger refreshState = this.refreshState;

        if (null != recentSamples && refreshState != null) {
            // m is the size of the new scan and n counts old samples; an empty new scan gives no
            // hits, so it always flags a refresh.
            int m = data.size();
            int n = 0;
            int hits = 0;
            // The whole drain and refill of the sample queue happens under the queue's monitor.
            synchronized (recentSamples) {
                Iterator<WifiAccessPoint> it = recentSamples.iterator();
                while (it.hasNext()) {
                    WifiAccessPoint sample = it.next();
                    if (m > 0) {
                        // An access point is identified by its bssid, falling back to its ssid
                        // when the bssid is null or blank.
                        String bssid = sample.bssid == null || sample.bssid.trim().length() == 0
                                ? sample.ssid : sample.bssid;
                        // An old sample with no usable identity still adds to n but can never
                        // count as a hit.
                        if (null != bssid && bssid.trim().length() > 0) {
                            for (int i = 0; i < m; i++) {
                                WifiAccessPoint point = data.get(i);
                                String sampleBssid = point.bssid == null || point.bssid.trim().length() == 0
                                        ? point.ssid : point.bssid;
                                // break makes each old sample count at most once, even if the new
                                // scan lists the same identity twice.
                                if (bssid.equals(sampleBssid)) {
                                    hits++;
                                    break;
                                }
                            }
                        }
                    }
                    // Every old sample is removed whether or not it matched, so after the loop the
                    // queue holds only this scan.
                    it.remove();
                    n++;
                }
                // The new scan becomes the baseline for the next comparison.
                for (int i = 0; i < m; i++) {
                    recentSamples.add(data.get(i));
                }
            }

            // ptc is the share of old access points still visible. For example, 2 of 4 seen gives
            // 0.5 and flags a refresh, while 3 of 4 gives 0.75 and does not.
            double ptc = n > 0 ? hits * 1.0 / n : 0.0;
            new StringBuilder("hits=").append(hits).append(",n=").append(n).append(",%=").append(ptc);

            // the wifi environment changed, so refresh the fix
            if (n == 0 || ptc <= 0.5) {
                // The flag is read by geofencerUpdateTask when its delay expires. Unregistering
                // makes one change per waiting period enough, and scheduleNextFix clears the flag
                // again.
                refreshState.set(1);
                unregisterWifiListener();
            }
        }
    }

    // Called with network fixes; keeps the best candidate and evaluates it once the attempt is complete.
    @Override
    public final void onNetworkLocation(Position location) {
        new StringBuilder("onNetworkLocationData:").append(networkFilterCount);

        // A null networkCandidate means the current attempt uses GPS or the service was released,
        // so the call is ignored.
        Position networkCandidate = this.networkCandidate;
        ScheduledDurableThreadPool positionTimeoutExecutor = this.positionTimeoutExecutor;
        Runnable positionTimeoutTask = this.positionTimeoutTask;

        if (networkCandidate != null && positionTimeoutExecutor != null && positionTimeoutTask != null) {
            // process the current fix comparing to the previous fix
            if (location != null) {
                // keep only fixes newer than the current position
                Position currentLocation = this.currentLocation;
                // Only fixes newer than the current position count; with no current position the
                // timestamp is compared with 0.
                long timeElapsed = location.timestamp - (currentLocation != null ? currentLocation.timestamp : 0);

                if (timeElapsed > 0) {
                    boolean valid = true;

                    // Strict validation against the current position applies only when a network
                    // or cluster hint is set.
                    if (currentLocation != null && (networkHint != 0 || clusterHint != 0)) {
                        valid &= FixValidator.isValidStrict(location, currentLocation);
                        if (!valid) {
                            new StringBuilder("filtered outdated network location:networkHint=").append(networkHint)
                                    .append(",clusterHint=").append(clusterHint);

                            // Under a hint an attempt does not wait for better fixes: one rejected
                            // fix ends it at once.
                            if (networkHint == 1 || clusterHint == 1) {
                                networkFilterCount = 3;
                            } else {
                                // Without a hint the timeout restarts and the rejection is
                                // counted; the third rejection ends the attempt.
                                positionTimeoutExecutor.reschedule(positionTimeoutTask);
                                networkFilterCount++;
                            }
                        }
                    }

                    if (valid) {
                        final double accuracy = location.accuracy;
                        final long maxTime = location.maxTime;
                        // Accuracy must be 450 or better. The fix age may be at most 20000 ms, or
                        // clusterIntervalMs / 2 (5000 ms) under a hint. For example, accuracy 300
                        // with age 8000 passes without a hint and fails with one.
                        final long neededAccuracy = networkHint == 1 || clusterHint == 1 ? 450 : 450;
                        final long intervalMs = networkHint == 1 || clusterHint == 1 ? clusterIntervalMs / 2 : 20000;

                        // A fix within the limits is taken as the candidate and ends the attempt
                        // immediately.
                        if ((accuracy <= neededAccuracy) && (maxTime <= intervalMs)) {
                            if (null != location) {
                                this.networkCandidate = location;
                                networkFilterCount = 3;
                            }
                        } else {
                            new StringBuilder("filtered network location:accuracy=").append(accuracy).append(",age=")
                                    .append(maxTime);

                            // A rejected fix still replaces the best-so-far candidate if its
                            // accuracy is no worse and it is strictly younger; the maximal
                            // sentinel values let the first finite fix always replace the seed.
                            if (accuracy <= networkCandidate.accuracy && maxTime < networkCandidate.maxTime) {
                                // this is the best network location seen so far, so mark it
                                this.networkCandidate = location;
                            }

                            // As above, under a hint one rejection ends the attempt, otherwise it
                            // is counted and the timeout restarts.
                            if (networkHint == 1 || clusterHint == 1) {

                                networkFilterCount = 3;
                            } else {
                                positionTimeoutExecutor.reschedule(positionTimeoutTask);
                                networkFilterCount++;
                            }
                        }
                    }
                } else if (networkHint != 1 && clusterHint != 1) {
                    // A fix not newer than the current position counts as a rejection without a
                    // hint and ends the attempt under one.
                    positionTimeoutExecutor.reschedule(positionTimeoutTask);
                    networkFilterCount++;
                } else {
                    networkFilterCount = 3;
                }
            }

            // Reached when the count is 3, set by this call or by positionTimeoutTask before it
            // calls with null.
            if (networkFilterCount == 3) {
                // we have the best network location; let's use it
                Position location2 = this.networkCandidate;
                // Listeners are removed before evaluating so no further fix enters this attempt.
                unregisterPositionListeners();

                // The stored candidate may be a best-so-far fix that failed the limits, so it is
                // checked again; one with a non-positive timestamp goes straight to the timeout
                // path.
                if (location2.timestamp > 0) {
                    final double accuracy2 = location2.accuracy;
                    final long maxTime2 = location2.maxTime;
                    final long neededAccuracy2 = networkHint == 1 || clusterHint == 1 ? 450 : 450;
                    final long intervalMs2 = networkHint == 1 || clusterHint == 1 ? clusterIntervalMs / 2 : 20000;

                    if ((accuracy2 <= neededAccuracy2) && (maxTime2 <= intervalMs2)) {
                        // reset the timeout counter
                        timeoutCounter = 0;

                        // pushLocation must come before processGeofenceTransitions: it rotates the
                        // positions and moves the hints into the _0 fields, which
                        // processGeofenceTransitions reads.
                        pushLocation(location2);

                        new StringBuilder("currentPosition=").append(location2.timestamp).append(", ")
                                .append(Position.toProviderName(location2.provider)).append(", ")
                                .append(location2.latitude).append(", ").append(location2.longitude).append(", ")
                                .append(location2.altitude).append(", ").append(location2.bearing).append(", ")
                                .append(location2.speed).append(", ").append(location2.accuracy).append(", ")
                                .append(location2.maxTime);

                        // process candidate position
                        processGeofenceTransitions();
                    } else {
                        new StringBuilder("filtered best network location:accuracy=").append(accuracy2)
                                .append(",age=").append(maxTime2);

                        // A failed evaluation counts as a network timeout, which may switch the
                        // next attempt to GPS.
                        onNetworkTimeout();
                    }
                } else {
                    onNetworkTimeout();
                }
            }
        }
    }

    // Called with gps fixes; keeps the best candidate and evaluates it once the attempt is complete.
    @Override
    public final void onLocationUpdate(Position location) {
        new StringBuilder("onLocationData:").append(gpsFilterCount);

        // A null gpsCandidate means the current attempt uses the network or the service was
        // released, so the call is ignored.
        Position gpsCandidate = this.gpsCandidate;
        ScheduledDurableThreadPool positionTimeoutExecutor = this.positionTimeoutExecutor;
        Runnable positionTimeoutTask = this.positionTimeoutTask;

        if (gpsCandidate != null && positionTimeoutExecutor != null && positionTimeoutTask != null) {
            // process the current fix comparing to the previous fix
            if (location != null) {
                // keep only fixes newer than the current position
                Position currentLocation = this.currentLocation;
                long timeElapsed = location.timestamp - (currentLocation != null ? currentLocation.timestamp : 0);

                if (timeElapsed > 0) {
                    boolean valid = true;

                    // compare the location with the current position when a hint is set;
                    // this is quick rejection of poor locations
                    if (currentLocation != null && (networkHint != 0 || clusterHint != 0)) {
                        // Unlike the network path, a strictly rejected GPS fix under a hint does
                        // not end the attempt; it is counted like any other rejection.
                        valid &= FixValidator.isValidStrict(location, currentLocation);
                        if (!valid) {
                            new StringBuilder("filtered outdated gps location:networkHint=").append(networkHint)
                                    .append(",clusterHint=").append(clusterHint);

                            positionTimeoutExecutor.reschedule(positionTimeoutTask);
                            gpsFilterCount++;
                        }
                    }

                    if (valid) {
                        final double accuracy = location.accuracy;
                        final long maxTime = location.maxTime;
                        // GPS limits are fixed: accuracy 150 or better and age at most 5000 ms,
                        // whatever the hints. For example, accuracy 120 with age 6000 is rejected.
                        final long neededAccuracy = 150;
                        final long intervalMs = 5000;

                        if ((accuracy <= neededAccuracy) && (maxTime <= intervalMs)) {
                            if (null != location) {
                                this.gpsCandidate = location;
                                gpsFilterCount = 3;
                            }
                        } else {
                            new StringBuilder("filtered gps location:accuracy=").append(accuracy).append(",age=")
                                    .append(maxTime);

                            // Keeps the best rejected GPS fix using the same rule as the network
                            // path: accuracy no worse and strictly younger.
                            if (accuracy <= gpsCandidate.accuracy && maxTime < gpsCandidate.maxTime) {
                                // this is the best gps location seen so far, so mark it
                                this.gpsCandidate = location;
                            }

                            // Each rejection restarts the timeout and is counted; the third ends
                            // the attempt.
                            positionTimeoutExecutor.reschedule(positionTimeoutTask);
                            gpsFilterCount++;
                        }
                    }
                } else {
                    // A fix not newer than the current position counts as a rejection.
                    positionTimeoutExecutor.reschedule(positionTimeoutTask);
                    gpsFilterCount++;
                }
            }

            if (gpsFilterCount == 3) {
                // we have the best gps location; let's use it
                Position location2 = this.gpsCandidate;
                // Stops further GPS fixes before the candidate is judged.
                unregisterPositionListeners();

                // The candidate is checked again because it may be a best-so-far fix that missed
                // the limits.
                if (location2.timestamp > 0) {
                    final double accuracy2 = location2.accuracy;
                    final long maxTime2 = location2.maxTime;
                    final long neededAccuracy2 = 150;
                    final long intervalMs2 = 5000;

                    if ((accuracy2 <= neededAccuracy2) && (maxTime2 <= intervalMs2)) {
                        // timeoutCounter keeps its value here; only an accepted network fix resets
                        // it.
                        pushLocation(location2);

                        new StringBuilder("currentPosition=").append(location2.timestamp).append(", ")
                                .append(Position.toProviderName(location2.provider)).append(", ")
                                .append(location2.latitude).append(", ").append(location2.longitude).append(", ")
                                .append(location2.altitude).append(", ").append(location2.bearing).append(", ")
                                .append(location2.speed).append(", ").append(location2.accuracy).append(", ")
                                .append(location2.maxTime);

                        // process candidate position
                        processGeofenceTransitions();
                    } else {
                        new StringBuilder("filtered best gps location:accuracy=").append(accuracy2).append(",age=")
                                .append(maxTime2);

                        // A best GPS candidate outside the limits counts as a GPS timeout.
                        onLocationTimeout();
                    }
                } else {
                    onLocationTimeout();
                }
            }
        }
    }

    @Override
    public final void onGpsLocation(Position location) {
        // Handles passive fixes delivered between attempts while scheduleNextFix keeps this
        // listener registered; an accepted one replaces the pending timed attempt.
        GpsLocationDataService geofencer = this.geofencer;
        ScheduledDurableThreadPool geofencerUpdateExecutor = this.geofencerUpdateExecutor;

        if (null != geofencer && geofencerUpdateExecutor != null) {
            // keep only fixes newer than the current position
            Position currentLocation = this.currentLocation;
            // A fix with the same or an older timestamp than the current position is ignored, so
            // one fix is never processed twice.
            long timeElapsed = location.timestamp - (currentLocation != null ? currentLocation.timestamp : 0);

            // ensure we don't process the same location twice
            if (timeElapsed > 0) {
                // compare the location with the current position; this is quick rejection of poor locations
                if (currentLocation != null
                        && (networkHint != 0 || clusterHint != 0 || !FixValidator.isValid(location, currentLocation))
                        && (networkHint != 1 && clusterHint != 1 || !FixValidator.isValidStrict(location, currentLocation))) {
                    // Without a hint this branch means FixValidator.isValid failed; with
                    // networkHint or clusterHint at 1 it means isValidStrict failed. A fix
                    // arriving when no current position exists is never rejected here.
                    new StringBuilder("filtered outdated ").append(Position.toProviderName(location.provider))
                            .append(" location:networkHint=").append(networkHint).append(",clusterHint")
                            .append(clusterHint);
                } else {
                    // GPS fixes need accuracy 150 and age at most 5000 ms. Other fixes need
                    // accuracy 450 and age at most 20000 ms, or 5000 ms under a hint.
                    final double accuracy = location.accuracy;
                    final long maxTime = location.maxTime;
                    final boolean gps = location.isGps();
                    final double neededAccuracy = gps ? 150 : 450;
                    final long intervalMs = gps ? 5000 : networkHint != 1 && clusterHint != 1 ? 20000 : clusterIntervalMs / 2;

                    if ((accuracy <= neededAccuracy) && (maxTime <= intervalMs)) {
                        // An accepted passive fix stands in for the next timed attempt, so the
                        // listeners and the pending geofencerUpdateTask are dropped before
                        // processing; processGeofenceTransitions schedules the next one.
                        pushLocation(location);

                        // it's time to remove us as a location listener
                        geofencer.removeListener(this);

                        // stop watching wifi scans
                        unregisterWifiListener();

                        // cancel the pending update
                        geofencerUpdateExecutor.cancelAll();

                        new StringBuilder("currentPosition=").append(location.timestamp).append(", ")
                                .append(Position.toProviderName(location.provider)).append(", ")
                                .append(location.latitude).append(", ").append(location.longitude).append(", ")
                                .append(location.altitude).append(", ").append(location.bearing).append(", ")
                                .append(location.speed).append(", ").append(location.accuracy).append(", ")
                                .append(location.maxTime);

                        // process candidate position
                        processGeofenceTransitions();
                    } else {
                        new StringBuilder("filtered ").append(Position.toProviderName(location.provider))
                                .append(" location:accuracy=").append(accuracy).append(",age=").append(maxTime);
                    }
                }
            } else {
                new StringBuilder("filtered ").append(Position.toProviderName(location.provider))
                        .append(" location:elapsedTime=").append(timeElapsed);
            }
        }
    }

    @Override
    public final void onLocationTimeout() {
        // increment the timeout counter
        timeoutCount++;

        // unregister us as a location listener
        unregisterPositionListeners();

        // flush pending egresses
        if (networkHint == 1) {
            // A held network egress cannot be confirmed by a new fix, so flushEgress settles it
            // with the store and clears networkHint.
            flushEgress();
        }

        // schedule the next attempt
        scheduleNextFix();
    }

    @Override
    public final void onNetworkTimeout() {
        // Reached from the network provider or from onNetworkLocation when the best candidate
        // fails.
        LocationDataService positionSource = this.positionSource;

        if (null != positionSource) {
            // increment the timeout counters
            timeoutCount++;
            // timeoutCounter counts only network timeouts and decides when to fall back to GPS;
            // timeoutCount counts all failed attempts and drives the backoff.
            timeoutCounter++;

            // unregister us as a location listener
            unregisterPositionListeners();

            // fall back to gps when a hint is set or on every second network timeout
            if (positionSource.supportsProvider(GPS) &&
                    (networkHint == 1 || clusterHint == 1 || timeoutCounter % 2 == 1)) {
                // For example, timeoutCounter 1 goes to GPS, 2 waits for the next cycle and 3 goes
                // to GPS again; a hint sends every network timeout to GPS. forceGps is consumed by
                // startLocationUpdates.
                forceGps = 1;

                // attempt to acquire a new fix via gps
                startLocationUpdates();
            } else {
                // flush pending egresses
                if (networkHint == 1) {
                    flushEgress();
                }

                // schedule the next attempt
                scheduleNextFix();
            }
        }
    }

    /**
     * status is the nearest breach found, or null when no geofence is near; each listener's
     * exception is caught and logged so the rest are still told.
     */
    private void notifyTargetListeners(GeofenceBreachData status) {
        Queue<TargetListener> listeners = targetListeners;

        if (null != listeners) {
            // The queue's monitor is held while the listeners run.
            synchronized (listeners) {
                Iterator<TargetListener> it = listeners.iterator();

                while (it.hasNext()) {
                    try {
                        it.next().onTarget(status);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log2.error(TAG, e);
                    }
                }
            }
        }
    }

    /**
     * Called from geofencerUpdateTask and the motion handlers; true means a fresh fix is starting
     * because of movement or a wifi change.
     */
    protected final void notifyDrivingListeners(boolean b) {
        Queue<DrivingListener> listeners = drivingListeners;

        if (null != listeners) {
            synchronized (listeners) {
                Iterator<DrivingListener> it = listeners.iterator();

                while (it.hasNext()) {
                    try {
                        it.next().onDriving(b);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log2.error(TAG, e);
                    }
                }
            }
        }
    }

    /**
     * Receives one batch per fix, or the flushed batch from flushEgress; a throwing listener does
     * not stop the rest.
     */
    private void notifyEgressListeners(BreachTrack geofenceStatus) {
        Queue<EgressListener> listeners = egressListeners;

        if (null != listeners) {
            synchronized (listeners) {
                Iterator<EgressListener> it = listeners.iterator();

                while (it.hasNext()) {
                    try {
                        it.next().onEgress(geofenceStatus);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log2.error(TAG, e);
                    }
                }
            }
        }
    }

    /**
     * Receives one batch of the geofences marked active for a fix; a throwing listener does not
     * stop the rest.
     */
    private void notifyIngressListeners(BreachTrack status) {
        Queue<IngressListener> listeners = ingressListeners;

        if (null != listeners) {
            synchronized (listeners) {
                Iterator<IngressListener> it = listeners.iterator();

                while (it.hasNext()) {
                    try {
                        it.next().onIngress(status);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log2.error(TAG, e);
                    }
                }
            }
        }
    }

    /**
     * Safe to call repeatedly; the null check covers calls after onRelease.
     */
    final void unregisterWifiListener() {
        WifiScanDataService wifiMonitor = this.wifiMonitor;

        if (wifiMonitor != null) {
            wifiMonitor.removeListener(this);
        }
    }

    /**
     * Removes listeners only from the channel named by locationSource, then cancels
     * positionTimeoutTask, so no stale timeout can end the next attempt.
     */
    final void unregisterPositionListeners() {
        NetworkLocationDataService networkSource = this.networkSource;
        LocationDataService positionSource = this.positionSource;
        ScheduledDurableThreadPool positionTimeoutExecutor = this.positionTimeoutExecutor;

        if (networkSource != null && positionSource != null && positionTimeoutExecutor != null) {
            if (locationSource == NETWORK) {
                networkSource.removeLocationListener(this);
                networkSource.removeTimeoutListener(this);
            } else if (locationSource == GPS) {
                positionSource.removeLocationListener(this);
                positionSource.removeTimeoutListener(this);
            }

            positionTimeoutExecutor.cancelAll();
        }
    }

    /**
     * Starts one attempt: it picks a channel, seeds that channel's candidate and registers for it,
     * or counts a failed attempt when neither channel can work.
     */
    private void startLocationUpdates() {
        WifiScanDataService wifiMonitor = this.wifiMonitor;
        LocationDataService positionSource = this.positionSource;
        NetworkLocationDataService networkSource = this.networkSource;

        if (wifiMonitor != null && positionSource != null && networkSource != null) {
            // Network fixes need both an active wifi scanner and network provider support; GPS
            // needs only GPS support.
            boolean wifiScan = wifiMonitor.isActive();
            boolean wifiLoc = positionSource.supportsProvider(NETWORK);
            boolean gps = positionSource.supportsProvider(GPS);

            new StringBuilder("wifiScan=").append(wifiScan).append(",network=").append(wifiLoc).append(",gps=").append(gps);

            // determine if we have any location providers
            if ((wifiScan && wifiLoc) || gps) {
                // log the state at the point of configuring the location services
                new StringBuilder("startLocationDataUpdates:wifiScan=").append(wifiScan).append(",networkHint=")
                        .append(networkHint).append(",networkTimeout=").append(forceGps).append(",clusterHint=")
                        .append(clusterHint).append(",clusterHint_0=").append(clusterHint_0).append(",drivingHint=")
                        .append(drivingHint).append(",drivingHint_0=").append(drivingHint_0);

                // decide between gps and network location
                if (gps && (!wifiScan || !wifiLoc || forceGps == 1 ||
                        (networkHint == 1 && clusterHint_0 == 1 && drivingHint_0 == 1) || (clusterHint == 1 && drivingHint == 1))) {
                    // GPS is chosen when the network is unusable, forceGps is 1, a held network
                    // egress follows clusters that were near a geofence while driving (the _0
                    // fields), or clusterHint and drivingHint are both 1.
                    gpsFilterCount = 0;
                    // The maximal seed makes any real fix count as better; nulling
                    // networkCandidate makes onNetworkLocation ignore stray network fixes.
                    gpsCandidate = new Position();
                    gpsCandidate.accuracy = Double.MAX_VALUE;
                    gpsCandidate.maxTime = Long.MAX_VALUE;
                    networkCandidate = null;
                    forceGps = 0;

                    // add ourselves as a listener for gps updates
                    networkSource.removeLocationListener(this);
                    networkSource.removeTimeoutListener(this);
                    positionSource.addLocationListener(this);
                    positionSource.addTimeoutListener(this);
                    locationSource = GPS;
                } else {
                    // Network branch: same seeding, with gpsCandidate nulled so onLocationUpdate
                    // ignores stray GPS fixes.
                    networkFilterCount = 0;
                    networkCandidate = new Position();
                    networkCandidate.accuracy = Double.MAX_VALUE;
                    networkCandidate.maxTime = Long.MAX_VALUE;
                    gpsCandidate = null;

                    positionSource.removeLocationListener(this);
                    positionSource.removeTimeoutListener(this);
                    networkSource.addLocationListener(this);
                    networkSource.addTimeoutListener(this);
                    locationSource = NETWORK;
                }
            } else {
                // count this as a failed attempt
                timeoutCount++;

                // Without any provider a held network egress cannot be confirmed, so it is
                // flushed.
                if (networkHint == 1) {
                    flushEgress();
                }

                // we have no mechanism for determining our location, so schedule the next attempt
                scheduleNextFix();
            }
        }
    }

    /**
     * Schedules updating the state information for the next location.
     */
    private void scheduleNextFix() {
        // Ends every cycle: it picks the delay, schedules geofencerUpdateTask, enables passive
        // fixes and wifi comparison, and lets the device sleep.
        ScheduledDurableThreadPool geofencerUpdateExecutor = this.geofencerUpdateExecutor;
        Runnable geofencerUpdateTask = this.geofencerUpdateTask;
        EngineConfig engineSupport = this.engineSupport;
        GpsLocationDataService geofencer = this.geofencer;
        WakeLockDataService wakeLockDataService = this.wakeLockDataService;

        if (null != geofencerUpdateExecutor && geofencerUpdateTask != null && engineSupport != null && geofencer != null && wakeLockDataService != null) {
            long intervalMs;

            if (timeoutCount > 0) {
                // After failed attempts the delay comes from Clock.backoff with a 60000 ms base
                // and timeoutCount.
                intervalMs = 60000 - Clock.backoff(60000, 0.025, timeoutCount);

                new StringBuilder("numTimeouts=").append(timeoutCount);
            } else {
                // Otherwise, for example, clusterHint 1 gives 10000 ms and no cluster hint gives
                // defaultIntervalMs (15000 or 20000).
                intervalMs = clusterHint == 1 ? clusterIntervalMs : defaultIntervalMs;
            }

            // schedule the next update
            geofencerUpdateExecutor.schedule(geofencerUpdateTask, intervalMs);

            // Passive fixes may arrive during the wait; onGpsLocation can accept one and cancel
            // the scheduled task.
            if (engineSupport.getRunning()) {
                geofencer.addListener(this);
            }

            // watch for any significant changes in the vicinity of the fix
            AtomicInteger refreshState = this.refreshState;
            WifiScanDataService wifiMonitor = this.wifiMonitor;

            if (null != refreshState && wifiMonitor != null) {
                // The flag is cleared before wifi watching resumes, so only a change seen during
                // this wait triggers a refresh.
                refreshState.set(0);
                wifiMonitor.addListener(this);
            }

            // Releases the lock taken by onStart or geofencerUpdateTask; the device may sleep
            // until the task or a listener wakes the service.
            wakeLockDataService.release(TAG);
        }
    }

    /**
     * Each hint is saved into its _0 twin before being cleared, so the decisions that led to the
     * latest fix stay visible one step longer; forceGps is cleared without a copy.
     */
    private void resetHints() {
        networkHint_0 = networkHint;
        networkHint = 0;
        forceGps = 0;
        clusterHint_0 = clusterHint;
        clusterHint = 0;
        drivingHint_0 = drivingHint;
        drivingHint = 0;
    }

    /**
     * Order matters: callers rely on the hints being in the _0 fields and timeoutCount being 0
     * before processGeofenceTransitions and scheduleNextFix run.
     */
    private void pushLocation(Position location) {
        // rotate out old location
        previousLocation = currentLocation;

        // rotate in current position
        currentLocation = location;

        // reset the timeout counter
        timeoutCount = 0;

        // reset the hints
        resetHints();
    }

    /**
     * Adds the current position to the newest cluster or opens a new one; detectDriving compares
     * the two clusters this keeps.
     */
    private void updateClusters() {
        Position p = currentLocation;
        LocationTrack[] clusters = this.clusters;
        LocationTrack[] prevClusters = this.prevClusters;

        if (p != null && clusters != null && prevClusters != null) {
            Position prevP = previousLocation;
            int n = 0;

            // count the number of extant clusters
            for (int i = 0; i < clusters.length; i++) {
                // Slots are filled from index 0, so the count of non-null slots also locates the
                // newest cluster.
                if (null != clusters[i]) {
                    n++;
                }
            }

            // The newest cluster is the last filled slot, or none when both slots are empty.
            LocationTrack track = n > 0 ? clusters[n - 1] : null;
            // True only when the current and previous fixes came from different providers, one GPS
            // and one network.
            boolean differentProvider = prevP != null && ((p.isGps() && prevP.isNetwork()) || (p.isNetwork() && prevP.isGps()));

            // The newest cluster is extended only after a provider switch or while it is still
            // empty; a fix from the same provider as the one before opens a new cluster.
            if (track != null && (differentProvider || track.getPositionCount() <= 0)) {
                // continue building the current cluster
                new StringBuilder("clusterDataSize=").append(track.getPositionCount());
            } else {
                // open a new cluster
                track = new LocationTrack();
                // The cluster's start time is the timestamp of its first fix; detectDriving
                // divides by the difference of two such times.
                track.startTime = p.timestamp;

                // drop the oldest cluster
                if (n > 1) {
                    // With both slots full, slot 1 moves to slot 0 and the new cluster takes slot
                    // 1. With 0 or 1 filled slots, the new cluster just takes the next free slot.
                    for (int i = 0; i < n - 1; i++) {
                        clusters[i] = clusters[i + 1];
                    }
                    n = 1;
                }

                // accept the fresh cluster
                clusters[n] = track;
            }

            // update cluster
            if (track.mapPosition == null) {
                // The point accumulator is created when a cluster receives its first position.
                track.mapPosition = new PointAccumulator();
            }

            // Every fix in the cluster feeds the accumulator whose getLowerBound and getUpperBound
            // detectDriving reads.
            track.mapPosition.add(Double.valueOf(p.latitude), Double.valueOf(p.longitude));

            // accumulate the distance between consecutive cluster positions
            final int pos_index = track.positions.size();

            // The step distance is only taken once the track already holds a position.
            if (pos_index > 0) {
                // The step distance runs from the previous position in this cluster to the new
                // one.
                Position last = track.positions.get(pos_index - 1);
                double distance = GeoMath.distance(last.latitude, last.longitude, p.latitude, p.longitude);

                // maxValue and minValue keep the largest and smallest step seen in the cluster.
                if (distance > track.maxValue) {
                    track.maxValue = distance;
                }

                if (distance < track.minValue) {
                    track.minValue = distance;
                }

                // distance accumulates the path length of the cluster.
                track.distance += distance;
            }

            // Appended after the step is measured, so the next call measures from this position.
            track.positions.add(p);
        }
    }

    /**
     * Estimates speed between the two latest clusters and raises clusterHint when they move
     * meaningfully relative to a nearby geofence.
     */
    private void detectDriving() {
        LocationTrack[] clusters = this.clusters;
        LocationTrack[] prevClusters = this.prevClusters;
        GeofenceDataService geofenceStore = this.geofenceStore;

        if (clusters != null && prevClusters != null && geofenceStore != null) {
            LocationTrack track0 = clusters[0];
            LocationTrack track1 = clusters[1];

            if (track0 != null && track1 != null) {
                // driving indicators
                boolean driving = false;

                // get previous clusters
                LocationTrack track0_ = prevClusters[0];
                LocationTrack track1_ = prevClusters[1];
                // The pair is evaluated again only if either cluster differs from the snapshot in
                // start time or bounds; a missing snapshot always counts as different.
                boolean updateClusters = track0_ == null || (track0_.startTime != track0.startTime || track0_.getLowerBound() != track0.getLowerBound() ||
                        track0_.getUpperBound() != track0.getUpperBound()) || track1_ == null ||
                        (track1_.startTime != track1.startTime || track1_.getLowerBound() != track1.getLowerBound() ||
                                track1_.getUpperBound() != track1.getUpperBound());

                // skip clusters that were already evaluated
                if (updateClusters) {
                    // get speed
                    long startTime0 = track0.startTime;
                    long startTime1 = track1.startTime;
                    // The values from getLowerBound and getUpperBound serve as each cluster's
                    // latitude and longitude in the distance and speed calculations.
                    double lat0 = track0.getLowerBound();
                    double lon0 = track0.getUpperBound();
                    double lat1 = track1.getLowerBound();
                    double lon1 = track1.getUpperBound();
                    // Distance between the two cluster points; zero skips the speed and geofence
                    // checks.
                    double averageDistanceTraveled = GeoMath.distance(lat0, lon0, lat1, lon1);

                    new StringBuilder("p0=").append(lat0).append(",").append(lon0);
                    new StringBuilder("p1=").append(lat1).append(",").append(lon1);

                    if (averageDistanceTraveled > 0) {
                        // Metres per millisecond times 1000 gives metres per second, and
                        // 2.23693629 converts that to miles per hour. For example, 500 m between
                        // clusters starting 60000 ms apart gives about 18.6 mph.
                        double speed = 2.23693629 * ((float) (averageDistanceTraveled / (startTime1 - startTime0)) * 1000.0F);

                        // 10 mph or more counts as driving.
                        driving = speed >= 10;

                        new StringBuilder("speed=").append(speed).append(",driving=").append(driving);

                        // Speed in mph times 0.44704 gives metres per second, and multiplying by
                        // the delay in seconds gives the distance moved in one delay. For example,
                        // with a 15000 ms delay: about 520.8 m when driving and 20.8 m when not.
                        double preferredAccuracyMeters = (driving ? 77.67 : 3.1) * 0.44704 * defaultIntervalMs / 1000.0;
                        // Only geofences whose centre lies within 536.44 m of the newer cluster
                        // are examined.
                        double preferredDistance = 536.44;

                        // update the driving hint
                        drivingHint = driving ? 1 : 0;

                        // check the geofences near the latest cluster
                        Queue<GeofenceData> geofences = geofenceStore.breaches;

                        // Every geofence in the store's breaches queue is checked against both
                        // cluster points.
                        for (GeofenceData status : geofences) {
                            double latTarget = status.latitude;
                            double lonTarget = status.longitude;
                            int significantScale = status.radius;
                            // The movement threshold is 20% of the radius; for example, radius 100
                            // needs at least 20 m of change between the cluster points.
                            double dc = significantScale * 0.2;
                            double dist0_target = GeoMath.distance(latTarget, lonTarget, lat0, lon0);
                            double dist1_target = GeoMath.distance(latTarget, lonTarget, lat1, lon1);

                            if (dist1_target <= preferredDistance) {
                                // isIngress tells which direction counts: moving away from a
                                // geofence the device is inside, or moving toward one it is
                                // outside.
                                boolean withinContext = geofenceStore.isIngress(status);

                                if (withinContext) {
                                    // moving away from a geofence we are inside
                                    if (dist1_target - dist0_target >= dc && classifyDistance(dist1_target,
                                            significantScale, preferredAccuracyMeters) != 1) {
                                        // For example, radius 100 with tolerance 20.8: inside,
                                        // moving from 70 to 95 m passes, since 25 ≥ 20 and 95
                                        // classifies as 2, not 1. The pair is then saved and
                                        // clusterHint set.
                                        prevClusters[0] = new LocationTrack(track0);
                                        prevClusters[1] = new LocationTrack(track1);
                                        clusterHint = 1;
                                    }
                                } else {
                                    // moving toward a geofence we are outside
                                    if (dist0_target - dist1_target >= dc && classifyDistance(dist1_target,
                                            significantScale, preferredAccuracyMeters) != 0) {
                                        // Moving toward an outside geofence counts only if the
                                        // newer point is not clearly beyond the radius plus the
                                        // tolerance; the pair is saved as above.
                                        prevClusters[0] = new LocationTrack(track0);
                                        prevClusters[1] = new LocationTrack(track1);
                                        clusterHint = 1;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // performs target lookup and target ingress and egress processing
    private void processGeofenceTransitions() {
        // Core step after each accepted fix: it matches geofences, confirms egress, notifies
        // listeners and then either requests an immediate fix or schedules the next one.
        GeofenceDataService geofenceStore = this.geofenceStore;
        Position position = currentLocation;
        Map<GeofenceKey, int[]> egressCounts = this.egressCounts;

        if (geofenceStore != null && position != null && egressCounts != null) {
            // Network fixes can have their egress held for confirmation; GPS fixes never are.
            boolean netLocAware = position.isNetwork();

            // use a tighter egress boundary for network fixes after a network or cluster hint
            double dc_egress;

            // The _0 fields are read because pushLocation has just moved the hints into them: 0.67
            // applies to a network fix taken after a hint, 2.32 otherwise.
            if (netLocAware && (networkHint_0 == 1 || clusterHint_0 == 1)) {
                dc_egress = 0.67;
            } else {
                dc_egress = 2.32;
            }

            new StringBuilder("networkHint_0=").append(networkHint_0).append(",clusterHint_0=").append(clusterHint_0)
                    .append(",d_ingress=0.25,d_egress=").append(dc_egress);

            // The returned queue is what the loop below sorts into ingress, egress and unchanged
            // by the active and expired flags.
            Queue<GeofenceData> activeGeofences = geofenceStore.updatePosition(position, dc_egress);

            // update the cluster
            updateClusters();

            // collect ingress/egress events
            if (activeGeofences.peek() != null) {
                // Starts with a huge value so the first breach distance always becomes the
                // nearest; target stays null only if the queue is empty.
                double closest = Long.MAX_VALUE;
                GeofenceBreachData target = null;
                int egressCount = 0;
                LinkedList<GeofenceBreachData> egress = null;
                LinkedList<GeofenceBreachData> ingress = null;
                Iterator<GeofenceData> matchingContextIt = activeGeofences.iterator();

                while (matchingContextIt.hasNext()) {
                    GeofenceData status = matchingContextIt.next();
                    GeofenceKey k = status.getKey();
                    GeofenceBreachData geofenceStatus = status.breach;

                    // Geofences flagged active are batched as ingress for this fix.
                    if (status.active) {
                        // ingress
                        if (null == ingress) {
                            ingress = new LinkedList<GeofenceBreachData>();
                        }

                        ingress.add(geofenceStatus);
                    } else if (status.expired) {
                        // egress
                        if (netLocAware && clusterHint_0 == 0) {
                            // A network fix without a cluster hint must see the same egress twice
                            // before it is reported; the counter is a one-element array so it can
                            // be raised in place.
                            int[] h = egressCounts.get(k);

                            // create the egress counter if missing
                            if (h == null) {
                                h = new int[]{0};
                                egressCounts.put(k, h);
                            }

                            new StringBuilder("egressConfidence=").append(h[0]);

                            // First sighting: 0 + 1 < 2, so the count becomes 1, the store gets
                            // the ingress back and egressCount rises. On the second sighting 1 + 1
                            // is not below 2, so the egress is reported and the counter removed.
                            if (h[0] + 1 < 2) {
                                h[0]++;
                                // Restoring ingress makes the store still treat the geofence as
                                // entered until the egress is confirmed.
                                geofenceStore.restoreIngress(status);
                                egressCount++;
                            } else {
                                // we have reached our egress threshold for this geofence; add to egress processing
                                if (null == egress) {
                                    egress = new LinkedList<GeofenceBreachData>();
                                }

                                egress.add(geofenceStatus);

                                // remove from tally
                                egressCounts.remove(k);
                            }
                        } else {
                            // A GPS fix, or a network fix after a cluster hint, reports egress at
                            // once and drops any pending count. A geofence that is neither active
                            // nor expired also drops its count, so a held egress does not carry
                            // over.
                            new StringBuilder("network=").append(netLocAware).append(",clusterHint_0=").append(clusterHint_0);

                            if (null == egress) {
                                egress = new LinkedList<GeofenceBreachData>();
                            }

                            egress.add(geofenceStatus);
                            egressCounts.remove(k);
                        }
                    } else {
                        // reset the egress tally for this geofence
                        egressCounts.remove(k);
                    }

                    // compute the closest target
                    if (geofenceStatus.distance < closest) {
                        // The nearest breach across all returned geofences becomes the target
                        // passed to target listeners.
                        closest = geofenceStatus.distance;
                        target = geofenceStatus;
                    }
                }

                // notify ingress event listeners
                if (ingress != null && ingress.peek() != null) {
                    // Each non-empty batch is wrapped with the current position and a name before
                    // notification.
                    BreachTrack ingressTrack = new BreachTrack(position);
                    ingressTrack.name = "ingress";
                    ingressTrack.breaches = ingress;
                    notifyIngressListeners(ingressTrack);
                }

                // notify egress event listeners
                if (egress != null && egress.peek() != null) {
                    BreachTrack egressTrack = new BreachTrack(position);
                    egressTrack.name = "egress";
                    egressTrack.breaches = egress;
                    notifyEgressListeners(egressTrack);
                }

                // flag a pending (network) egress so that the next fix is acquired right away
                if (egressCount > 0) {
                    // A held egress needs confirmation, so a new fix starts right away with
                    // networkHint 1. Driving detection, target notification and scheduling are
                    // skipped until that attempt settles.
                    networkHint = 1;
                    post(MSG_START_GEOFENCER, null);
                } else {
                    // detectDriving runs before scheduleNextFix because the clusterHint it may set
                    // shortens the delay chosen there.
                    detectDriving();

                    // notify target listeners
                    notifyTargetListeners(target);

                    // schedule the next update
                    scheduleNextFix();
                }
            } else {
                // no geofences nearby
                notifyTargetListeners(null);

                // schedule the next update
                scheduleNextFix();
            }
        }
    }

    /**
     * Settles every held egress without a new fix: checkEgress decides each key, and a null result
     * drops the key silently.
     */
    private void flushEgress() {
        Map<GeofenceKey, int[]> egressCounts = this.egressCounts;
        GeofenceDataService geofenceStore = this.geofenceStore;

        if (egressCounts != null && geofenceStore != null) {
            LinkedList<GeofenceBreachData> egress = new LinkedList<GeofenceBreachData>();

            Set<GeofenceKey> keys = egressCounts.keySet();

            // Keys are read under the map's monitor, and each key is removed after it is checked,
            // so the map ends empty.
            synchronized (egressCounts) {
                Iterator<GeofenceKey> keyIterator = keys.iterator();

                while (keyIterator.hasNext()) {
                    GeofenceBreachData geofence = geofenceStore.checkEgress(keyIterator.next());

                    if (geofence != null) {
                        egress.add(geofence);
                    }

                    keyIterator.remove();
                }
            }

            // Listeners are told only when at least one egress came back; in both cases
            // networkHint is cleared afterwards.
            if (egress.peek() != null) {
                BreachTrack egressTrack = new BreachTrack(currentLocation);
                egressTrack.name = "egress";
                egressTrack.breaches = egress;

                // notify egress listeners
                notifyEgressListeners(egressTrack);
            }
            // reset the network egress flag
            networkHint = 0;
        }
    }

    /**
     * Classifies a distance against a radius with a tolerance.
     *
     * @return 0 if beyond the radius plus the tolerance, 1 if within the radius minus the tolerance, 2 otherwise
     */
    private static int classifyDistance(double distance, double radius, double tolerance) {
        // For example, distance = 120, radius = 100 and tolerance = 20.8 give 2: 120 is not above
        // 120.8 and not at or below 79.2. A tolerance of 0 splits the range at exactly the radius,
        // giving 1 at or below it and 0 above it.
        return distance > radius + tolerance ? 0 : (distance <= radius - tolerance ? 1 : 2);
    }

    /**
     * Receives batches named "egress", one per processed fix or flush.
     */
    public interface EgressListener {
        public void onEgress(BreachTrack status);
    }

    /**
     * Receives batches named "ingress" holding the geofences flagged active for a fix.
     */
    public interface IngressListener {
        public void onIngress(BreachTrack data);
    }

    /**
     * Receives the nearest breach after a fix, or null when no geofence came back.
     */
    public interface TargetListener {
        public void onTarget(GeofenceBreachData geofenceData);
    }

    /**
     * Receives true when movement starts a fix and false when the motion monitor rules movement
     * out.
     */
    public interface DrivingListener {
        public void onDriving(boolean b);
    }
}
