/*
 * Tracks Wi-Fi scan result listeners and calls startWithArgs with type "wifiScanDataWakeUp" when
 * the first listener arrives, and stopWithArgs when the last one leaves. Starting runs
 * onActiveScan only if the subclass reports isActive(); stopping always runs onWakeUpScan.
 * onRelease nulls the listener queue, after which adding or removing listeners does nothing.
 */
package com.draradex.locationengine.lib.data;

import com.draradex.locationengine.lib.core.DataService;
import com.draradex.locationengine.lib.core.MockConfig;
import com.draradex.locationengine.lib.mockData.data.NoOpMockStatusData;
import com.draradex.locationengine.lib.models.data.WifiAccessPoint;
import com.draradex.locationengine.lib.util.QueueUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class WifiScanDataService extends DataService {
    public static WifiScanDataService instance;
    public Queue<WifiScanListener> listeners = new ConcurrentLinkedQueue();

    protected abstract void onActiveScan();

    protected void onCleanup() {
    }

    protected abstract void onWakeUpScan();

    public abstract boolean isActive();

    public interface WifiScanListener {
        void onScanResults(List<WifiAccessPoint> list);
    }

    /**
     * Returns the cached singleton, or creates the no-op mock when MockConfig.mockEnabled;
     * otherwise it returns null.
     */
    public static WifiScanDataService getInstance() {
        if (instance != null) {
            return instance;
        }
        if (MockConfig.mockEnabled) {
            instance = new NoOpMockStatusData();
            return instance;
        }
        return null;
    }

    /**
     * Stops only when QueueUtil.remove reports a change and the queue is then empty; with [A, B],
     * removing A keeps the service running.
     */
    public final void removeListener(WifiScanListener wifiScanListener) {
        Queue queue = this.listeners;
        if (queue != null) {
            synchronized (queue) {
                if (QueueUtil.remove(queue, wifiScanListener) && queue.peek() == null) {
                    Map hashMap = new HashMap(1);
                    hashMap.put("type", "wifiScanDataWakeUp");
                    stopWithArgs(hashMap);
                }
            }
        }
    }

    /**
     * Starts only when the added listener ends up at the head; with [A], adding B does not start
     * again.
     */
    public final void addListener(WifiScanListener wifiScanListener) {
        Queue queue = this.listeners;
        if (queue != null) {
            synchronized (queue) {
                if (QueueUtil.add(queue, wifiScanListener) && queue.peek() == wifiScanListener) {
                    Map hashMap = new HashMap(1);
                    hashMap.put("type", "wifiScanDataWakeUp");
                    startWithArgs(hashMap);
                }
            }
        }
    }

    @Override
    protected final void onStart(Map<String, Object> map) {
        if (isActive()) {
            onActiveScan();
        }
    }

    /**
     * The map is ignored, and stopping always switches to the wake-up scan, whatever isActive()
     * returns.
     */
    @Override
    protected final void onStop(Map<String, Object> map) {
        onWakeUpScan();
    }

    @Override
    protected final void onRelease() {
        if (this.listeners != null) {
            this.listeners.clear();
            this.listeners = null;
        }
        onCleanup();
    }
}
