/*
 * Relays significant-motion results, timeouts and wake-ups from SignificantMotionDataService to
 * the logic that enabled it. CHECK_SIGNIFICANT_MOTION with true registers the motion and timeout
 * listeners. CHECK_SIGNIFICANT_MOTION_WAKEUP with true starts the service in wake-up mode when
 * this detector heads the wake-up queue. Both record the requester, and the same events with
 * false, arriving through onTargetProcess, undo them. A service timeout is posted as
 * SIGNIFICANT_MOTION_TIMEOUT, which onTargetProcess turns into unregistering and forwarding the
 * event to its dispatcher.
 */
package com.draradex.locationengine.lib.detectionLogic.features;

import com.draradex.locationengine.lib.data.SignificantMotionDataService;
import com.draradex.locationengine.lib.detectionLogic.DetectionEvent;
import com.draradex.locationengine.lib.detectionLogic.DetectionLogic;
import com.draradex.locationengine.lib.models.data.SensorDataSeries;
import com.draradex.locationengine.lib.util.QueueUtil;

import java.util.HashMap;
import java.util.Queue;

/**
 * On significant motion event, send a message to a target
 * <p/>
 * Input: Boolean
 * Output: Boolean
 */
public final class SignificantMotionDetector extends DetectionLogic
        implements SignificantMotionDataService.MotionListener, SignificantMotionDataService.TimeoutListener,
        SignificantMotionDataService.WakeUpListener
{
    SignificantMotionDataService motionSource;

    /**
     * Standard deviation magnitude of the latest series; reset to 0 on each motion enable.
     */
    double motionValue;
    /**
     * Condition flag from the latest series; it is also the value sent as output.
     */
    boolean motionDetected;


    public SignificantMotionDetector()
    {
        motionSource = SignificantMotionDataService.getInstance();
    }


    @Override
    protected final void onProcess(final DetectionLogic dispatcher, final DetectionEvent msg, final Object o)
    {
        switch (msg)
        {
            case CHECK_SIGNIFICANT_MOTION:

                final SignificantMotionDataService source = motionSource;

                if (source != null)
                {
                    // The payload must be a non-null Boolean. False does nothing here, because
                    // disabling is done in onTargetProcess.
                    final boolean enable = (Boolean)o;

                    if (enable)
                    {
                        // Clears the previous session's result before new callbacks arrive.
                        motionDetected = false;
                        motionValue = 0;

                        source.addMotionListener(this);
                        source.addTimeoutListener(this);

                        setTarget(dispatcher, msg);
                    }
                }

                break;

            case CHECK_SIGNIFICANT_MOTION_WAKEUP:

                final SignificantMotionDataService source1 = motionSource;

                if (source1 != null)
                {
                    final boolean enable = (Boolean)o;

                    if (enable)
                    {
                        // The service's wake-up queue is read directly and locked, so the
                        // membership and head checks agree.
                        final Queue<SignificantMotionDataService.WakeUpListener> listeners = source1.wakeUpListeners;

                        if (listeners != null)
                        {
                            synchronized (listeners)
                            {
                                if (QueueUtil.contains(listeners, this) && listeners.peek() == this)
                                {
                                    // this listener is queued and at the head: start the service for wake-up
                                    final HashMap<String, Object> argHash = new HashMap<>(1);
                                    // The single argument selects the wake-up start on the
                                    // service.
                                    argHash.put("type", "significantMotionWakeUp");
                                    source1.startWithArgs(argHash);
                                }
                            }
                        }

                        // Recorded even when the service was not started, so a wake-up from the
                        // service still reaches the requester.
                        setTarget(dispatcher, msg);
                    }
                }

                break;

            default:

                break;
        }
    }


    @Override
    protected final void onTargetProcess(final DetectionLogic dispatcher, final DetectionEvent msg,
            final Object o)
    {
        switch (msg)
        {
            case CHECK_SIGNIFICANT_MOTION:

                final SignificantMotionDataService source2 = motionSource;

                if (source2 != null)
                {
                    final boolean enable = (Boolean)o;

                    if (!enable)
                    {
                        // Removes the motion and timeout listeners but not the wake-up listener,
                        // which the wake-up event handles separately.
                        source2.removeMotionListener(this);
                        source2.removeTimeoutListener(this);

                        setTarget(null, null);
                    }
                }

                break;

            case CHECK_SIGNIFICANT_MOTION_WAKEUP:

                final SignificantMotionDataService source3 = motionSource;

                if (source3 != null)
                {
                    final boolean enable = (Boolean)o;

                    if (!enable)
                    {
                        // Only the wake-up registration is undone; any motion session stays
                        // active.
                        source3.removeWakeUpListener(this);
                        setTarget(null, null);
                    }
                }

                break;

            case SIGNIFICANT_MOTION_TIMEOUT:

                final SignificantMotionDataService source5 = motionSource;

                if (source5 != null)
                {
                    // Unregisters the motion listeners and clears the target before forwarding, so
                    // no motion result follows the timeout.
                    source5.removeMotionListener(this);
                    source5.removeTimeoutListener(this);

                    setTarget(null, null);

                    // The dispatcher is named as both receiver and sender, and the payload is
                    // null.
                    dispatcher.postMessage(dispatcher, msg, null);
                }

                break;

            default:

                break;
        }
    }

    @Override
    public final void onSignificantMotion(final SensorDataSeries series, final boolean conditionDetected)
    {
        // The magnitude is stored, but only the boolean condition is sent on.
        motionValue = series.getStdDevMagnitude();
        motionDetected = conditionDetected;

        sendMessage(motionDetected);
    }


    @Override
    protected final void onRelease()
    {
        final SignificantMotionDataService source = motionSource;
        if (source != null)
        {
            source.removeMotionListener(this);
            // All three registrations are removed, since either enable path may have added some of
            // them.
            source.removeWakeUpListener(this);
            source.removeTimeoutListener(this);

            motionSource = null;
        }
    }

    @Override
    public final void onTimeout()
    {
        // The timeout goes through the message system as SIGNIFICANT_MOTION_TIMEOUT, and
        // onTargetProcess handles the cleanup and forwarding.
        postMessage(this, DetectionEvent.SIGNIFICANT_MOTION_TIMEOUT, null);
    }


    @Override
    public final void onWakeUp()
    {
        // A wake-up carries no data; it only triggers a dispatch to the recorded target.
        dispatchToTarget();
    }
}
