/*
 * Provides a shared GPS location service and ties its running state to its listeners. getInstance
 * returns the registered instance, or, when mock mode is on and none is set, creates a no-op mock
 * and stores it as the instance. addListener starts the service when the new listener ends up at
 * the queue's head, and removeListener stops it once the queue empties. onRelease empties and
 * nulls the queue, after which both methods do nothing, then calls the subclass hook onCleanup.
 */
package com.draradex.locationengine.lib.data;

import com.draradex.locationengine.lib.core.DataService;
import com.draradex.locationengine.lib.core.MockConfig;
import com.draradex.locationengine.lib.mockData.data.NoOpMockLocationData;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.util.QueueUtil;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Service for gps location data.
 */
public abstract class GpsLocationDataService extends DataService{
    
    /**
     * Listeners for gps locations
     */
    public static interface GpsLocationListener{
        
        /**
         * Called when a gps location available
         * 
         * @param location
         */
        void onGpsLocation(Position location);
    }
    
    /**
     * Singletons
     */
    public static GpsLocationDataService instance;
    
    public Queue<GpsLocationListener> listeners = new ConcurrentLinkedQueue<GpsLocationListener>();
    
    /**
     * Returns null when no instance is set and mock mode is off; the mock is created once and then
     * reused through the instance field.
     */
    public static GpsLocationDataService getInstance(){
        
        GpsLocationDataService provider = null;
        
        if (instance != null){
            
            provider = instance;
        }
        else if ( MockConfig.mockEnabled == true){
     
            provider = new NoOpMockLocationData();
            instance = provider;
        }
        
        return provider;
    }
    
    /**
     * Adds a listener; the first one starts the service.
     * 
     * @param listener
     */
    public final void addListener(final GpsLocationListener listener ){
        
        // Read the field once so the null check and the lock use the same queue even if onRelease
        // nulls the field meanwhile.
        final Queue<GpsLocationListener> listeners2 = listeners;
        
        if ( listeners2 != null ){
            
            synchronized (listeners2) {

                // add the unique object, and start if first
                //
                if ( QueueUtil.add(listeners2, listener) == true ){
                    
                     // The listener being at the head right after a successful add means no other
                     // listener was queued, so only the first subscriber triggers start.
                     if( listeners2.peek() == listener){
                         
                         start();
                     }
                    
                }
            }
        }
    }
    

    public final void removeListener(final GpsLocationListener listener){
        
        final Queue<GpsLocationListener> listeners2 = listeners;
        
        if ( listeners2 != null ){
            
            synchronized (listeners2) {

                // remove it and stop if last
                //
                if ( QueueUtil.remove(listeners2, listener) == true ){
                    
                    if ( listeners2.peek() == null ){
                     
                        stop();
                    }
                }
            }
        }
    }
    
    /**
     * An implementation will release resources.
     */
    protected void onCleanup(){}

    @Override
    protected final void onRelease(){
        
        if ( listeners != null ){
         
            listeners.clear();
            listeners = null;
        }
        
        onCleanup();
    }
}
