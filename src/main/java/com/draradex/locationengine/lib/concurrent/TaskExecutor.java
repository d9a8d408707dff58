/*
 * Releasable executor whose submit returns an opaque handle that cancel2 accepts.
 */
package com.draradex.locationengine.lib.concurrent;

import com.draradex.locationengine.lib.core.Releasable;

public interface TaskExecutor extends Releasable {
  public Object submit(Runnable command);
  
  void cancel2(Object future);
}
