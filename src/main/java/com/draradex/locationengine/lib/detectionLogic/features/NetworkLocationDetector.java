/*
 * Collects network location fixes for a NETWORK_LOCATION_DETECTION or WIFI_LOCATION_DETECTION
 * request and replies with the first fix within that mode's accuracy limit and a fixed age limit.
 * onProcess resets state, records the requester, registers both listeners and schedules a timeout
 * task. onNetworkLocation judges each fix. stopNetworkUpdates unregisters and pauses the pool. A
 * good fix is sent to the stored target with the request event; otherwise the target receives
 * NETWORK_LOCATION_DETECTION_TIMEOUT. Clearing the target before each reply makes later callbacks
 * return without effect.
 */
package com.draradex.locationengine.lib.detectionLogic.features;

import com.draradex.locationengine.lib.concurrent.ScheduledDurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.data.NetworkLocationDataService;
import com.draradex.locationengine.lib.detectionLogic.DetectionEvent;
import com.draradex.locationengine.lib.detectionLogic.DetectionLogic;
import com.draradex.locationengine.lib.models.data.Position;

/**
 * Get the best Network reading using parameters that depend on the type of reading being requested.
 * <p/>
 * Input: Position
 * Output: Position
 */
public final class NetworkLocationDetector extends DetectionLogic
        implements NetworkLocationDataService.NetworkLocationUpdateListener, NetworkLocationDataService.NetworkTimeoutListener
{
    NetworkLocationDataService networkSource;

    /**
     * Request payload whose timestamp a fix must exceed to count; when it is null, the start time
     * is taken as 0.
     */
    Position startLocation;
    /**
     * Sentinel with maximal accuracy and maxTime, so any rejected fix that is smaller in both
     * replaces it.
     */
    Position bestLocation;

    /**
     * Named pool from the shared manager, used only for the timeout task. It is resumed per
     * request, paused on stop and released on release.
     */
    ScheduledDurableThreadPool timeoutPool = ThreadPoolManager.instance
            .getScheduledThreadPool("networkLocationDetectTimeoutThreadPool");

    /**
     * Number of rejected fixes. The value 3 ends the search, reached by counting or set directly
     * by a good fix or the timeout.
     */
    int attemptCount;

    /**
     * Forces the end-of-search path with no new fix, so the best fix so far is judged by the same
     * rules as after three misses.
     */
    Runnable timeoutTask = new Runnable()
    {
        @Override
        public final void run()
        {
            stopNetworkUpdates();
            attemptCount = 3;
            onNetworkLocation(null);
        }
    };


    public NetworkLocationDetector()
    {
        networkSource = NetworkLocationDataService.getInstance();
    }


    @Override
    protected final void onProcess(final DetectionLogic dispatcher, final DetectionEvent msg, final Object o)
    {
        switch (msg)
        {
            case NETWORK_LOCATION_DETECTION:
            case WIFI_LOCATION_DETECTION:

                final ScheduledDurableThreadPool poolLocal = timeoutPool;

                if (poolLocal == null)
                {
                    return;
                }

                // The cast throws ClassCastException on a wrong payload type before any state is
                // reset.
                startLocation = (Position)o;

                attemptCount = 0;

                bestLocation = new Position();

                bestLocation.accuracy = Double.MAX_VALUE;
                bestLocation.maxTime = Long.MAX_VALUE;

                // Set before registering, since onNetworkLocation ignores callbacks while target
                // or targetEvent is null.
                setTarget(dispatcher, msg);

                // Resumes the pool that the previous stopNetworkUpdates paused.
                poolLocal.resume();

                final NetworkLocationDataService source = networkSource;
                final ScheduledDurableThreadPool pool = timeoutPool;
                final Runnable task = timeoutTask;

                if (source != null && pool != null && task != null)
                {
                    source.addLocationListener(this);
                    source.addTimeoutListener(this);

                    pool.schedule(task, 180000L);
                }

                break;

            default:

                break;
        }
    }


    @Override
    public final void onNetworkTimeout()
    {
        // Ignored when no request is active; that happens after a reply or an earlier timeout
        // cleared the target.
        final DetectionLogic dispatcher = target;

        if (dispatcher != null)
        {
            stopNetworkUpdates();

            setTarget(null, null);

            // Timeout is reported with the same event for both request kinds and a null payload.
            sendTo(dispatcher, DetectionEvent.NETWORK_LOCATION_DETECTION_TIMEOUT, null);
        }
    }


    @Override
    protected final void onTargetProcess(final DetectionLogic dispatcher, final DetectionEvent msg,
            final Object o)
    {
    }

    @Override
    public final void onNetworkLocation(final Position message)
    {
        final int attempt = attemptCount;
        new StringBuilder("onNetworkLocationData:").append(attempt);

        final Position best = bestLocation;
        final DetectionLogic proc = target;
        final DetectionEvent msg = targetEvent;

        // Returns when no request is pending or after onRelease nulled bestLocation.
        if (best == null || proc == null || msg == null)
        {
            return;
        }

        // WIFI_LOCATION_DETECTION gets the tighter limit. For example, an accuracy of 600 is
        // rejected for it (450) but accepted for NETWORK_LOCATION_DETECTION (1350).
        final boolean coarseMode = (msg == DetectionEvent.WIFI_LOCATION_DETECTION);

        final double accuracyLimit = coarseMode ? 450.0 : 1350.0;

        if (message != null)
        {
            final Position location = startLocation;
            // A fix whose timestamp equals the start gives diff 0 and goes to the miss branch.
            final long diff = message.timestamp - (location != null ? location.timestamp : 0);

            if (diff > 0)
            {
                final double accuracy = message.accuracy;
                final long age = message.maxTime;

                // a NaN accuracy counts as filtered
                if (!(accuracy <= accuracyLimit) || age > 20000.0)
                {
                    new StringBuilder("filtered network location:accuracy=").append(accuracy).append(",age=").append(age);

                    // Kept only if it is at least as accurate and strictly fresher than the
                    // current best.
                    if (accuracy <= best.accuracy && age < best.maxTime)
                    {
                        bestLocation = message;
                    }

                    attemptCount++;
                }
                else
                {
                    bestLocation = message;
                    // A passing fix ends the search on this same call.
                    attemptCount = 3; 
                }
            }
            else                // ignore locations older than last requested location.
            {
                attemptCount++;
            }
        }

        if (attemptCount == 3)
        {
            final Position currentLocation = bestLocation;
            stopNetworkUpdates();

            // A best fix with a non-positive timestamp counts as nothing received and is reported
            // as a timeout.
            if (currentLocation.timestamp <= 0)
            {
                onNetworkTimeout();

                return;
            }

            final double accuracy = currentLocation.accuracy;
            final long age = currentLocation.maxTime;

            // Any kept rejected fix fails again here, so only a fix that passed on arrival is
            // delivered.
            if (!(accuracy <= accuracyLimit) || age > 20000.0)
            {
                new StringBuilder("filtered best network location:accuracy=").append(accuracy).append(",age=").append(age);
                onNetworkTimeout();
                return;
            }

            new StringBuilder("currentNetworkLocation=").append(currentLocation.timestamp).append(", ")
                    .append(Position.toProviderName(currentLocation.provider)).append(", ")
                    .append(currentLocation.latitude).append(", ").append(currentLocation.longitude).append(", ")
                    .append(currentLocation.altitude).append(", ").append(currentLocation.speed).append(", ")
                    .append(currentLocation.bearing).append(", ").append(currentLocation.accuracy).append(", ")
                    .append(currentLocation.maxTime);

            // Cleared before sending so pending callbacks stop at the null-target check.
            setTarget(null, null);

            sendTo(proc, msg, currentLocation);
        }
    }


    /**
     * Called from the timeout task, at search end and from onNetworkTimeout. It does nothing when
     * release has nulled either reference.
     */
    final void stopNetworkUpdates()
    {
        final NetworkLocationDataService source = networkSource;
        final ScheduledDurableThreadPool pool = timeoutPool;
        if (source != null && pool != null)
        {
            source.removeLocationListener(this);
            source.removeTimeoutListener(this);
            pool.pause();
        }
    }

    @Override
    protected final void onRelease()
    {
        // After this, onNetworkLocation returns at the null check even if a callback is still in
        // flight.
        bestLocation = null;
        startLocation = null;

        final NetworkLocationDataService source = networkSource;
        if (source != null)
        {
            source.removeLocationListener(this);
            source.removeTimeoutListener(this);

            networkSource = null;
        }

        // Without the task, a later onProcess skips registration and scheduling.
        timeoutTask = null;

        final ScheduledDurableThreadPool poolLocal = timeoutPool;
        if (poolLocal != null)
        {
            poolLocal.release();
            timeoutPool = null;
        }
    }
}
