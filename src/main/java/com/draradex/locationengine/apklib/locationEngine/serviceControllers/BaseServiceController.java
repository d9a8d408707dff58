/*
 * Keeps a registry of clients, grouped by type and loaded from the database when the controller is
 * built, and ties the controller's running state to that registry: saving the first client calls
 * start(), and unregistering the last one calls stopWithArgs(null). onStart adds this controller
 * to the location engine's activity and update listener queues and registers the sensor factory,
 * and onStop undoes that when no clients remain or a "shutdown" value of "1" is passed. Engine
 * callbacks reach onActivityData and onLocationData only when they name this controller, and
 * subclasses override those hooks. onRelease drops the engine and database references, empties and
 * nulls the registry, then calls onReset, after which saveClient and unregisterClient do nothing.
 */
package com.draradex.locationengine.apklib.locationEngine.serviceControllers;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.draradex.locationengine.apklib.locationEngine.LocationEngineService;
import com.draradex.locationengine.apklib.locationEngine.support.LocationDatabase;
import com.draradex.locationengine.apklib.models.Client;
import com.draradex.locationengine.apklib.models.ClientKey;
import com.draradex.locationengine.apklib.models.ClientType;
import com.draradex.locationengine.lib.concurrent.AsyncListenerHost;
import com.draradex.locationengine.lib.detectionLogic.sensorCore.SensorCoreFactory;
import com.draradex.locationengine.lib.locationEngine.LocationEngine;
import com.draradex.locationengine.lib.locationEngine.LocationEngine.ActivityListener;
import com.draradex.locationengine.lib.locationEngine.LocationEngine.SensorDataListener;
import com.draradex.locationengine.lib.locationEngine.LocationEngine.SensorRegistration;
import com.draradex.locationengine.lib.models.data.ActivityDataArray;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.util.QueueUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseServiceController extends AsyncListenerHost implements ActivityListener, SensorDataListener {

    LocationEngineService service;
    LocationDatabase database;
    LocationEngine locationEngine;
    SensorCoreFactory sensorCoreEngine;

    /**
     * Two-level registry from type to client key to client. The outer map is concurrent and the
     * inner maps are plain HashMaps made on demand. Neither the constructor nor saveClient adds an
     * empty inner map, and unregisterClient removes one once it empties, so the outer size counts
     * only types that still have clients; onStart and onStop depend on that count.
     */
    Map<ClientType, Map<ClientKey, Client>> clientsByType = new ConcurrentHashMap<ClientType, Map<ClientKey, Client>>();

    /**
     * Guards onStart and onStop so listeners are added once and removed once; it is only touched
     * inside those two methods.
     */
    boolean started;

    /**
     * Builds the registry from the provider's list without starting anything. A null list is
     * treated as empty, and when two clients share a key the later one replaces the earlier one in
     * the same inner map.
     */
    public BaseServiceController(
            String inLGT,
            LocationEngineService inService,
            LocationDatabase inDatabase,
            LocationEngine inLocationEngine,
            SensorCoreFactory inSensorCoreEngine,
            ClientProvider inClientProvider
    ) {
        super(inLGT, true);

        service = inService;
        database = inDatabase;
        locationEngine = inLocationEngine;
        sensorCoreEngine = inSensorCoreEngine;

        List<Client> clients = inClientProvider.getClients(database);
        Map<ClientType, Map<ClientKey, Client>> clientsByType = this.clientsByType;

        int numClients = (clients != null)? clients.size() : 0;

        if (numClients > 0) {
            for (int i=0; i<numClients; i++) {
                Client client = clients.get(i);
                ClientType type = client.type;
                Map<ClientKey, Client> clientsOfType = clientsByType.get(type);

                if (clientsOfType == null) {
                    clientsOfType = new HashMap<ClientKey, Client>();

                    clientsByType.put(type, clientsOfType);
                }

                clientsOfType.put(client.getClientKey(), client);
            }
        }
    }

    /**
     * Returns the registry's own inner map, not a copy, so callers see later changes. The result
     * is null when no client of that type is registered or after release.
     */
    protected final Map<ClientKey, Client> getClientsByType(ClientType inClientType) {
        Map<ClientType, Map<ClientKey, Client>> clientsPerType = clientsByType;

        return (clientsPerType != null)? clientsPerType.get(inClientType) : null;
    }

    /**
     * Deletes the stored row that matches the key's type code and package name, then updates the
     * registry. The registry step runs even when the SQLite handle is null. Example: removing the
     * only client of the only type empties the outer map, and stopWithArgs(null) then reaches
     * onStop, where the empty registry allows listeners to be detached.
     */
    protected final void unregisterClient(ClientKey inClientKey) {
        LocationDatabase db = database;
        Map<ClientType, Map<ClientKey, Client>> clientsPerType = clientsByType;

        if (db != null && clientsPerType != null) {
            SQLiteDatabase d = db.database;

            if (d != null) {
                d.beginTransaction();

                SQLiteStatement s = null;

                try {
                    // If execute throws, setTransactionSuccessful is skipped, so the delete rolls
                    // back. The finally block still closes the statement and ends the transaction,
                    // and the exception propagates before the registry is touched.
                    s = d.compileStatement("delete from client where type = ? and package_name = ?");
                    LocationDatabase.bindInteger(s, 1, Integer.valueOf(inClientKey.type.code));
                    LocationDatabase.bindString(s, 2, inClientKey.packageName);
                    s.execute();

                    d.setTransactionSuccessful();
                } finally {
                    if (s != null) s.close();
                    d.endTransaction();
                }
            }

            ClientType type = inClientKey.type;
            Map<ClientKey, Client> clientsOfType = clientsPerType.get(type);

            if (clientsOfType != null) {
                // The inner map is dropped only when a client was actually removed and that left
                // it empty. This keeps the outer size equal to the number of types that still have
                // clients.
                if (clientsOfType.remove(inClientKey) != null && clientsOfType.isEmpty()) {
                    clientsPerType.remove(type);
                }

                if (clientsPerType.isEmpty()) {
                    // stop since there are no more clients
                    stopWithArgs(null);
                }
            }
        }
    }

    //#region ActivityListener Members

    @Override
    public final void onActivityState(ActivityListener inListener, ActivityDataArray inData) {
        // only handle data meant for this listener
        if (this == inListener) {
            // The identity check drops callbacks whose listener argument is some other object.
            onActivityData(inData);
        }
    }

    //#endregion ActivityListener Members

    //#region SensorDataListener Members

    @Override
    public final void onSensorData(SensorDataListener inPublisher, Position inData) {
        // ensure subscriber is correct
        if (this == inPublisher) {
            // Same identity filter as for activity data, here for position updates.
            onLocationData(inData);
        }
    }

    //#endregion SensorDataListener Members

    //#region AsyncListenerHost

    protected void attachSensorListener(LocationEngine inLocationEngine, SensorCoreFactory inSensorCoreEngine) {
        // attach self to the location engine
        inLocationEngine.registerSensor(inSensorCoreEngine);
    }

    /**
     * Default hooks do nothing; subclasses override the ones they need.
     */
    protected void onActivityData(ActivityDataArray inData) { }
    protected void onLocationData(Position inData) { }

    /**
     * Called last in onRelease, after the engine references and registry are already gone.
     */
    protected void onReset() { }

    //#region Start

    @Override
    protected final void onStart(Map<String, Object> inParams) {
        // Does nothing after release, because the references are null then. It also does nothing
        // when already started or when no client type is registered. Each listener queue is locked
        // on itself while this controller is added, the same lock onStop uses when removing it.
        Map<ClientType, Map<ClientKey, Client>> clientsPerType = clientsByType;
        LocationEngine locEngine = locationEngine;
        SensorCoreFactory senCoreEngine = sensorCoreEngine;

        if (clientsPerType != null && locEngine != null && senCoreEngine != null) {
            if (!started) {
                // don't start if no clients are connected
                if (clientsPerType.size() > 0) {
                    // set up listeners in the location engine
                    final Queue activityListeners = locEngine.activityListeners;

                    if (activityListeners !=  null) {
                        synchronized (activityListeners) {
                            QueueUtil.add(activityListeners, this);
                        }
                    }

                    final Queue updateListeners = locEngine.updateListeners;
                    if (updateListeners !=  null) {
                        synchronized (updateListeners) {
                            QueueUtil.add(updateListeners, this);
                        }
                    }

                    // Overridable, so a subclass can prepare settings before the base class
                    // registers the factory with the engine.
                    attachSensorListener(locEngine, senCoreEngine);

                    // Set only after registration returns. If registerSensor throws, the flag
                    // stays false and a later start tries again.
                    started = true;
                }
            }
        }
    }

    //#endregion Start

    //#region Stop

    protected void detachSensorListener(LocationEngine inLocationEngine, SensorCoreFactory inSensorCoreEngine) {
        // Only the first registration whose factory is this exact one is released and removed.
        // Engine updates stop only when that removal empties the queue.
        Queue<SensorRegistration> registrations = inLocationEngine.sensorRegistrations;
        // The factory is matched by reference, so it must be the same instance that was passed to
        // registerSensor. Example: with two registrations queued, one of them ours, ours is
        // released and removed, one remains, and the engine keeps running.
        if (registrations != null) {
            synchronized (registrations) {
                boolean removed = false;
                Iterator<SensorRegistration> iterator = registrations.iterator();

                while (iterator.hasNext()) {
                    SensorRegistration registration = iterator.next();

                    if (registration.factory == inSensorCoreEngine) {
                        registration.controller.release();

                        iterator.remove();

                        removed = true;
                        break;
                    }
                }

                if (removed && registrations.size() == 0) {
                    // no sensors remain attached
                    inLocationEngine.stop();
                }
            }
        }
    }
    @Override
    protected final void onStop(Map<String, Object> inParams) {
        Map<ClientType, Map<ClientKey, Client>> clientsPerType = clientsByType;
        LocationEngine locEngine = locationEngine;
        SensorCoreFactory senCoreEngine = sensorCoreEngine;

        // The shutdown value is cast to String, so a non-String value under "shutdown" throws
        // here. Example: with params {"shutdown": "1"} and two clients registered, a started
        // controller still detaches; with null params and clients registered, nothing changes.
        if (clientsPerType != null && locEngine != null && senCoreEngine != null) {
            boolean shutdown = false;

            if (inParams != null) {
                String shutdownOverride = (String) inParams.get("shutdown");

                if ("1".equals(shutdownOverride)) {
                    shutdown = true;
                }
            }

            // don't stop if there are clients connected
            if (started && (clientsPerType.size() == 0 || shutdown)) {
                // remove any listeners in the location engine
                final Queue activityListeners = locEngine.activityListeners;

                if (activityListeners !=  null) {
                    synchronized (activityListeners) {
                        QueueUtil.remove(activityListeners, this);
                    }
                }

                final Queue updateListeners = locEngine.updateListeners;

                if (updateListeners !=  null) {
                    synchronized (updateListeners) {
                        QueueUtil.remove(updateListeners, this);
                    }
                }

                detachSensorListener(locEngine, senCoreEngine);

                // Clearing the flag lets a later onStart attach again.
                started = false;
            }
        }
    }

    //#endregion Stop

    @Override
    protected final void onRelease() {
        //#region Release Resources

        service = null;
        // Nulling these makes onStart, onStop, saveClient and unregisterClient skip their work
        // from now on.
        database = null;
        locationEngine = null;
        sensorCoreEngine = null;

        Map<ClientType, Map<ClientKey, Client>> clientsPerType = clientsByType;

        if (clientsPerType != null) {
            Collection<Map<ClientKey, Client>> clients = clientsPerType.values();

            // Locks the outer map while each inner map is cleared and then removed through the
            // values iterator.
            synchronized (clientsPerType) {
                Iterator<Map<ClientKey, Client>> iterator = clients.iterator();

                while (iterator.hasNext()) {
                    iterator.next().clear();

                    iterator.remove();
                }
            }

            clientsByType = null;
        }

        //#endregion Release Resources

        onReset();
    }

    //#endregion AsyncListenerHost

    protected final void saveClient(Client inClient) {
        // store the client in the db and the map
        LocationDatabase db = this.database;
        // Adds or updates the client, first in the database and then in the registry, and starts
        // the controller when the first client arrives. inClient.label must be non-null, because
        // equals is called on it. For an existing client only receiver_class is rewritten, and
        // only when the label differs; an unknown client gets an inserted row. The whole lookup
        // and write run in one transaction.
        Map<ClientType, Map<ClientKey, Client>> clientsPerType = clientsByType;

        if (db != null && clientsPerType != null) {
            SQLiteDatabase d = db.database;
            if (d != null) {
                d.beginTransaction();
                try {
                    Client client = LocationDatabase.findClient(d, inClient.getClientKey());
                    if (client != null) {
                        String label = inClient.label;
                        boolean change = !label.equals(client.label);
                        if (change) {
                            SQLiteStatement s = null;
                            try {
                                s = d.compileStatement("update client set receiver_class = ? where type = ? and package_name = ?");
                                LocationDatabase.bindString(s, 1, inClient.label);
                                LocationDatabase.bindInteger(s, 2, Integer.valueOf(inClient.type.code));
                                LocationDatabase.bindString(s, 3, inClient.packageName);
                                s.execute();
                            } finally {
                                if (s != null) s.close();
                            }
                        }
                    } else {
                        SQLiteStatement s = null;
                        try {
                            s = d.compileStatement("insert into client (type, package_name, receiver_class) values (?, ?, ?)");
                            LocationDatabase.bindInteger(s, 1, Integer.valueOf(inClient.type.code));
                            LocationDatabase.bindString(s, 2, inClient.packageName);
                            LocationDatabase.bindString(s, 3, inClient.label);
                            s.execute();
                        } finally {
                            if (s != null) s.close();
                        }
                    }
                    d.setTransactionSuccessful();
                } finally {
                    d.endTransaction();
                }
            }

            // Captured before the insert, so start() runs only on the change from zero clients to
            // one. Example: with an empty registry, saving client A starts the controller; saving
            // client B afterwards does not.
            boolean hasNoClients = clientsPerType.isEmpty();
            ClientType type = inClient.type;
            Map<ClientKey, Client> clientsOfType = clientsPerType.get(type);

            if (clientsOfType == null) {
                clientsOfType = new HashMap<ClientKey, Client>();

                clientsPerType.put(type, clientsOfType);
            }

            // Any earlier entry with the same key is replaced by the new object.
            clientsOfType.put(inClient.getClientKey(), inClient);

            if (hasNoClients) {
                // start now that the first client is registered
                start();
            }
        }
    }

}
