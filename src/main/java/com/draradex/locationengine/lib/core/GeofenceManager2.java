package com.draradex.locationengine.lib.core;

import com.draradex.locationengine.lib.models.data.GeofenceData;
import com.draradex.locationengine.lib.models.data.GeofenceKey;
import com.draradex.locationengine.lib.util.QueueUtil;
import com.draradex.logging.Log2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Holds the registered geofences and notifies listeners when geofences are added, removed or updated.
 */
public class GeofenceManager2 implements Releasable {

    /**
     * Set on first getInstance. Release does not clear it, so a released manager keeps being
     * returned with null queues, and its methods then do nothing or return null or 0.
     */
    public static GeofenceManager2 instance;

    /**
     * Release sets both queues to null, so every method copies the field into a local and checks
     * it before use.
     */
    Queue<GeofenceData> geofences = new ConcurrentLinkedQueue<>();
    Queue<GeofenceListener> listeners = new ConcurrentLinkedQueue<>();

    /**
     * Returns the shared GeofenceManager, creating it if it does not exist yet.
     *
     * @return the shared GeofenceManager
     */
    public static synchronized GeofenceManager2 getInstance() {
        if (instance == null) {
            instance = new GeofenceManager2();
        }
        return instance;
    }

    /**
     * Finds the GeofenceData with the given key, if one exists.
     *
     * @param geofence
     *         The key of the GeofenceData to find
     * @return the GeofenceData with the given key, or null, otherwise
     */
    public GeofenceData findGeofence(GeofenceKey geofence) {
        Queue<GeofenceData> geofences = this.geofences;
        if (geofences == null) {
            return null;
        }
        // Reads and writes of the geofence queue lock the queue itself, so this lookup cannot
        // interleave with add, remove or update.
        synchronized (geofences) {
            for (GeofenceData geofence2 : geofences) {
                GeofenceKey key2 = geofence2.getKey();
                // Matches by key only. A null key throws here.
                if (geofence.equals(key2)) {
                    return geofence2;
                }
            }
        }
        return null;
    }

    /**
     * Finds the GeofenceDatas matching the given packageName
     *
     * @param packageName
     *         the packageName for which to find all GeofenceDatas
     * @return the GeofenceDatas matching the given packageName
     */
    public List<GeofenceData> findByRequestId(String packageName) {
        Queue<GeofenceData> geofences = this.geofences;
        if (geofences == null) {
            return null;
        }
        List<GeofenceData> result = new ArrayList<>();
        // Iterates without the lock; the concurrent queue allows this but may miss changes made
        // meanwhile. A null packageName throws on the first element. Returns null after release,
        // and an empty list when nothing matches.
        for (GeofenceData geofence : geofences) {
            if (packageName.equals(geofence.owner)) {
                result.add(geofence);
            }
        }
        return result;
    }

