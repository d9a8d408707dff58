/*
 * Reference-counts wake-lock holds by string tag and ties the service's running state to them.
 * acquire and release change the per-tag count under the map's monitor, calling start() for the
 * first tag and stop() once the map is empty. stopWithArgs wipes every count before calling
 * onStop. The entry points check their fields for null, so after onRelease they do nothing.
 */
package com.draradex.locationengine.lib.data;

import com.draradex.locationengine.lib.core.DataService;
import com.draradex.locationengine.lib.core.MockConfig;
import com.draradex.locationengine.lib.mockData.data.NoOpMockRecordData;
import com.draradex.logging.Log2;

import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class WakeLockDataService extends DataService {
    public static WakeLockDataService instance;
    // Hold count per tag; the service starts with the first holder and stops when none remain.
    Map<String, int[]> wakeLocks = new ConcurrentHashMap();
    Queue<Object> listeners = new ConcurrentLinkedQueue();

    protected void onReset() {
    }

    @Override
    protected final void onRelease() {
        if (this.wakeLocks != null) {
            this.wakeLocks.clear();
            this.wakeLocks = null;
        }
        if (this.listeners != null) {
            this.listeners.clear();
            this.listeners = null;
        }
        onReset();
    }

    /**
     * Passes the arguments straight to onStart; once onRelease has nulled the listener queue this
     * is a no-op.
     */
    @Override
    public final void startWithArgs(Map<String, Object> map) {
        Queue queue = this.listeners;
        if (queue != null) {
            onStart(map);
            synchronized (queue) {
                Iterator it = queue.iterator();
                while (it.hasNext()) {
                    try {
                        it.next();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log2.logException("WakeLockDataService", e);
                    }
                }
            }
        }
    }

    @Override
    public final void stopWithArgs(Map<String, Object> map) {
        Map wakeLocks = this.wakeLocks;
        Queue queue = this.listeners;
        if (wakeLocks != null) {
            if (queue != null) {
                // Every tag's count is discarded on stop, so a later acquire finds an empty map
                // and calls start() again, even for a tag held before.
                wakeLocks.clear();
                onStop(map);
                synchronized (queue) {
                    Iterator it = queue.iterator();
                    while (it.hasNext()) {
                        try {
                            it.next();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log2.logException("WakeLockDataService", e);
                        }
                    }
                }
            }
        }
    }

    public static WakeLockDataService getInstance() {
        if (instance != null) {
            return instance;
        }
        if (MockConfig.mockEnabled) {
            instance = new NoOpMockRecordData();
            return instance;
        }
        return null;
    }

    /**
     * Looks up the tag under the map's monitor; an existing entry's one-element array is bumped in
     * place, so no put is needed. Calling acquire("A") twice gives {A:[2]}, and start() runs only
     * on the first call.
     */
    public final void acquire(String tag) {
        Map map = this.wakeLocks;
        if (map != null) {
            Set keySet = map.keySet();
            synchronized (map) {
                Iterator it = keySet.iterator();
                while (it.hasNext()) {
                    String heldTag = (String) it.next();
                    if (heldTag.equals(tag)) {
                        ((int[]) map.get(heldTag))[0]++;
                        return;
                    }
                }
                map.put(tag, new int[]{1});
                // A size of 1 right after the put means this tag is the only holder, so the
                // service was idle until now.
                if (map.size() == 1) {
                    start();
                }
            }
        }
    }

    /**
     * Decrements the tag's count, never below 0, and drops the entry at 0. With {A:[2], B:[1]},
     * release("A") leaves A at 1; then release("B") and release("A") empty the map, and the second
     * of those calls stop().
     */
    public final void release(String tag) {
        Map map = this.wakeLocks;
        if (map != null) {
            Set keySet = map.keySet();
            synchronized (map) {
                Iterator it = keySet.iterator();
                while (it.hasNext()) {
                    String heldTag = (String) it.next();
                    if (heldTag.equals(tag)) {
                        int[] holdCount = (int[]) map.get(heldTag);
                        holdCount[0] = Math.max(holdCount[0] - 1, 0);
                        if (holdCount[0] == 0) {
                            it.remove();
                            break;
                        }
                    }
                }
                // This check also runs when the tag was not found, so releasing an unknown tag
                // while nothing is held still calls stop().
                if (map.size() == 0) {
                    stop();
                }
            }
        }
    }
}
