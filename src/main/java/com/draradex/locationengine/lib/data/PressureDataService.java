/*
 * Base for a pressure sensor service that keeps the latest reading in a public field next to a
 * queue of reset listeners. getInstance falls back to a no-op sensor mock in mock mode. start is
 * overridden to clear the reading and call onStart directly, and removing the last listener calls
 * stop. onRelease clears the reading and the queue before the subclass onCleanup runs.
 */
package com.draradex.locationengine.lib.data;

import com.draradex.locationengine.lib.core.DataService;
import com.draradex.locationengine.lib.core.MockConfig;
import com.draradex.locationengine.lib.mockData.data.NoOpMockSensorData;
import com.draradex.locationengine.lib.util.QueueUtil;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class PressureDataService extends DataService{

    /**
     * Singletons
     */
    public static PressureDataService instance;
    
    public static interface PressureListener{
        
        void onReset();
    }
    
    /**
     * Public and filled directly by callers, since no add method exists here; nulled by onRelease,
     * which turns removeListener into a no-op.
     */
    public Queue<PressureListener> listeners = new ConcurrentLinkedQueue<PressureListener>();
    
    /**
     * Latest reading, null until a subclass sets one; cleared on every start and on release.
     */
    public Float pressure;
    
    public static PressureDataService getInstance(){
        
        PressureDataService provider = null;
        
        if (instance != null){
            
            provider = instance;
        }
        else if ( MockConfig.mockEnabled == true){
            
            provider = new NoOpMockSensorData();
            instance = provider;
        }
        
        return provider;
    }
    
    /**
     * An implementation will release resources.
     */
    protected void onCleanup(){}
    
    @Override
    public final void start(){
        
        pressure = null;
        // The cast picks the Map overload of onStart, so the subclass receives null arguments and
        // must handle them.
        onStart((Map<String, Object>) null);
    }
    
    public final void removeListener(final PressureListener listener){
        
        final Queue<PressureListener> listeners2 = listeners;
        
        if ( listeners2 != null ){
            
            synchronized (listeners2) {

                if ( QueueUtil.remove(listeners2, listener) == true ){
                    
                    // Stop runs only once a successful removal leaves no listener.
                    if ( listeners2.peek() == null ){
                        
                        stop();
                    }
                }
            }
        }
        
    }
    
    @Override
    protected final void onRelease(){
        
        pressure = null;
        
        if ( listeners != null ){
         
            listeners.clear();
            listeners = null;
        }
        onCleanup();
    }
}
