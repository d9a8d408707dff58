package com.draradex.locationengine.apklib.data;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;
import android.os.Build;

import com.draradex.locationengine.lib.data.SignificantMotionDataService.WakeUpListener;
import com.draradex.locationengine.lib.models.data.SensorData;
import com.draradex.locationengine.lib.models.data.SensorDataSeries;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.locationengine.lib.util.VectorMath;
import com.draradex.logging.Log2;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This runs two mechanisms. Accelerometer updates are averaged into windows and tested for
 * stillness. The one-shot significant-motion trigger is re-armed while trigger requests are
 * active.
 */
public final class DefaultSignificantMotionDataService extends com.draradex.locationengine.lib.data.SignificantMotionDataService {

    /**
     * @param context - the Context object of the application (e.g. a Service) using the engine
     */
    public DefaultSignificantMotionDataService(final Context context) {

        this.context = context;

        windowMillis = 66;

        // get reference to system sensor manager
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        // get reference to the default significant motion sensor
        significantMotionSensor = sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION);

        // create sensor event listener
        accelListener = new AccelerometerListener(this);
    }

    @Override
    protected final void onCleanup() {

        // release references to Android objects
        context = null;

        accelSums = null;

        // With the state gone, cancelTrigger and requestTrigger do nothing, and onTrigger returns
        // without re-arming.
        triggerState = null;

        if (accelListener != null) {

            accelListener.service = null;

            accelListener = null;
        }

        if (triggerListener != null) {

            triggerListener.service = null;

            triggerListener = null;
        }

        significantMotionSensor = null;

        sensorManager = null;
    }

    @Override
    protected final boolean isSupported() {

        // Support depends only on an accelerometer being present. Enabling by default also needs
        // the significant-motion sensor and API 18.
        if (sensorManager != null) {

            final List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);

            return sensors != null && sensors.size() > 0;
        }

        return false;
    }

    /**
     * TYPE_SIGNIFICANT_MOTION and trigger sensors exist only from API 18.
     */
    @Override
    protected final boolean isEnabledByDefault() {

        // if the API is in the supported range and the significant motion sensor is available
        return sensorManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && significantMotionSensor != null;
    }

    @Override
    protected final void onStop() {

        final SensorManager sensorManager = this.sensorManager;
        final AccelerometerListener accelListener = this.accelListener;

        // check Android objects
        if (sensorManager != null && accelListener != null) {

            // remove sensor listener from the sensor manager
            sensorManager.unregisterListener(accelListener);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected final void onWakeUpStop() {

        // Fields are copied to locals so that a concurrent cleanup nulling them cannot break the
        // check-then-use below.
        final AtomicInteger triggerState = this.triggerState;
        final SensorManager sensorManager = this.sensorManager;
        final TriggerListener triggerListener = this.triggerListener;
        final Sensor sensor = this.significantMotionSensor;

        // This is a no-op unless all four objects are still present, as they are before cleanup.
        if (triggerState != null && sensorManager != null && triggerListener != null && sensor != null) {

            // mark trigger requests as inactive
            triggerState.set(0);

            // The state is cleared before cancelling, so an onTrigger already running sees 0 and
            // does not request the trigger again.
            sensorManager.cancelTriggerSensor(triggerListener, sensor);
        }
    }

    @Override
    protected final void onStart() {

        // Support is worked out on the first start and reused after that.
        if (supported == null) {

            supported = isSupported();
        }

        if (supported) {

            final SensorManager sensorManager = this.sensorManager;
            final AccelerometerListener accelListener = this.accelListener;

            // register sensor listener with the accelerometer
            if (sensorManager != null && accelListener != null && sensorManager.registerListener(accelListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)) {

                // reset window parameters
                windowEnd = Clock.now() + windowMillis;

                // Window state is reset only when registration succeeds. Null sums otherwise make
                // the listener ignore events.
                accelSums = new double[3];

                accelCount = 0;
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected final void onWakeUp() {

        final AtomicInteger triggerState = this.triggerState;
        final SensorManager sensorManager = this.sensorManager;
        final Sensor sensor = this.significantMotionSensor;

        // The state is set to 1 before requesting, so each trigger re-arms itself until
        // cancelTrigger stores 0.
        if (triggerState != null && sensorManager != null && sensor != null) {

            // mark trigger requests as active
            triggerState.set(1);

            // One TriggerListener is reused, so cancelTriggerSensor receives the same instance
            // that was requested.
            if (triggerListener == null) {

                triggerListener = new TriggerListener(this);
            }

            sensorManager.requestTriggerSensor(triggerListener, sensor);
        }
    }

    // ////////////////////////////////////////////////////////
    //
    // Platform Object Declarations
    //
    // ////////////////////////////////////////////////////////

    Context context;

    SensorManager sensorManager;

    /**
     * Holds the default TYPE_SIGNIFICANT_MOTION sensor, which may be null. It is used only for
     * trigger requests; accelerometer updates look up TYPE_ACCELEROMETER on their own.
     */
    Sensor significantMotionSensor;

    AccelerometerListener accelListener;

    TriggerListener triggerListener;

    // ////////////////////////////////////////////////////////
    //
    // Data Declarations
    //
    // ////////////////////////////////////////////////////////

    /**
     * Thread-safe flag that is 1 while trigger requests are active and 0 after they are cancelled.
     */
    AtomicInteger triggerState = new AtomicInteger(0);

    /**
     * The duration (millis) for computing sensor data oversamples (i.e. the data collection "window" size).
     */
    long windowMillis;

    /**
     * The end of the data collection window.
     */
    long windowEnd;

    /**
     * Raw Data Sums. <br/>
     * <br/>
     * index 0 = accumulated x component<br/>
     * index 1 = accumulated y component<br/>
     * index 2 = accumulated z component
     */
    double[] accelSums;

    /**
     * The number of samples added in the current data collection window.
     */
    int accelCount;

    /** Whether an accelerometer is present; worked out on the first start. */
    Boolean supported;

    // ////////////////////////////////////////////////////////
    //
    // SensorEventListener implementation
    //
    // ////////////////////////////////////////////////////////

    static final class AccelerometerListener implements SensorEventListener {

        AccelerometerListener(final DefaultSignificantMotionDataService service) {

            this.service = service;
        }

        //   Variables   /////////////////////////////////////

        DefaultSignificantMotionDataService service;

        //   SensorEventListener   ///////////////////////////

        @Override
        public final void onSensorChanged(final SensorEvent event) {

            // Every exception is caught here, so a failing listener or series cannot escape into
            // the sensor delivery thread.
            try {

                // if the object references have been released stop executing
                if (service == null) { return; }

                double[] sums;
                int axisCount;

                switch (event.sensor.getType()) {

                case Sensor.TYPE_ACCELEROMETER: { // 1

                    // check accelerometer reference
                    if (service.accelSums == null) { return; }

                    // get sums reference
                    sums = service.accelSums;

                    axisCount = 3;

                    // if sensor data window is over then dispatch data
                    if (Clock.fromEventTimestamp(event.timestamp) > service.windowEnd) {

                        // midpoint of the window being closed
                        final long sampleTime = service.windowEnd - (service.windowMillis / 2);

                        // schedule sensor window
                        while (service.windowEnd < Clock.fromEventTimestamp(event.timestamp)) {

                            // This steps the window end by windowMillis until it reaches the event
                            // time, skipping empty windows without dispatching.
                            service.windowEnd += service.windowMillis;
                        }

                        // if values accumulated then dispatch
                        if (service.accelCount > 0) {

                            // create sensor data avg of samples
                            SensorData sensorData = new SensorData(sampleTime, sums[0]
                                    / service.accelCount, sums[1] / service.accelCount, sums[2] / service.accelCount);

                            // add data to collection
                            SensorDataSeries dataCollection = service.lastLocation;

                            // if new collection
                            if (dataCollection == null) {

                                // create data collection
                                dataCollection = new SensorDataSeries();

                                // The series lives on the service, so averaged windows build up
                                // across callbacks until the motion check consumes them.
                                service.lastLocation = dataCollection;
                            }

                            // add data to collection
                            dataCollection.addSample(sensorData);

                            // buffered window elapsed, check for motion
                            if (dataCollection.count == 15) {

                                // component ranges
                                double rangeX = 0;
                                double rangeY = 0;
                                double rangeZ = 0;

                                // The check runs once the series holds exactly 15 averaged
                                // windows, about 15 × 66 = 990 ms of data. Each axis is copied
                                // into its own array for the range.
                                double[] values = new double[dataCollection.count];

                                for (int i = 0; i < dataCollection.count; i++) {

                                    values[i] = dataCollection.samples[i].x;
                                }

                                rangeX = VectorMath.range(values, dataCollection.count);

                                values = new double[dataCollection.count];

                                for (int i = 0; i < dataCollection.count; i++) {

                                    values[i] = dataCollection.samples[i].y;
                                }

                                rangeY = VectorMath.range(values, dataCollection.count);

                                values = new double[dataCollection.count];

                                for (int i = 0; i < dataCollection.count; i++) {

                                    values[i] = dataCollection.samples[i].z;
                                }

                                // Motion means any axis range above 0.7 m/s^2. The series is then
                                // dropped, so each check uses 15 new windows and never overlaps
                                // the last.
                                rangeZ = VectorMath.range(values, dataCollection.count);

                                new StringBuilder("acceleration range is (").append(rangeX).append(", ").append(rangeY)
                                .append(", ").append(rangeZ).append(") m/s^2");

                                // determine stillness
                                final boolean hasMotion = rangeX > 0.7 || rangeY > 0.7 || rangeZ > 0.7;

                                // notify listeners
                                service.notifyMotion(dataCollection, hasMotion);

                                // set data collection to null to be replaced
                                service.lastLocation = null;
                            }

                            // create new sums collection
                            service.accelSums = new double[3];

                            // reset count
                            service.accelCount = 0;

                            // reset sums
                            sums = service.accelSums;
                        }
                    }
                }
                break;

                default: {

                    return;
                }
                }

                // The event that closed a window is added after dispatch, so it starts the new
                // window's sums.
                for (int index = 0; index < axisCount; index++) {

                    // add to sum
                    sums[index] += event.values[index];
                }

                // increase count
                if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) { // 1

                    service.accelCount++;
                }
            }
            catch (Exception e) {

                e.printStackTrace();

                new StringBuilder("ERROR[").append(e.getMessage()).append("]");
            }
        }

        @Override
        public final void onAccuracyChanged(final Sensor sensor, final int accuracy) { }
    }

    // ////////////////////////////////////////////////////////
    //
    // TriggerEventListener implementation
    //
    // ////////////////////////////////////////////////////////

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    static final class TriggerListener extends TriggerEventListener {

        TriggerListener(final DefaultSignificantMotionDataService service) {

            this.service = service;
        }

        //   Variables   /////////////////////////////////////

        DefaultSignificantMotionDataService service;

        //   TriggerEventListener   //////////////////////////

        @Override
        public final void onTrigger(final TriggerEvent event) {

            // The service and its objects are read once into locals, because cleanup may null them
            // while this runs.
            final DefaultSignificantMotionDataService service = this.service;
            final AtomicInteger triggerState = service != null ? service.triggerState : null;
            final SensorManager sensorManager = service != null ? service.sensorManager : null;
            final TriggerListener triggerListener = service != null ? service.triggerListener : null;
            final Sensor sensor = service != null ? service.significantMotionSensor : null;

            // check arguments
            if (service == null || triggerState == null || sensorManager == null || triggerListener == null || sensor == null) {
                // After cleanup this returns without re-arming, so no further triggers arrive.
                return;
            }

            // check values[0] (1.0 == true)
            if (event.values[0] != 1.0) {

                // Only a value of 1.0 counts as a wake-up. Any other value returns before the
                // re-arm, leaving the trigger off until requestTrigger runs again.
                return;
            }

            // get listeners collection
            final Queue<WakeUpListener> listeners = service.wakeUpListeners;

            if (listeners != null) {

                // notify listeners of the wake-up
                synchronized (listeners) {

                    for (final WakeUpListener listener : listeners) {

                        // Each listener is guarded on its own, so one failure is logged and the
                        // rest are still woken.
                        try {

                            listener.onWakeUp();
                        }
                        catch (Exception e) {

                            e.printStackTrace();

                            Log2.error("SignificantMotionDataService", e);
                        }
                    }
                }
            }

            // if trigger requests are still active (the trigger sensor is one-shot)
            if (triggerState.get() == 1) {

                // request another wake-up
                sensorManager.requestTriggerSensor(triggerListener, sensor);
            }
        }
    }
}
