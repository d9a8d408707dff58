/*
 * Base for a motion sensor service that pushes accelerometer and gyroscope samples to data
 * listeners and reports start and stop to state listeners. Subclasses implement the hardware
 * checks and call the dispatch methods; the accelerometer and gyroscope checks run once and are
 * cached until release. Starting or stopping calls the subclass hook and then notifies state
 * listeners, and stopping also drops every data listener. onRelease resets the cached flags and
 * nulls all queues, after which the dispatch and lifecycle methods do nothing.
 */
package com.draradex.locationengine.lib.data;

import com.draradex.locationengine.lib.core.DataService;
import com.draradex.locationengine.lib.core.MockConfig;
import com.draradex.locationengine.lib.mockData.data.MockSensorDataService;
import com.draradex.locationengine.lib.models.data.SensorData;
import com.draradex.locationengine.lib.models.data.SingleSensorData;
import com.draradex.logging.Log2;

import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Service for sensor data. May contain multiple sensor types.
 */
public abstract class SensorDataService extends DataService{
    
    /**
     * Listeners for accelerometer and gyroscope data
     */
    public static interface SensorDataListener{
 
        /**
         * Accelerometer sensor data update
         * @param sensorData
         */
        void onAccelerometer( SensorData sensorData );
        
        /**
         * Gyroscope sensor data update
         * @param sensorData
         */
        void onGyroscope( SensorData sensorData );
    }
    
    /**
     * Listeners for service state
     */
    public static interface SensorStateListener{
        
        /**
         * Called when the service starts or stops
         */
        void onSensorState();
    }
    
    /**
     * Singletons
     */
    public static SensorDataService instance;
    
    /**
     * Untyped queue walked by each dispatch alongside the data listeners; it must exist for any
     * dispatch to run, and onRelease nulls it.
     */
    Queue<Object> objectListeners = new ConcurrentLinkedQueue<Object>();
    /**
     * Receivers of accelerometer and gyroscope samples; stopWithArgs clears it, so listeners must
     * register again after each stop.
     */
    Queue<SensorDataListener> dataListeners = new ConcurrentLinkedQueue<SensorDataListener>();
    Queue<SensorStateListener> lifecycleListeners = new ConcurrentLinkedQueue<SensorStateListener>();
    
    /**
     * Cached results of the hardware checks, where null means the check has not run yet.
     */
    Boolean accelerometerAvailable;
    Boolean gyroscopeAvailable;
    
    /**
     * Public flag reset to null on release; nothing else here reads or writes it.
     */
    public Boolean availability;
    
    /**
     * Returns the stored instance; with none set, it creates and stores a MockSensorDataService
     * only in mock mode and otherwise returns null.
     */
    public static SensorDataService getInstance(){
        
        SensorDataService provider = null;
        
        if (instance != null){
            
            provider = instance;
        }
        else if(MockConfig.mockEnabled == true){
            
            provider = new MockSensorDataService();
            instance = provider;
        }
        
        return provider;
    }
    
    /**
     * Implementation
     */
    protected abstract boolean checkGyroscope();
    
    /**
     * Implementation
     */
    protected abstract boolean checkPressureSensor();
    
    /**
     * Implementation
     */
    protected abstract boolean checkAccelerometer();
    
    /**
     * An implementation will release resources.
     */
    protected void onCleanup(){}
    
    /**
     * Broadcasts accelerometer data
     * @param accelerometerData
     */
    public final void dispatchAccelerometer( final SensorData accelerometerData){

        // walk the listeners
        //
        new StringBuilder("broadcasting accel data = ").append(accelerometerData.timestamp).append(", ").append(accelerometerData.x).append(", ").append(accelerometerData.y).append(", ").append(accelerometerData.z);
        
        // Read the fields once so the null check and the walks use the same queues even if
        // onRelease nulls them concurrently.
        final Queue<SensorDataListener> listeners = dataListeners;
        final Queue<Object> objectListeners2 = objectListeners;
        
        // Both queues must exist; after onRelease they are null and the sample is dropped.
        if ( listeners != null && objectListeners2 != null ){
            
            synchronized (listeners) {
                
                // Each listener gets the sample inside its own try, so a throwing listener is
                // logged and the others still receive it.
                for ( final SensorDataListener listener : listeners ){
                
                    try{
    
                        new StringBuilder("broadcasting to ").append(listener.getClass().getName());
                        listener.onAccelerometer( accelerometerData );
                    }
                    catch ( Exception e ){
                        
                        e.printStackTrace();
                        Log2.logException("SensorDataService", e );
                    }
                }
            }
            
            synchronized (objectListeners2) {
                
                Iterator<Object> iterator = objectListeners2.iterator();
                while ( iterator.hasNext() ){
                    
                    try{
    
                        iterator.next();
                    }
                    catch ( Exception e ){
                        
                        e.printStackTrace();
                        Log2.logException("SensorDataService", e );
                    }
                }
            }
        }
    }
    
