/*
 * Hosts the location engine as a sticky Android service and exposes it to clients through a
 * binder. onCreate installs process-wide singletons and opens the database. These are the engine
 * properties from the draradex.properties asset, the thread pool, the JSON parser and, unless
 * mocking is on, the platform data services. The first onStartCommand after that builds the
 * settings store, the LocationEngine and its three controllers. It also registers a passive
 * location PendingIntent aimed at the heartbeat broadcast receiver, and may start
 * LocationEngineHeartbeatService. The public geofence, activity and in-vehicle methods forward to
 * those controllers and return null until they exist. onDestroy releases everything and
 * unregisters the passive updates.
 */
package com.draradex.locationengine.apklib.locationEngine;

import android.Manifest.permission;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Process;

import com.draradex.locationengine.apklib.concurrent.DefaultThreadPoolFactory;
import com.draradex.locationengine.apklib.data.DefaultBatteryDataService;
import com.draradex.locationengine.apklib.data.DefaultLocationDataService;
import com.draradex.locationengine.apklib.data.DefaultLocationGroundTruthDataService;
import com.draradex.locationengine.apklib.data.DefaultNetworkLocationDataService;
import com.draradex.locationengine.apklib.data.DefaultPassiveLocationDataService;
import com.draradex.locationengine.apklib.data.DefaultSignificantMotionDataService;
import com.draradex.locationengine.apklib.data.DefaultWakeLockDataService;
import com.draradex.locationengine.apklib.data.DefaultWifiScanDataService;
import com.draradex.locationengine.apklib.data.MotionDataService;
import com.draradex.locationengine.apklib.data.ProximityDataService;
import com.draradex.locationengine.apklib.json.DefaultJsonObjectFactory;
import com.draradex.locationengine.apklib.locationEngine.serviceControllers.ActivityServiceController;
import com.draradex.locationengine.apklib.locationEngine.serviceControllers.GeofenceServiceController;
import com.draradex.locationengine.apklib.locationEngine.serviceControllers.InVehicleLocationProviderServiceController;
import com.draradex.locationengine.apklib.locationEngine.support.LocationDatabase;
import com.draradex.locationengine.apklib.locationEngine.support.LocationEngineBinder;
import com.draradex.locationengine.apklib.locationEngine.support.LocationEngineProperties;
import com.draradex.locationengine.apklib.locationEngine.support.Marker2;
import com.draradex.locationengine.apklib.locationEngine.support.SharedPreferencesStore;
import com.draradex.locationengine.apklib.models.Client;
import com.draradex.locationengine.apklib.models.Status;
import com.draradex.locationengine.apklib.util.EngineUtils;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.core.MockConfig;
import com.draradex.locationengine.lib.data.BatteryDataService;
import com.draradex.locationengine.lib.data.GpsLocationDataService;
import com.draradex.locationengine.lib.data.LocationDataService;
import com.draradex.locationengine.lib.data.LocationGroundTruthDataService;
import com.draradex.locationengine.lib.data.NetworkLocationDataService;
import com.draradex.locationengine.lib.data.PressureDataService;
import com.draradex.locationengine.lib.data.SensorDataService;
import com.draradex.locationengine.lib.data.SignificantMotionDataService;
import com.draradex.locationengine.lib.data.WakeLockDataService;
import com.draradex.locationengine.lib.data.WifiScanDataService;
import com.draradex.locationengine.lib.json.JsonParser;
import com.draradex.locationengine.lib.locationEngine.LocationEngine;
import com.draradex.locationengine.lib.locationEngine.support.EngineConfig;
import com.draradex.locationengine.lib.mockData.data.MockGroundTruthDataService;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.logging.Log2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Logger;

