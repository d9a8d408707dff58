/*
 * Gates a significant-motion sensor source behind a listener queue, a shared wake lock and a
 * timeout. Registering the first motion listener through removeMotionListener starts the service
 * with type "significantMotion", which takes the wake lock, calls the subclass onStart() and arms
 * timeoutTask; taking the last one out through addMotionListener stops it and gives the lock back.
 * A sensor hit reported through notifyMotion cancels the pending timeout and fans out to every
 * motion listener, while a timeout instead hands each motion listener to addMotionListener and
 * then tells the timeout listeners. After onRelease the queues, executor and wake-lock reference
 * are null, and the listener, start and stop methods check for that and do nothing.
 */
package com.draradex.locationengine.lib.data;

import com.draradex.locationengine.lib.concurrent.ScheduledDurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.core.DataService;
import com.draradex.locationengine.lib.core.MockConfig;
import com.draradex.locationengine.lib.mockData.data.NoOpMockSensorSource;
import com.draradex.locationengine.lib.models.data.SensorDataSeries;
import com.draradex.locationengine.lib.util.QueueUtil;
import com.draradex.logging.Log2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class SignificantMotionDataService extends DataService {
    /**
     * Shared singleton, filled lazily by getInstance().
     */
    public static SignificantMotionDataService instance;
    public Boolean pendingFlag;
    /**
     * Lazy cache of isEnabledByDefault(); null means not computed yet, and onRelease resets it to
     * null.
     */
    Boolean enabledCache;
    /**
     * This class itself only ever sets it to null, on each "significantMotion" start and on
     * release.
     */
    public SensorDataSeries lastLocation;
    /**
     * The head-of-queue checks in removeMotionListener and addMotionListener decide start and
     * stop, so an empty queue means the "significantMotion" session is off.
     */
    Queue<MotionListener> motionListeners = new ConcurrentLinkedQueue<>();
    Queue<TimeoutListener> timeoutListeners = new ConcurrentLinkedQueue<>();
    public Queue<WakeUpListener> wakeUpListeners = new ConcurrentLinkedQueue<>();
    /**
     * Taken from the global ThreadPoolManager at construction; onStart(Map) resumes it,
     * onStop(Map) pauses it and notifyMotion cancels what it has scheduled.
     */
    ScheduledDurableThreadPool timeoutExecutor = ThreadPoolManager.instance.getScheduledThreadPool("significantMotionTimeoutThreadPool");
    // Runs when no significant motion arrived in time: drops the motion listeners and notifies the timeout listeners.
    Runnable timeoutTask = new Runnable() {
        @Override
        public final void run() {
            Queue motionListeners = SignificantMotionDataService.this.motionListeners;
            Queue timeoutListeners = SignificantMotionDataService.this.timeoutListeners;
            if (motionListeners != null && timeoutListeners != null) {
                // A ConcurrentLinkedQueue iterator tolerates the removals addMotionListener makes
                // during this loop, and the monitor is reentrant, so the nested synchronized block
                // there does not block.
                synchronized (motionListeners) {
                    Iterator it = motionListeners.iterator();
                    while (it.hasNext()) {
                        // addMotionListener takes the listener out; when that leaves the queue
                        // empty it calls stopWithArgs with type "significantMotion", whose
                        // onStop(Map) branch pauses this executor and releases the wake lock.
                        addMotionListener((MotionListener) it.next());
                    }
                }
                synchronized (timeoutListeners) {
                    Iterator iterator = timeoutListeners.iterator();
                    while (iterator.hasNext()) {
                        // Each listener gets its own try, so one that throws does not skip the
                        // rest.
                        try {
                            TimeoutListener timeoutListener = (TimeoutListener) iterator.next();
                            new StringBuilder("broadcasting significant motion timeout=").append(timeoutListener.getClass().getName());
                            timeoutListener.onTimeout();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log2.logException("SignificantMotionDataService", e);
                        }
                    }
                }
            }
        }
    };
    /**
     * May be null when no WakeLockDataService instance exists and mocks are off; onStart(Map) and
     * onStop(Map) then do nothing.
     */
    WakeLockDataService wakeLockService = WakeLockDataService.getInstance();

    public interface MotionListener {
        void onSignificantMotion(SensorDataSeries sensorDataSeries, boolean conditionDetected);
    }

    public interface TimeoutListener {
        void onTimeout();
    }

    public interface WakeUpListener {
        void onWakeUp();
    }

    protected abstract boolean isEnabledByDefault();

    protected abstract boolean isSupported();

    protected abstract void onStart();

    protected abstract void onStop();

    protected abstract void onWakeUp();

    protected abstract void onWakeUpStop();

    /**
     * Locals snapshot the fields so a concurrent onRelease that nulls them cannot cause a null
     * dereference midway.
     */
    @Override
    protected final void onStart(Map<String, Object> map) {
        WakeLockDataService wakeLockService = this.wakeLockService;
        ScheduledDurableThreadPool timeoutExecutor = this.timeoutExecutor;
        Runnable timeoutTask = this.timeoutTask;
        if (wakeLockService != null && timeoutExecutor != null && timeoutTask != null) {
            String type = (String) map.get("type");
            // A "significantMotionWakeUp" request passes only while isMotionEnabled() is true; any
            // other type passes this gate and is matched below, so an unknown type has no effect.
            if (!("significantMotionWakeUp".equals(type)) || isMotionEnabled()) {
                if ("significantMotion".equals(type)) {
                    // The wake lock is taken before the subclass starts sensing, and onStop(Map)
                    // releases the same tag; two starts without a stop leave a hold count of 2 for
                    // it.
                    wakeLockService.acquire("SignificantMotionDataService");
                    this.lastLocation = null;
                    onStart();
                    // resume() undoes the pause() left by an earlier onStop(Map) before the
                    // timeout is armed.
                    timeoutExecutor.resume();
                    // If notifyMotion does not cancel it within this delay of 20000, timeoutTask
                    // fires.
                    timeoutExecutor.schedule(timeoutTask, 20000L);
                } else if ("significantMotionWakeUp".equals(type)) {
                    onWakeUp();
                }
            }
        }
    }

    /**
     * A "significantMotion" stop pauses the timeout executor, forgets every motion listener and
     * releases the wake-lock tag taken at start; a "significantMotionWakeUp" stop only calls the
     * subclass hook, with no enabled check.
     */
    @Override
    protected final void onStop(Map<String, Object> map) {
        ScheduledDurableThreadPool timeoutExecutor = this.timeoutExecutor;
        Queue motionListeners = this.motionListeners;
        WakeLockDataService wakeLockService = this.wakeLockService;
        if (timeoutExecutor != null && motionListeners != null && wakeLockService != null) {
            String type = (String) map.get("type");
            if ("significantMotion".equals(type)) {
                onStop();
                timeoutExecutor.pause();
                motionListeners.clear();
                wakeLockService.release("SignificantMotionDataService");
            } else if ("significantMotionWakeUp".equals(type)) {
                onWakeUpStop();
            }
        }
    }

    /**
     * Nulls the queues, task and executor in place, which turns the listener, start and stop
     * methods into no-ops; the subclass hook onCleanup runs last.
     */
    @Override
    protected final void onRelease() {
        this.pendingFlag = null;
        this.enabledCache = null;
        this.lastLocation = null;
        if (this.motionListeners != null) {
            this.motionListeners.clear();
            this.motionListeners = null;
        }
        if (this.timeoutListeners != null) {
            this.timeoutListeners.clear();
            this.timeoutListeners = null;
        }
        if (this.wakeUpListeners != null) {
            this.wakeUpListeners.clear();
            this.wakeUpListeners = null;
        }
        this.timeoutTask = null;
        if (this.timeoutExecutor != null) {
            this.timeoutExecutor.release();
            this.timeoutExecutor = null;
        }
        this.wakeLockService = null;
        onCleanup();
    }

    protected void onCleanup() {
    }

    /**
     * Calls isEnabledByDefault() once and reuses the result until onRelease clears the cache.
     */
    public final boolean isMotionEnabled() {
        if (this.enabledCache == null) {
            this.enabledCache = Boolean.valueOf(isEnabledByDefault());
        }
        return this.enabledCache.booleanValue();
    }

    /**
     * Cancelling first keeps a pending timeoutTask from also firing for this motion; listeners are
     * then called in queue order, each in its own try.
     */
    public final void notifyMotion(SensorDataSeries sensorDataSeries, boolean conditionDetected) {
        ScheduledDurableThreadPool scheduledDurableThreadPool = this.timeoutExecutor;
        Queue queue = this.motionListeners;
        if (scheduledDurableThreadPool != null && queue != null) {
            scheduledDurableThreadPool.cancelAll();
            synchronized (queue) {
                Iterator it = queue.iterator();
                while (it.hasNext()) {
                    try {
                        ((MotionListener) it.next()).onSignificantMotion(sensorDataSeries, true & conditionDetected);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log2.logException("SignificantMotionDataService", e);
                    }
                }
            }
        }
    }

    /**
     * Takes the listener out of the queue; the session stops only when QueueUtil.remove reports a
     * change and the queue is then empty. With [A], taking A stops it; with [A, B], taking A
     * leaves B and nothing stops.
     */
    public final void addMotionListener(MotionListener motionListener) {
        Queue queue = this.motionListeners;
        if (queue != null) {
            synchronized (queue) {
                if (QueueUtil.remove(queue, motionListener) && queue.peek() == null) {
                    Map hashMap = new HashMap(1);
                    hashMap.put("type", "significantMotion");
                    stopWithArgs(hashMap);
                }
            }
        }
    }

    /**
     * Puts the listener into the queue; the session starts only when QueueUtil.add reports a
     * change and this listener is at the head. With an empty queue, adding A starts it; with [A],
     * adding B starts nothing.
     */
    public final void removeMotionListener(MotionListener motionListener) {
        Queue queue = this.motionListeners;
        if (queue != null) {
            synchronized (queue) {
                if (QueueUtil.add(queue, motionListener) && queue.peek() == motionListener) {
                    Map hashMap = new HashMap(1);
                    hashMap.put("type", "significantMotion");
                    startWithArgs(hashMap);
                }
            }
        }
    }

    /**
     * Timeout listeners only receive onTimeout and never start or stop the service.
     */
    public final void addTimeoutListener(TimeoutListener timeoutListener) {
        Queue queue = this.timeoutListeners;
        if (queue != null) {
            synchronized (queue) {
                QueueUtil.add(queue, timeoutListener);
            }
        }
    }

    public final void removeTimeoutListener(TimeoutListener timeoutListener) {
        Queue queue = this.timeoutListeners;
        if (queue != null) {
            synchronized (queue) {
                QueueUtil.remove(queue, timeoutListener);
            }
        }
    }

    /**
     * Removing the last wake-up listener stops "significantMotionWakeUp" mode, which onStop(Map)
     * turns into onWakeUpStop().
     */
    public final void removeWakeUpListener(WakeUpListener wakeUpListener) {
        Queue queue = this.wakeUpListeners;
        if (queue != null) {
            synchronized (queue) {
                if (QueueUtil.remove(queue, wakeUpListener) && queue.peek() == null) {
                    Map hashMap = new HashMap(1);
                    hashMap.put("type", "significantMotionWakeUp");
                    stopWithArgs(hashMap);
                }
            }
        }
    }

    /**
     * Returns the cached singleton, or creates the no-op mock source when MockConfig.mockEnabled;
     * otherwise it returns null, so callers must check.
     */
    public static SignificantMotionDataService getInstance() {
        if (instance != null) {
            return instance;
        }
        if (MockConfig.mockEnabled) {
            instance = new NoOpMockSensorSource();
            return instance;
        }
        return null;
    }
}
