/*
 * Tracks tasks submitted to one TaskExecutor through reusable DurableThreadPoolRunnable wrappers,
 * so they can be paused, cancelled or torn down as a group. execute takes a wrapper from the idle
 * queue or creates one, registers it in activeRunnables and submits it. When the wrapper runs, it
 * unregisters itself, runs the task and goes back to the idle queue. Pausing or cancelling removes
 * and releases registered wrappers, so a wrapper already handed to the executor finds itself
 * unregistered and skips its task. After release every field is null and all calls do nothing.
 */
package com.draradex.locationengine.lib.concurrent;

import com.draradex.locationengine.lib.core.Releasable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class DurableThreadPool implements Releasable {
  static final int INTERNAL_PAUSED = 1;
  
  String name;
  TaskExecutor executor;
  /**
   * 0 means running and INTERNAL_PAUSED (1) means paused; the field is null after release.
   */
  AtomicInteger pauseState = new AtomicInteger(0);
  /**
   * Keyed by each wrapper's hashCode, and holds wrappers that were submitted but have not yet
   * started.
   */
  Map<Integer, DurableThreadPoolRunnable> activeRunnables = new ConcurrentHashMap<Integer, DurableThreadPoolRunnable>();
  Queue<DurableThreadPoolRunnable> idleRunnables = new ConcurrentLinkedQueue<DurableThreadPoolRunnable>();
  
  
  public DurableThreadPool(final String name, final TaskExecutor executor) {
    this.name = name;
    this.executor = executor;
  }
  
  @Override
  public final void release() {
    this.name = null;
    this.pauseState = null;
    
    Map<Integer, DurableThreadPoolRunnable> activeRunnables = this.activeRunnables;
    
    if (activeRunnables != null) {
      Collection<DurableThreadPoolRunnable> values = activeRunnables.values();
      
      synchronized(activeRunnables) {
        Iterator<DurableThreadPoolRunnable> iterator = values.iterator();
        
        while (iterator.hasNext()) {
          DurableThreadPoolRunnable runnable = iterator.next();
          
          Object future = runnable.future;
          
          if (future != null) {
            TaskExecutor executor = this.executor;
            
            if (executor != null) {
              executor.cancel2(future);
            }
          }
          
          runnable.release();
          
          iterator.remove();
        }
      }
      
      this.activeRunnables = null;
    }
    
    Queue<DurableThreadPoolRunnable> idleRunnables = this.idleRunnables;
    
    if (idleRunnables != null) {
      synchronized(idleRunnables) {
        Iterator<DurableThreadPoolRunnable> iterator = idleRunnables.iterator();
        
        while (iterator.hasNext()) {
          DurableThreadPoolRunnable runnable = iterator.next();
          
          runnable.release();
          
          iterator.remove();
        }
      }
      
      this.idleRunnables = null;
    }
    
    TaskExecutor executor = this.executor;
    
    if (executor != null) {
      // The executor is released last, after every future it issued has been cancelled.
      executor.release();
      
      this.executor = null;
    }
  }

  /**
   * If the pool is paused or released, no wrapper is obtained and the task is silently not
   * submitted.
   */
  public final synchronized void execute(final Runnable task) {
    TaskExecutor executor = this.executor;

    if (executor != null) {
      DurableThreadPoolRunnable runnable = this.obtainRunnable();

      if (runnable != null) {
        runnable.task = task;
        // Once the executor is shut down, submit may return null; a null future is skipped when
        // cancelling.
        runnable.future = executor.submit(runnable);
      }
    }
  }

  final boolean unregister(final DurableThreadPoolRunnable runnable) {
    Map<Integer, DurableThreadPoolRunnable> activeRunnables = this.activeRunnables;

    // True only while the wrapper is still registered, so it succeeds at most once. cancelAll and
    // release remove the entry first, which makes the wrapper skip its task.
    return activeRunnables != null && activeRunnables.remove(runnable.hashCode()) != null;
  }
  
  public final void cancelAll() {
    Map<Integer, DurableThreadPoolRunnable> activeRunnables = this.activeRunnables;
    TaskExecutor executor = this.executor;
    
    if (activeRunnables != null && executor != null) {
      Collection<DurableThreadPoolRunnable> values = activeRunnables.values();
      
      synchronized(activeRunnables) {
        Iterator<DurableThreadPoolRunnable> iterator = values.iterator();
        
        while (iterator.hasNext()) {
          DurableThreadPoolRunnable runnable = iterator.next();
          
          Object future = runnable.future;
          
          if (future != null) {
            executor.cancel2(future);
          }
          
          // A released wrapper loses its pool and task, so if the executor still runs it, run does
          // nothing.
          runnable.release();
          
          iterator.remove();
        }
      }
    }
  }
  
  final void recycle(final DurableThreadPoolRunnable runnable) {
    Queue<DurableThreadPoolRunnable> idleRunnables = this.idleRunnables;
    
    if (idleRunnables != null) {
      // Clearing task and future before queuing keeps the idle wrapper from holding on to the
      // finished task.
      runnable.task = null;
      runnable.future = null;
      
      idleRunnables.add(runnable);
    }
  }
  
  /**
   * Subclasses override this to hand out wrappers of their own type.
   */
  protected DurableThreadPoolRunnable createRunnable() {
    return new DurableThreadPoolRunnable(this);
  }
  
  protected final synchronized DurableThreadPoolRunnable obtainRunnable() {            
    AtomicInteger pauseState = this.pauseState;
    Queue<DurableThreadPoolRunnable> idleRunnables = this.idleRunnables; 
    Map<Integer, DurableThreadPoolRunnable> activeRunnables = this.activeRunnables;
    String name = this.name;
    DurableThreadPoolRunnable result = null;
    
    if (pauseState != null && idleRunnables != null && activeRunnables != null && name != null) {
      if (pauseState.get() == 0) { 
        if (idleRunnables.peek() != null) {
          DurableThreadPoolRunnable runnable = idleRunnables.remove();
          
          // A wrapper whose pool was cleared by release is discarded, and a new one is created
          // below.
          if (runnable.pool != null) {
            result = runnable;
          }
        }
        
        if (result == null) {
          result = createRunnable();
        }
        
        // Registration happens before submission, so a cancel issued right after execute can still
        // reach the wrapper.
        activeRunnables.put(result.hashCode(), result);
      }
    }
      
    return result;
  }
  
  public final void resume() {
    AtomicInteger pauseState = this.pauseState;
    
    // Only the paused-to-running transition is applied; resume does not replay tasks that pause
    // cancelled.
    if (pauseState != null && pauseState.get() == INTERNAL_PAUSED) {
      pauseState.set(0);
    }
  }
  
  public final void pause() {
    AtomicInteger pauseState = this.pauseState;
    
    // Pausing cancels every registered task. Tasks posted while paused are dropped rather than
    // queued.
    if (pauseState != null && pauseState.get() == 0) {
      pauseState.set(INTERNAL_PAUSED);
      
      cancelAll();
    }
  }
}
