/*
 * Runs a network location service that stays active while it has update listeners and gives up
 * after a timeout. The first update listener starts it; startWithArgs takes a wake lock, calls the
 * subclass onStart and schedules timeoutTask. Subclasses report positions through
 * dispatchLocation, which cancels the pending timeout and passes the position to update and data
 * listeners. If nothing arrives in time, timeoutTask removes every update listener, which stops
 * the service, and notifies timeout listeners. onRelease nulls every field, after which the
 * methods do nothing.
 */
package com.draradex.locationengine.lib.data;

import com.draradex.locationengine.lib.concurrent.ScheduledDurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.core.DataService;
import com.draradex.locationengine.lib.core.MockConfig;
import com.draradex.locationengine.lib.mockData.data.MockNetworkLocationDataService;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.util.QueueUtil;
import com.draradex.logging.Log2;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Service for network location data. 
 * 
 * Specific to network provider as it sends a "location update" timeout signal.
 */
public abstract class NetworkLocationDataService extends DataService{
    
    /**
     * Listeners that receive every dispatched network location
     */
    public static interface NetworkLocationDataListener{
        
        /**
         * Called when a network location is dispatched
         * 
         * @param location
         */
        void onNetworkData(Position location);
    }
    
    /**
     * Listeners for service state
     */
    public static interface NetworkLifecycleListener{
        
        /**
         * Called when the service starts or stops
         */
        void onNetworkState();
    }
    
    /**
     * Listeners for fresh geometry
     */
    public static interface NetworkLocationUpdateListener{
        
        /**
         * Called location available
         */
        void onNetworkLocation(Position location);
    }
    
    /**
     * Listeners for timeouts
     */
    public static interface NetworkTimeoutListener{
        
        /**
         * Called when the network location is late to update
         */
        void onNetworkTimeout();
    }
    
    /**
     * Singleton
     */
    public static NetworkLocationDataService instance;
    
    /**
     * Update listeners control the running state: the first add starts the service and the last
     * removal stops it. Each queue is locked on itself while walked and nulled by onRelease, so
     * methods copy it into a local and check for null.
     */
    Queue<NetworkLocationUpdateListener> locationListeners = new ConcurrentLinkedQueue<NetworkLocationUpdateListener>();
    Queue<NetworkLifecycleListener> lifecycleListeners = new ConcurrentLinkedQueue<NetworkLifecycleListener>();
    Queue<NetworkTimeoutListener> timeoutListeners = new ConcurrentLinkedQueue<NetworkTimeoutListener>();
    /**
     * Data listeners get every dispatched location but never affect start, stop or the timeout,
     * and stop does not clear them.
     */
    Queue<NetworkLocationDataListener> dataListeners = new ConcurrentLinkedQueue<NetworkLocationDataListener>();
    
    /**
     * Pool for timeoutTask: resumed on start, paused on stop, has its pending tasks cancelled by
     * each dispatch and is released by onRelease.
     */
    ScheduledDurableThreadPool timeoutExecutor = ThreadPoolManager.instance.getScheduledThreadPool("networkLocationUpdateTimeoutThreadPool");
    
    /**
     * Wake lock held between startWithArgs and stopWithArgs under the tag
     * NetworkLocationDataService.
     */
    WakeLockDataService session = WakeLockDataService.getInstance();
    
    /**
     * Returns the stored instance; with none set, it creates and stores a
     * MockNetworkLocationDataService only in mock mode and otherwise returns null.
     */
    public static NetworkLocationDataService getInstance(){
        
        NetworkLocationDataService provider = null;
        
        if (instance != null){
            
            provider = instance;
        }
        else if(MockConfig.mockEnabled == true){
            
            provider = new MockNetworkLocationDataService();
            instance = provider;
        }
        
        return provider;
    }
    
