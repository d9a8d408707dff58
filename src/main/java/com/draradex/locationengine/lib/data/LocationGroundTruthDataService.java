/*
 * Base class for a source of ground-truth positions that fans each one out to a public listener
 * queue. Callers add listeners straight to the queue, so registering a listener never starts or
 * stops anything. onRelease empties and nulls the queue, then runs the subclass onCleanup hook.
 */
package com.draradex.locationengine.lib.data;

import com.draradex.locationengine.lib.core.DataService;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.logging.Log2;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Service for location ground truths
 */
public abstract class LocationGroundTruthDataService extends DataService{
    
    /**
     * Singleton
     */
    public static LocationGroundTruthDataService instance;
    
    public static interface GroundTruthListener{
        
        void onGroundTruth(Position position);
    }
    
    /**
     * Public and filled directly by callers; null after onRelease, so code that touches it must
     * check for null first.
     */
    public Queue<GroundTruthListener> listeners = new ConcurrentLinkedQueue<GroundTruthListener>();
    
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
    
    /**
     * Called by implementations to broadcast a ground truth position.
     */
    public final void dispatchGroundTruth( final Position position){
        
        // Reads the queue once so a concurrent onRelease cannot null it mid-walk; each listener
        // call is isolated, so an exception is logged and the remaining listeners still receive
        // the position.
        final Queue<GroundTruthListener> listeners2 = listeners;
        
        if ( listeners2 != null ){
            
            synchronized (listeners2) {
                
                for ( final GroundTruthListener listener : listeners2 ){
                
                    try{
    
                        listener.onGroundTruth( position );
                    }
                    catch ( Exception e ){
                        
                        e.printStackTrace();
                        Log2.logException("LocationGroundTruthDataService", e );
                    }
                }
            }
        }
    }
}
