package com.draradex.locationengine.apklib.data;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.draradex.locationengine.lib.data.SensorDataService;
import com.draradex.locationengine.lib.models.data.SensorData;
import com.draradex.locationengine.lib.models.data.SingleSensorData;
import com.draradex.locationengine.lib.util.Clock;

import java.util.List;
import java.util.Map;

/**
 * This concrete implementation of {@link SensorDataService} is for the default Android motion sensors (accelerometer, gyroscope,
 * pressure sensor).
 */
public final class MotionDataService extends SensorDataService {

    /**
     * @param context - the Context object of the application (e.g. a Service) using the service
     */
    public MotionDataService(final Context context) {

        this.context = context;

        // Samples are averaged over 66 ms windows. Each average is stamped at the window end minus
        // 66 / 2 = 33 ms.
        windowMillis = 66;

        // get reference to system sensor manager
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        // create sensor event listener
        listener = new MotionSensorListener(this);
    }

    @Override
    protected final void onCleanup() {

        // release references to Android objects
        context = null;

        // Null sums make the listener drop late accelerometer and gyroscope events, because each
        // case checks for null first.
        accelSums = null;
        gyroSums = null;

        if (listener != null) {

            listener.service = null;
            listener = null;
        }

        sensorManager = null;
    }

    @Override
    protected final void onStart(final Map<String, Object> parameters) {

        // Each sensor is registered on its own. Window state is reset only when registration
        // succeeds, so a sensor that failed to register keeps null sums and its events are
        // ignored.
        if (isAccelerometerAvailable()) {

            // check Android objects
            if (sensorManager != null && listener != null) {

                // get reference to the default accelerometer
                final Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

                // register sensor listener with the accelerometer
                if (sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI)) {

                    // reset window parameters
                    accelWindowEnd = Clock.now() + windowMillis;

                    // A fresh array, so sums from an earlier session never carry into the first
                    // window.
                    accelSums = new double[3];

                    accelCount = 0;
                }
            }
        }

