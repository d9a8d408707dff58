/*
 * Forwards passive GPS fixes to the logic that enabled it. PASSIVE_LOCATION_DETECTION with true,
 * arriving through onProcess, registers this detector with the GPS service and records the
 * requester. The same event with false, arriving through onTargetProcess, unregisters it and
 * clears the target. Each fix from the service is passed on through sendMessage until then.
 * onRelease unregisters and drops the service, after which both handlers do nothing.
 */
package com.draradex.locationengine.lib.detectionLogic.features;

import com.draradex.locationengine.lib.data.GpsLocationDataService;
import com.draradex.locationengine.lib.detectionLogic.DetectionEvent;
import com.draradex.locationengine.lib.detectionLogic.DetectionLogic;
import com.draradex.locationengine.lib.models.data.Position;

/**
 * Listens for passive GPS location events
 * <p/>
 * Input: Boolean
 * Output: Position
 */
public final class PassiveLocationDetector extends DetectionLogic implements GpsLocationDataService.GpsLocationListener
{
    GpsLocationDataService passiveSource;


    public PassiveLocationDetector()
    {
        passiveSource = GpsLocationDataService.getInstance();
    }


    @Override
    protected final void onProcess(final DetectionLogic dispatcher, final DetectionEvent msg, final Object o)
    {
        switch (msg)
        {
            case PASSIVE_LOCATION_DETECTION:

                final GpsLocationDataService source = passiveSource;

                if (source != null)
                {
                    // Unboxing throws NullPointerException on a null payload. A false payload does
                    // nothing here, because disabling is handled in onTargetProcess.
                    final boolean enable = (Boolean)o;

                    if (enable)
                    {
                        source.addListener(this);

                        // Records the requester; onTargetProcess clears it when the same event
                        // arrives with false.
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
            case PASSIVE_LOCATION_DETECTION:

                final GpsLocationDataService source = passiveSource;

                if (source != null)
                {
                    // Same unboxing rule as on enable: the payload must be a non-null Boolean.
                    final boolean enable = (Boolean)o;

                    if (!enable)
                    {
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
    public final void onGpsLocation(final Position location)
    {
        // Each fix is forwarded unchanged as this detector's output.
        sendMessage(location);
    }

    @Override
    protected final void onRelease()
    {
        final GpsLocationDataService source = passiveSource;
        if (source != null)
        {
            // Unregistering before dropping the reference stops callbacks into a released
            // detector.
            source.removeListener(this);
            passiveSource = null;
        }
    }
}
