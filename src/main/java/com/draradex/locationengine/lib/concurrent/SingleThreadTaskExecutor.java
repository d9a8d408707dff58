/*
 * Runs submitted tasks one at a time, in submission order, on a single worker thread, and returns
 * their Futures as cancel handles.
 */
package com.draradex.locationengine.lib.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class SingleThreadTaskExecutor implements TaskExecutor {
  ExecutorService executor = Executors.newSingleThreadExecutor();

  @Override
  public final Object submit(final Runnable command) {
    ExecutorService executor = this.executor;

    return executor != null ? executor.submit(command) : null;
  }

  @Override
  public final void release() {
    ExecutorService executor = this.executor;

    // shutdown lets queued and running tasks finish. Later submits return null because the field
    // is cleared.
    if (executor != null) {
      executor.shutdown();

      this.executor = null;
    }
  }

  @Override
  public final void cancel2(Object future) {
    ((Future)future).cancel(false);
  }
}
