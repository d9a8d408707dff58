/*
 * Abstract base for battery services that caches the last charging state and holds a listener
 * queue. install sets the shared instance and points Logger2.sink at a BatteryLogSink bound to it.
 * getInstance falls back to installing NullMockLocationData only when mocking is enabled.
 * startWithArgs records the current charging state before the subclass's onStart runs, and release
 * stops the service before onRelease clears the listeners, the cached state and then calls
 * onCleanup.
 */
package com.draradex.locationengine.lib.data;

import com.draradex.locationengine.lib.core.DataService;
import com.draradex.locationengine.lib.core.MockConfig;
import com.draradex.locationengine.lib.mockData.data.NullMockLocationData;
import com.draradex.logging.Log2;
import com.draradex.logging.Logger2;

import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/*
Base for services that report the battery charging state.
*/
public abstract class BatteryDataService extends DataService {
    static BatteryDataService instance;
    Queue<Object> listeners = new ConcurrentLinkedQueue<>();
    Boolean lastPlugged;
    Boolean lastCharging;

    /**
     * Each call replaces both the shared instance and the global log sink.
     */
    public static BatteryDataService install(BatteryDataService service) {
        instance = service;
        Logger2.sink = new BatteryLogSink(service);
        return instance;
    }

    /**
     * Returns null when nothing is installed and mocking is disabled, so callers must check.
     */
    public static BatteryDataService getInstance() {
        return instance != null ?
                instance :
                MockConfig.mockEnabled ?
                        //use the mock service when mocking is enabled
                        install(new NullMockLocationData()) :
                        null;
    }

    /*
    Returns whether the device is charging.
    */
    protected abstract boolean isCharging();

    public final void setCharging(boolean value) {
        Queue<Object> listeners = this.listeners;
        // After onRelease the queue is null, so later calls do nothing.
        if (listeners == null) {
            return;
        }
        // Only the first value or a change walks the listeners; for example true, true, false
        // walks them twice, once for each change. An exception during the walk is logged and the
        // walk goes on.
        if (lastCharging == null || lastCharging != value) {
            lastCharging = value;
            synchronized (listeners) {
                Iterator<Object> iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    try {
                        iterator.next();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log2.logException("BatteryDataService", e);
                    }
                }
            }
        }
    }

    protected void onCleanup() {

    }

    @Override
    public final void startWithArgs(Map<String, Object> arguments) {
        // Recording the state first means lastCharging is set before the subclass starts; this
        // method is final, so no subclass can skip it.
        setCharging(isCharging());
        onStart(arguments);
    }

    @Override
    protected final void onRelease() {
        // DataService.release has already stopped the service when this runs.
        lastPlugged = null;
        lastCharging = null;
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }
        onCleanup();
    }

    //////////////////////LOG HOOK/////////////////////

    //logging sink bound to the installed battery service.
    static final class BatteryLogSink extends Logger2 {

        BatteryDataService service;

        BatteryLogSink(BatteryDataService service) {
            this.service = service;
        }
    }
}