public final class LocationEngineService extends Service implements LocationEngine.LocationListener2
{
    /**
     * Set to this in onCreate and cleared in onDestroy; while it is non-null, a repeated onCreate
     * skips setup.
     */
    LocationEngineService started;
    /**
     * Set in onCreate; onStartCommand does nothing while it is null.
     */
    LocationDatabase database;
    /**
     * Built in onStartCommand together with locationEngine and the three controllers; all five are
     * null before that and after onDestroy.
     */
    public SharedPreferencesStore settings;
    public LocationEngine locationEngine;
    public ActivityServiceController activityController;
    public GeofenceServiceController geofenceController;
    public InVehicleLocationProviderServiceController inVehicleLocationController;
    /**
     * Fetched in onStartCommand and kept so that onDestroy can remove the passive updates
     * registered with it.
     */
    LocationManager locationManager;
    /**
     * Returned from onBind and set to null in onDestroy.
     */
    LocationEngineBinder binder = new LocationEngineBinder(this);

    // only checked by the listener callbacks; never set here
    Marker2 initializer;

    public LocationEngineService()
    {

    }
    
    /**
     * Builds the broadcast PendingIntent for the heartbeat action with the fixed request code
     * 123797697, so onStartCommand and onDestroy resolve to the same PendingIntent. With
     * FLAG_NO_CREATE the result is null when none exists. FLAG_INCLUDE_STOPPED_PACKAGES lets the
     * broadcast reach the app while it is in the stopped state.
     */
    private PendingIntent createHeartbeatIntent(int flags)
    {
        Intent heartbeat = new Intent("com.draradex.locationengine.apklib.locationEngine.intent.action.HEARTBEAT");
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1)
        {
            heartbeat.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }
        
