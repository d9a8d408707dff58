/*
 * Collects GPS fixes for a LOCATION_DETECTION or COARSE_LOCATION_DETECTION request and replies
 * with the first fix that meets that mode's accuracy and age limits. onProcess resets the search
 * state, records the requester with setTarget, registers both listeners and schedules a timeout
 * task. onLocationUpdate judges each fix. stopLocationUpdates unregisters and pauses the timeout
 * pool. A good fix goes to the stored target through sendTo with the request event; anything else
 * ends in a LOCATION_DETECTION_TIMEOUT. The target is cleared before each reply, so later
 * callbacks find no target and do nothing.
 */
package com.draradex.locationengine.lib.detectionLogic.features;

import com.draradex.locationengine.lib.concurrent.ScheduledDurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.data.LocationDataService;
import com.draradex.locationengine.lib.detectionLogic.DetectionEvent;
import com.draradex.locationengine.lib.detectionLogic.DetectionLogic;
import com.draradex.locationengine.lib.models.data.Position;

/**
 * Get the best GPS reading using parameters that depend on the type of reading being requested.
 * <p/>
 * Input: Position
 * Output: Position
 */
public final class GpsLocationDetector extends DetectionLogic
        implements LocationDataService.LocationUpdateListener, LocationDataService.TimeoutListener
{
    LocationDataService gpsSource;

    /**
     * Request payload. A fix counts only if its timestamp is later than this one; when it is null,
     * the start time is taken as 0.
     */
    Position startLocation;
    /**
     * Starts as a sentinel with maximal accuracy and maxTime, so the first rejected fix with
     * smaller values replaces it.
     */
    Position bestLocation;

    /**
     * Pool fetched by name from the shared manager. It is resumed per request, paused when updates
     * stop, and released in onRelease.
     */
    ScheduledDurableThreadPool timeoutPool = ThreadPoolManager.instance
            .getScheduledThreadPool("locationDetectTimeoutThreadPool");

    /**
     * Counts rejected fixes. The search ends when it equals 3, either after three misses or when a
     * good fix or the timeout sets it to 3 directly.
     */
    int attemptCount;

    /**
     * The timeout forces the count to 3 and runs the end-of-search check with no new fix, so it
     * ends the same way as three misses.
     */
    Runnable timeoutTask = new Runnable()
    {
        @Override
        public final void run()
        {
            stopLocationUpdates();
            attemptCount = 3;
            onLocationUpdate(null);
        }
    };


    public GpsLocationDetector()
    {
        gpsSource = LocationDataService.getInstance();
    }


    @Override
    protected final void onProcess(final DetectionLogic dispatcher, final DetectionEvent msg, final Object o)
    {
        switch (msg)
        {
            case COARSE_LOCATION_DETECTION:

            case LOCATION_DETECTION:

                final ScheduledDurableThreadPool poolLocal = timeoutPool;

                if (poolLocal == null)
                {
                    return;
                }

                // A non-Position payload throws ClassCastException here, before any state changes.
                startLocation = (Position)o;

                attemptCount = 0;

                bestLocation = new Position();

                bestLocation.accuracy = Double.MAX_VALUE;
                bestLocation.maxTime = Long.MAX_VALUE;

                // Must happen before the listeners are registered, because onLocationUpdate
                // returns at once while target or targetEvent is null.
                setTarget(dispatcher, msg);

                // Undoes the pause that the previous stopLocationUpdates applied to the pool.
                poolLocal.resume();

                final LocationDataService source = gpsSource;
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
    public final void onLocationUpdate(final Position message)
    {
        final int attempt = attemptCount;
        new StringBuilder("onLocationData:").append(attempt);

        final Position best = bestLocation;
        final DetectionLogic proc = target;
        final DetectionEvent msg = targetEvent;

        // No search is active, either because the target was cleared by a reply or timeout or
        // because onRelease nulled bestLocation.
        if (best == null || proc == null || msg == null)
        {
            return;
        }

        // Only LOCATION_DETECTION gets the tight limits. For example, an accuracy of 200 fails in
        // fine mode (limit 150) but passes in coarse mode (limit 1350).
        final boolean fineMode = (msg == DetectionEvent.LOCATION_DETECTION);

        final double accuracyLimit = fineMode ? 150.0 : 1350.0;
        final double ageLimit = fineMode ? 5000.0 : 20000.0;

        if (message != null)
        {
            final Position location = startLocation;
            // A fix stamped at the same time as the start gives diff 0 and is counted as a miss.
            final long diff = message.timestamp - (location != null ? location.timestamp : 0);

            if (diff > 0)
            {
                final double accuracy = message.accuracy;
                final long age = message.maxTime;

                // a NaN accuracy counts as filtered
                if (!(accuracy <= accuracyLimit) || age > ageLimit)
                {
                    new StringBuilder("filtered gps location:accuracy=").append(accuracy).append(",age=").append(age);

                    // A rejected fix replaces the best only if it is no worse in accuracy and
                    // strictly newer in age. For example, best (100, 6000) against new (120, 5000)
                    // keeps the old best.
                    if (accuracy <= best.accuracy && age < best.maxTime)
                    {
                        bestLocation = message;
                    }

                    attemptCount++;
                }
                else
                {
                    bestLocation = message;
                    // A passing fix becomes the result and ends the search on this call.
                    attemptCount = 3;
                }
            }
            else
            {
                attemptCount++;
            }
        }

        if (attemptCount == 3)
        {
            final Position currentGpsLocation = bestLocation;

            stopLocationUpdates();

            // A best fix with a non-positive timestamp counts as no fix at all and is reported as
            // a timeout.
            if (currentGpsLocation.timestamp <= 0)
            {
                onLocationTimeout();

                return;
            }

            final double accuracy = currentGpsLocation.accuracy;
            final long age = currentGpsLocation.maxTime;

            // A kept rejected fix fails this same test again, so only a fix that passed on arrival
            // reaches the target.
            if (!(accuracy <= accuracyLimit) || age > ageLimit)
            {
                new StringBuilder("filtered best gps location:accuracy=").append(accuracy).append(",age=").append(age);
                onLocationTimeout();

                return;
            }

            new StringBuilder("currentGpsLocation=").append(currentGpsLocation.timestamp).append(", ")
                    .append(Position.toProviderName(currentGpsLocation.provider)).append(", ")
                    .append(currentGpsLocation.latitude).append(", ").append(currentGpsLocation.longitude)
                    .append(", ").append(currentGpsLocation.altitude).append(", ").append(currentGpsLocation.speed)
                    .append(", ").append(currentGpsLocation.bearing).append(", ")
                    .append(currentGpsLocation.accuracy).append(", ").append(currentGpsLocation.maxTime);

            // The target is cleared before sending, so any callbacks already queued return at the
            // null check above.
            setTarget(null, null);

            sendTo(proc, msg, currentGpsLocation);
        }
    }

    /**
     * Runs from the timeout task, on search end and from onLocationTimeout. The pause is undone by
     * resume in the next onProcess.
     */
    final void stopLocationUpdates()
    {
        final LocationDataService source = gpsSource;
        final ScheduledDurableThreadPool pool = timeoutPool;

        if (source != null && pool != null)
        {
            source.removeLocationListener(this);
            source.removeTimeoutListener(this);

            pool.pause();
        }
    }

    @Override
    protected final void onTargetProcess(final DetectionLogic dispatcher, final DetectionEvent msg,
            final Object o)
    {
    }

    @Override
    protected final void onRelease()
    {
        // After release, onProcess returns at the null pool check and callbacks return at the null
        // bestLocation check.
        final LocationDataService source = gpsSource;
        if (source != null)
        {
            source.removeLocationListener(this);
            source.removeTimeoutListener(this);

            gpsSource = null;
        }

        bestLocation = null;

        startLocation = null;

        // With the task gone, onProcess would skip registering and scheduling even if the pool
        // were still present.
        timeoutTask = null;

        final ScheduledDurableThreadPool pool = timeoutPool;
        if (pool != null)
        {
            pool.release();
            timeoutPool = null;
        }
    }

    @Override
	public final void onLocationTimeout()
    {
        // A service timeout with no active request is ignored.
        final DetectionLogic dispatcher = target;

        if (dispatcher != null)
        {
            stopLocationUpdates();

            setTarget(null, null);

            // The same timeout event is sent for both fine and coarse requests, with no payload.
            sendTo(dispatcher, DetectionEvent.LOCATION_DETECTION_TIMEOUT, null);
        }
    }
}
