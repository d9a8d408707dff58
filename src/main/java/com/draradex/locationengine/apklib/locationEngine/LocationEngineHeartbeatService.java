/*
 * Runs as a short-lived foreground helper for LocationEngineService. A "heartbeat" start puts this
 * service in the foreground and then starts LocationEngineService with the same action. Once
 * LocationEngineService is in the foreground itself, it sends back "shutdown". That makes this
 * service poll the running-services list on a background HandlerThread once a second. It drops its
 * own foreground state and stops when both services show as foreground, when 60 seconds have
 * passed, or at once if either service is missing from the list. Any other action, including a
 * null intent, does nothing.
 */
package com.draradex.locationengine.apklib.locationEngine;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;

import com.draradex.locationengine.apklib.util.EngineUtils;
import com.draradex.locationengine.lib.util.Clock;

import java.util.List;

public class LocationEngineHeartbeatService extends Service
{
    public LocationEngineHeartbeatService()
    {
    }

    /**
     * @see Service#onBind(Intent)
     */
    @Override
    public IBinder onBind(Intent intent)
    {
        // Binding returns no interface, so this service is driven only by start intents.
        return null;
    }

    /**
     * @see Service#onStartCommand(Intent, int, int)
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId)
    {
        String action = null;
        
        if (intent != null)
        {
            action = intent.getAction();
        }
        
        if ("heartbeat".equals(action))
        {
            // LocationEngineService uses the same request code and the same notification id
            // 1934339, so both post the same notification that opens LocationEngineService.
            PendingIntent pendingIntent = PendingIntent.getService(this, 123797696, new Intent(this, LocationEngineService.class), PendingIntent.FLAG_UPDATE_CURRENT);
    
            Notification notification = EngineUtils.buildNotification(this, pendingIntent);
     
            // If no notification can be built, nothing is started and this service stays idle.
            if (notification != null)
            {
                this.startForeground(1934339, notification);
                
                // start the main location engine service
                Intent locationService = new Intent(this, LocationEngineService.class);
                // This action makes LocationEngineService go foreground and answer with
                // "shutdown".
                locationService.setAction("heartbeat");
                this.startService(locationService);                
            }
        }
        else if ("shutdown".equals(action))
        {
            // These values are fixed before the Handler is created so the anonymous class can read
            // them on the worker thread.
            final ActivityManager manager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        
            String locationEngineServiceClass = LocationEngineService.class.getName();
            String heartbeatServiceClass = LocationEngineHeartbeatService.class.getName();
            final String packageName = this.getPackageName();
            
            // poll every second for up to 60 seconds until both services run in the foreground, then stop this one
            long intentTime = Clock.now();                
            // The request time in the name tells the threads of separate shutdown requests apart;
            // each quits its own looper when done.
            HandlerThread handlerThread = new HandlerThread("LocationEngineHeartbeatServiceShutdownThread" + intentTime);
            handlerThread.start();
            
            Handler handler = new Handler(handlerThread.getLooper())
            {
                @Override
                public final void handleMessage(Message msg)
                {
                    boolean shutdown = false;
                    
                    // The one-element arrays double as found markers: null means the service was
                    // not in the list, and element 0 is 1 when it runs in the foreground.
                    int[] locationFlag = null;
                    int[] heartbeatFlag = null;
                    
                    // get all running services
                    List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);        
    
                    // A null or empty list counts as not found and ends the polling at once.
                    if ((services != null) && (services.size() > 0))
                    {
                        int serviceCount = services.size();
                        
                        for (int i = 0; i < serviceCount; i++)
                        {
                            ActivityManager.RunningServiceInfo serviceInfo = services.get(i);
                            
                            ComponentName componentName = serviceInfo.service;
                            
                            String pkg = componentName.getPackageName();
                            
                            // Entries from other packages are skipped even if their class names
                            // match.
                            if (packageName.equals(pkg))
                            {
                                String cls = componentName.getClassName();
                                
                                if (locationEngineServiceClass.equals(cls))
                                {
                                    locationFlag = new int [] { serviceInfo.foreground ? 1 : 0 };
                                }
                                else if (heartbeatServiceClass.equals(cls))
                                {
                                    heartbeatFlag = new int [] { serviceInfo.foreground ? 1 : 0 };
                                }
                                
                                // The scan stops once both entries are seen, so later entries
                                // can't overwrite the flags.
                                if ((locationFlag != null) && (heartbeatFlag != null))
                                {
                                    break;
                                }
                            }
                        }
                        
                        if ((locationFlag != null) && (heartbeatFlag != null))
                        {
                            // For example, both services in the foreground leads to a stop, while
                            // LocationEngineService running but not yet in the foreground keeps
                            // the polling going.
                            if ((locationFlag[0] != 1) || (heartbeatFlag[0] != 1))
                            {
                                shutdown = false;
                            }
                            else
                            {
                                // This removes only this service's notification;
                                // LocationEngineService keeps its own foreground state.
                                LocationEngineHeartbeatService.this.stopForeground(true);
                                
                                shutdown = true;
                            }
                        }
                        else
                        {
                            shutdown = false;
                        }                        
                    }
                    else
                    {
                        shutdown = false;
                    }                    

                    if (!shutdown)
                    {
                        if ((locationFlag != null) && (heartbeatFlag != null))
                        {
                            // Another check follows one second later while at most 60000 ms have
                            // passed since the request, which gives roughly 60 checks at most.
                            if (Clock.now() - intentTime <= 60000)
                            {
                                this.sendEmptyMessageDelayed(0, 1000);
                            }
                            else
                            {
                                // After the timeout the foreground state is dropped only if this
                                // service still holds it, and the service stops whatever state
                                // LocationEngineService is in.
                                if (heartbeatFlag[0] == 1)
                                {
                                    // clear foreground
                                    LocationEngineHeartbeatService.this.stopForeground(true);
                                }                                
                                
                                shutdown = true;
                            }
                        }
                        else
                        {
                            // If either service is missing from the list, polling ends without
                            // waiting.
                            shutdown = true;
                        }
                    }
                    
                    if (shutdown)
                    {
                        // Quitting ends the worker looper so the thread does not outlive the
                        // request; stopSelf then destroys this service.
                        handlerThread.quit();                       
                        LocationEngineHeartbeatService.this.stopSelf();
                    }
                }
            };
            
            handler.sendEmptyMessage(0);
        }        
            
        // The system does not recreate this service after a kill; it needs a fresh start intent.
        return Service.START_NOT_STICKY;
    }
}
