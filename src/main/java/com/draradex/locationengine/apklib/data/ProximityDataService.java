package com.draradex.locationengine.apklib.data;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.draradex.locationengine.lib.data.PressureDataService;
import com.draradex.locationengine.lib.data.PressureDataService.PressureListener;
import com.draradex.logging.Log2;

import java.util.Map;
import java.util.Queue;

/**
 * This concrete implementation of {@link PressureDataService} is for the default Android proximity sensor.
 */
public final class ProximityDataService extends PressureDataService {

    /**
     * @param context the Context object of the application (e.g. a Service) using the service
     */
    public ProximityDataService(final Context context) {

        // The context is kept only so that onCleanup can drop it. The sensor manager and sensor
        // are looked up once, here.
        this.context = context;

        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        // store a reference to the default proximity sensor
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }

    @Override
    protected final void onCleanup() {

        // release references to Android objects
        context = null;

        if (listener != null) {

            // Clearing the back-reference makes any callback still queued after cleanup return
            // early, even if the listener was never unregistered.
            listener.service = null;
            listener = null;
        }

        proximitySensor = null;

        sensorManager = null;
    }

    /**
     * Returns silently after cleanup, or when getDefaultSensor found no proximity sensor on this
     * device.
     */
    @Override
    protected final void onStart(final Map<String, Object> parameters) {

        // check Android objects
        if (sensorManager == null || proximitySensor == null) { return; }

        // One listener instance is created and reused across start and stop, so unregisterListener
        // in onStop removes the same object that onStart registered.
        if (listener == null) {

            // create sensor event listener
            listener = new ProximitySensorListener(this);
        }

        // register sensor event listener with the proximity sensor
        sensorManager.registerListener(listener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected final void onStop(final Map<String, Object> parameters) {

        // check Android objects
        if (sensorManager == null || listener == null) { return; }

        // remove sensor event listener from the proximity sensor
        sensorManager.unregisterListener(listener);
    }

    // ////////////////////////////////////////////////////////
    //
    // Platform Object Declarations
    //
    // ////////////////////////////////////////////////////////

    Context context;

    SensorManager sensorManager;

    Sensor proximitySensor;

    ProximitySensorListener listener;

    // ////////////////////////////////////////////////////////
    //
    // Platform Object Classes
    //
    // ////////////////////////////////////////////////////////

    static final class ProximitySensorListener implements SensorEventListener {

        ProximitySensorListener(final ProximityDataService service) {

            this.service = service;
        }

        //   Variables   /////////////////////////////////////

        ProximityDataService service;

        //   SensorEventListener   ///////////////////////////

        @Override
        public final void onSensorChanged(final SensorEvent event) {

            // if the object references have been released stop executing
            if (service == null) { return; }

            // if the event is for the proximity sensor
            if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {

                // get proximity sensor value
                final float proximityValue = event.values[0];

                // get listeners collection
                final Queue<PressureListener> listeners = service.listeners;

                // This returns before the value is stored, so no reading is tracked while there is
                // no listener collection.
                if (listeners == null) { return; }

                // if first value
                if (service.pressure == null) {

                    // set proximity value
                    service.pressure = proximityValue;
                }
                else if (service.pressure != proximityValue) {

                    // store the changed value
                    service.pressure = proximityValue;

                    // notify listeners of reset
                    synchronized (listeners) {

                        // The first reading only sets the baseline. After that, any change in
                        // value, however small, resets every listener, and the loop runs while
                        // holding the queue's lock.
                        for (final PressureListener listener : listeners) {

                            // Each listener is guarded on its own, so an exception is logged and
                            // the remaining listeners are still reset.
                            try {

                                listener.onReset();
                            }
                            catch (Exception e) {

                                e.printStackTrace();

                                Log2.error("ProximityDataService", e);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public final void onAccuracyChanged(final Sensor sensor, final int accuracy) { }
    }
}
