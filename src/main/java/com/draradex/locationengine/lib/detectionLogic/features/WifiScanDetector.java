/*
 * Forwards WiFi scan results to the logic that enabled it. WIFI_SCAN_WAKEUP with true, arriving
 * through onProcess, registers this detector with the scan service and records the requester. The
 * same event with false, arriving through onTargetProcess, unregisters it and clears the target.
 * Each scan result list from the service is passed on through sendMessage while registered.
 * onRelease unregisters and drops the service, after which both handlers do nothing.
 */
package com.draradex.locationengine.lib.detectionLogic.features;

import com.draradex.locationengine.lib.data.WifiScanDataService;
import com.draradex.locationengine.lib.detectionLogic.DetectionEvent;
import com.draradex.locationengine.lib.detectionLogic.DetectionLogic;
import com.draradex.locationengine.lib.models.data.WifiAccessPoint;

import java.util.List;

/**
 * Listens to WiFi scan update events
 * <p/>
 * Input: Boolean
 * Output: List of WifiAccessPoint
 */
public final class WifiScanDetector extends DetectionLogic implements WifiScanDataService.WifiScanListener
{
    /**
     * Singleton scan service taken in the constructor and set to null by onRelease; each handler
     * checks a local copy.
     */
    WifiScanDataService wifiScanSource;


    public WifiScanDetector()
    {
        wifiScanSource = WifiScanDataService.getInstance();
    }

    @Override
    protected final void onProcess(final DetectionLogic dispatcher, final DetectionEvent msg,
            final Object o)
    {
        switch (msg)
        {
            case WIFI_SCAN_WAKEUP:

                final WifiScanDataService source = wifiScanSource;

                if (source != null)
                {
                    // Unboxing throws on a null payload; false is ignored here and handled in
                    // onTargetProcess.
                    final boolean enable = (Boolean)o;

                    if (enable)
                    {
                        source.addListener(this);

                        setTarget(dispatcher, msg);
                    }
                }

                break;

            default:

                break;
        }
    }

    @Override
    public final void onScanResults(final List<WifiAccessPoint> wifiAccessPointList)
    {
        // The scan list is forwarded as received; this detector makes no copy of its own.
        sendMessage(wifiAccessPointList);
    }

    @Override
    protected final void onTargetProcess(final DetectionLogic dispatcher, final DetectionEvent msg,
            final Object o)
    {
        switch (msg)
        {
            case WIFI_SCAN_WAKEUP:

                final WifiScanDataService source = wifiScanSource;

                if (source != null)
                {
                    final boolean enable = (Boolean)o;

                    // Only a false payload disables; true on this path leaves the registration as
                    // it is.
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
    protected final void onRelease()
    {
        final WifiScanDataService source = wifiScanSource;
        if (source != null)
        {
            // Unregisters before dropping the reference so scan callbacks stop reaching a released
            // detector.
            source.removeListener(this);

            wifiScanSource = null;
        }
    }
}
