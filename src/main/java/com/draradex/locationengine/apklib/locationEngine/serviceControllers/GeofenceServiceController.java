/*
 * Connects client apps that register geofences to the location engine: it takes requests, keeps
 * the geofence store and client registrations in step, and broadcasts breach events back to each
 * owning app. The constructor makes a database-backed geofence manager the shared instance and
 * subscribes to it. attachSensorListener queues this controller on the geofence data service and
 * starts it, and onResult registers the sensor core with the engine once that start reports
 * success. The public request methods check their input and return a Status at once. Add, remove
 * and clear work is posted as tasks that handleMessage carries out later, while onLocationData
 * groups each breach by owner package and sends the broadcasts. onRemoved keeps the persisted list
 * of ingress keys free of deleted geofences.
 */
package com.draradex.locationengine.apklib.locationEngine.serviceControllers;

import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.draradex.locationengine.apklib.locationEngine.LocationEngineService;
import com.draradex.locationengine.apklib.locationEngine.support.LocationDatabase;
import com.draradex.locationengine.apklib.locationEngine.support.SqliteGeofenceManager;
import com.draradex.locationengine.apklib.models.Client;
import com.draradex.locationengine.apklib.models.ClientKey;
import com.draradex.locationengine.apklib.models.ClientType;
import com.draradex.locationengine.apklib.models.Status;
import com.draradex.locationengine.apklib.util.EngineUtils;
import com.draradex.locationengine.lib.concurrent.AsyncListenerHost;
import com.draradex.locationengine.lib.concurrent.AsyncListenerHost.ResultListener;
import com.draradex.locationengine.lib.core.GeofenceManager2;
import com.draradex.locationengine.lib.core.GeofenceManager2.GeofenceListener;
import com.draradex.locationengine.lib.data.GeofenceDataService;
import com.draradex.locationengine.lib.detectionLogic.sensorCore.GeofenceSensorCoreController;
import com.draradex.locationengine.lib.detectionLogic.sensorCore.SensorCoreController;
import com.draradex.locationengine.lib.detectionLogic.sensorCore.SensorCoreFactory;
import com.draradex.locationengine.lib.locationEngine.LocationEngine;
import com.draradex.locationengine.lib.locationEngine.support.PropertyStore;
import com.draradex.locationengine.lib.models.data.BreachTrack;
import com.draradex.locationengine.lib.models.data.GeofenceBreachData;
import com.draradex.locationengine.lib.models.data.GeofenceData;
import com.draradex.locationengine.lib.models.data.GeofenceKey;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.util.GeofenceKeyEncoder;
import com.draradex.locationengine.lib.util.GeofenceKeyParser;
import com.draradex.locationengine.lib.util.QueueUtil;
import com.draradex.logging.Log2;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Implements ResultListener so the data service can report when its start has finished, and
 * GeofenceListener so it hears about geofence changes; only removals lead to any work.
 */
public final class GeofenceServiceController extends BaseServiceController implements ResultListener, GeofenceListener {
    /**
     * Starts as the shared manager; the constructor may replace it and onReset sets it to null.
     * Every request method and every task checks it for null and bails out, with the request
     * methods reporting "geofencer not running".
     */
    GeofenceManager2 geofencer = GeofenceManager2.getInstance();
    /**
     * Set in the constructor and cleared by onReset; attach, detach and onResult each skip their
     * work while it is null.
     */
    GeofenceDataService geofenceStore;

    private static final String LOG_TAG = "LocationEngineGeofenceServiceController";

    public GeofenceServiceController(LocationEngineService service, LocationDatabase db, LocationEngine locationEngine) {
        // The factory always builds a GeofenceSensorCoreController, and the client provider loads
        // only clients of type Geofence from the database, so this controller never sees clients
        // of other types.
        super("LocationEngineGeofenceServiceController", service, db, locationEngine, new SensorCoreFactory() {
            @Override
            public SensorCoreController createController(LocationEngine locationEngine) {
                return new GeofenceSensorCoreController(locationEngine);
            }
        }, new ClientProvider() {
            @Override
            public List<Client> getClients(LocationDatabase db) {
                return db.getClients(new ClientType[]{ClientType.Geofence});
            }
        });

        GeofenceManager2 g = this.geofencer;
        // A null manager or a manager of another class is replaced; an existing
        // SqliteGeofenceManager is kept. The assignment also writes the static instance field, so
        // other code reading that field gets the same database-backed manager.
        if (g == null || !(g instanceof SqliteGeofenceManager)) {
            // install a database-backed geofencer as the shared instance
            this.geofencer = GeofenceManager2.instance = new SqliteGeofenceManager(this.database);
        }


        this.geofenceStore = GeofenceDataService.getInstance();
        // Subscribing here is what routes removals into onRemoved; onReset undoes it before it
        // drops the reference.
        this.geofencer.addListener(this);
    }