        return PendingIntent.getBroadcast(this, 123797697, heartbeat, flags);
    }

    /**
     * Each forwarding method reads the controller field once into a local, so the null check and
     * the call see the same object. A null Status means the controllers are not built yet or were
     * released in onDestroy.
     */
    public final Status removeInVehicleLocationProvider(Client client)
    {
        Status status = null;

        InVehicleLocationProviderServiceController engine = this.inVehicleLocationController;

        if (engine != null)
        {
            status = engine.removeClient(client);
        }

        return status;
    }

    public final Status removeActivityChangeReceiver(Client client)
    {
        Status status = null;

        ActivityServiceController engine = this.activityController;

        if (engine != null)
        {
            status = engine.removeActivityChangeReceiver(client);
        }

        return status;
    }

    /**
     * Coordinates and radius are not checked here; they pass straight to the geofence controller.
     */
    public final Status addGeofence(String geofenceId, double latitude, double longitude, int radius, Client client)
    {
        Status status = null;

        GeofenceServiceController engine = this.geofenceController;

        if (engine != null)
        {
            status = engine.addGeofence(geofenceId, latitude, longitude, radius, client);
        }

        return status;
    }

    public final Status hasGeofence(String name, Client client)
    {
        Status status = null;

        GeofenceServiceController engine = this.geofenceController;

        if (engine != null)
        {
            status = engine.hasGeofence(name, client);
        }

        return status;
    }

    /**
     * The latency goes to the in-vehicle provider controller, not to the engine itself.
     */
    public final Status setMaxLatency(int maxLatency, Client client)
    {
        Status status = null;

        InVehicleLocationProviderServiceController engine = this.inVehicleLocationController;

        if (engine != null)
        {
            status = engine.setMaxLatency(maxLatency, client);
        }

        return status;
    }

    public final Status removeActivityUpdateReceiver(Client client)
    {
        Status status = null;

        ActivityServiceController engine = this.activityController;

        if (engine != null)
        {
            status = engine.removeActivityUpdateReceiver(client);
        }

        return status;
    }

    public final Status addActivityChangeReceiver(Client client)
    {
        Status status = null;

        ActivityServiceController engine = this.activityController;

        if (engine != null)
        {
            status = engine.addActivityChangeReceiver(client);
        }

        return status;
    }

    public final Status addActivityUpdateReceiver(Client client)
    {
        Status status = null;

        ActivityServiceController engine = this.activityController;

        if (engine != null)
        {
            status = engine.addActivityUpdateReceiver(client);
        }

        return status;
    }

    public final Status removeGeofence(String name, Client client)
    {
        Status status = null;

        GeofenceServiceController engine = this.geofenceController;

        if (engine != null)
        {
            status = engine.removeGeofence(name, client);
        }

        return status;
    }

    public final Status clearGeofences(Client client)
    {
        Status status = null;

        GeofenceServiceController engine = this.geofenceController;

        if (engine != null)
        {
            status = engine.clearGeofences(client);
        }

        return status;
    }

    /**
     * Returns the shared binder for this service; after onDestroy it is null.
     */
    @Override
    public final IBinder onBind(Intent intent)
    {
        return this.binder;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig)
    {
        new StringBuilder("onConfigurationChanged!!!").append(super.hashCode()).append("|").append(this.getApplication().hashCode());
        
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate()
    {
        new StringBuilder("onCreate!!!").append(super.hashCode()).append("|").append(this.getApplication().hashCode());
        
        // Skips setup when this instance already ran it; because onDestroy resets the field, a
        // later onCreate runs setup again.
        if (this.started == null)
        {
            super.onCreate();

            this.started = this;

            Context appCx = this.getApplicationContext();
            
            // The global config is replaced unless it already is a LocationEngineProperties, so an
            // instance installed earlier in the process is kept.
            if ((EngineConfig.instance == null) || !(EngineConfig.instance instanceof LocationEngineProperties))
            {
                Properties properties = new Properties();
                
                InputStream propertiesStream = null;
                
                try
                {
                    // A missing or unreadable draradex.properties leaves the Properties empty,
                    // and the engine properties are built from that.
                    propertiesStream = this.getAssets().open("draradex.properties");
                    // Properties.load reads key=value lines; if opening or reading throws
                    // IOException, it is ignored.
                    properties.load(propertiesStream);
                }
                catch (IOException e)
                {
                    // do nothing
                }
                finally
                {
                    if (propertiesStream != null)
                    {
                        try
                        {
                            // The close happens in finally so the asset stream is released even
                            // when load fails.
                            propertiesStream.close();
                        }
                        catch (IOException e)
                        {
                            // do nothing
                        }
                    }
                }
                
                // Both globals point at the same object, so EngineConfig.instance and
                // LocationEngineProperties.instance stay in step.
                EngineConfig.instance = LocationEngineProperties.instance = new LocationEngineProperties(properties);
            }
            
            // The same keep-or-replace rule as for the config; the new pool is bound to the
            // application context.
            if ((ThreadPoolManager.instance == null) || !(ThreadPoolManager.instance instanceof DefaultThreadPoolFactory))
            {
                ThreadPoolManager.instance = new DefaultThreadPoolFactory(appCx);
            }
            
            if ((JsonParser.instance == null) || !(JsonParser.instance instanceof DefaultJsonObjectFactory))
            {
                // Installs the org.json parser, so parsing through JsonParser.instance yields
                // DefaultJsonObject wrappers.
                JsonParser.instance = new DefaultJsonObjectFactory();
            }            
            
            // Setting the database is what lets onStartCommand build components later.
            this.database = LocationDatabase.getInstance(appCx);

            // With mocking on, no platform data service is installed here, so any instances
            // already present stay in use. Below, each slot keeps an existing instance of the
            // Android class and replaces null or any other type with a new one.
            if (!MockConfig.mockEnabled)
            {
                BatteryDataService batteryDataService = BatteryDataService.getInstance();
                
                if ((batteryDataService == null) || !(batteryDataService instanceof DefaultBatteryDataService))
                {
                    // Battery goes through install(), while the slots below assign their static
                    // instance field directly.
                    BatteryDataService.install(new DefaultBatteryDataService(appCx));
                }
                
                WakeLockDataService wakeLockDataService = WakeLockDataService.getInstance();
                
                if ((wakeLockDataService == null) || !(wakeLockDataService instanceof DefaultWakeLockDataService))
                {
                    wakeLockDataService = new DefaultWakeLockDataService(appCx);
                    
                    WakeLockDataService.instance = wakeLockDataService;
                }
                
                LocationDataService locationDataService = LocationDataService.getInstance();
                
                if ((locationDataService == null) || !(locationDataService instanceof DefaultLocationDataService))
                {
                    locationDataService = new DefaultLocationDataService(appCx);
                    
                    LocationDataService.instance = locationDataService;                    
                }
                
                SensorDataService sensorDataService = SensorDataService.getInstance();
                
                // MotionDataService fills the SensorDataService slot.
                if ((sensorDataService == null) || !(sensorDataService instanceof MotionDataService))
                {
                    sensorDataService = new MotionDataService(appCx);
                    
                    SensorDataService.instance = sensorDataService;
                }
                
                LocationGroundTruthDataService groundTruthDataService;
                
                if (LocationGroundTruthDataService.instance != null)
                {
                    groundTruthDataService = LocationGroundTruthDataService.instance;
                }
                else if (MockConfig.mockEnabled)
                {
                    groundTruthDataService = new MockGroundTruthDataService();
                    
                    LocationGroundTruthDataService.instance = groundTruthDataService;                    
                }
                else
                {
                    groundTruthDataService = null;
                }
                
                // Anything that is not a DefaultLocationGroundTruthDataService, including an
                // instance picked up above, is replaced by a new one.
                if ((groundTruthDataService == null) || !(groundTruthDataService instanceof DefaultLocationGroundTruthDataService))
                {
                    groundTruthDataService = new DefaultLocationGroundTruthDataService(appCx);
                    
                    LocationGroundTruthDataService.instance = groundTruthDataService;                    
                }
                
                NetworkLocationDataService networkLocationDataService = NetworkLocationDataService.getInstance();
                
                if ((networkLocationDataService == null) || !(networkLocationDataService instanceof DefaultNetworkLocationDataService))
                {
                    networkLocationDataService = new DefaultNetworkLocationDataService(appCx);
                    
                    NetworkLocationDataService.instance = networkLocationDataService;                    
                }
                
                GpsLocationDataService gpsLocationDataService = GpsLocationDataService.getInstance();
                
                // DefaultPassiveLocationDataService fills the GPS slot.
                if ((gpsLocationDataService == null) || !(gpsLocationDataService instanceof DefaultPassiveLocationDataService))
                {
                    gpsLocationDataService = new DefaultPassiveLocationDataService(appCx);
                    
                    GpsLocationDataService.instance = gpsLocationDataService;                    
                }
                
                SignificantMotionDataService significantMotionDataService = SignificantMotionDataService.getInstance();
                
                if ((significantMotionDataService == null) || !(significantMotionDataService instanceof DefaultSignificantMotionDataService))
                {
                    significantMotionDataService = new DefaultSignificantMotionDataService(appCx);
                    
                    SignificantMotionDataService.instance = significantMotionDataService;
                }
             
                PressureDataService proximityDataService = PressureDataService.getInstance();
                
                // ProximityDataService is installed in the PressureDataService slot.
                if ((proximityDataService == null) || !(proximityDataService instanceof ProximityDataService))
                {
                    proximityDataService = new ProximityDataService(appCx);
                    
                    PressureDataService.instance = proximityDataService;
                }
                
                WifiScanDataService wifiScansDataService = WifiScanDataService.getInstance();
                
                if ((wifiScansDataService == null) || !(wifiScansDataService instanceof DefaultWifiScanDataService))
                {
                    wifiScansDataService = new DefaultWifiScanDataService(appCx);
                    
                    WifiScanDataService.instance = wifiScansDataService;
                }
            }
        }
        else
        {
            new StringBuilder("onCreate on existing instance!!!").append(super.hashCode()).append("|").append(this.getApplication().hashCode());
        }
    }
    
    @Override
    public final void onDestroy()
    {
        // Destroys components and clears every field, so a later start rebuilds from scratch.
        // database stays null until onCreate runs again, so onStartCommand does nothing on this
        // instance until then.
        new StringBuilder("onDestroy!!!").append(super.hashCode()).append("|").append(this.getApplication().hashCode());
        
        super.onDestroy();
        
        // Each component gets release() before its field is nulled. Null fields are skipped, so
        // destroying an instance whose components were never built only clears fields.
        if (this.settings != null)
        {
            this.settings.release();
            this.settings = null;
        }
                 
        this.binder = null;
        
        if (this.locationEngine != null)
        {
            this.locationEngine.release();
            this.locationEngine = null;
        }
        
        if (this.activityController != null)
        {
            this.activityController.release();
            this.activityController = null;
        }
        
        this.database = null;
        
        if (this.geofenceController != null)
        {
            this.geofenceController.release();
            this.geofenceController = null;
        }

        if (this.inVehicleLocationController != null)
        {
            this.inVehicleLocationController.release();
            this.inVehicleLocationController = null;
        }
        
        this.started = null;

        this.initializer = null;
        
        // FLAG_NO_CREATE looks up the PendingIntent registered in onStartCommand without making a
        // new one; when it is null there is nothing to remove.
        PendingIntent deviceHeartbeatPendingIntent = createHeartbeatIntent(PendingIntent.FLAG_NO_CREATE);
        
        if (deviceHeartbeatPendingIntent != null)
        {
            LocationManager locationManager = this.locationManager;
            
            if (locationManager != null)
            {
                // removeUpdates is attempted only with fine-location permission granted; a failure
                // is logged and the PendingIntent is still cancelled.
                if (this.checkPermission(permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED)
                {
                    try
                    {
                        locationManager.removeUpdates(deviceHeartbeatPendingIntent);
                    }
                    catch (Exception e)
                    {
                        Log2.logException("LocationEngineService", e);
                    }
                }
                else
                {
                    Logger.getLogger("LocationEngineService");
                }
            }
            
            // Cancelling makes the PendingIntent unusable, so no heartbeat broadcast can be sent
            // through it even when removeUpdates was skipped.
            deviceHeartbeatPendingIntent.cancel();            
        }
        
        // Cleared last because the removal above reads it.
        this.locationManager = null;
    }
    
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId)
    {
        new StringBuilder("onStartCommand!!!").append(super.hashCode()).append("|").append(this.getApplication().hashCode());
        
        // Nothing happens before onCreate has set database.
        LocationDatabase database = this.database;
        
        if (database != null)
        {
            // These locals hold the current components and, on the first start, the newly built
            // ones before they are published.
            LocationEngine locationEngine = this.locationEngine;
            
            ActivityServiceController activityController = this.activityController;
            
            GeofenceServiceController geofenceController = this.geofenceController;
            
            InVehicleLocationProviderServiceController inVehicleLocationController = this.inVehicleLocationController;
            
            // Components are built only when all five fields are null, which is the first start
            // after onCreate; later starts, such as heartbeat intents, go straight to the action
            // handling below.
            if ((this.settings == null) && (locationEngine == null) && (activityController == null) && (geofenceController == null) && (inVehicleLocationController == null))
            {
                // stored as "1" or "0"
                int processKilled = ((intent == null) || (intent.getBooleanExtra("processKilled", false))) ? 1 : 0;
                
                Context appCx = this.getApplicationContext();
                
                SharedPreferencesStore settings = new SharedPreferencesStore(appCx);
                
                // A null intent, which the system passes when it restarts this sticky service,
                // counts as killed, the same as the receiver's processKilled extra; a plain start
                // without the extra stores "0".
                settings.setProperty("processKilled", String.valueOf(processKilled));
                
                // The engine gets the settings store, and each controller gets this service, the
                // database and this same engine, so the three share one engine.
                locationEngine = new LocationEngine(settings);
                
                activityController = new ActivityServiceController(this, database, locationEngine);
                geofenceController = new GeofenceServiceController(this, database, locationEngine);
                inVehicleLocationController = new InVehicleLocationProviderServiceController(this, database, locationEngine);
                
                // The fields are published before any controller is started, so the forwarding
                // methods find them from then on.
                this.settings = settings;
                this.locationEngine = locationEngine;
                this.activityController = activityController;
                this.geofenceController = geofenceController;
                this.inVehicleLocationController = inVehicleLocationController;
                
                activityController.start();
                geofenceController.start();
                inVehicleLocationController.start();

                // Obtained once and reused until onDestroy clears it.
                if (this.locationManager == null)
                {
                    this.locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
                }
                
                LocationManager locationManager = this.locationManager;
                
                if (locationManager != null)
                {
                    // Without fine-location permission no passive updates are registered, so no
                    // heartbeat broadcasts come through this route.
                    if (appCx.checkPermission(permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED)
                    {
                        try
                        {
                            ComponentName receiver = new ComponentName(this, LocationEngineServiceHeartbeatBroadcastReceiver.class);

                            PackageManager pm = this.getPackageManager();
                            
                            // The receiver component is enabled so that the PendingIntent
                            // broadcasts reach it, and DONT_KILL_APP keeps the process running
                            // through the change. Passive updates then fire on every location any
                            // app receives, with zero minimum time and distance.
                            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

                            // intent to invoke receiver
                            PendingIntent pendingIntent = createHeartbeatIntent(PendingIntent.FLAG_UPDATE_CURRENT);
                            
                            // min fastest interval, min distance
                            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0f, pendingIntent);
                        }
                        catch (Exception e)
                        {
                            // Any failure is logged, and the service carries on without heartbeat
                            // updates.
                            Log2.logException("LocationEngineService", e);
                        }                        
                    }
                    else
                    {
                        Logger.getLogger("LocationEngineService");
                    }
                }
                
                // When the config reports the engine as disabled, the heartbeat helper is started,
                // and its "heartbeat" exchange brings this service into the foreground.
                if (!EngineConfig.instance.getEnabled())
                {
                    // start the heartbeat service
                    Intent heartbeat = new Intent(this, LocationEngineHeartbeatService.class);
                    
                    heartbeat.setAction("heartbeat");
                    
                    this.startService(heartbeat);
                }
            }

            // notify heartbeat service that main service is up
            String action = null;
            
            // This part runs on every start once database is set, whether or not the components
            // were just built.
            if (intent != null)
            {
                action = intent.getAction();
            }
            
            if ("heartbeat".equals(action))
            {
                // The request code and notification id match those of the heartbeat service, so
                // both post the same notification.
                PendingIntent pendingIntent = PendingIntent.getService(this, 123797696, new Intent(this, LocationEngineService.class), PendingIntent.FLAG_UPDATE_CURRENT);

                Notification notification = EngineUtils.buildNotification(this, pendingIntent);
         
                if (notification != null)
                {
                    // "shutdown" is sent only after this service is in the foreground, so the
                    // helper can see both services there and stop.
                    this.startForeground(1934339, notification);
                    
                    Intent shutdown = new Intent(this, LocationEngineHeartbeatService.class);
                    shutdown.setAction("shutdown");
                    
                    // notify the service is up
                    this.startService(shutdown);
                }                
            }            
        }
        
        // Sticky: after a kill the system recreates the service and calls onStartCommand with a
        // null intent, which the code above records as processKilled.
        return Service.START_STICKY;
    }

    @Override
    public final void onGroundTruth(Position groundTruth)
    {        
        Marker2 initializer = this.initializer;
        
        // Does nothing while initializer is null; conversion errors are printed and logged instead
        // of reaching the caller.
        if (initializer != null)
        {
            try
            {
                EngineUtils.toLocation(groundTruth);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Log2.logException("LocationEngineService", e);
            }
        }
    }
    
    @Override
    public final void onLocation(Position location)
    {
        Marker2 initializer = this.initializer;
        
        // Same guard and error handling as onGroundTruth.
        if (initializer != null)
        {
            try
            {
                EngineUtils.toLocation(location);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Log2.logException("LocationEngineService", e);
            }
        }
    }
    
    @Override
    public final void onPassiveNetwork(Position network)
    {
        Marker2 initializer = this.initializer;
        
        // Same guard and error handling as onGroundTruth.
        if (initializer != null)
        {
            try
            {
                EngineUtils.toLocation(network);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Log2.logException("LocationEngineService", e);
            }
        }
    }
}
