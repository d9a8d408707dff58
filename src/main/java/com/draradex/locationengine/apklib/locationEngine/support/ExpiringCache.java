/*
 * Keeps a bounded, access-ordered map from keys to values stamped with their last use, guarded by
 * the object's monitor and by the map's own lock. A put inserts or refreshes an entry and, when
 * the map is full, evicts the least recently used one. At most once per age window, put hands a
 * purge task to a named pool, and that task drops entries unused for longer than the window.
 * setBurst turns both size eviction and purge scheduling off while it is set.
 */
package com.draradex.locationengine.apklib.locationEngine.support;

import com.draradex.locationengine.lib.concurrent.DurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.util.Clock;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class ExpiringCache<K, V> {

    /**
     * Pairs a value with the clock time of its last get or put, which the purge task compares
     * against maxAgeMillis.
     */
    static final class CacheEntry<V> {
        V value;
        long timestamp;
    }

    final String name;
    /**
     * Access-ordered, so iteration runs from least to most recently used; evicting the first key
     * and the early break in the purge task both depend on this order.
     */
    Map<K, CacheEntry<V>> map;
    final int maxSize;
    final long maxAgeMillis;
    DurableThreadPool purgeExecutor;
    Runnable purgeTask;
    /**
     * 1 while a burst is on and 0 otherwise; while it is 1, put neither evicts for size nor
     * schedules purges.
     */
    AtomicInteger burstFlag = new AtomicInteger(0);
    /**
     * Starts at construction time, so the first purge can be scheduled only after one full age
     * window.
     */
    AtomicLong lastPurgeTime = new AtomicLong(Clock.now());

    public final synchronized V get(final K key) {

        final Map<K, CacheEntry<V>> theMap = map;

        if (theMap != null) {
            final CacheEntry<V> entry = theMap.get(key);

            if (entry != null) {
                // Refreshing the timestamp keeps a used entry from being purged, and the
                // access-ordered map has already moved it to the end on this get.
                entry.timestamp = Clock.now();
                return entry.value;
            }
        }

        return null;
    }

    public final synchronized void put(final K key, final V value) {

        final Map<K, CacheEntry<V>> theMap = map;
        final AtomicInteger theBurstFlag = burstFlag;
        final AtomicLong last = lastPurgeTime;
        final DurableThreadPool executor = purgeExecutor;
        final Runnable purger = purgeTask;

        // If any part is missing, the put is dropped without notice.
        if (theMap == null || theBurstFlag == null || last == null || executor == null || purger == null) {
            return;
        }

        CacheEntry<V> entry = theMap.get(key);

        if (entry == null) {

            //enforce maxSize
            if (theMap.size() >= maxSize && theBurstFlag.get() == 0) {
                final Set<K> keys = theMap.keySet();

                // Iterating a synchronized map needs the map's own lock; the first key is the
                // least recently used.
                synchronized (theMap) {
                    final Iterator<K> iterator = keys.iterator();

                    if (iterator.hasNext()) {
                        final K purgeKey = iterator.next();
                        iterator.remove();

                        new StringBuilder("[").append(Thread.currentThread().getName()).append("]exceeded maxSize; purging ").append(purgeKey);
                    }
                }
            }

            entry = new CacheEntry<V>();
            theMap.put(key, entry);
        }

        entry.value = value;
        final long millis = Clock.now();
        entry.timestamp = millis;

        //purge (async) if purge age has been exceeded
        final long elapsed = millis - last.get();

        // Example: with the last purge at 5,000 ms and a put at 30,000 ms, elapsed is 25,000 >
        // 24,000, so a purge runs and the mark moves to 30,000; puts before 54,001 ms schedule no
        // further purge.
        if (elapsed > maxAgeMillis && theBurstFlag.get() == 0) {

            last.set(millis);
            executor.execute(purger);
        }
    }

    public final synchronized void setBurst(final boolean burstFlag) {

        final AtomicInteger theBurstFlag = ExpiringCache.this.burstFlag;

        if (theBurstFlag != null) {
            theBurstFlag.set(burstFlag ? 1 : 0);
            new StringBuilder("burstFlag=").append(theBurstFlag.get());
        }
    }

    public ExpiringCache(final String name) {

        this.name = name;
        maxSize = 2500;
        // 24 seconds, used both as the interval between purges and as the idle age after which an
        // entry is dropped.
        maxAgeMillis = 24 * 1000l;

        // Initial capacity 0, load factor 0.75, and access order switched on.
        map = Collections.synchronizedMap(new LinkedHashMap<K, CacheEntry<V>>(0, 0.75f, true));

        purgeExecutor = ThreadPoolManager.instance.getThreadPool(name + "PurgeThreadPool");

        purgeTask = new Runnable() {

            @Override
            public final void run() {

                final Map<K, CacheEntry<V>> theMap = map;

                if (theMap != null) {
                    final Collection<CacheEntry<V>> collection = theMap.values();

                    final long now = Clock.now();

                    int purgeCount = 0;

                    synchronized (theMap) {
                        final Iterator<CacheEntry<V>> iterator = collection.iterator();

                        while (iterator.hasNext()) {
                            final CacheEntry<V> entry = iterator.next();
                            final long elapsed = now - entry.timestamp;

                            // Entries after the first fresh one were used later, so the scan stops
                            // there instead of checking the rest.
                            if (elapsed > maxAgeMillis) {
                                iterator.remove();
                                purgeCount++;
                            } else {
                                break;
                            }
                        }
                    }

                    new StringBuilder("[").append(Thread.currentThread().getName()).append("]purged ").append(purgeCount).append(" value(s)");
                }
            }
        };
    }
}
