/*
 * Adds delayed submission to DurableThreadPool; the executor must be a DelayedTaskExecutor.
 */
package com.draradex.locationengine.lib.concurrent;

public class ScheduledDurableThreadPool extends DurableThreadPool {
  public ScheduledDurableThreadPool(String name, DelayedTaskExecutor executor) {
    super(name, executor);
  }

  /**
   * Execute a task after a delay.
   * @param delayMillis Delay before submit in ms.
   */
  public final synchronized void schedule(final Runnable command, final long delayMillis) {
    DelayedTaskExecutor executor = (DelayedTaskExecutor)this.executor;

    if (executor != null) {
      DurableThreadPoolRunnable runnable = this.obtainRunnable();

      if (runnable != null) {
        runnable.task = command;
        runnable.future = executor.schedule(runnable, delayMillis);
      }
    }
  }

  public final synchronized void reschedule(final Runnable command) {
    this.cancelAll();
    // Cancels every registered task in the pool, not just earlier copies of command, then submits
    // the command to run after 60000 ms, one minute.
    this.schedule(command, 60000);
  }
}
