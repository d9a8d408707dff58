package com.draradex.locationengine.lib.data;

import com.draradex.locationengine.lib.concurrent.DurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ScheduledDurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.core.ActivityRecognizer;
import com.draradex.locationengine.lib.core.DataService;
import com.draradex.locationengine.lib.core.Releasable;
import com.draradex.locationengine.lib.models.data.ActivityData;
import com.draradex.locationengine.lib.models.data.ActivityType;
import com.draradex.locationengine.lib.models.data.DoubleArrayData;
import com.draradex.locationengine.lib.models.data.SensorData;
import com.draradex.locationengine.lib.models.data.SensorDataSeries;
import com.draradex.locationengine.lib.models.data.SignalState;
import com.draradex.locationengine.lib.models.data.SignalStateList;
import com.draradex.locationengine.lib.models.data.SignalStateSet;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.locationengine.lib.util.QueueUtil;
import com.draradex.locationengine.lib.util.VectorMath;
import com.draradex.logging.Log2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Obtains activity updates from sensors and broadcasts recognized {@link ActivityData ActivityDatas} to {@link ActivityListener
 * ActivityListeners}.
 */
public final class ActivityDataService extends DataService implements SensorDataService.SensorDataListener {

    public static ActivityDataService instance;

    SensorDataService sensorService;
    WakeLockDataService wakeLock;
    ActivityRecognizer recognizer;
    DurableThreadPool updateThreadPool;
    ScheduledDurableThreadPool timeoutThreadPool;
    Queue<ActivityWorker> workerPool;
    public Queue<ActivityListener> activityListeners;
    public Queue<TimeoutListener> timeoutListeners;
    Runnable timeoutRunnable;
    SensorDataSeries currentAccel;
    SensorDataSeries lastAccel;
    SensorDataSeries currentGyro;
    SensorDataSeries lastGyro;
    long windowEndMs;
    boolean accelPending;
    boolean gyroPending;