    @Override
    protected void attachSensorListener(LocationEngine locationEngine, SensorCoreFactory sensorCoreFactory) {
        // With no engine context or no data service the method returns without starting anything,
        // so onResult never fires and the sensor core is never registered.
        PropertyStore propertyStore = locationEngine.engineContext;

        if (propertyStore == null) {
            return;
        }

        GeofenceDataService sensorData = this.geofenceStore;

        if (sensorData == null) {
            return;
        }

        HashMap<String, Object> initArgs = null;

        String ingressGeofenceKeys = propertyStore.getProperty("ingressGeofenceKeys");

        // Stored ingress keys are passed on only when the context marks the process as killed with
        // "1". With keys stored and processKilled set to "0", initArgs stays null and the service
        // starts with no arguments.
        if (ingressGeofenceKeys != null) {
            String processKilled = propertyStore.getProperty("processKilled");

            if ("1".equals(processKilled)) {
                List<GeofenceKey> keyList = GeofenceKeyParser.parse(ingressGeofenceKeys);

                // A null parse result also leaves initArgs null instead of passing an empty
                // argument map.
                if (keyList != null) {
                    initArgs = new HashMap<>();
                    initArgs.put("ingressGeofenceKeys", keyList);
                }
            }
        }

        Queue<ResultListener> listeners = sensorData.listeners;

        if (listeners != null) {
            // Locks the queue itself, which is the same lock onResult takes to remove this
            // controller. The controller is queued before startWithArgs, so a result delivered
            // during or right after the start already finds it listening.
            synchronized (listeners) {
                QueueUtil.add(listeners, this);
            }
        }

        sensorData.startWithArgs(initArgs);
    }

    /**
     * Left empty on purpose: an updated geofence does not change the stored ingress keys.
     */
    @Override
    public void onUpdated(final GeofenceData data) {
    }

    /**
     * Keeps the "ingressGeofenceKeys" property in step with the store by dropping the removed
     * geofence's key and writing back the re-encoded list. With stored keys A, B, C and B removed,
     * the property becomes the encoding of A, C. If the key is not present, nothing is written.
     */
    @Override
    public void onRemoved(final GeofenceData data) {
        final LocationEngine locationEngine = this.locationEngine;
        final PropertyStore propertyStore = locationEngine != null ? locationEngine.engineContext : null;

        if (locationEngine != null && propertyStore != null) {
            String ingressGeofenceKeys = propertyStore.getProperty("ingressGeofenceKeys");

            if (ingressGeofenceKeys != null) {
                List<GeofenceKey> keyList = GeofenceKeyParser.parse(ingressGeofenceKeys);
                // A null parse result counts as size zero, so nothing is touched.
                int offset = keyList != null ? keyList.size() : 0;

                if (offset > 0) {
                    String encoded;
                    GeofenceKey tentative = data.getKey();
                    boolean remove = false;

                    // Uses the iterator's remove because removing from the list inside a for-each
                    // loop would throw ConcurrentModificationException. Only the first equal key
                    // is dropped.
                    for (Iterator<GeofenceKey> keyIterator = keyList.iterator(); keyIterator.hasNext(); ) {
                        if (tentative.equals(keyIterator.next())) {
                            remove = true;
                            keyIterator.remove();
                            break;
                        }
                    }

                    if (remove) {
                        // If the last key was removed, the encoding of the empty list is stored;
                        // the property is not deleted.
                        encoded = GeofenceKeyEncoder.encode(keyList);
                        propertyStore.setProperty("ingressGeofenceKeys", encoded);
                    }
                }
            }
        }
    }

    @Override
    protected void onReset() {
        // Unsubscribes before dropping the reference so the manager stops calling into this
        // controller. Afterwards every request method reports "geofencer not running" and queued
        // tasks are ignored.
        if (this.geofencer != null) {
            this.geofencer.removeListener(this);
            this.geofencer = null;
        }

        this.geofenceStore = null;
    }

