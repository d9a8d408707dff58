/*
 * Runs submitted Runnables in order on a Handler's Looper. A wake lock named after the pool is
 * held from submit until the task has run or is cancelled. submit acquires the lock and sends the
 * task as a Message keyed by its hash code; PoolHandler runs the task and releases the lock, and
 * cancel2 removes queued messages with that key and releases it. After release, submit returns
 * null and the handler ignores any message that reaches it.
 */
package com.draradex.locationengine.apklib.concurrent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.draradex.locationengine.lib.concurrent.TaskExecutor;
import com.draradex.locationengine.lib.data.WakeLockDataService;

/**
 * Executor that posts tasks to a Handler on the given Looper.
 */
public final class HandlerThreadPool implements TaskExecutor {
	Context context;
	String name;
	PoolHandler handler;
	WakeLockDataService wakeLockService;

	public HandlerThreadPool(final Context context, final Looper looper, final String name) {
		this.context = context;
		this.name = name;
		this.handler = new PoolHandler(this, looper);
		this.wakeLockService = WakeLockDataService.getInstance();
	}

	public HandlerThreadPool(final Context context, final String name) {
		this(context, Looper.myLooper(), name);
	}

	@Override
	public final Object submit(final Runnable task) {
		Object ref = null;

		final WakeLockDataService wakeLockService = this.wakeLockService;
		final String name = this.name;
		final PoolHandler handler = this.handler;

		if ((wakeLockService != null) && (name != null) && (handler != null)) {
			// Acquired before sending, so the lock is already held when handleMessage or cancel2
			// releases it.
			wakeLockService.acquire(name);

			final Message message = Message.obtain();
			// The task's hash code is the key that cancel2 later passes to removeMessages, and ref
			// returns that int boxed as an Integer.
			message.what = task.hashCode();
			message.obj = task;

			handler.sendMessage(message);

			ref = message.what;
		}

		return ref;
	}

	@Override
	public final void release() {
		this.context = null;
		this.name = null;

		final PoolHandler handler = this.handler;

		if (handler != null) {
			// A null token removes every pending message and callback on this handler.
			handler.removeCallbacksAndMessages(null);
			// With owner cleared, handleMessage skips any message that reaches it after release.
			handler.owner = null;
			this.handler = null;
		}

		this.wakeLockService = null;
	}

	@Override
	public final void cancel2(final Object ref) {
		final PoolHandler handler = this.handler;
		final WakeLockDataService wakeLockService = this.wakeLockService;
		final String name = this.name;
		
		if ((handler != null) && (wakeLockService != null) && (name != null)) {
			try {
				// ref must be the Integer returned by submit; a null or other type throws here,
				// but the finally block still releases the lock.
				handler.removeMessages((Integer) ref);
			} finally {
				wakeLockService.release(name);
			}
		}
	}

	/**
	 * Bridges Looper messages back to the owning pool and reads its wake lock and name at delivery
	 * time, so it works only while the owner is attached.
	 */
	static final class PoolHandler extends Handler {
		HandlerThreadPool owner;

		PoolHandler(final HandlerThreadPool owner, final Looper looper) {
			super(looper);

			this.owner = owner;
		}

		@Override
		public final void handleMessage(final Message message) {
			final HandlerThreadPool owner = this.owner;
			final WakeLockDataService wakeLockService = (owner != null) ? owner.wakeLockService : null;
			final String name = (owner != null) ? owner.name : null;

			if ((owner != null) && (wakeLockService != null) && (name != null)) {
				// The release sits in finally, so the lock is given back even when the task
				// throws.
				try {
					((Runnable) message.obj).run();
				} finally {
					wakeLockService.release(name);
				}
			}
		}
	}
}
