/*
 * Fans error reports out to registered listeners: each reportError overload wraps its input in an
 * ErrorData and, only when the listener queue is non-empty, hands it to dispatchError, which calls
 * every listener in turn while holding the queue's monitor. A listener that throws is printed and
 * logged, and the remaining listeners still run. After onRelease clears and drops the queue,
 * reports are quietly ignored.
 */
package com.draradex.locationengine.lib.data;

import com.draradex.locationengine.lib.core.DataService;
import com.draradex.locationengine.lib.models.data.ErrorData;
import com.draradex.logging.Log2;

import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ChannelStore extends DataService {

	/**
	 * Created lazily by getInstance and then returned on every later call.
	 */
	static ChannelStore instance;

	//-------------------- nested types ----------------------- 

	public static interface ChannelListener {
		void onError(final ErrorData e);
	}

	//-------------------- members ----------------------- 

	public Queue<ChannelListener> listeners;

	//-------------------- constructors -----------------------

	public ChannelStore() {
		listeners = new ConcurrentLinkedQueue<ChannelListener>();
	}

	//-------------------- private methods ----------------------- 

	private void dispatchError(final ErrorData errorData) {
		// Copied into a local so that onRelease nulling the field mid-call cannot cause a null
		// dereference here.
		final Queue<ChannelListener> queue = listeners;
		if (queue != null) {
			// The reportError callers already hold this monitor, and Java monitors are reentrant,
			// so taking it again here does not block.
			synchronized (queue) {
				ChannelListener listener;
				for (Iterator<ChannelListener> it = queue.iterator(); it.hasNext();) {
					try {
						listener = it.next();
						listener.onError(errorData);
					} catch (Exception e) {
						e.printStackTrace();
						Log2.error("ErrorDataService", e);
					}
				}
			}
		}
	}

	//-------------------- static methods ----------------------- 

	public static ChannelStore getInstance() {
		return instance != null ? instance : (instance = new ChannelStore());
	}

	public final void reportError(final String m) {

		// dispatch only if there are listeners
		//
		final Queue<ChannelListener> queue = listeners;
		if (queue != null) {

			synchronized (queue) {
				// peek returns null on an empty queue, so no ErrorData is built when nobody is
				// listening.
				if (queue.peek() != null) {
					ErrorData errorData = new ErrorData();
					errorData.message = m;

					dispatchError(errorData);
				}
			}
		}
	}

	public final void reportError(final Throwable t) {

		// dispatch only if there are listeners
		//
		final Queue<ChannelListener> queue = listeners;
		if (queue != null) {

			synchronized (queue) {
				if (queue.peek() != null) {
					final ErrorData errorData = new ErrorData(t);
					dispatchError(errorData);
				}
			}
		}
	}

	//-------------------- DataService ----------------------- 

	@Override
	protected final void onStart(Map<String, Object> stateMap) {

	}

	@Override
	protected final void onStop(Map<String, Object> stateMap) {

	}

	@Override
	protected final void onRelease() {

		// Nulling the field makes later reportError and dispatchError calls skip their work.
		if (listeners != null) {
			listeners.clear();
			listeners = null;
		}

	}

}
