/*
 * Backs delayed pools with a one-thread ScheduledThreadPoolExecutor and returns its Futures as
 * handles. After release, submit and schedule return null.
 */
package com.draradex.locationengine.lib.concurrent;

import com.draradex.locationengine.lib.core.MockConfig;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskExecutor implements DelayedTaskExecutor {
  ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

  @Override
  public final Object submit(final Runnable command) {
    ScheduledThreadPoolExecutor executor = this.executor;

    return executor != null ? executor.submit(command) : null;
  }

  @Override
  public final Object schedule(final Runnable command, final long delay) {
    ScheduledThreadPoolExecutor executor = this.executor;
    
    if (MockConfig.mockEnabled) {
      // In mock mode the delay is divided by mockSpeed, so 60000 ms at speed 2 becomes 30000 ms,
      // kept as whole milliseconds.
      return executor != null ? executor.schedule(command, (long)(delay / MockConfig.mockSpeed), TimeUnit.MILLISECONDS) : null;
    } else {
      return executor != null ? executor.schedule(command, delay, TimeUnit.MILLISECONDS) : null;
    }
  }
    
  @Override
  public final void release() {
    ScheduledThreadPoolExecutor executor = this.executor;

    if (executor != null) {
      executor.shutdown();

      this.executor = null;
    }
  }

  /**
   * Cancels without interrupting a task that is already running; the handle must be a Future from
   * this executor.
   */
  @Override
  public final void cancel2(Object future) {
    ((Future)future).cancel(false);
  }
}