        if (isGyroscopeAvailable()) {

            // check Android objects
            if (sensorManager != null && listener != null) {

                // get reference to the default gyroscope
                final Sensor gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

                // register sensor listener with the gyroscope
                if (sensorManager.registerListener(listener, gyroscope, SensorManager.SENSOR_DELAY_UI)) {

                    // reset window parameters
                    gyroWindowEnd = Clock.now() + windowMillis;

                    gyroSums = new double[3];

                    gyroCount = 0;
                }
            }
        }
        // Pressure-sensor support is checked once and cached. Later starts reuse the cached
        // result.
        if (availability == null) {
            // check if the pressure sensor is supported
            availability = checkPressureSensor();
        }
        availability.booleanValue();
    }

    @Override
    protected final void onStop(final Map<String, Object> parameters) {

        // check Android objects
        if (sensorManager == null || listener == null) { return; }

        // remove sensor listener from the sensor manager
        sensorManager.unregisterListener(listener);
    }

    // ////////////////////////////////////////////////////////
    //
    // Availability Checking
    //
    // ////////////////////////////////////////////////////////

    @Override
    protected final boolean checkAccelerometer() {

        // After onCleanup the manager is null, and every check reports unavailable.
        if (sensorManager != null) {

            final List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);

            // A sensor type counts as available when the manager lists at least one sensor of that
            // type. A null or empty list means unavailable.
            return sensors != null && sensors.size() > 0;
        }

        return false;
    }

    @Override
    protected final boolean checkGyroscope() {

        if (sensorManager != null) {

            final List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_GYROSCOPE);

            return sensors != null && sensors.size() > 0;
        }

        return false;
    }

    @Override
    protected final boolean checkPressureSensor() {

        if (sensorManager != null) {

            final List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_PRESSURE);

            return sensors != null && sensors.size() > 0;
        }

        return false;
    }

    // ////////////////////////////////////////////////////////
    //
    // Platform Object Declarations
    //
    // ////////////////////////////////////////////////////////

    Context context;

    SensorManager sensorManager;

    MotionSensorListener listener;

    // ////////////////////////////////////////////////////////
    //
    // Data Declarations
    //
    // ////////////////////////////////////////////////////////

    /**
     * The duration (millis) for computing sensor data oversamples (i.e. the data collection "window" size).
     */
    long windowMillis;

    /**
     * The end of the accelerometer data collection window.
     */
    long accelWindowEnd;

    /**
     * The end of the gyroscope data collection window.
     */
    long gyroWindowEnd;

    /**
     * The end of the pressure sensor data collection window.
     */
    long rotationWindowEnd;

    /**
     * Raw Data Sums. <br/>
     * <br/>
     * index 0 = accumulated x component<br/>
     * index 1 = accumulated y component<br/>
     * index 2 = accumulated z component
     */
    double[] accelSums;

    /**
     * Raw Data Sums. <br/>
     * <br/>
     * index 0 = accumulated x component<br/>
     * index 1 = accumulated y component<br/>
     * index 2 = accumulated z component
     */
    double[] gyroSums;

    /**
     * The number of samples added in the current accelerometer data collection window.
     */
    int accelCount;

    /**
     * The number of samples added in the current gyroscope data collection window.
     */
    int gyroCount;

    /**
     * Raw pressure sensor data sum.
     */
    double rotationSum;

    /**
     * The number of samples added in the current pressure sensor data collection window.
     */
    int rotationCount;

    // ////////////////////////////////////////////////////////
    //
    // SensorEventListener implementation
    //
    // ////////////////////////////////////////////////////////

    static final class MotionSensorListener implements SensorEventListener {

        MotionSensorListener(final MotionDataService service) {

            this.service = service;
        }

        //   Variables   /////////////////////////////////////

        MotionDataService service;

        //   SensorEventListener   ///////////////////////////

        @Override
        public final void onSensorChanged(final SensorEvent event) {

            // Every exception in the callback is caught here, so one bad event cannot escape into
            // the sensor delivery thread.
            try {

                // if the object references have been released stop executing
                if (service == null) { return; }

                // The switch sets these only for the accelerometer and gyroscope. The pressure
                // case and unknown types return inside the switch, so the loop below never reads
                // them unset.
                double[] sums;
                int axisCount;

                switch (event.sensor.getType()) {

                case Sensor.TYPE_ACCELEROMETER: { // 1

                    // check accelerometer reference
                    if (service.accelSums == null) { return; }

                    // get sums reference
                    sums = service.accelSums;

                    // The accelerometer and gyroscope both report x, y and z in values[0] to
                    // values[2].
                    axisCount = 3;

                    // if sensor data window is over then dispatch data
                    if (Clock.fromEventTimestamp(event.timestamp) > service.accelWindowEnd) {

                        // end of the window that holds the accumulated samples
                        final long closedWindowEnd = service.accelWindowEnd;

                        // schedule sensor window
                        while (service.accelWindowEnd < Clock.fromEventTimestamp(event.timestamp)) {

                            // The window end moves forward in whole windowMillis steps until it
                            // reaches the event time, so windows stay on the grid set at start.
                            // For example, end 1000 and event 1140 give 1066, 1132, then 1198.
                            // Empty windows in the gap are skipped without a dispatch.
                            service.accelWindowEnd += service.windowMillis;
                        }

                        // if values accumulated then dispatch
                        if (service.accelCount > 0) {

                            // create sensor data avg of samples
                            SensorData sensorData = new SensorData(closedWindowEnd - (service.windowMillis / 2), sums[0]
                                    / service.accelCount, sums[1] / service.accelCount, sums[2] / service.accelCount);

                            // dispatch to clients
                            service.dispatchAccelerometer(sensorData);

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

                case Sensor.TYPE_GYROSCOPE: { // 4

                    // check gyroscope reference
                    if (service.gyroSums == null) { return; }

                    // get sums reference
                    sums = service.gyroSums;

                    axisCount = 3;

                    // if sensor data window is over then dispatch data
                    if (Clock.fromEventTimestamp(event.timestamp) > service.gyroWindowEnd) {

                        // end of the window that holds the accumulated samples
                        final long closedWindowEnd = service.gyroWindowEnd;

                        // schedule sensor window
                        while (service.gyroWindowEnd < Clock.fromEventTimestamp(event.timestamp)) {

                            service.gyroWindowEnd += service.windowMillis;
                        }

                        // if values accumulated then dispatch
                        if (service.gyroCount > 0) {

                            // create sensor data avg of samples
                            SensorData sensorData = new SensorData(closedWindowEnd - (service.windowMillis / 2),
                                    sums[0] / service.gyroCount, sums[1] / service.gyroCount, sums[2] / service.gyroCount);

                            // dispatch to clients
                            service.dispatchGyroscope(sensorData);

                            // create new sums collection
                            service.gyroSums = new double[3];

                            // reset count
                            service.gyroCount = 0;

                            // reset sums
                            sums = service.gyroSums;
                        }
                    }
                }
                break;


                // Pressure uses the same window stepping, with a single summed value instead of
                // three axes.
                case Sensor.TYPE_PRESSURE: { // 6

                    // if sensor data window is over then dispatch data
                    if (Clock.fromEventTimestamp(event.timestamp) > service.rotationWindowEnd) {

                        // end of the window that holds the accumulated samples
                        final long closedWindowEnd = service.rotationWindowEnd;

                        // schedule sensor window
                        while (service.rotationWindowEnd < Clock.fromEventTimestamp(event.timestamp)) {

                            service.rotationWindowEnd += service.windowMillis;
                        }

                        // if values accumulated then dispatch
                        if (service.rotationCount > 0) {

                            // create sensor data avg of samples
                            SingleSensorData sensorData = new SingleSensorData(closedWindowEnd
                                    - (service.windowMillis / 2), service.rotationSum / service.rotationCount);

                            // dispatch to clients
                            service.dispatchPressure(sensorData);

                            // reset sum
                            service.rotationSum = 0;

                            // reset count
                            service.rotationCount = 0;
                        }
                    }

                    // A pressure event is counted after any dispatch, so it opens the next window.
                    // Only values[0] is summed.
                    service.rotationCount++;
                    service.rotationSum += event.values[0];

                    return;
                }

                default: {

                    return;
                }
                }

                // The event that closed a window is added only after dispatch, so it becomes the
                // first sample of the new window.
                for (int index = 0; index < axisCount; index++) {

                    // add to sum
                    sums[index] += event.values[index];
                }

                // increase count
                if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) { // 1

                    service.accelCount++;
                }
                else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) { // 4

                    service.gyroCount++;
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
}
