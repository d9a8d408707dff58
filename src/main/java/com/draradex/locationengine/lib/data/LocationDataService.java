/*
 * Runs a location service whose active period is bounded by a timeout and by its update listeners.
 * The first update listener starts the service; startWithArgs takes a wake lock, calls the
 * subclass onStart, records the start time and schedules timeoutTask. Subclasses report positions
 * through dispatchLocation, which measures time to first location, cancels the pending timeout and
 * fans the position out to update and data listeners. If no position arrives in time, timeoutTask
 * removes every update listener, which stops the service, and then tells the timeout listeners.
 * onRelease nulls every field, turning later calls into no-ops.
 */
package com.draradex.locationengine.lib.data;

import com.draradex.locationengine.lib.concurrent.ScheduledDurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.core.DataService;
import com.draradex.locationengine.lib.core.MockConfig;
import com.draradex.locationengine.lib.mockData.data.MockLocationDataService;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.locationengine.lib.util.QueueUtil;
import com.draradex.logging.Log2;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Service for location data. 
 * 
 * Sends a "location update" timeout signal when no location arrives in time.
 */
public abstract class LocationDataService extends DataService{
    
    /**
     * Listener that receives every dispatched location.
     */
    public static interface LocationDataListener{
        
        /**
         * Called when a location is dispatched
         * 
         * @param position
         */
        void onLocationData(Position position);
    }
    
    /**
     * Listeners notified when the service starts or stops.
     */
    public static interface LifecycleListener{
        
        /**
         * Called when the service starts or stops
         */
        void onLifecycle();
    }
    
    /**
     * Listeners to location updates
     */
    public static interface LocationUpdateListener{
        
        /**
         * Called when location available
         */
        void onLocationUpdate(Position position);
    }
    
    /**
     * Listeners to location update timeouts
     */
    public static interface TimeoutListener{
        
        /**
         * Called when no location update arrived in time
         */
        void onLocationTimeout();
    }
    
    /**
     * Singleton
     */
    public static LocationDataService instance;
    
    /**
     * Update listeners decide whether the service runs: the first add starts it and the last
     * removal stops it. Every queue is locked on itself while walked, and onRelease sets them to
     * null, so each method reads them into a local and checks for null first.
     */
    Queue<LocationUpdateListener> locationListeners = new ConcurrentLinkedQueue<LocationUpdateListener>();
    Queue<LifecycleListener> lifecycleListeners = new ConcurrentLinkedQueue<LifecycleListener>();
    Queue<TimeoutListener> timeoutListeners = new ConcurrentLinkedQueue<TimeoutListener>();
    /**
     * Data listeners receive the same positions as update listeners but never start or stop the
     * service and are not removed by the timeout or by stop.
     */
    Queue<LocationDataListener> dataListeners = new ConcurrentLinkedQueue<LocationDataListener>();
    
    /**
     * Pool that runs timeoutTask: resumed on start, paused on stop, has its pending tasks
     * cancelled by each dispatch and is released by onRelease.
     */
    ScheduledDurableThreadPool timeoutExecutor = ThreadPoolManager.instance.getScheduledThreadPool("locationUpdateTimeoutThreadPool");
    
    /**
     * Wake lock held from startWithArgs until stopWithArgs, both under the tag
     * LocationDataService.
     */
    WakeLockDataService session = WakeLockDataService.getInstance();
    
    /**
     * Clock time of the latest start; dispatchLocation subtracts it to get the time to first
     * location.
     */
    long startTime;
    /**
     * Time from the latest start to its first dispatched location, or -1 until one arrives.
     */
    long elapsedTime;
    
    /**
     * Returns the registered instance; only in mock mode with no instance does it create a
     * MockLocationDataService and store it, otherwise it returns null.
     */
    public static LocationDataService getInstance(){
        
        LocationDataService provider = null;
        
        if (instance != null){
            
            provider = instance;
        }
        else if(MockConfig.mockEnabled == true){
            
            provider = new MockLocationDataService();
            instance = provider;
        }
        
        return provider;
    }
    