    /**
     * Runs once the scheduled delay passes without a dispatch cancelling it. It removes each
     * update listener through removeLocationListener, so the removal that leaves the queue empty
     * calls stop, and then calls every timeout listener, logging an exception from any one of them
     * without skipping the rest.
     */
    Runnable timeoutTask = new Runnable(){

        @Override
        public void run() {

            final Queue<NetworkLocationUpdateListener> listeners = locationListeners;
            final Queue<NetworkTimeoutListener> timeoutListeners2 = timeoutListeners;
            
            if ( listeners != null){
                
                if ( timeoutListeners2 != null ){
                    
                    // walk the listeners, and remove
                    //
                    synchronized (listeners) {
                        // Removing inside the walk is allowed by the concurrent queue's iterator,
                        // and removeLocationListener takes this same lock again, which reentrant
                        // Java monitors permit.
                        for ( NetworkLocationUpdateListener listener : listeners ){
                            
                            removeLocationListener(listener);
                        }
                    }
                    
                    synchronized (timeoutListeners2) {
                        for ( final NetworkTimeoutListener listener : timeoutListeners2 ){
                        
                            try{

                                new StringBuilder("broadcasting network location update timeout=").append(listener.getClass().getName());
                                listener.onNetworkTimeout();
                            }
                            catch ( Exception e ){
                                
                                e.printStackTrace();
                                Log2.logException("NetworkLocationDataService", e );
                            }
                        }
                    }
                }
            }
        }
    };
    
    
    /**
     * Adds a location listener; the first one starts the service.
     * 
     * @param listener
     */
    public final void addLocationListener(final NetworkLocationUpdateListener listener){

        final Queue<NetworkLocationUpdateListener> listeners = locationListeners;
        
        if ( listeners != null ){
            
            synchronized (listeners) {

                // add the unique object, and start if first
                //
                if ( QueueUtil.add(listeners, listener) == true ){
                    
                     // A successful add that leaves this listener at the head means no other
                     // listener was queued, so only then does the service start.
                     if( listeners.peek() == listener){
                         
                         start();
                     }
                    
                }
            }
        }
    }
    
    /**
     * Removes a location listener; the service stops when none remain.
     * 
     * @param listener
     */
    public final void removeLocationListener (final NetworkLocationUpdateListener listener ){
        
        final Queue<NetworkLocationUpdateListener> listeners = locationListeners;
        
        if ( listeners != null ){
            
            synchronized (listeners) {

                // remove it and stop if last
                //
                if ( QueueUtil.remove(listeners, listener) == true ){
                    
                    // Stop runs only when a successful removal leaves the queue empty.
                    if ( listeners.peek() == null ){
                        
                        stop();
                    }
                }
            }
        }
    }
    
    /**
     * timeout bookkeeping
     * 
     * @param listener
     */
    public final void addTimeoutListener(final NetworkTimeoutListener listener ){
        
        final Queue<NetworkTimeoutListener> listeners = timeoutListeners;
        
        if ( listeners != null ){
            
            synchronized (listeners) {

                // Stored for the timeout broadcast only; never starts or stops the service.
                QueueUtil.add(listeners, listener);
            }
        }
        
    }
    
    /**
     * timeout bookkeeping
     * 
     * @param listener
     */
    public final void removeTimeoutListener(final NetworkTimeoutListener listener){
        
        final Queue<NetworkTimeoutListener> listeners = timeoutListeners;
        
        if ( listeners != null ){
            
            synchronized (listeners) {

                QueueUtil.remove(listeners, listener);
            }
        }
    }

    @Override
    public final void startWithArgs(final Map<String, Object> args) {
        
        final WakeLockDataService session2 = session;
        final ScheduledDurableThreadPool executor = timeoutExecutor;
        final Runnable timeoutTask2 = timeoutTask;
        final Queue<NetworkLifecycleListener> listeners = lifecycleListeners;
        
        // Needs the wake lock service, pool, task and lifecycle queue, so after onRelease nothing
        // happens. The wake lock is taken before the subclass onStart begins producing locations.
        if ( session2 != null && executor != null && timeoutTask2 != null && listeners != null ){
            
            session2.acquire("NetworkLocationDataService");
            onStart( args );
            
            // schedule the location update timeout
            //
            executor.resume();
            // The pool was paused by the last stop and must resume before the timeout is scheduled
            // with a delay of 60*1000 = 60000.
            executor.schedule(timeoutTask2, 60*1000);
            
            synchronized (listeners) {
                
                // Lifecycle listeners are told after the start work, each call in its own try so
                // one exception does not skip the others.
                for ( final NetworkLifecycleListener listener : listeners ){
                
                    try{
    
                        listener.onNetworkState();
                    }
                    catch ( Exception e ){
                        
                        e.printStackTrace();
                        Log2.logException("NetworkLocationDataService", e );
                    }
                }
            }
        }
    }
    
