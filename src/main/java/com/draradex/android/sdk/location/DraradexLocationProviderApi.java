/*
 * Provides one shared entry point per process that authorizes the app from its manifest meta-data,
 * starts and binds a local location engine service, and forwards geofence calls to that service.
 * Until the binding completes, public calls are checked and stored as queued requests, and
 * bindLocationService is called. The connection callback then replays the queue in order through
 * flushRequests and only then records the service, so later calls go to it directly. A shutdown
 * unbinds, stops the service's controllers, disables the boot receiver and clears every field. It
 * then marks the instance destroyed, and the next getInstance builds a new one. Errors are logged
 * and rethrown as DraradexSdkRuntimeException.
 */
package com.draradex.android.sdk.location;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import com.draradex.android.sdk.DraradexSdkRuntimeException;
import com.draradex.locationengine.apklib.locationEngine.LocationEngineService;
import com.draradex.locationengine.apklib.locationEngine.LocationEngineServiceHeartbeatBroadcastReceiver;
import com.draradex.locationengine.apklib.locationEngine.serviceControllers.ActivityServiceController;
import com.draradex.locationengine.apklib.locationEngine.serviceControllers.GeofenceServiceController;
import com.draradex.locationengine.apklib.locationEngine.serviceControllers.InVehicleLocationProviderServiceController;
import com.draradex.locationengine.apklib.locationEngine.support.LocationEngineBinder;
import com.draradex.locationengine.apklib.locationEngine.support.SharedPreferencesStore;
import com.draradex.locationengine.apklib.models.Client;
import com.draradex.locationengine.apklib.models.Status;
import com.draradex.locationengine.authapk.AuthCache;
import com.draradex.locationengine.authapk.PreflightAuthorizer;
import com.draradex.locationengine.authapk.PreflightPayload;
import com.draradex.locationengine.lib.locationEngine.LocationEngine;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class DraradexLocationProviderApi
{
    static final String TAG = DraradexLocationProviderApi.class.getName();

    /**
     * A call made while the service is not yet bound, kept until flushRequests replays it. type
     * selects the action: 0 addGeofence, 1 removeGeofence, 2 clearGeofences, 3 hasGeofence, 4
     * addActivityChangeReceiver, 5 removeActivityChangeReceiver, 6 addActivityUpdateReceiver, 7
     * removeActivityUpdateReceiver, 10 setMaxLatency, 11 removeInVehicleLocationProvider, 12 unbind.
     * Fields a type does not use stay at their defaults.
     */
    static class InternalLocationProviderApiRequest
    {
        int type;
        String id;
        double latitude;
        double longitude;
        /**
         * In metres; addGeofence rejects anything below 50 before it queues a request.
         */
        int radius;
        int maxLatency;
        Class<? extends BroadcastReceiver> receiverClass;
        DraradexMonitoringGeofenceCallback callback;
    }

    /**
     * Receives the bind callbacks for the engine service; unbindLocationService clears owner, so
     * callbacks that arrive after shutdown do nothing.
     */
    static class InternalServiceConnection implements ServiceConnection
    {
        DraradexLocationProviderApi owner;

        InternalServiceConnection(DraradexLocationProviderApi owner)
        {
            this.owner = owner;
        }

        public void onServiceConnected(ComponentName name, IBinder service)
        {
            // Replays only on a connect that arrives while unbound; the cast expects the local
            // LocationEngineBinder and throws ClassCastException for any other binder.
            if(owner != null && owner.locationService == null)
                owner.flushRequests(((LocationEngineBinder)service).service);
        }

        public void onServiceDisconnected(ComponentName name)
        {
            // Passing null skips the replay and resets locationService, so later calls queue again
            // and trigger a new bind.
            if(owner != null)
                owner.flushRequests(null);
        }
    }

    /**
     * Set by getInstance and reset to null by unbindLocationService.
     */
    static DraradexLocationProviderApi instance;

    Context context;
    PreflightAuthorizer authenticator;
    ConnectivityManager connectivityManager;
    /**
     * When false, isAuthenticated skips the online authorization check and lets the call proceed.
     */
    boolean hasInternetPermission;
    /**
     * Non-null only after flushRequests has drained the queue; public methods call it directly
     * when set and queue their request otherwise.
     */
    LocationEngineService locationService;
    InternalServiceConnection serviceConnection;
    /**
     * 0 while usable; unbindLocationService sets 1, after which the geofence methods throw and
     * requestShutdown returns.
     */
    final AtomicInteger state = new AtomicInteger(0);
    /**
     * Pending calls in arrival order; the check-then-add steps and the replay also lock on the
     * queue, so a duplicate check and its add cannot interleave with a flush. Set to null on
     * unbind.
     */
    Queue<InternalLocationProviderApiRequest> requestQueue = new ConcurrentLinkedQueue<InternalLocationProviderApiRequest>();

    /**
     * Any missing meta-data key or failed authorization logs and returns early, leaving
     * authenticator and connectivityManager null, so the geofence calls later return without
     * effect through isAuthenticated. Other failures go to handleException and escape from
     * getInstance.
     */
    private DraradexLocationProviderApi(Context context)
    {
        try
        {
            // Keeping the application context stops the static singleton from holding a caller's
            // Activity.
            this.context = context.getApplicationContext();

            PackageManager packageManager = this.context.getPackageManager();
            String packageName = this.context.getPackageName();

            PackageInfo packageInfo = packageManager != null ? packageManager.getPackageInfo(packageName, 0) : null;
            ApplicationInfo applicationInfo = packageManager != null ? packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA) : null;
            Bundle metaDataBundle = applicationInfo != null ? applicationInfo.metaData: null;

            String clientId = metaDataBundle != null ? metaDataBundle.getString("com.draradex.android.sdk.CLIENT_ID") : null;

            if(clientId == null || clientId.trim().length() == 0)
            {
                Log.e(TAG, "Authentication error: meta-data [com.draradex.android.sdk.CLIENT_ID] not set in AndroidManifest.xml");
                return;
            }

            String apiKey = metaDataBundle != null ? metaDataBundle.getString("com.draradex.android.sdk.API_KEY") : null;

            if(apiKey == null || apiKey.trim().length() == 0)
            {
                Log.e(TAG, "Authentication error: meta-data [com.draradex.android.sdk.API_KEY] not set in AndroidManifest.xml");
                return;
            }

            PreflightPayload preflightPayload = new PreflightPayload();

            // An invalid value leaves the field unset rather than failing here; the completeness
            // check below then decides.
            if(PreflightPayload.isValidClientId(clientId))
                preflightPayload.clientId = clientId;

            if(PreflightPayload.isValidKey(apiKey))
                preflightPayload.apiKey = apiKey;

            preflightPayload.applicationPrefix = packageName;

            try
            {
                // A labelRes of 0 or a missing string throws NotFoundException, which leaves the
                // name unset.
                preflightPayload.applicationName = applicationInfo != null ? this.context.getString(applicationInfo.labelRes) : null;
            }
            catch(Resources.NotFoundException e)
            {
            }

            preflightPayload.appVersion = packageInfo != null ? packageInfo.versionName : null;
            preflightPayload.appVersionCode = packageInfo != null ? String.valueOf(packageInfo.versionCode) : null;
            preflightPayload.deviceId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            preflightPayload.deviceName = Build.DEVICE;
            preflightPayload.deviceManufacturer = Build.MANUFACTURER;
            preflightPayload.deviceModel = Build.MODEL;
            preflightPayload.deviceBuild = Build.ID;
            preflightPayload.deviceLevel = String.valueOf(Build.VERSION.SDK_INT);
            preflightPayload.deviceFamily = "ANDROID";
            preflightPayload.deviceVersion = Build.VERSION.RELEASE;
            preflightPayload.deviceSerial = Build.SERIAL;

            List<String> features = Arrays.asList("Geofence", "Activity Recognition", "In-Vehicle Location");
            preflightPayload.features.clear();
            preflightPayload.features.addAll(features);
            preflightPayload.sdkVersion = "2.3.0.18";

            // Private app directory that holds the authorization cache.
            File file = this.context.getDir("auth", Context.MODE_PRIVATE);
            authenticator = new PreflightAuthorizer(file.getAbsolutePath());

            PreflightAuthorizer authenticator = this.authenticator;
            boolean authorized;

            // If the new authorizer already reports itself enabled, the payload is not checked at
            // all.
            if(authenticator.enabled)
            {
                authorized = true;
            }
            else if(!preflightPayload.isComplete())
            {
                authorized = false;
            }
            else
            {
                authenticator.payload = preflightPayload;
                authenticator.cache.apiKey = authenticator.payload.apiKey;

                // reset the stored credentials when they cannot be loaded or no longer match
                if(!authenticator.cache.load(authenticator.cachePath) || !authenticator.payload.apiKey.equals(authenticator.cache.apiKey) || !authenticator.payload.clientId.equals(authenticator.cache.clientId))
                {
                    authenticator.cache.status = AuthCache.AuthStatus.UNKNOWN;
                    authenticator.cache.expiresAt = 1444694402L;
                    authenticator.cache.clientId = authenticator.payload.clientId;
                    authenticator.cache.apiKey = authenticator.payload.apiKey;
                    authenticator.cache.save(authenticator.cachePath);
                }

                authenticator.enabled = true;
                authorized = true;
            }

            if(!authorized)
            {
                Log.e(TAG, "Authentication error: invalid clientId and/or apiKey");
                return;
            }

            hasInternetPermission = this.context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;

            connectivityManager = (ConnectivityManager)this.context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // Started as well as bound, so under Android's service rules it keeps running after
            // this connection unbinds.
            this.context.startService(new Intent(this.context, LocationEngineService.class));

            bindLocationService();

            // Enables the boot receiver so getInstance runs again after a restart;
            // unbindLocationService disables it again.
            packageManager.setComponentEnabledSetting(new ComponentName(this.context, DraradexLocationProviderApiBootCompletedReceiver.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
        catch(Exception e)
        {
            // handleException always throws, so construction fails, getInstance propagates the
            // exception and instance stays null.
            handleException(e);
        }
    }

    /**
     * Synchronized lazy creation, so the first caller's context decides the setup. An instance
     * whose authorization failed is still kept and returned.
     */
    public static synchronized DraradexLocationProviderApi getInstance(Context context)
    {
        if(instance == null)
        {
            instance = new DraradexLocationProviderApi(context);
        }

        return instance;
    }

    /**
     * Replays queued requests in arrival order and removes each one after it runs. A 500 status
     * throws before removal, so that request and every request behind it stay queued and
     * locationService is not set. The service is recorded only after the whole queue drains.
     */
    synchronized void flushRequests(LocationEngineService service)
    {
        Queue<InternalLocationProviderApiRequest> requests = requestQueue;
        Context context = this.context;

        if(requests == null || context == null)
            return;

        try
        {
            if(service != null)
            {
                synchronized(requests)
                {
                    Iterator<InternalLocationProviderApiRequest> iterator = requests.iterator();

                    while(iterator.hasNext())
                    {
                        InternalLocationProviderApiRequest request = iterator.next();
                        Status result = null;

                        switch(request.type)
                        {
                            case 0: //addGeofence
                            {
                                String identifier = request.id;
                                Class<? extends BroadcastReceiver> receiverClass = request.receiverClass;

                                // A request that lacks its id or receiver makes no call but is
                                // still removed below, since a null result counts as status 0.
                                if(identifier != null && receiverClass != null)
                                {
                                    // Every call identifies the app by package name; calls tied to
                                    // a receiver also send its class name as the label.
                                    Client client = new Client();
                                    client.packageName = context.getPackageName();
                                    client.label = receiverClass.getName();

                                    result = service.addGeofence(identifier, request.latitude, request.longitude, request.radius, client);
                                }

                                break;
                            }
                            case 1: //removeGeofence
                            {
                                String identifier = request.id;

                                if(identifier != null)
                                {
                                    Client client = new Client();
                                    client.packageName = context.getPackageName();

                                    result = service.removeGeofence(identifier, client);
                                }

                                break;
                            }
                            case 2: //clearGeofences
                            {
                                Client client = new Client();
                                client.packageName = context.getPackageName();

                                result = service.clearGeofences(client);

                                break;
                            }
                            case 3: //hasGeofence
                            {
                                String identifier = request.id;
                                DraradexMonitoringGeofenceCallback callback = request.callback;

                                if(identifier != null && callback != null)
                                {
                                    Client client = new Client();
                                    client.packageName = context.getPackageName();

                                    result = service.hasGeofence(identifier, client);

                                    // The callback fires only on status 200; any other status or a
                                    // null result is silent. The payload is cast to Boolean and
                                    // unboxed.
                                    int statusCode = result != null ? result.statusCode : 0;

                                    if(statusCode == 200)
                                        callback.onResult(identifier, (Boolean)result.payload);
                                }

                                break;
                            }
                            case 4: //addActivityChangeReceiver
                            {
                                Class<? extends BroadcastReceiver> receiverClass = request.receiverClass;

                                if(receiverClass != null)
                                {
                                    Client client = new Client();
                                    client.packageName = context.getPackageName();
                                    client.label = receiverClass.getName();

                                    result = service.addActivityChangeReceiver(client);
                                }

                                break;
                            }
                            case 5: //removeActivityChangeReceiver
                            {
                                Client client = new Client();
                                client.packageName = context.getPackageName();

                                result = service.removeActivityChangeReceiver(client);

                                break;
                            }
                            case 6: //addActivityUpdateReceiver
                            {
                                Class<? extends BroadcastReceiver> receiverClass = request.receiverClass;

                                if(receiverClass != null)
                                {
                                    Client client = new Client();
                                    client.packageName = context.getPackageName();
                                    client.label = receiverClass.getName();

                                    result = service.addActivityUpdateReceiver(client);
                                }

                                break;
                            }
                            case 7: //removeActivityUpdateReceiver
                            {
                                Client client = new Client();
                                client.packageName = context.getPackageName();

                                result = service.removeActivityUpdateReceiver(client);

                                break;
                            }
                            case 10: //setMaxLatency
                            {
                                Class<? extends BroadcastReceiver> receiverClass = request.receiverClass;

                                if(receiverClass != null)
                                {
                                    Client client = new Client();
                                    client.packageName = context.getPackageName();
                                    client.label = receiverClass.getName();

                                    result = service.setMaxLatency(request.maxLatency, client);
                                }

                                break;
                            }
                            case 11: //removeInVehicleLocationProvider
                            {
                                Client client = new Client();
                                client.packageName = context.getPackageName();

                                result = service.removeInVehicleLocationProvider(client);

                                break;
                            }
                            case 12: //unbindLocationService
                            {
                                unbindLocationService(service);

                                break;
                            }
                        }

                        // A null result counts as 0, so only an explicit 500 stops the replay.
                        int statusCode = result != null ? result.statusCode : 0;

                        if(statusCode == 500)
                            throw new DraradexSdkRuntimeException(statusCode, result.message);

                        iterator.remove();
                    }
                }
            }

            locationService = service;
        }
        catch(Exception e)
        {
            handleException(e);
        }
    }

    /**
     * Always throws: an SDK exception is rethrown as it is and anything else is wrapped, so no
     * catch block that calls this returns normally.
     */
    void handleException(Exception e)
    {
        e.printStackTrace();
        Log.e(TAG, e.getMessage(), e);

        throw e instanceof DraradexSdkRuntimeException ? (DraradexSdkRuntimeException)e : new DraradexSdkRuntimeException(e);
    }

    /**
     * Checks run in order: destroyed, then authorization, then arguments. Failed authorization
     * returns silently, while a bad argument throws with status 500. For example, latitude 90.5 or
     * radius 49 throws, and radius 50 passes.
     */
    public void addGeofence(String id, double latitude, double longitude, int radius, Class<? extends BroadcastReceiver> receiverClass)
    {
        if(state.get() == 1)
            throw new DraradexSdkRuntimeException(500, "instance destroyed");

        Context context = this.context;
        Queue<InternalLocationProviderApiRequest> requests = requestQueue;

        if(context == null || requests == null)
            return;

        try
        {
            if(!isAuthenticated())
                return;

            if(id == null || id.trim().length() == 0)
                throw new DraradexSdkRuntimeException(500, "Missing parameter: id");

            if(latitude < -90d || latitude > 90d)
                throw new DraradexSdkRuntimeException(500, "Invalid parameter: latitude");

            if(longitude < -180d || longitude > 180d)
                throw new DraradexSdkRuntimeException(500, "Invalid parameter: longitude");

            if(radius < 50)
                throw new DraradexSdkRuntimeException(500, "radius cannot be less than 50m");

            if(receiverClass == null)
                throw new DraradexSdkRuntimeException(500, "Missing parameter: receiverClass");

            LocationEngineService service = locationService;

            if(service != null)
            {
                Client client = new Client();
                client.packageName = context.getPackageName();
                client.label = receiverClass.getName();

                Status result = service.addGeofence(id, latitude, longitude, radius, client);

                int statusCode = result != null ? result.statusCode : 0;

                if(statusCode == 500)
                    throw new DraradexSdkRuntimeException(statusCode, result.message);
            }
            else
            {
                synchronized(requests)
                {
                    // An identical pending add (same id, coordinates, radius and receiver) makes
                    // this call a no-op. An add that differs only in radius, say 60 instead of 50,
                    // is queued as a second request.
                    for(InternalLocationProviderApiRequest request: requests)
                    {
                        if(request.type != 0)
                            continue;

                        if(id.equals(request.id) && latitude == request.latitude && longitude == request.longitude && radius == request.radius && receiverClass.equals(request.receiverClass))
                            return;
                    }

                    InternalLocationProviderApiRequest request = new InternalLocationProviderApiRequest();
                    request.type = 0;
                    request.id = id;
                    request.latitude = latitude;
                    request.longitude = longitude;
                    request.radius = radius;
                    request.receiverClass = receiverClass;

                    requests.add(request);
                }

                // Starts binding unless already bound; onServiceConnected then replays the queue.
                bindLocationService();
            }
        }
        catch(Exception e)
        {
            handleException(e);
        }
    }

    /**
     * Returns false with a log when the constructor stopped before setting these fields. With the
     * INTERNET permission, the authorizer decides, given whether a network is connected or
     * connecting; without the permission this check is skipped.
     */
    boolean isAuthenticated()
    {
        ConnectivityManager connectivityManager = this.connectivityManager;
        PreflightAuthorizer authenticator = this.authenticator;

        if(connectivityManager == null || authenticator == null)
        {
            Log.e(TAG, "Authentication error: authenticator not initialized");
            return false;
        }

        if(hasInternetPermission)
        {
            NetworkInfo network = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = network != null ? network.isConnectedOrConnecting() : false;

            if(!authenticator.checkAuthorized(isConnected))
            {
                Log.e(TAG, "Authentication error: invalid clientId and/or apiKey");
                return false;
            }
        }

        return true;
    }

    /**
     * No-op once bound. The connection object is created once and reused for every bind attempt.
     */
    void bindLocationService()
    {
        Context context = this.context;

        if(context == null || this.locationService != null)
            return;

        InternalServiceConnection serviceConnection = this.serviceConnection;

        if(serviceConnection == null)
        {
            this.serviceConnection = serviceConnection = new InternalServiceConnection(this);
        }

        context.bindService(new Intent(context, LocationEngineService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The service must be non-null, because it is dereferenced after the unbind. Teardown runs in
     * this order: unbind, stop and release the service's parts, disable the receivers, then clear
     * every field, the queue and the singleton.
     */
    void unbindLocationService(LocationEngineService service)
    {
        Context context = this.context;
        InternalServiceConnection serviceConnection = this.serviceConnection;

        // When the instance was never set up or is already unbound, nothing is torn down and state
        // is not marked destroyed.
        if(context == null || serviceConnection == null)
            return;

        context.unbindService(serviceConnection);

        ActivityServiceController activityController = service.activityController;
        GeofenceServiceController geofenceController = service.geofenceController;
        InVehicleLocationProviderServiceController inVehicleLocationController = service.inVehicleLocationController;

        // The service's parts are stopped and released only when all three controllers exist;
        // otherwise only the client-side state below is cleared.
        if(activityController != null && geofenceController != null && inVehicleLocationController != null)
        {
            // Every controller is stopped with the same shutdown argument map before any resource
            // is released.
            Map<String, Object> args = new HashMap<String, Object>(1);
            args.put("shutdown", "1");

            activityController.stopWithArgs(args);
            geofenceController.stopWithArgs(args);
            inVehicleLocationController.stopWithArgs(args);

            SharedPreferencesStore settings = service.settings;

            if(settings != null)
            {
                settings.release();
                service.settings = null;
            }

            LocationEngine locationEngine = service.locationEngine;

            if(locationEngine != null)
            {
                locationEngine.release();
                service.locationEngine = null;
            }

            if(activityController != null)
            {
                activityController.release();
                service.activityController = null;
            }

            if(geofenceController != null)
            {
                geofenceController.release();
                service.geofenceController = null;
            }

            if(inVehicleLocationController != null)
            {
                inVehicleLocationController.release();
                service.inVehicleLocationController = null;
            }

            ComponentName receiver = new ComponentName(service, LocationEngineServiceHeartbeatBroadcastReceiver.class);
            PackageManager packageManager = service.getPackageManager();

            packageManager.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            // stopForeground(true) also removes the notification, and stopSelf then ends the
            // started service.
            service.stopForeground(true);
            service.stopSelf();
        }

        ComponentName bootCompletedReceiver = new ComponentName(context, DraradexLocationProviderApiBootCompletedReceiver.class);
        // Reverses the constructor's enable; the package-updated receiver reads this state before
        // it restarts the API.
        context.getPackageManager().setComponentEnabledSetting(bootCompletedReceiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        this.context = null;
        this.authenticator = null;
        this.connectivityManager = null;

        // Detaching the connection turns any late connect or disconnect callback into a no-op.
        serviceConnection.owner = null;
        this.serviceConnection = null;
        this.locationService = null;

        Queue<InternalLocationProviderApiRequest> requests = requestQueue;

        if(requests != null)
        {
            synchronized(requests)
            {
                Iterator<InternalLocationProviderApiRequest> iterator = requests.iterator();

                while(iterator.hasNext())
                {
                    InternalLocationProviderApiRequest request = iterator.next();
                    // Drops receiver and callback references before each request is removed.
                    request.receiverClass = null;
                    request.callback = null;

                    iterator.remove();
                }
            }

            requestQueue = null;
        }

        // Marked destroyed only after the queue is gone.
        state.set(1);

        // The next getInstance call builds a new instance.
        instance = null;
    }

    /**
     * Unlike the other public methods, it returns silently when destroyed and does not check
     * authorization. When unbound, at most one type 12 request is queued, behind any earlier ones,
     * so those run before the unbind during the replay.
     */
    public void requestShutdown()
    {
        if(state.get() == 1)
            return;

        Queue<InternalLocationProviderApiRequest> requests = requestQueue;

        if(requests == null)
            return;

        try
        {
            LocationEngineService service = locationService;

            if(service != null)
            {
                unbindLocationService(service);
            }
            else
            {
                synchronized(requests)
                {
                    for(InternalLocationProviderApiRequest request: requests)
                    {
                        if(request.type != 12)
                            continue;

                        return;
                    }

                    InternalLocationProviderApiRequest request = new InternalLocationProviderApiRequest();
                    request.type = 12;

                    requests.add(request);
                }

                bindLocationService();
            }
        }
        catch(Exception e)
        {
            handleException(e);
        }
    }

    /**
     * Sends clearGeofences (type 2). When unbound, at most one such request is queued, however
     * many times this is called.
     */
    public void stopMonitoring()
    {
        // Throws once destroyed, like addGeofence.
        if(state.get() == 1)
            throw new DraradexSdkRuntimeException(500, "instance destroyed");

        Context context = this.context;
        Queue<InternalLocationProviderApiRequest> requests = requestQueue;

        if(context == null || requests == null)
            return;

        try
        {
            if(!isAuthenticated())
                return;

            LocationEngineService service = locationService;

            if(service != null)
            {
                Client client = new Client();
                client.packageName = context.getPackageName();

                // Clears by package name only, with no receiver label, so it covers all of the
                // app's geofences.
                Status result = service.clearGeofences(client);

                int statusCode = result != null ? result.statusCode : 0;

                if(statusCode == 500)
                    throw new DraradexSdkRuntimeException(statusCode, result.message);
            }
            else
            {
                synchronized(requests)
                {
                    for(InternalLocationProviderApiRequest request: requests)
                    {
                        if(request.type != 2)
                            continue;

                        return;
                    }

                    InternalLocationProviderApiRequest request = new InternalLocationProviderApiRequest();
                    request.type = 2;

                    requests.add(request);
                }

                bindLocationService();
            }
        }
        catch(Exception e)
        {
            handleException(e);
        }
    }
}