    @Override
    protected void detachSensorListener(final LocationEngine locationEngine, final SensorCoreFactory sensorCoreFactory) {
        GeofenceDataService sensorData = this.geofenceStore;

        // Once onReset has cleared the store, neither the stop nor the base class detach runs.
        if (sensorData != null) {
            sensorData.stopWithArgs((Map) null);

            super.detachSensorListener(locationEngine, sensorCoreFactory);
        }
    }

    /**
     * Left empty: an added geofence needs no ingress-key bookkeeping.
     */
    @Override
    public void onAdded(final GeofenceData data) {
    }

    @Override
    protected void onLocationData(final Position position) {
        // Copies the service to a local first; with no service there is no way to send broadcasts,
        // so the update is dropped.
        final LocationEngineService service = this.service;

        if (service == null) {
            return;
        }

        try {
            // Positions are expected to be BreachTracks. Any other type throws ClassCastException,
            // which the outer catch logs, and nothing is sent.
            BreachTrack track = (BreachTrack) position;
            Queue<GeofenceBreachData> breaches = track.breaches;

            // An empty breach queue (peek returns null) sends nothing. The work then runs in two
            // passes: first the breaches are grouped by owner package, then one or more broadcasts
            // are sent per package.
            if (breaches != null && breaches.peek() != null) {
                Map<String, Object[]> broadcastMap = new HashMap<>();

                for (GeofenceBreachData breach : breaches) {
                    GeofenceData geofence = breach.geofence;
                    // Each breach becomes a bracketed, pipe-separated list of seven quoted fields:
                    // id, latitude, longitude, radius, owner, nSigmaIngress, nSigmaEgress. For
                    // example, a latitude of 1.5 appears as "1.5" in the second field.
                    StringBuilder geofenceIntentData = new StringBuilder("[");
                    geofenceIntentData.append("\"").append(geofence.geofenceId).append("\"");
                    geofenceIntentData.append("|").append("\"").append(geofence.latitude).append("\"");
                    geofenceIntentData.append("|").append("\"").append(geofence.longitude).append("\"");
                    geofenceIntentData.append("|").append("\"").append(geofence.radius).append("\"");
                    geofenceIntentData.append("|").append("\"").append(geofence.owner).append("\"");
                    geofenceIntentData.append("|").append("\"").append(breach.nSigmaIngress).append("\"");
                    geofenceIntentData.append("|").append("\"").append(breach.nSigmaEgress).append("\"");
                    geofenceIntentData.append("]");

                    // Groups by owner package. Slot 0 holds the count and slot 1 holds the list of
                    // entry strings, and the count always equals the list size because both change
                    // together here.
                    String key = geofence.owner;
                    Object[] broadcastData = broadcastMap.get(key);

                    if (broadcastData == null) {
                        broadcastData = new Object[2];
                        broadcastData[0] = 0;
                        broadcastData[1] = new ArrayList<String>();
                        broadcastMap.put(key, broadcastData);
                    }

                    int count = (int) broadcastData[0];
                    List<String> list = (List<String>) broadcastData[1];

                    list.add(geofenceIntentData.toString());
                    broadcastData[0] = count + 1;
                }

                // For each owning package, the client is looked up under the Geofence type; a
                // package with no registered client gets no broadcast at all.
                for (String packageName : broadcastMap.keySet()) {
                    ClientKey key = new ClientKey(ClientType.Geofence, packageName);
                    Map<ClientType, Map<ClientKey, Client>> clients = this.clientsByType;
                    Map<ClientKey, Client> typeClients;
                    Client client;

                    if (clients != null && (typeClients = clients.get(key.type)) != null) {
                        client = typeClients.get(key);
                    } else {
                        client = null;
                    }

                    Object[] broadcastData = broadcastMap.get(packageName);
                    int count = (int) broadcastData[0];
                    List<String> geofenceIntentData = (List<String>) broadcastData[1];

                    if (client != null) {
                        // The client's label is used as the class name of the receiver, which is
                        // why addGeofence rejects a client whose label is null.
                        final String receiverClass = client.label;

                        // Both class names must load in this process. A ClassNotFoundException
                        // goes to the outer catch and also stops the broadcasts for any packages
                        // not yet handled.
                        Class clazz = Class.forName("com.draradex.android.sdk.location.DraradexGeofenceEventsReceiver");

                        if (clazz.isAssignableFrom(Class.forName(receiverClass))) {
                            // SDK receivers take all breached geofences in one broadcast
                            Location location = EngineUtils.toLocation(track);
                            Bundle bundle = new Bundle();
                            bundle.putString("context", track.name);
                            // A batch of three breaches gives numGeofences "3" and extras g_0, g_1
                            // and g_2, all attached to a single location fix.
                            bundle.putString("numGeofences", String.valueOf(count));

                            for (int i = 0; i < count; i++) {
                                bundle.putString("g_" + i, geofenceIntentData.get(i));
                            }

                            location.setExtras(bundle);
                            // The explicit ComponentName sends the broadcast only to that
                            // package's receiver class. The Location carries the fix, with the
                            // bundle as its extras.
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(packageName, receiverClass));
                            intent.putExtra("location", location);
                            service.sendBroadcast(intent);
                        } else {
                            // other receivers get one broadcast per geofence
                            for (int i = 0; i < count; i++) {
                                // Each send has its own try, so one failed broadcast does not stop
                                // the rest. Every intent gets a new Location with numGeofences "1"
                                // and a single g_0 entry.
                                try {
                                    Location location = EngineUtils.toLocation(track);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("context", track.name);
                                    bundle.putString("numGeofences", "1");
                                    bundle.putString("g_0", geofenceIntentData.get(i));
                                    location.setExtras(bundle);
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(packageName, receiverClass));
                                    intent.putExtra("location", location);
                                    service.sendBroadcast(intent);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    Log2.error(LOG_TAG, ex);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log2.error(LOG_TAG, ex);
        }
    }

    @Override
    public void onResult(boolean result) {
        // Each field is copied to a local once, so a concurrent onReset cannot null them between
        // the checks and their use.
        final AsyncListenerHost sensorData = this.geofenceStore;
        final LocationEngine locationEngine = this.locationEngine;
        final SensorCoreFactory sensorCoreFactory = this.sensorCoreEngine;

        // A false result leaves this controller queued and the sensor unregistered, so a later
        // true result can still finish the start.
        if (sensorData != null && locationEngine != null && sensorCoreFactory != null && result) {
            Queue<ResultListener> listeners = sensorData.listeners;

            if (listeners != null) {
                synchronized (listeners) {
                    // Leaves the queue under the same lock attachSensorListener used, so a later
                    // result does not register the sensor a second time.
                    QueueUtil.remove(listeners, this);
                }
            }

            locationEngine.registerSensor(sensorCoreFactory);
        }
    }


    /**
     * @param geofenceId The geofence identifier
     * @param client     The requesting client
     * @return The request status; its payload tells whether the geofence exists.
     */
    public Status hasGeofence(String geofenceId, Client client) {
        // Works on a local copy of the manager, so the field being cleared by onReset partway
        // through cannot cause a null dereference.
        GeofenceManager2 geofencer = this.geofencer;
        final Status resultStatus = new Status();

        if (geofencer == null) {
            resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
            resultStatus.message = "geofencer not running";

            return resultStatus;
        }

        try {
            // Null, empty and whitespace-only ids are rejected. All failures in these request
            // methods use status 500, including bad input.
            if (geofenceId == null || geofenceId.trim().length() == 0) {
                resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
                resultStatus.message = "Missing parameter: id";

                return resultStatus;
            }

            final String requestId = client != null ? client.packageName : null;

            if (requestId == null) {
                resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
                resultStatus.message = "Missing parameter: packageName";

                return resultStatus;
            }

            // The key pairs the id with the requesting package, so the same id used by two
            // packages refers to two separate geofences. Unlike add and remove, this lookup runs
            // right away and is not posted as a task.
            GeofenceKey key = new GeofenceKey(geofenceId, requestId);
            GeofenceData data = geofencer.findGeofence(key);

            resultStatus.statusCode = HttpURLConnection.HTTP_OK;
            // A status of 200 means only that the lookup ran; the payload holds true if the
            // geofence was found and false if not.
            resultStatus.payload = data != null;
        } catch (Exception ex) {
            final String message = ex.getMessage();

            resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
            resultStatus.message = message;

            ex.printStackTrace();
            Log2.error(LOG_TAG, ex);
        }

        return resultStatus;
    }

    /**
     * @param geofenceKey The geofence unique identifier
     * @param client      The requesting client
     * @return The request status.
     */
    public Status removeGeofence(String geofenceKey, Client client) {
        GeofenceManager2 geofencer = this.geofencer;
        final Status resultStatus = new Status();

        if (geofencer == null) {
            resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
            resultStatus.message = "geofencer not running";

            return resultStatus;
        }

        try {
            // The same validation as hasGeofence, except that here the string is treated as the
            // geofence id paired with the caller's package.
            if (geofenceKey == null || geofenceKey.trim().length() == 0) {
                resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
                resultStatus.message = "Missing parameter: id";

                return resultStatus;
            }

            final String requestId = client != null ? client.packageName : null;

            if (requestId == null) {
                resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
                resultStatus.message = "Missing parameter: packageName";

                return resultStatus;
            }

            // OK is set before posting, so it means the request was accepted, not that anything
            // was removed. If post throws, the catch replaces it with 500 and the exception
            // message.
            resultStatus.statusCode = HttpURLConnection.HTTP_OK;

            post(REMOVE_GEOFENCE, new Object[]{geofenceKey, client});
        } catch (Exception ex) {
            final String message = ex.getMessage();

            resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
            resultStatus.message = message;

            ex.printStackTrace();
            Log2.error(LOG_TAG, ex);
        }

        return resultStatus;
    }

    /**
     * @param geofenceId The geofence identifier
     * @param latitude   The latitude of the geofence center
     * @param longitude  The longitude of the geofence center
     * @param radius     The geofence radius in meters
     * @param client     The requesting client
     * @return The request status.
     */
    public Status addGeofence(String geofenceId, double latitude, double longitude, int radius, Client client) {
        GeofenceManager2 geofencer = this.geofencer;
        final Status resultStatus = new Status();

        if (geofencer == null) {
            resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
            resultStatus.message = "geofencer not running";

            return resultStatus;
        }

        try {
            // The ranges are inclusive: latitude -90 to 90, longitude -180 to 180, and a radius of
            // at least 50. A radius of 49 is rejected and 50 is accepted.
            if (geofenceId == null || geofenceId.trim().length() == 0) {
                resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
                resultStatus.message = "Missing parameter: id";

                return resultStatus;
            } else if (latitude < -90.0 || latitude > 90.0) {
                resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
                resultStatus.message = "Invalid parameter: latitude";

                return resultStatus;
            } else if (longitude < -180.0 || longitude > 180.0) {
                resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
                resultStatus.message = "Invalid parameter: longitude";

                return resultStatus;
            } else if (radius < 50) {
                resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
                resultStatus.message = "radius cannot be less than 50m";

                return resultStatus;
            }

            final String packageName = client != null ? client.packageName : null;

            if (packageName == null) {
                resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
                resultStatus.message = "Missing parameter: packageName";

                return resultStatus;
            }

            final String receiverClass = client != null ? client.label : null;

            // The receiver class is required because onLocationData uses it as the broadcast
            // target.
            if (receiverClass == null) {
                resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
                resultStatus.message = "Missing parameter: receiverClass";

                return resultStatus;
            }

            resultStatus.statusCode = HttpURLConnection.HTTP_OK;

            // Latitude and longitude are boxed to Double and radius to Integer to match the casts
            // in handleMessage; changing these types would make the task fail with
            // ClassCastException.
            post(GeofenceServiceController.ADD_GEOFENCE, new Object[]{geofenceId, latitude, longitude, radius, client});
        } catch (Exception ex) {
            final String message = ex.getMessage();

            resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
            resultStatus.message = message;

            ex.printStackTrace();
            Log2.error(LOG_TAG, ex);
        }

        return resultStatus;
    }

    /**
     * @param client The requesting client
     * @return The request status.
     */
    public Status clearGeofences(Client client) {
        GeofenceManager2 geofencer = this.geofencer;
        final Status resultStatus = new Status();

        if (geofencer == null) {
            resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
            resultStatus.message = "geofencer not running";

            return resultStatus;
        }

        try {
            // Only the package name is needed to clear, so the posted task carries the Client
            // itself rather than an array.
            final String packageName = client != null ? client.packageName : null;

            if (packageName == null) {
                resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
                resultStatus.message = "Missing parameter: packageName";

                return resultStatus;
            }

            resultStatus.statusCode = HttpURLConnection.HTTP_OK;

            // As with the other requests, OK means only that the clear was queued.
            post(GeofenceServiceController.CLEAR_GEOFENCES, client);
        } catch (Exception ex) {
            final String message = ex.getMessage();

            resultStatus.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
            resultStatus.message = message;

            ex.printStackTrace();
            Log2.error(LOG_TAG, ex);
        }

        return resultStatus;
    }


    // Task Handling
    private static final int ADD_GEOFENCE = 0;
    private static final int REMOVE_GEOFENCE = 1;
    private static final int CLEAR_GEOFENCES = 2;

    /**
     * Payloads by id: ADD_GEOFENCE takes [id, Double, Double, Integer, Client], REMOVE_GEOFENCE
     * takes [id, Client], and CLEAR_GEOFENCES takes a Client. Unknown ids are ignored. Each case
     * reads the manager again, so tasks still queued after onReset do nothing.
     */
    @Override
    protected void handleMessage(final int messageId, final Object message) {
        switch (messageId) {
            case ADD_GEOFENCE: {
                final Object[] params = (Object[]) message;
                final String geofenceKey = (String) params[0];
                final double latitude = (Double) params[1];
                final double longitude = (Double) params[2];
                final int radius = (Integer) params[3];
                final Client client = (Client) params[4];
                final GeofenceManager2 geofencer = this.geofencer;

                if (geofencer != null) {
                    try {
                        final String packageName = client.packageName;
                        final GeofenceData geofenceData = new GeofenceData(geofenceKey, latitude, longitude, radius);

                        // The owner is set before getKey is used, so the lookup and the stored
                        // record both carry the requesting package.
                        geofenceData.owner = packageName;

                        GeofenceData existingGeofence = geofencer.findGeofence(geofenceData.getKey());

                        if (existingGeofence != null) {
                            // Re-adding an existing geofence passes the existing record to
                            // updateGeofence, but only when updateFrom reports a change. An
                            // identical re-add writes nothing to the store.
                            boolean valuesChanged = geofenceData.updateFrom(existingGeofence);

                            if (valuesChanged) {
                                geofencer.updateGeofence(existingGeofence);
                            }
                        } else {
                            geofencer.addGeofence(geofenceData);
                        }

                        // The client is saved with the Geofence type after every add, including
                        // unchanged re-adds, so the package stays registered for breach
                        // broadcasts.
                        final Client tentative = ClientTypeSetter.withGeofence(client);

                        saveClient(tentative);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log2.error(LOG_TAG, ex);
                    }
                }

                break;
            }
            case REMOVE_GEOFENCE: {
                final Object[] params = (Object[]) message;
                final String geofenceKey = (String) params[0];
                final Client client = (Client) params[1];
                final GeofenceManager2 geofencer = this.geofencer;

                if (geofencer != null) {
                    try {
                        final String requestId = client.packageName;

                        GeofenceData geofencedata = geofencer.findGeofence(new GeofenceKey(geofenceKey, requestId));

                        if (geofencedata != null) {
                            geofencer.removeGeofence(geofencedata);
                        }

                        // The client is unregistered only when its package has no geofences left.
                        // A package with two geofences stays registered after one removal and is
                        // unregistered after the second, and a removal of an unknown id also
                        // unregisters a package that has none.
                        if (geofencer.countByRequestId(requestId) == 0) {
                            final Client tentative = ClientTypeSetter.withGeofence(client);
                            final ClientKey key = tentative.getClientKey();
                            unregisterClient(key);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log2.error(LOG_TAG, ex);
                    }
                }

                break;
            }
            case CLEAR_GEOFENCES: {
                final Client client = (Client) message;
                final GeofenceManager2 geofencer = this.geofencer;

                if (geofencer != null) {
                    try {
                        final String requestId = client.packageName;
                        // Removes each of the package's geofences in turn, then unregisters the
                        // client even when it had none.
                        List<GeofenceData> list = geofencer.findByRequestId(requestId);
                        final int size = list != null ? list.size() : 0;

                        if (size > 0) {
                            for (int offset = 0; offset < size; offset++) {
                                geofencer.removeGeofence(list.get(offset));
                            }
                        }

                        final Client tentative = ClientTypeSetter.withGeofence(client);
                        final ClientKey key = tentative.getClientKey();
                        unregisterClient(key);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log2.error(LOG_TAG, ex);
                    }
                }

                break;
            }
        }
    }
}