    /**
     * Broadcasts pressure data
     * @param pressure
     */
    public final void dispatchPressure( final SingleSensorData pressure){

        new StringBuilder("broadcasting pressure=").append(pressure);
        
        final Queue<SensorDataListener> listeners = dataListeners;
        final Queue<Object> objectListeners2 = objectListeners;
        
        // Same guard as the accelerometer path: without both queues the reading is dropped.
        if ( listeners != null && objectListeners2 != null ){
            
            synchronized (listeners) {
                
                for ( final SensorDataListener listener : listeners ){
                
                    try{
    
                        new StringBuilder("broadcasting to ").append(listener.getClass().getName());
                    }
                    catch ( Exception e ){
                        
                        e.printStackTrace();
                        Log2.logException("SensorDataService", e );
                    }
                }
            }
            
            synchronized (objectListeners2) {
                
                Iterator<Object> iterator = objectListeners2.iterator();
                while ( iterator.hasNext() ){
                    
                    try{
    
                        iterator.next();
                    }
                    catch ( Exception e ){
                        
                        e.printStackTrace();
                        Log2.logException("SensorDataService", e );
                    }
                }
            }
        }
    }
    
    /**
     * Broadcasts gyroscope data
     * @param gyroscopeData
     */
    public final void dispatchGyroscope( final SensorData gyroscopeData){

        // walk the listeners
        //
        new StringBuilder("broadcasting gyro data = ").append(gyroscopeData.timestamp).append(", ").append(gyroscopeData.x).append(", ").append(gyroscopeData.y).append(", ").append(gyroscopeData.z);
        
        final Queue<SensorDataListener> listeners = dataListeners;
        final Queue<Object> objectListeners2 = objectListeners;
        
        if ( listeners != null && objectListeners2 != null ){
            
            synchronized (listeners) {
                
                // Gyroscope samples go to onGyroscope with the same per-listener isolation as the
                // accelerometer path.
                for ( final SensorDataListener listener : listeners ){
                
                    try{
    
                        new StringBuilder("broadcasting to ").append(listener.getClass().getName());
                        listener.onGyroscope( gyroscopeData );
                    }
                    catch ( Exception e ){
                        
                        e.printStackTrace();
                        Log2.logException("SensorDataService", e );
                    }
                }
            }
            
            synchronized (objectListeners2) {
                
                Iterator<Object> iterator = objectListeners2.iterator();
                while ( iterator.hasNext() ){
                    
                    try{
    
                        iterator.next();
                    }
                    catch ( Exception e ){
                        
                        e.printStackTrace();
                        Log2.logException("SensorDataService", e );
                    }
                }
            }
        }
    }
    
    /**
     * Accelerometer sensor is optional.
     * @return
     */
    public final boolean isAccelerometerAvailable(){
        
        // The first call runs the subclass check and caches its result; later calls return the
        // cache until onRelease resets it, so a change in hardware after the first check is not
        // seen.
        if ( accelerometerAvailable == null ){
            
            accelerometerAvailable = checkAccelerometer();
        }
        
        return accelerometerAvailable;
    }
    
    /**
     * Gyroscope sensor is optional.
     * @return
     */
    public final boolean isGyroscopeAvailable(){
        
        if ( gyroscopeAvailable == null ){
            
            // Same lazy caching as the accelerometer, backed by checkGyroscope.
            gyroscopeAvailable = checkGyroscope();
        }
        
        return gyroscopeAvailable;
    }

    /**
     * Unlike the location services, starting takes no wake lock and schedules no timeout; it only
     * needs the state queue, calls onStart, then notifies each state listener.
     */
    @Override
    public final void startWithArgs(final Map<String, Object> args) {
        
        final Queue<SensorStateListener> listeners = lifecycleListeners;
        
        if ( listeners != null ){
        
            onStart(args);
            
            // State listeners are notified under the queue's lock after onStart returns, each call
            // isolated so one exception is logged without skipping the rest.
            synchronized (listeners) {
                
                for ( final SensorStateListener listener : listeners ){
                    
                    try{

                        listener.onSensorState();
                    }
                    catch ( Exception e ){
                        
                        e.printStackTrace();
                        Log2.logException("SensorDataService", e );
                    }
                }
            }
        }
    }

    /**
     * Needs both the data and state queues; it calls onStop, then empties the data listeners so no
     * further samples reach them, then notifies state listeners. The untyped queue is left as it
     * is.
     */
    @Override
    public final void stopWithArgs(final Map<String, Object> args) {
        
        final Queue<SensorDataListener> listeners = dataListeners;
        final Queue<SensorStateListener> listeners2 = lifecycleListeners;
        
        if ( listeners != null && listeners2 != null ){
        
            onStop(args);
            
            listeners.clear();
            
            synchronized (listeners2) {
                
                for ( final SensorStateListener listener : listeners2 ){
                    
                    try{
    
                        listener.onSensorState();
                    }
                    catch ( Exception e ){
                        
                        e.printStackTrace();
                        Log2.logException("SensorDataService", e );
                    }
                }
            }
        }
    }

    /**
     * Clears the three cached flags so a new check would run, then empties and nulls every queue
     * before calling the subclass onCleanup.
     */
    @Override
    protected final void onRelease(){
        
        accelerometerAvailable = null;
        gyroscopeAvailable = null;
        availability = null;
        
        if ( objectListeners != null ){
         
            objectListeners.clear();
            objectListeners = null;
        }
        
        if ( dataListeners != null ){
         
            dataListeners.clear();
            dataListeners = null;
        }
        
        if ( lifecycleListeners != null ){
         
            lifecycleListeners.clear();
            lifecycleListeners = null;
        }
        
        onCleanup();
    }
}
