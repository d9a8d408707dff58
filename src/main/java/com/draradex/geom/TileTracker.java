/*
 * Counts down a fixed set of tile names as GeomListener events arrive, and tells an
 * AllDoneListener when the last pending name is removed. A hit, an update or a cancellation each
 * removes the name. A cancellation also adds its count to progress, which is passed to the
 * listener. Names that are not pending are ignored.
 */
package com.draradex.geom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TileTracker implements GeomListener {
	public interface AllDoneListener {
		public void onPendingCleared(int cancelled);
	}
	
	/**
	 * Running total of the cancelled counts reported by onCancelled.
	 */
	int progress;
	Set<String> pendingNames = Collections.synchronizedSet(new HashSet<String>());
	AllDoneListener listener;
	
	public TileTracker(List<String> pending) {
		pendingNames.addAll(pending);
	}
	
	private void removePending(String key) {
		synchronized (pendingNames) {
			boolean removed = false;
			
			for (Iterator<String> it = pendingNames.iterator(); it.hasNext();) {
				if (key.equals(it.next())) {
					removed = true;
					it.remove();
					break;
				}
			}
			
			// Fires only when this call actually removed a name. Repeated or unknown names
			// therefore never notify twice, and an empty starting list never notifies at all.
			if (removed && pendingNames.size() == 0) {
				if (listener != null) {
					listener.onPendingCleared(progress);
				}
			}
		}
	}
	
	@Override
	public final void onHit(String key) {
		removePending(key);
	}

	@Override
	public final void onCancelled(String key, int cancelled) {
		progress += cancelled;
		removePending(key);
	}

	@Override
	public final void onUpdated(String key) {
		removePending(key);
	}	
}