    @Override
    public final void stopWithArgs(final Map<String, Object> args) {
        
        final ScheduledDurableThreadPool executor = timeoutExecutor;
        final Queue<NetworkLocationUpdateListener> updates = locationListeners;
        final Queue<NetworkLifecycleListener> listeners = lifecycleListeners;
        final WakeLockDataService session2 = session;
        
        // Needs the pool, update queue, lifecycle queue and wake lock service; after onRelease
        // nothing happens.
        if ( executor != null && updates != null && listeners != null && session2 != null ){
            
            onStop(args);
            
            // Pause the timeout pool, then clear the update queue so a later addLocationListener
            // finds it empty and starts the service again.
            executor.pause();
            
            // clear it
            //
            updates.clear();
            
            synchronized (listeners) {
                 
                // Lifecycle listeners are notified before the wake lock is released as the final
                // step.
                for ( final NetworkLifecycleListener listener : listeners ){
                
                    try{
    
                        listener.onNetworkState();
                    }
                    catch ( Exception e ){
                        
                        e.printStackTrace();
                        Log2.logException("NetworkLocationDataService", e );
                    }
                }
            }
            
            // release the session
            //
            session2.release("NetworkLocationDataService");
        }
    }
    
    /**
     * An implementation will release resources.
     */
    protected void onCleanup(){}

    /**
     * Empties and nulls the four queues, drops the timeout task, releases and nulls the pool and
     * drops the wake lock service, so every start, stop, dispatch and listener method becomes a
     * no-op. onCleanup then releases subclass resources.
     */
    @Override
    protected final void onRelease(){
        
        if ( locationListeners != null ){
         
            locationListeners.clear();
            locationListeners = null;
        }
        
        if ( lifecycleListeners != null ){
            
            lifecycleListeners.clear();
            lifecycleListeners = null;
        }
        
        if ( timeoutListeners != null ){
         
            timeoutListeners.clear();
            timeoutListeners = null;
        }
        
        if ( dataListeners != null ){
         
            dataListeners.clear();
            dataListeners = null;
        }
        
        timeoutTask = null;
        
        if ( timeoutExecutor != null ){
            
            timeoutExecutor.release();
            timeoutExecutor = null;
        }
        
        session = null;
        
        onCleanup();
    }
    
    
    /**
     * Called by implementations to broadcast a network location.
     */
    public final void dispatchLocation( final Position location){
        
        // Reads latitude and longitude before any check, so a null location throws
        // NullPointerException here, even after onRelease.
        new StringBuilder("broadcasting network location data=").append(location.latitude).append(",").append(location.longitude);
        
        final ScheduledDurableThreadPool executor = timeoutExecutor;
        final Queue<NetworkLocationUpdateListener> listeners = locationListeners;
        final Queue<NetworkLocationDataListener> dataListeners2 = dataListeners;
        
        // Needs the pool and both listener queues; after onRelease a location is dropped.
        if ( executor != null && listeners != null && dataListeners2 != null ){
            
            // cancel the timeout
            //
            executor.cancelAll();
            
            // walk the listeners
            //
            synchronized (listeners) {
                
                // The pending timeout has just been cancelled and is not rescheduled here. Update
                // listeners receive the location first, then data listeners, each call guarded so
                // a throwing listener is logged and skipped.
                for ( final NetworkLocationUpdateListener listener : listeners ){
                
                    try{
    
                        new StringBuilder("broadcasting to ").append(listener.getClass().getName());
                        listener.onNetworkLocation( location );
                    }
                    catch ( Exception e ){
                        
                        e.printStackTrace();
                        Log2.logException("NetworkLocationDataService", e );
                    }
                }
            }
            synchronized (dataListeners2) {
                
                for ( final NetworkLocationDataListener listener : dataListeners2 ){
                
                    try{
    
                        listener.onNetworkData( location );
                    }
                    catch ( Exception e ){
                        
                        e.printStackTrace();
                        Log2.logException("NetworkLocationDataService", e );
                    }
                }
            }
        }
    }
}