    public abstract boolean supportsProvider(int provider);
    
    /**
     * Runs after the scheduled delay unless dispatchLocation cancels it first. It needs both
     * queues, removes each update listener through removeLocationListener, so the removal that
     * empties the queue calls stop, and then notifies timeout listeners, logging any exception so
     * one failing listener does not block the rest.
     */
    Runnable timeoutTask = new Runnable(){

        @Override
        public void run() {

            final Queue<LocationUpdateListener> listeners = locationListeners;
            final Queue<TimeoutListener> timeoutListeners2 = timeoutListeners;
            
            if ( listeners != null){
                
                if ( timeoutListeners2 != null ){
                    
                    // walk the listeners, and remove
                    //
                    synchronized (listeners) {
                        // Removing during the walk works because the concurrent queue's iterator
                        // tolerates changes, and removeLocationListener locks the same queue
                        // again, which Java allows since monitors are reentrant.
                        for ( LocationUpdateListener listener : listeners ){
                           
                            removeLocationListener(listener);
                        }
                    }
                    
                    synchronized (timeoutListeners2) {
                        
                        // walk them
                        //
                        for ( final TimeoutListener listener : timeoutListeners2 ){
                        
                            try{

                                new StringBuilder("broadcasting location update timeout=").append(listener.getClass().getName());
                                listener.onLocationTimeout();
                            }
                            catch ( Exception e ){
                                
                                e.printStackTrace();
                                Log2.logException("LocationDataService", e );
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
    public final void addLocationListener(final LocationUpdateListener listener){

        final Queue<LocationUpdateListener> listeners = locationListeners;
        
        if ( listeners != null ){
            
            synchronized (listeners) {

                if ( QueueUtil.add(listeners, listener) ){
                    
                    // Start only when the add succeeded and the listener is now at the head,
                    // meaning no other listener was queued.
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
    public final void removeLocationListener (final LocationUpdateListener listener ){
        
        final Queue<LocationUpdateListener> listeners = locationListeners;
        
        if ( listeners != null ){
            
            synchronized (listeners) {

                if ( QueueUtil.remove(listeners, listener) ){
                    
                    // An empty queue after a successful removal means the last listener left, so
                    // the service stops; a failed removal skips this check.
                    if( listeners.peek() == null ){
                        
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
    public final void addTimeoutListener(final TimeoutListener listener ){
        
        final Queue<TimeoutListener> listeners = timeoutListeners;
        
        if ( listeners != null ){
            
            synchronized (listeners) {

                // Timeout listeners are only stored; adding or removing them never starts or stops
                // the service.
                QueueUtil.add(listeners, listener);
            }
        }
    }
    
    /**
     * timeout bookkeeping
     * 
     * @param listener
     */
    public final void removeTimeoutListener(final TimeoutListener listener){
        
        final Queue<TimeoutListener> listeners = timeoutListeners;
        
        if ( listeners != null ){
            
            synchronized (listeners) {

                QueueUtil.remove(listeners, listener);
            }
        }
        
    }

    /**
     * Does nothing unless the wake lock service, pool, timeout task and lifecycle queue all exist,
     * which no longer holds after onRelease. The wake lock is taken before the subclass onStart,
     * so it is already held when the source begins producing positions.
     */
    @Override
    public final void startWithArgs(final Map<String, Object> args) {
        
        final WakeLockDataService session2 = session;
        final ScheduledDurableThreadPool executor = timeoutExecutor;
        final Runnable timeoutTask2 = timeoutTask;
        final Queue<LifecycleListener> listeners = lifecycleListeners;
        
        // we need all the pieces, or we cant start
        //
        if ( session2 != null && executor != null && timeoutTask2 != null && listeners != null ){
            
            session2.acquire("LocationDataService");
            onStart( args );
            
            // record
            //
            startTime = Clock.currentTime();
            // Reset to -1 so the next dispatch measures time to first location for this start
            // instead of keeping the previous run's value.
            elapsedTime = -1;
            
            // schedule the location update timeout
            //
            executor.resume();
            // Resume first because stopWithArgs pauses this pool; the task is then scheduled with
            // a delay of 60*1000 = 60000.
            executor.schedule(timeoutTask2, 60*1000);
            
            synchronized (listeners) {
                
                // Lifecycle listeners are told once the service is running, each call in its own
                // try so one exception cannot skip the others.
                for ( final LifecycleListener listener : listeners ){
                
                    try{
    
                        listener.onLifecycle();
                    }
                    catch ( Exception e ){
                        
                        e.printStackTrace();
                        Log2.logException("LocationDataService", e );
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the pool, update queue, lifecycle queue and wake lock service all exist.
     */
    @Override
    public final void stopWithArgs(final Map<String, Object> args) {
        
        final ScheduledDurableThreadPool executor = timeoutExecutor;
        final Queue<LocationUpdateListener> updates = locationListeners;
        final Queue<LifecycleListener> listeners = lifecycleListeners;
        final WakeLockDataService session2 = session;
        
        // we need all the pieces, or we cant stop
        //
        if ( executor != null && updates != null && listeners != null && session2 != null ){
            
            onStop(args);
            // Pause the timeout pool, then empty the update queue so that the next
            // addLocationListener finds it empty and starts the service again.
            executor.pause();
            
            // clear it
            //
            updates.clear();
            
            synchronized (listeners) {
                
                // Lifecycle listeners hear of the stop before the wake lock is released as the
                // last step.
                for ( final LifecycleListener listener : listeners ){
                
                    try{
    
                        listener.onLifecycle();
                    }
                    catch ( Exception e ){
                        
                        e.printStackTrace();
                        Log2.logException("LocationDataService", e );
                    }
                }
            }
            
            // release the session
            //
            session2.release("LocationDataService");
        }
    }
    
    /**
     * An implementation will release resources.
     */
    protected void onCleanup(){}

    /**
     * Empties and nulls all four queues, drops the timeout task, releases and nulls the pool and
     * drops the wake lock service. After this, startWithArgs, stopWithArgs, dispatchLocation and
     * the listener methods do nothing. onCleanup then lets the subclass free its own resources.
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
     * Called by implementations to broadcast a location.
     */
    public final void dispatchLocation( final Position position){
        
        final ScheduledDurableThreadPool executor = timeoutExecutor;
        final Queue<LocationUpdateListener> listeners = locationListeners;
        final Queue<LocationDataListener> dataListeners2 = dataListeners;
        
        // Needs the pool and both listener queues; after onRelease a dispatched position is
        // silently dropped.
        if ( executor != null && listeners != null && dataListeners2 != null ){
            
            // time to first location
            //
            if ( elapsedTime == -1 ){
                
                // Set only on the first dispatch after a start: a start at clock 1000 and a first
                // position at 4500 give 3500, and later dispatches leave it unchanged.
                elapsedTime = Clock.currentTime() - startTime;
            }
            
            // cancel the timeout
            //
            executor.cancelAll();
            
            // walk the listeners
            //
            synchronized (listeners) {
                
                // The pending timeout has just been cancelled and is not scheduled again here.
                // Update listeners get the position first, then data listeners, and each call is
                // guarded so a throwing listener is logged and skipped.
                for ( final LocationUpdateListener listener : listeners ){
                
                    try{
    
                        new StringBuilder("broadcasting to ").append(listener.getClass().getName());
                        listener.onLocationUpdate( position );
                    }
                    catch ( Exception e ){
                        
                        e.printStackTrace();
                        Log2.logException("LocationDataService", e );
                    }
                }
            }
            
            synchronized (dataListeners2) {
                
                for ( final LocationDataListener listener : dataListeners2 ){
                
                    try{
    
                        listener.onLocationData( position );
                    }
                    catch ( Exception e ){
                        
                        e.printStackTrace();
                        Log2.logException("LocationDataService", e );
                    }
                }
            }   
        }
    }
}
