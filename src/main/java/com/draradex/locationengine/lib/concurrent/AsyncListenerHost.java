/*
 * Runs a service's start, stop, release and subclass messages on a background pool through an
 * inner MessageDispatcher, then tells each queued ResultListener whether the service is now
 * running (true) or not (false). startWithArgs and release resume the pool and increment
 * pendingResumes before posting. A handled stop pauses the pool only while pendingResumes is zero,
 * so a start still in flight keeps the pool awake. Release tears down the listeners, the
 * dispatcher and its pool, after which posts are ignored.
 */
package com.draradex.locationengine.lib.concurrent;

import com.draradex.locationengine.lib.core.DataService;
import com.draradex.logging.Log2;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AsyncListenerHost extends DataService {
  // Internal message codes, kept at the top of the int range to stay clear of subclass codes
  static final int INTERNAL_RELEASE = 2147483644;
  static final int INTERNAL_STOP = 2147483645;
  static final int INTERNAL_START = 2147483646;
  
  public static interface ResultListener {
    public void onResult(boolean result);
  }
  
  public Queue<ResultListener> listeners = new ConcurrentLinkedQueue<ResultListener>();
  /**
   * ThreadPoolManager.instance must be set before construction, because the dispatcher asks it for
   * a pool named after the class plus ":handler". Hosts of one class therefore get the same live
   * pool.
   */
  ListenerHandler handler = new ListenerHandler(this); 
  
  static final class ListenerHandler extends MessageDispatcher {
    AsyncListenerHost owner;
    
    ListenerHandler(final AsyncListenerHost owner) {
      super(owner.getClass().getName() + ":handler");
      
      this.owner = owner;
    }
    
    @Override
    public final void handleMessage(final int what, final Object payload) {
      // A local copy is kept because releasing the handler clears its owner field, and
      // owner.onRelease must still be called afterwards.
      AsyncListenerHost owner = this.owner;
      
      if (owner != null) {
        switch (what) {
        case INTERNAL_RELEASE:
          {
            owner.onStop(null);
            owner.notifyListeners(false);
            
            owner.name = null;
            
            if (owner.listeners != null) {
              owner.listeners.clear();
              owner.listeners = null;
            }
            
            // This runs on the pool's own thread. The pool cancels futures without interrupting
            // and shuts its executor down, so the message already running still completes.
            if (owner.handler != null) {
              owner.handler.release();
              owner.handler = null;
            }
            
            owner.onRelease();
          }
          break;
          
        case INTERNAL_STOP:
          {
            MessageDispatcher handler = owner.handler;
            
            if (handler != null) {
              owner.onStop((Map<String, Object>)payload);                 
              owner.notifyListeners(false);
              
              // Pausing cancels pending tasks and makes later posts submit nothing until
              // startWithArgs resumes the pool. A start or release posted before this point skips it.
              if (!owner.synchronous) {
                DurableThreadPool pool = handler.pool;
                
                if (pool != null) {
                  synchronized (owner.pauseLock) {
                    if (owner.pendingResumes.get() == 0) {
                      pool.pause();
                    }
                  }
                }
              }
            }
          }
          break;
          
        case INTERNAL_START:
          {
            // Balances the increment made in startWithArgs. A later stop can pause the pool only
            // after every posted start has been handled.
            owner.pendingResumes.decrementAndGet();
            owner.onStart((Map<String, Object>)payload);
            owner.notifyListeners(true);
          }
          break;
          
        default:
          owner.handleMessage(what, payload);
        }
      }
    }
    
    @Override
    public final void onRelease() {
      this.owner = null;
    }
  }
  
  /**
   * Calls each listener in queue order. An exception from one is logged and the rest are still
   * notified. Does nothing once release has nulled the queue.
   */
  final void notifyListeners(final boolean result) {
    Queue<ResultListener> listeners = this.listeners;
    
    if (listeners != null) {
      synchronized(listeners) {
        Iterator<ResultListener> iterator = listeners.iterator();
        
        while (iterator.hasNext()) {
          try {
            iterator.next().onResult(result);
          } catch (Exception e) {
            e.printStackTrace();
            Log2.logException(name, e);
          }
        }
      }
    }
  }
  
  String name;
  
  public AsyncListenerHost(String name) {
    this(name, false);
  }
  
  boolean synchronous;
  
  final Object pauseLock = new Object();
  /**
   * Counts starts and releases that were posted but not yet handled. pauseLock guards it together
   * with the pause decision, so a stop cannot pause the pool between a resume and its post.
   */
  final AtomicInteger pendingResumes = new AtomicInteger();
  
  public AsyncListenerHost(final String name, final boolean synchronous) {
    this.name = name;
    this.synchronous = synchronous;   
  }
  
  @Override
  public final void release() {
    ListenerHandler handler = this.handler;
    
    if (handler != null) {
      // Resume first: a paused pool hands out no runnable, so the release message would otherwise
      // be dropped.
      synchronized (pauseLock) {
        if (!synchronous) {
          DurableThreadPool pool = handler.pool;
          
          if (pool != null) {
            pool.resume();
          }
        }
        
        pendingResumes.incrementAndGet();
        handler.post(INTERNAL_RELEASE, null);
      }
    }
  }
  
  /**
   * Receives every code other than the three internal ones, on the pool thread.
   */
  protected void handleMessage(final int what, final Object payload) {}
  
  public final void post(final int what, final Object payload) {
    ListenerHandler handler = this.handler;
    
    if (handler != null) {
      handler.post(what, payload);
    }
  }
  
  @Override
  public final void startWithArgs(final Map<String, Object> args) {
    ListenerHandler handler = this.handler;
    
    if (handler != null) {
      synchronized (pauseLock) {
        if (!synchronous) {
          DurableThreadPool pool = handler.pool;
          
          if (pool != null) {
            pool.resume();
          }
        }
        
        pendingResumes.incrementAndGet();
        handler.post(INTERNAL_START, args);
      }
    }
  }
  
  @Override
  public final void stopWithArgs(final Map<String, Object> args) {
    ListenerHandler handler = this.handler;
    
    if (handler != null) {
      handler.post(INTERNAL_STOP, args);
    }
  }
  
  @Override
  public final void start() {
    startWithArgs(null);
  }
  
  @Override
  public final void stop() {
    stopWithArgs(null);
  }
}
