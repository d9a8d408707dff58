package com.draradex.geom;

final class TileLoadTask implements Runnable {
	final GeomManager manager; 
	final String key;
	
	TileLoadTask(GeomManager manager, String key) {
		this.manager = manager;
		this.key = key;
	}
	
  @Override
  public final void run() {
    // Keys already pending are skipped. A key already cached counts as a hit. Otherwise it becomes
    // pending, and only the first key of each prefix queues a TileFetchTask.
    if (!manager.pendingKeys.contains(key)) {
      if (manager.tileTimestamps.containsKey(key)) {
        ++manager.cacheHitCount;
        manager.notifyListeners(1, key); // cache hit

        // periodically sweep out old tiles (once a day)
        if (System.currentTimeMillis() - manager.getLastSweepTime() >= 86400000L) {
          // The sweep is handed to callbackExecutor, so it runs one after another with fetch and
          // reload tasks.
          manager.callbackExecutor.execute(manager.refreshTask);
        }
      } else {
        manager.pendingKeys.add(key);

        ++manager.requestCount;
        manager.notifyListeners(3, key); // requested

        final String requestPrefix = key.substring(0, manager.keyLength);

        // check pending loads if we already queued one up for this
        if (!manager.pendingPrefixes.contains(requestPrefix)) {
          manager.pendingPrefixes.add(requestPrefix);

          // load from disk (and/or network)
          manager.callbackExecutor.execute(new TileFetchTask(manager, requestPrefix));
        }
      }
    }
  }
}
