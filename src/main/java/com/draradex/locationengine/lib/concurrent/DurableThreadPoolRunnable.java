/*
 * Wraps one task for a DurableThreadPool. When run, it runs the task only if it can unregister
 * itself from the pool, then hands itself back for reuse.
 */
package com.draradex.locationengine.lib.concurrent;

import com.draradex.locationengine.lib.core.Releasable;
import com.draradex.logging.Log2;

public class DurableThreadPoolRunnable implements Releasable, Runnable {
  DurableThreadPool pool;
  Runnable task;
  Object future;
  
  public DurableThreadPoolRunnable(final DurableThreadPool pool) {
    this.pool = pool;
  }
  
  @Override
  public final void release() {
    this.pool = null;
    this.task = null;
    this.future = null;
  }
  
  @Override
  public final void run() {       
    DurableThreadPool pool = this.pool;
    Runnable task = this.task;
    
    if (pool != null && task != null) {
      try {
        // False when the pool has already cancelled or released this wrapper, in which case the
        // task is skipped.
        if (pool.unregister(this)) {
          try {
            task.run();
          } finally {
            // Recycled in finally, so a throwing task still returns the wrapper; the exception is
            // then logged below.
            pool.recycle(this);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
        Log2.logException("DurableThreadPoolRunnable", e);
      }
    } else {
      if (pool != null) {
        new StringBuilder("runnable=").append(this.hashCode()).append("|threadPool=").append(pool.name);
      } else {
        new StringBuilder("runnable=").append(this.hashCode()).append("|threadPool=null");
      }
      
      if (task == null) {
        new StringBuilder("runnable=").append(this.hashCode()).append("|command=null");
      }
    }
  }
}