    /**
     * Removes references to owned objects.
     */
    @Override
    public final void release() {
        // Queues are cleared before being dropped; onReset runs last so subclasses see an already
        // emptied manager.
        if (geofences != null) {
            geofences.clear();
            geofences = null;
        }
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }
        onReset();
    }

    /**
     * Adds a GeofenceListener to the listener queue
     *
     * @param listener
     *         The GeofenceListener to add
     */
    public final void addListener(GeofenceListener listener) {
        Queue<GeofenceListener> listeners = this.listeners;
        if (listeners == null) {
            return;
        }
        synchronized (listeners) {
            // addIfAbsent keeps a listener from being registered twice, so each listener gets one
            // callback per event.
            QueueUtil.addIfAbsent(listeners, listener);
        }
    }

    /**
     * Adds the given GeofenceData as a geofence, unless one with the same key already exists.
     *
     * @param geofence
     *         The geofenceData to add
     */
    public void addGeofence(GeofenceData geofence) {
        new StringBuilder("adding geofence:").append(geofence);
        Queue<GeofenceData> geofences = this.geofences;
        if (geofences == null) {
            return;
        }
        GeofenceKey key = geofence.getKey();
        synchronized (geofences) {
            // Keys stay unique. Adding an existing key is silently ignored and sends no
            // notification.
            for (GeofenceData geofence2 : geofences) {
                GeofenceKey key2 = geofence2.getKey();
                if (key.equals(key2)) {
                    return;
                }
            }
            geofences.add(geofence);
        }
        // Listeners are notified after the geofence lock is released, so a callback can call back
        // into this manager.
        notifyAdded(geofence);
    }

    /**
     * Returns the number of GeofenceDatas matching the given packageName
     *
     * @param packageName
     *         the packageName for which to count all GeofenceDatas
     * @return the number of GeofenceDatas matching the given packageName
     */
    public int countByRequestId(String packageName) {
        Queue<GeofenceData> geofences = this.geofences;
        if (geofences == null) {
            return 0;
        }
        int result = 0;
        // Unlocked count, like findByRequestId. A null packageName throws.
        for (GeofenceData geofence : geofences) {
            if (packageName.equals(geofence.owner)) {
                result++;
            }
        }
        return result;
    }

    /**
     * Returns the queue of GeofenceData
     *
     * @return the queue of GeofenceData
     */
    public Queue<GeofenceData> getGeofences() {
        Queue<GeofenceData> geofences = this.geofences;
        return geofences == null ? null : geofences;
    }

    /**
     * Removes a GeofenceListener from the listener queue
     *
     * @param listener
     *         The GeofenceListener to remove
     */
    public final void removeListener(GeofenceListener listener) {
        Queue<GeofenceListener> listeners = this.listeners;
        if (listeners == null) {
            return;
        }
        synchronized (listeners) {
            QueueUtil.remove(listeners, listener);
        }
    }

    /**
     * Removes the geofence with the same key as the given GeofenceData.
     *
     * @param geofence
     *         The geofenceData to remove
     */
    public void removeGeofence(GeofenceData geofence) {
        new StringBuilder("removing geofence:").append(geofence);
        Queue<GeofenceData> geofences = this.geofences;
        if (geofences == null) {
            return;
        }
        boolean found = false;
        GeofenceKey key = geofence.getKey();
        synchronized (geofences) {
            Iterator<GeofenceData> iterator = geofences.iterator();
            while (iterator.hasNext()) {
                GeofenceData next = iterator.next();
                GeofenceKey key2 = next.getKey();
                // Only the first match is removed, which is enough because addGeofence never
                // stores two equal keys.
                if (key.equals(key2)) {
                    iterator.remove();
                    found = true;
                    break;
                }
            }
        }
        if (found) {
            // Listeners receive the caller's object, not the stored instance that was removed.
            // Nothing is sent when no key matched.
            notifyRemoved(geofence);
        }
    }

    /**
     * Called on release; performs subclass-specific reset actions
     */
    protected void onReset() {

    }

    /**
     * Updates the geofence to match the given geofence.
     *
     * @param geofence
     *         The geofence to update
     */
    public void updateGeofence(GeofenceData geofence) {
        new StringBuilder("updating geofence:").append(geofence);
        Queue<GeofenceData> geofences = this.geofences;
        if (geofences == null) {
            return;
        }
        GeofenceKey key = geofence.getKey();
        synchronized (geofences) {
            boolean updated = false;
            for (GeofenceData geofence2 : geofences) {
                GeofenceKey key2 = geofence2.getKey();
                if (!key.equals(key2)) {
                    continue;
                }
                // The passed object is the receiver and the stored entry the argument. A false
                // result, or no matching key, ends without notifying listeners.
                updated = geofence.updateFrom(geofence2);
                if (!updated) {
                    return;
                }
                break;
            }
            if (!updated) {
                return;
            }
        }
        // Listeners receive the caller's object.
        notifyUpdated(geofence);
    }

    protected final void notifyAdded(GeofenceData geofence) {
        Queue<GeofenceListener> listeners = this.listeners;
        if (listeners == null) {
            return;
        }
        synchronized (listeners) {
            for (GeofenceListener listener : listeners) {
                // Each listener is isolated, so one that throws does not stop the rest from being
                // called.
                try {
                    listener.onAdded(geofence);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log2.logException("GeofenceManager", e);
                }
            }
        }
    }

    protected final void notifyRemoved(GeofenceData geofence) {
        Queue<GeofenceListener> listeners = this.listeners;
        if (listeners == null) {
            return;
        }
        synchronized (listeners) {
            for (GeofenceListener listener : listeners) {
                try {
                    listener.onRemoved(geofence);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log2.logException("GeofenceManager", e);
                }
            }
        }
    }

    protected final void notifyUpdated(GeofenceData geofence) {
        Queue<GeofenceListener> listeners = this.listeners;
        if (listeners == null) {
            return;
        }
        synchronized (listeners) {
            for (GeofenceListener listener : listeners) {
                try {
                    listener.onUpdated(geofence);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log2.logException("GeofenceManager", e);
                }
            }
        }
    }

    /**
     * Listens for changes to GeofenceData's
     */
    public interface GeofenceListener {

        /**
         * Called when an GeofenceData is added to the GeofenceManager
         *
         * @param geofence
         *         The added GeofenceData
         */
        void onAdded(GeofenceData geofence);

        /**
         * Called when an GeofenceData is removed from the GeofenceManager
         *
         * @param geofence
         *         The removed GeofenceData
         */
        void onRemoved(GeofenceData geofence);

        /**
         * Called when an GeofenceData is updated in the GeofenceManager
         *
         * @param geofence
         *         The updated GeofenceData
         */
        void onUpdated(GeofenceData geofence);
    }
}
