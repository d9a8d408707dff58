/*
 * Pool wrapper that can forward a delivered Position to its task as well as run it. Both paths use
 * the same unregister-then-recycle guard, so each submission gets at most one run or one position.
 */
package com.draradex.locationengine.lib.concurrent;

import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.logging.Log2;

public final class NetworkLocationRunnable extends DurableThreadPoolRunnable implements NetworkLocationCallback {
  public NetworkLocationRunnable(DurableThreadPool pool) {
    super(pool);
  }

  @Override
  public final void onNetworkLocation(final Position position) {
    DurableThreadPool pool = this.pool;
    // The task must implement NetworkLocationCallback. The cast sits outside the try, so a
    // ClassCastException reaches the caller.
    NetworkLocationCallback command = (NetworkLocationCallback)this.task;
    
    if (pool != null && command != null) {
      try {
        // Returns false if run or an earlier delivery already unregistered this wrapper, or if it
        // was cancelled.
        if (pool.unregister(this)) {
          try {
            command.onNetworkLocation(position);
          } finally {
            pool.recycle(this);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
        Log2.logException("NetworkLocationDurableThreadPoolRunnable", e);
      }
    } else {
      if (pool != null) {
        new StringBuilder("runnable=").append(this.hashCode()).append("|threadPool=").append(pool.name);
      } else {
        new StringBuilder("runnable=").append(this.hashCode()).append("|threadPool=null");
      }
      
      if (command == null) {
        new StringBuilder("runnable=").append(this.hashCode()).append("|command=null");
      }
    }
  }
}
