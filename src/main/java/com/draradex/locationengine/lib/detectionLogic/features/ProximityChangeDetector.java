/*
 * Relays reset notifications from PressureDataService to the logic that enabled it.
 * CHECK_PROXIMITY_CHANGE with true, arriving through onProcess, starts the service when this
 * detector is already in the service's listener queue and at its head, and records the requester
 * either way. The same event with false, arriving through onTargetProcess, removes the listener
 * and clears the target. Each onReset callback triggers dispatchToTarget. onRelease removes the
 * listener and drops the service.
 */
package com.draradex.locationengine.lib.detectionLogic.features;

import com.draradex.locationengine.lib.data.PressureDataService;
import com.draradex.locationengine.lib.detectionLogic.DetectionEvent;
import com.draradex.locationengine.lib.detectionLogic.DetectionLogic;
import com.draradex.locationengine.lib.util.QueueUtil;

import java.util.Queue;

/**
 * Determine significant proximity changes
 * <p/>
 * Input: Boolean
 */
public final class ProximityChangeDetector extends DetectionLogic implements PressureDataService.PressureListener
{
    PressureDataService proximitySource;


    public ProximityChangeDetector()
    {
        proximitySource = PressureDataService.getInstance();
    }


    @Override
    protected final void onProcess(final DetectionLogic dispatcher, final DetectionEvent msg, final Object o)
    {
        switch (msg)
        {
            case CHECK_PROXIMITY_CHANGE:

                final PressureDataService source = proximitySource;

                if (source != null)
                {
                    // The payload must be a non-null Boolean, or unboxing throws. False is ignored
                    // here and handled in onTargetProcess.
                    final boolean enable = (Boolean)o;

                    if (enable)
                    {
                        // The service's own queue is read directly and locked, so the membership
                        // and head checks see one consistent state.
                        final Queue<PressureDataService.PressureListener> listeners = source.listeners;

                        if (listeners != null)
                        {
                            synchronized (listeners)
                            {
                                // Only the listener at the head starts the service. If this
                                // detector is not queued, or another listener leads, the service
                                // is not started here.
                                if (QueueUtil.contains(listeners, this) && listeners.peek() == this)
                                {
                                    source.start();
                                }
                            }
                        }

                        // Recorded even when the service was not started, so resets still reach
                        // the requester.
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
            case CHECK_PROXIMITY_CHANGE:

                final PressureDataService source = proximitySource;

                if (source != null)
                {
                    final boolean enable = (Boolean)o;

                    if (!enable)
                    {
                        // Removing the listener here is the counterpart of the queue membership
                        // that onProcess checks.
                        source.removeListener(this);

                        setTarget(null, null);
                    }
                }

                break;

            default:

                break;
        }
    }


    @Override
    protected final void onRelease()
    {
        final PressureDataService source = proximitySource;
        if (source != null)
        {
            source.removeListener(this);
            proximitySource = null;
        }
    }


    @Override
    public final void onReset()
    {
        // Each reset notification is turned into a dispatch to the recorded target.
        dispatchToTarget();
    }
}
