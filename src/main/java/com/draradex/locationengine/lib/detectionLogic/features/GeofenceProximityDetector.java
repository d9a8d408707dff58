/*
 * Answers a GEOFENCE_PROXIMITY request by looking up what lies near a position and posting the
 * result back to the sender on the same event. The position comes from the message payload, or
 * from the data service's stored position when the payload is null. After onRelease clears the
 * service reference, onProcess returns before doing anything, so a released detector posts no more
 * replies.
 */
package com.draradex.locationengine.lib.detectionLogic.features;

import com.draradex.locationengine.lib.data.GeofenceDataService;
import com.draradex.locationengine.lib.detectionLogic.DetectionEvent;
import com.draradex.locationengine.lib.detectionLogic.DetectionLogic;
import com.draradex.locationengine.lib.models.data.Position;

/**
 * Determine geofence proximity
 * <p/>
 * Input: Position
 */
public final class GeofenceProximityDetector extends DetectionLogic
{
    /**
     * Singleton service taken when the instance is built; onRelease sets it to null, and the local
     * copy below is checked before each use.
     */
    GeofenceDataService locationSource = GeofenceDataService.getInstance();

    @Override
    protected final void onProcess(final DetectionLogic sender, final DetectionEvent msg, final Object o)
    {
        switch (msg)
        {
            case GEOFENCE_PROXIMITY:
                final GeofenceDataService source = locationSource;
                if (source == null)
                {
                    return;
                }

                // A payload that is not a Position throws ClassCastException here; a null payload
                // passes through to the fallback below.
                Position locationData = (Position)o;

                // fall back to the last known location when none is given
                if (locationData == null)
                {
                    locationData = source.position;
                }

                new StringBuilder("locationData=").append(locationData.timestamp).append(", ")
                        .append(Position.toProviderName(locationData.provider)).append(", ")
                        .append(locationData.latitude).append(", ").append(locationData.longitude).append(", ")
                        .append(locationData.altitude).append(", ").append(locationData.speed).append(", ")
                        .append(locationData.bearing).append(", ").append(locationData.accuracy).append(", ")
                        .append(locationData.maxTime);

                // The lookup result is passed on as an untyped Object, so the receiver decides how
                // to read it.
                final Object proximity = source.findNearby(locationData);

                // The reply goes to the sender, not to a stored target, and carries the request
                // event, so the sender can match it to its request.
                sender.postMessage(this, msg, proximity);

                break;

            default:

                break;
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
        locationSource = null;
    }
}
