/*
 * Serves clients of the in-vehicle location provider type. setMaxLatency and removeClient check
 * their arguments and return a Status at once (200 when the work is posted, 500 with a message
 * otherwise), and handleMessage later performs the posted work: it edits the owner's row in
 * invehiclelocationprovider and updates the client registry through the base class's saveClient
 * and unregisterClient. The stored max latency is copied into the shared EngineConfig.retryLimit,
 * and when it changes the sensor registration is detached and attached again. Each position update
 * becomes an android Location carrying per-point string extras, which is broadcast to every
 * registered client's component. While pendingRequests is non-empty, attach and detach also add
 * and remove this controller as a ServiceStates completion listener.
 */
package com.draradex.locationengine.apklib.locationEngine.serviceControllers;

import android.content.ComponentName;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.location.Location;
import android.os.Bundle;

import com.draradex.locationengine.apklib.locationEngine.LocationEngineService;
import com.draradex.locationengine.apklib.locationEngine.support.CachingUrbanCanyonService;
import com.draradex.locationengine.apklib.locationEngine.support.LocationDatabase;
import com.draradex.locationengine.apklib.models.Client;
import com.draradex.locationengine.apklib.models.ClientKey;
import com.draradex.locationengine.apklib.models.ClientType;
import com.draradex.locationengine.apklib.models.ProviderSpec;
import com.draradex.locationengine.apklib.models.Status;
import com.draradex.locationengine.apklib.util.EngineUtils;
import com.draradex.locationengine.lib.detectionLogic.sensorCore.InVehicleLocationSensorCoreController;
import com.draradex.locationengine.lib.detectionLogic.sensorCore.SensorCoreController;
import com.draradex.locationengine.lib.detectionLogic.sensorCore.SensorCoreFactory;
import com.draradex.locationengine.lib.locationEngine.LocationEngine;
import com.draradex.locationengine.lib.locationEngine.serviceStates.ServiceStates;
import com.draradex.locationengine.lib.locationEngine.support.EngineConfig;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.models.data.TrackedLocation;
import com.draradex.locationengine.lib.util.QueueUtil;
import com.draradex.logging.Log2;
import com.draradex.urbancanyon.lib.RouteFinder;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class InVehicleLocationProviderServiceController extends BaseServiceController implements ServiceStates.CompletionListener {

    /**
     * Passed to the base host and used as the log tag.
     */
    static final String LGT = "LocationEngineInVehicleLocationProviderServiceController";

    /**
     * Attach and detach register with ServiceStates only while this queue is non-empty; onReset
     * clears it and sets it to null.
     */
    Queue<Object> pendingRequests = new ConcurrentLinkedQueue<Object>(); // pending requests
    /**
     * Holds the EngineConfig.instance singleton, so writes to retryLimit are visible to any other
     * code that reads that instance.
     */
    EngineConfig locationSettings;

    /**
     * The factory creates an InVehicleLocationSensorCoreController for the engine it is given, and
     * the provider loads only InVehicleLocationProvider clients from the database.
     */
    public InVehicleLocationProviderServiceController(LocationEngineService inService, LocationDatabase inDatabase, LocationEngine inLocationEngine) {
        super(LGT, inService, inDatabase, inLocationEngine, new SensorCoreFactory() {
            @Override
            public SensorCoreController createController(LocationEngine locationService) {
                return new InVehicleLocationSensorCoreController(locationService);
            }
        }, new ClientProvider() {
            @Override
            public List<Client> getClients(LocationDatabase db) {
                return db.getClients(new ClientType[] { ClientType.InVehicleLocationProvider });
            }
        });

        // Installs the caching route service only when none is set, so an existing
        // RouteFinder.instance is kept.
        if (RouteFinder.instance == null) {
            RouteFinder.instance = new CachingUrbanCanyonService(inService);
        }

        locationSettings = EngineConfig.instance;
    }

    /**
     * Checks the arguments on the calling thread and posts the real work. The range 0 to 300 is
     * inclusive, and the other checks need package name and label non-null. Example: 301 returns
     * 500 with the range message; 30 with both fields set returns 200 and posts. A 200 means the
     * request was queued, not that it was applied.
     */
    public Status setMaxLatency(int inMaxLatency, Client inClient) {
        LocationEngineService service = this.service;
        Status status = new Status();

        try {
            if (service != null) {
                if (inMaxLatency >= 0 && inMaxLatency <= 300) {
                    String packageName = (inClient!=null)? inClient.packageName : null;
                    String receiverClass = (inClient!=null)? inClient.label : null;

                    if (packageName == null) {
                        status.statusCode = 500;
                        status.message = "Missing parameter: packageName";
                    } else if (receiverClass == null) {
                        status.statusCode = 500;
                        status.message = "Missing parameter: receiverClass";
                    } else {
                        status.statusCode = 200;

                        post(POST_SET_MAX_LATENCY, new Object[] { inMaxLatency, inClient });
                    }
                } else {
                    status.statusCode = 500;
                    status.message = "maxLatency must be between 0 and 300 s";
                }
            } else {
                status.statusCode = 500;
                status.message = "in-vehicle location provider not running";
            }
        } catch (Exception e) {
            status.statusCode = 500;
            status.message = e.getMessage();

            e.printStackTrace();
            Log2.error(LGT, e);
        }

        return status;
    }

    /**
     * Checks only the package name, since the database row and the registry key are both looked up
     * by the owner's package name and the type set here. A 200 means the removal was posted.
     */
    public Status removeClient(Client inClient) {
        LocationEngineService service = this.service;
        Status status = new Status();

        try {
            if (service != null) {
                String packageName = (inClient!=null)? inClient.packageName : null;

                if (packageName == null) {
                    status.statusCode = 500;
                    status.message = "Missing parameter: packageName";
                } else {
                    status.statusCode = 200;

                    post(POST_REMOVE, inClient);
                }
            } else {
                status.statusCode = 500;
                status.message = "in-vehicle location provider not running";
            }
        } catch (Exception e) {
            status.statusCode = 500;
            status.message = e.getMessage();

            e.printStackTrace();
            Log2.error(LGT, e);
        }

        return status;
    }

    //#region Messaging

    static final int POST_SET_MAX_LATENCY = 0;
    /**
     * Message codes shared by post and handleMessage; other codes fall through the switch and are
     * ignored.
     */
    static final int POST_REMOVE = 1;

    @Override
    protected void handleMessage(int inWhat, Object inObj) {
        switch (inWhat) {
            case POST_SET_MAX_LATENCY: {
                Object[] params = (Object[]) inObj;
                int maxLatency = (Integer) params[0];
                Client client = (Client) params[1];
                LocationDatabase db = database;
                EngineConfig locationSettings = this.locationSettings;
                LocationEngine locationEngine = this.locationEngine;
                SensorCoreFactory sensorCoreEngine = this.sensorCoreEngine;

                // Skips the work silently once released fields are null. Exceptions are only
                // logged, because the caller already has its Status.
                if (db != null && locationSettings != null && locationEngine != null && sensorCoreEngine != null) try {
                    String packageName = client.packageName;
                    ProviderSpec vehicleLocationProvider = new ProviderSpec(maxLatency, packageName);
                    ProviderSpec parameters = db.getVehicleLocationProvider(packageName);
                    boolean change;

                    if (parameters != null) {
                        // Example: stored 60 and requested 60 means no write and no reattach, but
                        // the client is still saved below. Requested 120 updates the row, sets
                        // retryLimit to 120, then detaches and reattaches.
                        change = maxLatency != parameters.maxLatency;

                        if (change) {
                            SQLiteDatabase d = db.database;

                            if (d != null) {
                                d.beginTransaction();

                                SQLiteStatement s = null;

                                try {
                                    s = d.compileStatement("update invehiclelocationprovider set max_latency = ? where owner = ?");
                                    LocationDatabase.bindInteger(s, 1, Integer.valueOf(vehicleLocationProvider.maxLatency));
                                    LocationDatabase.bindString(s, 2, vehicleLocationProvider.owner);
                                    s.execute();

                                    d.setTransactionSuccessful();
                                } finally {
                                    if (s != null) s.close();
                                    d.endTransaction();
                                }
                            }

                            locationSettings.retryLimit = maxLatency;

                            // Detach runs first, so the old registration is released (stopping the
                            // engine if it was the only one) before attach registers again. The
                            // overridden attach then rereads max latency from the database for one
                            // registered client.
                            detachSensorListener(locationEngine, sensorCoreEngine);

                            attachSensorListener(locationEngine, sensorCoreEngine);
                        }
                    } else {
                        // A first request for this owner inserts a row and sets retryLimit without
                        // touching the sensor registration.
                        SQLiteDatabase d = db.database;

                        if (d != null) {
                            d.beginTransaction();

                            SQLiteStatement s = null;

                            try {
                                s = d.compileStatement("insert into invehiclelocationprovider (max_latency, owner) values (?, ?)");
                                LocationDatabase.bindInteger(s, 1, Integer.valueOf(vehicleLocationProvider.maxLatency));
                                LocationDatabase.bindString(s, 2, vehicleLocationProvider.owner);
                                s.execute();

                                d.setTransactionSuccessful();
                            } finally {
                                if (s != null) s.close();
                                d.endTransaction();
                            }
                        }

                        locationSettings.retryLimit = maxLatency;
                    }

                    // The client is saved with its type set to InVehicleLocationProvider. If it is
                    // the first client, saveClient calls start(), and the attach step then reads
                    // the stored latency.
                    saveClient(ClientTypeSetter.withInVehicleLocationProvider(client));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log2.error(LGT, e);
                }
            } break;
            // Deletes the owner's row only when one exists, then unregisters the typed key.
            // Removing the last client stops the controller through the base class.
            case POST_REMOVE: {
                Client client = (Client) inObj;
                LocationDatabase db = database;

                if (db != null) try {
                    String packageName = client.packageName;
                    ProviderSpec parameters = db.getVehicleLocationProvider(packageName);

                    if (parameters != null) {
                        SQLiteDatabase d = db.database;

                        if (d != null) {
                            d.beginTransaction();

                            SQLiteStatement s = null;

                            try {
                                s = d.compileStatement("delete from invehiclelocationprovider where owner = ?");
                                LocationDatabase.bindString(s, 1, packageName);
                                s.execute();

                                d.setTransactionSuccessful();
                            } finally {
                                if (s != null) s.close();
                                d.endTransaction();
                            }
                        }
                    }

                    unregisterClient(ClientTypeSetter.withInVehicleLocationProvider(client).getClientKey());
                } catch (Exception e) {
                    e.printStackTrace();
                    Log2.error(LGT, e);
                }
            } break;
        }
    }

    //#endregion Messaging

    //#region Callbacks

    @Override
    protected void attachSensorListener(LocationEngine inLocationEngine, SensorCoreFactory inSensorCoreEngine) {
        // Before registering, copies one client's stored max latency into retryLimit. The client
        // is whichever the HashMap iterator returns first, so with several clients the chosen
        // value follows iteration order. If there are no clients or no stored row, retryLimit is
        // left unchanged.
        LocationDatabase db = database;
        EngineConfig locationSettings = this.locationSettings;

        if (db != null && locationSettings != null) {
            Map<ClientKey, Client> vehicleLocationProviderClients = getClientsByType(ClientType.InVehicleLocationProvider);

            if (vehicleLocationProviderClients != null && vehicleLocationProviderClients.size() > 0) {
                Collection<Client> values = vehicleLocationProviderClients.values();
                Client client = values.iterator().next();
                ProviderSpec parameters = db.getVehicleLocationProvider(client.packageName);

                if (parameters != null) {
                    locationSettings.retryLimit = parameters.maxLatency;
                }
            }

            super.attachSensorListener(inLocationEngine, inSensorCoreEngine);

            // register with the service state manager while requests are pending
            Queue<Object> requests = pendingRequests;

            if (requests != null && requests.size() > 0) {
                Queue state = ServiceStates.getInstance().completionListeners;

                if (state != null) {
                    synchronized (state) {
                        QueueUtil.add(state, this);
                    }
                }
            }
        }
    }

    /**
     * Casts the position to TrackedLocation and converts the outer one to an android Location.
     * Each entry of its locations list becomes an extra "p_i" holding eight quoted fields
     * separated by "|" inside brackets, and "numPoints" holds the count. Example: two points give
     * p_0, p_1 and numPoints "2".
     */
    @Override
    protected void onLocationData(Position inPosition) {
        LocationEngineService service = this.service;
        if (service != null) try {
            Map<ClientKey, Client> vehicleLocationProviderClients = getClientsByType(ClientType.InVehicleLocationProvider);
            if (vehicleLocationProviderClients != null && vehicleLocationProviderClients.size() > 0) {
                TrackedLocation tl = (TrackedLocation) inPosition;
                Location location = EngineUtils.toLocation(tl);
                Bundle bundle = new Bundle();
                List<TrackedLocation> points = tl.locations;
                int numPoints = (points != null)? points.size() : 0;

                if (numPoints > 0) {
                    for (int i=0; i<numPoints; i++) {
                        // Reusing the variable is harmless here, because the outer location was
                        // converted to an android Location before the loop.
                        tl = points.get(i);
                        double latitude = tl.latitude;
                        double longitude = tl.longitude;
                        double altitude = tl.altitude;
                        long timestamp = tl.timestamp;
                        double accuracy = tl.accuracy;
                        double bearing = tl.bearing;
                        double speed = tl.speed;
                        long receivedTime = tl.minTime;

                        String value = (
                                "[\"" + latitude + "\"|" +
                                "\"" + longitude + "\"|" +
                                "\"" + altitude + "\"|" +
                                "\"" + timestamp + "\"|" +
                                "\"" + accuracy + "\"|" +
                                "\"" + bearing + "\"|" +
                                "\"" + speed + "\"|" +
                                "\"" + receivedTime + "\"]"
                                );

                        bundle.putString("p_" + i, value);
                    }
                }

                // Written even when there are no points, so receivers always find "numPoints",
                // possibly "0".
                bundle.putString("numPoints", String.valueOf(numPoints));
                location.setExtras(bundle);

                // The broadcast targets each client's package and label as an explicit component.
                // A failure for one client is logged, and the loop continues to the others.
                for (Client client : vehicleLocationProviderClients.values()) {
                    try {
                        Intent intent = new Intent();

                        intent.setComponent(new ComponentName(client.packageName, client.label));
                        intent.putExtra("location", location);

                        service.sendBroadcast(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log2.error(LGT, e);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log2.error(LGT, e);
        }
    }

    @Override
    protected void onReset() {
        // Runs at the end of onRelease; after this both fields are null, so handleMessage and
        // attach skip their settings work.
        locationSettings = null;

        Queue<Object> requests = pendingRequests;

        if (requests != null) {
            requests.clear();

            pendingRequests = null;
        }
    }

    @Override
    protected void detachSensorListener(LocationEngine inLocationEngine, SensorCoreFactory inSensorCoreEngine) {
        // The base detach runs first, then removal from ServiceStates under the same condition
        // attach used for adding.
        super.detachSensorListener(inLocationEngine, inSensorCoreEngine);

        // remove ourselves from the service state manager
        Queue<Object> requests = pendingRequests;
        if (requests != null && requests.size() > 0) {
            Queue state = ServiceStates.getInstance().completionListeners;

            if (state != null) {
                synchronized (state) {
                    QueueUtil.remove(state, this);
                }
            }
        }
    }
    //#endregion Callbacks

    //#region StateListener

    @Override
    public void onComplete() {
        // Walks the pending requests while holding the queue's own lock. An exception on one step
        // is logged, and the walk moves on to the next element.
        Queue<Object> requests = pendingRequests;

        if (requests != null) {
            synchronized (requests) {
                Iterator<Object> iterator = requests.iterator();

                while (iterator.hasNext()) {
                    try {
                        iterator.next();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log2.error(LGT, e);
                    }
                }
            }
        }
    }

    //#endregion StateListener
}
