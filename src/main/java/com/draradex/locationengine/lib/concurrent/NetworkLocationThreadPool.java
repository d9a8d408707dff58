/*
 * Scheduled pool whose wrappers are NetworkLocationRunnables, so its AbstractScheduler receives
 * callbacks it can hand positions to.
 */
package com.draradex.locationengine.lib.concurrent;

public final class NetworkLocationThreadPool extends ScheduledDurableThreadPool {
  public NetworkLocationThreadPool(final String name, final AbstractScheduler scheduler) {
    super(name, scheduler);
  }
  
  @Override
  protected final DurableThreadPoolRunnable createRunnable() {
    return new NetworkLocationRunnable(this);
  }
}
