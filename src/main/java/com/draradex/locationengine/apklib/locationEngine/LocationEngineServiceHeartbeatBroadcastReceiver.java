/*
 * Receives the passive-location heartbeat broadcasts registered by LocationEngineService and
 * restarts that service with processKilled set, no more than once per five minutes.
 */
package com.draradex.locationengine.apklib.locationEngine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.draradex.locationengine.lib.util.Clock;

public class LocationEngineServiceHeartbeatBroadcastReceiver extends BroadcastReceiver
{
    /**
     * The field is static and starts at 0 in each new process, so the throttle does not survive a
     * process restart.
     */
    static long lastHeartbeatTime;
    
    @Override
    public void onReceive(Context context, Intent intent) 
    {
        String action = intent.getAction();
        new StringBuilder("onReceive:").append(action);
        
        long time = Clock.now();
        
        // wait 5 minutes before respawning
        if ((time - lastHeartbeatTime) >= 300000)
        {
            // tell service it was killed
            Intent toService = new Intent(context, LocationEngineService.class);
            // LocationEngineService stores this as processKilled "1" if it builds its components
            // on this start.
            toService.putExtra("processKilled", true);
            context.startService(toService); 
            
            // The time is recorded only when a start is sent. For broadcasts at 0, 2 and 6 minutes
            // after one start, only the 6-minute broadcast starts the service again.
            lastHeartbeatTime = time;
        }
    }
}
