/*
 * Adds delayed submission, which returns an executor-specific handle that cancel2 accepts.
 */
package com.draradex.locationengine.lib.concurrent;

public interface DelayedTaskExecutor extends TaskExecutor {
  public Object schedule(Runnable command, long delayMillis);
}