    public ActivityDataService() {
        updateThreadPool = ThreadPoolManager.instance.getThreadPool("activityUpdateThreadPool");
        timeoutThreadPool = ThreadPoolManager.instance.getScheduledThreadPool("activityUpdateTimeoutThreadPool");
        // Scheduled 20 s after each start. It removes every activity listener, which stops the
        // service once the queue is empty. Timeout listeners are called afterwards and remain
        // registered.
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                Queue<ActivityListener> activityListeners = ActivityDataService.this.activityListeners;
                Queue<TimeoutListener> timeoutListeners = ActivityDataService.this.timeoutListeners;
                if (activityListeners == null || timeoutListeners == null) {
                    return;
                }
                synchronized (activityListeners) {
                    //removes all activity listeners
                    for (ActivityListener listener : activityListeners) {
                        // Removing during iteration is allowed by the concurrent queue, and the
                        // lock held here is reentrant for this thread.
                        removeActivityListener(listener);
                    }
                }
                synchronized (timeoutListeners) {
                    //calls all timeout listeners
                    for (TimeoutListener listener : timeoutListeners) {
                        try {
                            new StringBuilder("broadcasting activity update timeout=").append(listener.getClass().getName());
                            listener.onTimeout();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log2.logException("ActivityDataService", e);
                        }
                    }
                }
            }
        };
        recognizer = ActivityRecognizer.getInstance();
        //listen for sensor changes
        sensorService = SensorDataService.getInstance();
        //prevent sleep.
        wakeLock = WakeLockDataService.getInstance();
        workerPool = new ConcurrentLinkedQueue<>();
        activityListeners = new ConcurrentLinkedQueue<>();
        timeoutListeners = new ConcurrentLinkedQueue<>();
    }

    /**
     * Recognition starts only once the accelerometer window has closed and, when a gyroscope
     * exists, the gyroscope window too. Whichever sensor closes second triggers the worker.
     */
    private void scheduleRecognition() {
        final SensorDataService sensorService = this.sensorService;
        final Queue<ActivityWorker> workerPool = this.workerPool;
        SensorDataSeries accels = lastAccel;
        final DurableThreadPool updateThreadPool = this.updateThreadPool;
        if (sensorService == null || workerPool == null || accels == null || updateThreadPool == null) {
            return;
        }
        synchronized (this) {
            // Parsed as !accelPending || (gyroAvailable && !gyroPending).
            if (!accelPending || sensorService.isGyroscopeAvailable() && !gyroPending) {
                return;
            }
            //advance the window end by one second.
            windowEndMs += 1000L;
            // Clearing both flags lets each sensor callback close its next window.
            accelPending = false;
            gyroPending = false;
            SensorDataSeries gyros = lastGyro;//get the window
            //log window size.
            new StringBuilder("accelSize=").append(accels.count).append(gyros != null ? ",gyroSize=" + gyros.count : "");
            ActivityWorker worker;
            //reuse a pooled worker or create one
            if (workerPool.peek() != null) {
                worker = workerPool.remove();
            } else {
                worker = new ActivityWorker(this);
            }
            //configure worker with window series
            worker.accelWindow = accels;
            worker.gyroWindow = gyros;
            //run the worker on the update pool.
            updateThreadPool.execute(worker);
        }
    }

    /**
     * Removes the given ActivityListener from the activity listener queue
     *
     * @param listener
     *         The ActivityListener to remove
     */
    public final void removeActivityListener(ActivityListener listener) {
        Queue<ActivityListener> activityListeners = this.activityListeners;
        if (activityListeners == null) {
            return;
        }
        synchronized (activityListeners) {
            //attempt to remove.
            if (QueueUtil.remove(activityListeners, listener)) {
                //if listeners is now empty, stop listening for activities.
                if (activityListeners.peek() == null) {
                    stop();
                }
            }
        }
    }

    /***
     * Processes accelerometer data. Collects samples into SensorDataSeries until the time window is met.
     *
     * @param sample The received accelerometer data.
     */
    @Override
    public final void onAccelerometer(SensorData sample) {
        SensorDataSeries accelSeries = currentAccel;
        if (accelSeries == null) {
            return;
        }

        //append to current series. Create new one if window has been reached.
        if (sample.timestamp > windowEndMs && !accelPending) {
            accelPending = true;
            //mark this as the last completed series.
            lastAccel = accelSeries;
            // Called before the new series replaces this one, and lastAccel already holds the
            // closed window.
            scheduleRecognition();
            //start a new series.
            currentAccel = new SensorDataSeries();
            //add the new item to the new series.
            currentAccel.addSample(sample);
        } else {
            accelSeries.addSample(sample);
        }
    }

    /**
     * Starts ActivityDataService with the given arguments.
     *
     * @param arguments
     *         arguments passed to the ActivityDataService for starting
     */
    @Override
    protected final void onStart(Map<String, Object> arguments) {
        SensorDataService sensorService = this.sensorService;
        WakeLockDataService wakeLock = this.wakeLock;
        DurableThreadPool updateThreadPool = this.updateThreadPool;
        ScheduledDurableThreadPool timeoutThreadPool = this.timeoutThreadPool;
        Runnable timeoutRunnable = this.timeoutRunnable;
        // Without an accelerometer the service never starts and takes no wake lock.
        if (sensorService == null || wakeLock == null || updateThreadPool == null || timeoutThreadPool == null || timeoutRunnable == null || !sensorService.isAccelerometerAvailable()) {
            return;
        }
        // Released under the same tag in onStop.
        wakeLock.acquire("ActivityDataService");
        //test for availability of accelerometer and gyroscope

        //tell recognizer if this device can detect phone rotation.
        SensorDataService sensorService2 = this.sensorService;
        ActivityRecognizer recognizer = this.recognizer;
        if (sensorService2 != null && recognizer != null) {
            // Set before START is posted, so the model chosen on first load matches the sensors
            // present.
            recognizer.useGyro = sensorService2.isAccelerometerAvailable() && sensorService2.isGyroscopeAvailable();
            ActivityRecognizer.ActivityRecognitionHandler recognizerHandler = recognizer.handler;
            if (recognizerHandler != null) {
                //load activity model
                recognizerHandler.post(0, null);
            }
            //initialize window end: one second plus 200ms.
            windowEndMs = Clock.now() + 1000L + 200L;
        }
        //register this for listening to received sensor data.
        SensorDataService sensorService3 = this.sensorService;
        if (sensorService3 != null) {
            //create window series
            currentAccel = new SensorDataSeries();
            //create gyro window series
            if (sensorService3.isGyroscopeAvailable()) {
                // currentGyro stays null without a gyroscope, so onGyroscope ignores every sample.
                currentGyro = new SensorDataSeries();
            }
            //reset pending flags
            accelPending = false;
            gyroPending = false;
            //add listener for data
            Queue<SensorDataService.SensorDataListener> sensorDataListeners2 = sensorService3.dataListeners;
            if (sensorDataListeners2 != null) {
                synchronized (sensorDataListeners2) {
                    //add; register for data
                    if (QueueUtil.addIfAbsent(sensorDataListeners2, this)) {
                        //If first data listener, register for sensor updates.
                        if (sensorDataListeners2.peek() == this) {
                            sensorService3.start();
                        }
                    }
                }
            }
        }
        updateThreadPool.resume();
        //run the timeout pool
        timeoutThreadPool.resume();
        //start listening for timeout.
        timeoutThreadPool.schedule(timeoutRunnable, 20000L);
    }

    /**
     * Cancels the pending activity timeout and calls all of the ActivityListeners with the given ActivityDatas.
     *
     * @param activities
     *         The activity updates collection to broadcast
     */
    protected final void notifyActivityListeners(TreeSet<ActivityData> activities) {
        ScheduledDurableThreadPool timeoutThreadPool = this.timeoutThreadPool;
        Queue<ActivityListener> activityListeners = this.activityListeners;
        if (timeoutThreadPool == null || activityListeners == null) {
            return;
        }
        //reset timeout - cancel pending tasks.
        timeoutThreadPool.cancelAll();
        //lock activity update listeners
        synchronized (activityListeners) {
            //call activity update listeners
            for (ActivityListener listener : activityListeners) {
                try {
                    // Each listener is isolated, so one that throws does not block the others.
                    listener.onActivityUpdate(activities);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log2.logException("ActivityDataService", e);
                }
            }
        }
    }

    /***
     * Processes gyroscope data. Collects samples into SensorDataSeries until the time window is met.
     *
     * @param sample The received gyroscope data.
     */
    @Override
    public final void onGyroscope(SensorData sample) {
        SensorDataSeries gyroSeries = currentGyro;
        if (gyroSeries == null) {
            return;
        }
        //append to current series. Create new one if window has been reached.
        if (sample.timestamp > windowEndMs && !gyroPending) {
            gyroPending = true;
            //mark this as the last completed series.
            lastGyro = gyroSeries;
            scheduleRecognition();
            //start a new series.
            currentGyro = new SensorDataSeries();
            //add the new item to the new series.
            currentGyro.addSample(sample);
        } else {
            gyroSeries.addSample(sample);
        }
    }

    /**
     * Stops ActivityDataService with the given parameters.
     *
     * @param arguments
     *         arguments passed to the ActivityDataService for stopping
     */
    @Override
    protected final void onStop(Map<String, Object> arguments) {
        SensorDataService sensorService = this.sensorService;
        DurableThreadPool updateThreadPool = this.updateThreadPool;
        ScheduledDurableThreadPool timeoutThreadPool = this.timeoutThreadPool;
        Queue<ActivityListener> activityListeners = this.activityListeners;
        WakeLockDataService wakeLock = this.wakeLock;
        if (sensorService == null || updateThreadPool == null || timeoutThreadPool == null || activityListeners == null || wakeLock == null) {
            return;
        }
        //unlisten for sensor data
        Queue<SensorDataService.SensorDataListener> sensorDataListeners2 = sensorService.dataListeners;
        if (sensorDataListeners2 != null) {
            synchronized (sensorDataListeners2) {
                //attempt to remove
                if (QueueUtil.remove(sensorDataListeners2, this)) {
                    //if all listeners are removed, unregister for sensor updates
                    if (sensorDataListeners2.peek() == null) {
                        sensorService.stop();
                    }
                }
            }
        }
        updateThreadPool.pause();
        //stop timeout timer
        timeoutThreadPool.pause();
        //empty listeners.
        activityListeners.clear();
        //release the wake lock.
        wakeLock.release("ActivityDataService");
    }

    /**
     * Clears data and removes references.
     */
    @Override
    protected final void onRelease() {
        // Workers still running see a null recognizer or workerPool, so they skip their result or
        // are not pooled again.
        recognizer = null;
        if (updateThreadPool != null) {
            updateThreadPool.release();
            updateThreadPool = null;
        }
        currentAccel = null;
        lastAccel = null;
        currentGyro = null;
        lastGyro = null;
        Queue<ActivityWorker> workerPool = this.workerPool;
        if (workerPool != null) {

            synchronized (workerPool) {
                Iterator<ActivityWorker> iterator = workerPool.iterator();
                while (iterator.hasNext()) {
                    ActivityWorker next = iterator.next();
                    // Releasing a pooled worker also nulls its owner, so it does nothing if
                    // executed later.
                    next.release();
                    iterator.remove();
                }
            }
            this.workerPool = null;
        }
        if (activityListeners != null) {
            activityListeners.clear();
            activityListeners = null;
        }
        if (timeoutListeners != null) {
            timeoutListeners.clear();
            timeoutListeners = null;
        }
        timeoutRunnable = null;
        if (timeoutThreadPool != null) {
            timeoutThreadPool.release();
            timeoutThreadPool = null;
        }
        sensorService = null;
        wakeLock = null;
    }

    public interface TimeoutListener {

        void onTimeout();
    }

    public interface ActivityListener {

        void onActivityUpdate(TreeSet<ActivityData> activities);
    }

    /**
     * Carries one closed window to the update thread pool. Its fields are cleared when it returns
     * to the pool.
     */
    static final class ActivityWorker implements Releasable, Runnable {

        ActivityDataService owner;
        SensorDataSeries accelWindow;
        SensorDataSeries gyroWindow;

        ActivityWorker(ActivityDataService owner) {
            this.owner = owner;
        }

        /**
         * Clears data and removes references.
         */
        @Override
        public final void release() {
            owner = null;
            accelWindow = null;
            gyroWindow = null;
        }

        @Override
        public final void run() {
            //get owner
            ActivityDataService owner = this.owner;
            // Release may already have cleared owner or recognizer, so run returns without
            // broadcasting.
            ActivityRecognizer recognizer = owner != null ? owner.recognizer : null;
            SensorDataSeries accelSeries = accelWindow;
            if (owner == null || recognizer == null || accelSeries == null) {
                return;
            }
            //begin timing
            long recognitionStartMs = Clock.now();
            //get gyro
            SensorDataSeries gyroSeries = gyroWindow;
            //collection of computed signal values
            double[] signals = null;
            //Result of detection
            double[] gradedActivities = null;
            //extract features from data
            SignalStateSet model = recognizer.activityModel;//model
            ArrayList<double[]> buffer = recognizer.history;//buffer
            //Generate signals and call classifier
            if (model != null && buffer != null && //if model and buffer exists
                    accelSeries.count >= 3 &&    //and if 3 or more samples of accelerometer exist
                    (!recognizer.useGyro || (gyroSeries != null && gyroSeries.count >= 3))) {   //and if using gyro, that 3 or more samples exist
                // Four output classes. The model's class count must also be 4, or the history
                // dimension check below throws.
                final int signalSetCount = 4;
                //results of classifier
                gradedActivities = new double[signalSetCount];
                //if using accel only.
                if (!recognizer.useGyro) {
                    //generate usable metrics for recognition with accelerometer only.
                    signals = new double[]{
                            accelSeries.computeEntropy(),
                            accelSeries.getStdDevMagnitude(),    //std of accel
                            accelSeries.getMinMagnitude(),    //min of accel
                            accelSeries.getMeanMagnitude(),    //mean of accel
                            accelSeries.getMaxMagnitude(),
                            accelSeries.getWeightedNorm(),
                            accelSeries.getEntropyRatio(),
                            accelSeries.computeAutoEntropy()
                    };
                } else {//using both
                    //generate usable metrics for recognition with accelerometer and gyroscope
                    signals = new double[]{
                            accelSeries.computeEntropy(),
                            accelSeries.getStdDevMagnitude(),    //a, std of accel
                            accelSeries.getMinMagnitude(),    //a, min of accel
                            accelSeries.getMeanMagnitude(),    //a, mean of accel
                            accelSeries.getMaxMagnitude(),
                            accelSeries.getWeightedNorm(),
                            accelSeries.getEntropyRatio(),
                            accelSeries.computeAutoEntropy(),
                            gyroSeries.computeEntropy(),
                            gyroSeries.getMean()[0],            //g, X
                            gyroSeries.getMean()[1],            //g, Y
                            gyroSeries.getMean()[2],            //g, Z
                            gyroSeries.getStdDevMagnitude(),    //g, std of gyro
                            gyroSeries.getMinMagnitude(),    //g, min of gyro
                            gyroSeries.getMeanMagnitude(),    //g, mean of gyro
                            gyroSeries.getMaxMagnitude(),
                            gyroSeries.getEntropyRatio(),
                            gyroSeries.computeAutoEntropy()
                    };
                }

                //classify the state
                int activityCount = model.count;//the number of candidate activities
                int setSize = model.stateSets.size();//the number of decision trees
                double[] activityQuotients = new double[activityCount];//votes per activity
                double[] activitySums = new double[activityCount];//averaged class vectors of the trees
                //walk each decision tree of the model
                for (int i = 0, signalIndex = 0; i < setSize; i++, signalIndex = 0) {
                    //get the tree
                    SignalStateList stateList = model.stateSets.get(i);
                    walkModel:
                    //walk the decision tree
                    while (true) {
                        //start at head
                        SignalState state = stateList.states.get(signalIndex);
                        if (!state.flag) {
                            //decide which branch to travel next. test against threshold
                            double signal = signals[state.count];
                            // Values below the threshold branch to level, all others to status.
                            signalIndex = signal < state.value ? state.level : state.status;
                        } else {
                            //recognized. State's vector is the result.
                            DoubleArrayData vector = new DoubleArrayData(state.mode, state.vector);
                            // The leaf's class gets one vote. Its vector adds values divided by
                            // setSize, so activitySums ends as the mean leaf vector over all
                            // trees. With 10 trees each giving 1.0 to one class, that class sums
                            // to 1.0.
                            activityQuotients[vector.kind] += 1;
                            for (int j = 0; j < activityCount; j++) {
                                activitySums[j] += vector.values[j] / setSize;
                            }
                            break walkModel;
                        }
                    }
                }
                //determine the most probable activity
                int kind = 0;
                // The strict comparison resolves ties to the lowest class index.
                double max = -Double.MAX_VALUE;
                for (int c = 0; c < activityQuotients.length; c++) {
                    double value = activityQuotients[c];
                    if (value > max) {
                        max = value;
                        kind = c;
                    }
                }
                //create a vector with average values of the most probable activity
                DoubleArrayData vector = new DoubleArrayData(kind, activitySums);
                vector.values = activitySums;
                vector.kind = kind;
                vector.length = activityCount;

                //////////////NORMALIZE/////////////
                //create a new array with a small amount added to each item, so no value is zero.
                double[] in = vector.values;
                double[] normIn = new double[in.length];
                // The offset keeps zero sums from producing negative infinity in the log.
                double kval = 1e-10;
                for (int i = 0; i < in.length; i++) {
                    normIn[i] = in[i] + kval;
                }
                //compute log-probability
                double[] logProbs = new double[normIn.length];
                for (int i = 0; i < normIn.length; i++) {
                    logProbs[i] = Math.log(normIn[i]);
                }

                //add probabilities to history buffer
                //list of outputs for the last 3 iterations
                ArrayList<double[]> history = buffer;
                history.add(logProbs);
                // Keeps the last 3 windows only. After START the divisor is 1, then 2, then 3 from
                // the third window onward.
                while (history.size() > 3) {
                    history.remove(0);
                }
                //init a dummy array for averaging
                double[] init = new double[signalSetCount];
                //add all items
                for (int i = 0; i < history.size(); i++) {
                    double[] values = history.get(i);
                    if (signalSetCount != values.length) {
                        throw new RuntimeException("vectorAdd: error - vectors have incompatible dimensions");
                    }
                    double[] result = new double[signalSetCount];
                    for (int j = 0; j < signalSetCount; j++) {
                        result[j] = init[j] + values[j];
                    }
                    init = result;
                }
                //divide by the number of iterations.
                double[] valScale = VectorMath.divide(init, (double) history.size());
                double[] valSoftmax = VectorMath.softmax(valScale);
                double[] valRounded = VectorMath.round(valSoftmax);
                //place the results by activity code
                gradedActivities[ActivityType.IN_VEHICLE.code] = valRounded[0];
                gradedActivities[ActivityType.ON_FOOT.code] = valRounded[1];
                gradedActivities[ActivityType.STILL.code] = valRounded[2];
                gradedActivities[ActivityType.TILTING.code] = valRounded[3];
                gradedActivities = VectorMath.round(gradedActivities);
            }
            //stop timing
            long recognitionDoneMs = Clock.now();
            new StringBuilder("activity recognition done in ").append(recognitionDoneMs - recognitionStartMs).append(" ms");

            //--use gradedActivities to build ActivityData list.
            if (gradedActivities != null) {
                //list of ActivityData objects
                TreeSet<ActivityData> activityData = new TreeSet<>();
                //iterate over activity types and create objects
                for (ActivityType activityType : ActivityType.values()) {
                    int code = activityType.code;
                    // Stops at the first type whose code falls outside the four results, so types
                    // declared after it are skipped even if their codes fit.
                    if (code >= gradedActivities.length) {
                        break;
                    }
                    //get the value
                    double probability = gradedActivities[code];
                    //create a new ActivityData object.
                    ActivityData data = new ActivityData();
                    data.activity = activityType;
                    data.confidence = probability;
                    // Every entry of one update carries the same timestamp.
                    data.timestamp = recognitionDoneMs;
                    activityData.add(data);
                }
                //notify all listeners of ActivityData objects.
                owner.notifyActivityListeners(activityData);
            }

            //Release any local refs and return this worker to the pool.
            owner = this.owner;
            Queue<ActivityWorker> workerPool = owner != null ? owner.workerPool : null;
            if (workerPool != null) {
                accelWindow = null;
                gyroWindow = null;
                workerPool.add(this);
            }
        }
    }
}
