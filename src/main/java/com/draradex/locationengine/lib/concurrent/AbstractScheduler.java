/*
 * Adapts a scheduler that takes network-location callbacks to the DelayedTaskExecutor contract,
 * and runs submit as a zero-delay schedule.
 */
package com.draradex.locationengine.lib.concurrent;

public abstract class AbstractScheduler implements DelayedTaskExecutor {
  public abstract Object scheduleNetworkTask(NetworkLocationCallback task, long delay);

  @Override
  public final Object submit(final Runnable command) {
    return schedule(command, 0);
  }

  @Override
  public final Object schedule(final Runnable command, final long delayMillis) {
    // The command must implement NetworkLocationCallback, or the cast throws ClassCastException.
    return scheduleNetworkTask((NetworkLocationCallback)command, delayMillis);
  }
}
