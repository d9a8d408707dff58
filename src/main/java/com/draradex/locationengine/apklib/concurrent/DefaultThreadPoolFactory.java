/*
 * Supplies the Android-backed scheduler and executors that the ThreadPoolManager base requests by
 * scope name. Each create method returns null when no Context is held, and otherwise builds a new
 * object for the call. Schedulers are NetworkLocationRunner instances and executors are
 * HandlerThreadPool instances. Delayed executors come from the base class for the mock scopes and
 * are a ScheduledRunner for any other scope. Scheduler and delayed-executor actions are made by
 * appending the scope to a fixed prefix, so objects built for the same scope use the same
 * broadcast action.
 */
package com.draradex.locationengine.apklib.concurrent;

import android.content.Context;
import android.os.HandlerThread;

import com.draradex.locationengine.lib.concurrent.AbstractScheduler;
import com.draradex.locationengine.lib.concurrent.DelayedTaskExecutor;
import com.draradex.locationengine.lib.concurrent.TaskExecutor;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.util.Clock;

/**
 * Creates Android backed schedulers and executors for the named thread pools.
 */
public final class DefaultThreadPoolFactory extends ThreadPoolManager {
	/**
	 * Each create method checks this first and returns null while it is null.
	 */
	Context context;

	public DefaultThreadPoolFactory(final Context context) {
		this.context = context;
	}

	@Override
	protected final AbstractScheduler createScheduler(final String scope) {
		AbstractScheduler const_ = null;
		
		final Context context = this.context;

		if (context != null) {
			// The action becomes the broadcast filter and PendingIntent key inside
			// NetworkLocationRunner; scope "x" gives the prefix followed by
			// "xNetworkLocationRunnerService".
			final String action = "com.draradex.locationengine.apklib.concurrent.DefaultDurableThreadPoolFactory.intent.action." + scope + "NetworkLocationRunnerService";

			const_ = new NetworkLocationRunner(context, action);
		}

		return const_;
	}

	@Override
	protected final TaskExecutor createExecutor(final String scope) {
		TaskExecutor const_ = null;
		
		final Context context = this.context;

		if (context != null) {
			// These five named scopes each get their own started HandlerThread, so their tasks run
			// off the calling thread; Clock.now() only makes the thread name distinct.
			if ("DefaultGeomCacheServicePurgeThreadPool".equals(scope)) {
				final HandlerThread handlerThread = new HandlerThread("DefaultGeomCacheServicePurgeThreadPoolThread" + Clock.now());
				// The thread is started before getLooper(), which returns null for a thread that
				// is not alive.
				handlerThread.start();
				const_ = new HandlerThreadPool(context, handlerThread.getLooper(), scope);
			} else if ("DefaultRouteCacheServicePurgeThreadPool".equals(scope)) {
				final HandlerThread handlerThread = new HandlerThread("DefaultRouteCacheServicePurgeThreadPoolThread" + Clock.now());
				handlerThread.start();
				const_ = new HandlerThreadPool(context, handlerThread.getLooper(), scope);
			} else if ("trackerUpdateThreadPool".equals(scope)) {
				final HandlerThread handlerThread = new HandlerThread("trackerUpdateThreadPoolThread" + Clock.now());
				handlerThread.start();
				const_ = new HandlerThreadPool(context, handlerThread.getLooper(), scope);
			} else if ("ActivityRecognitionHandler".equals(scope)) {
				final HandlerThread handlerThread = new HandlerThread("activityRecognitionHandlerThread" + Clock.now());
				handlerThread.start();
				const_ = new HandlerThreadPool(context, handlerThread.getLooper(), scope);
			} else if ("activityDataUpdateNowThreadPool".equals(scope)) {
				final HandlerThread handlerThread = new HandlerThread("activityDataUpdateNowThreadPoolThread" + Clock.now());
				handlerThread.start();
				const_ = new HandlerThreadPool(context, handlerThread.getLooper(), scope);
			} else {
				// Any other scope binds to Looper.myLooper(), so its tasks run on the calling
				// thread's Looper, which that thread must have.
				const_ = new HandlerThreadPool(context, scope);
			}
		}

		return const_;
	}

	@Override
	protected final DelayedTaskExecutor createDelayedExecutor(final String scope) {
		DelayedTaskExecutor const_ = null;
		
		final Context context = this.context;

		if (context != null) {
			// The mock scopes use the base class's delayed executor instead of an alarm-driven
			// one.
			if ("mockLocationThreadPool".equals(scope)) {
				const_ = super.createDelayedExecutor(scope);
			} else if ("mockGroundTruthLocationThreadPool".equals(scope)) {
				const_ = super.createDelayedExecutor(scope);
			} else if ("mockNetworkLocationThreadPool".equals(scope)) {
				const_ = super.createDelayedExecutor(scope);
			} else if ("mockAccelThreadPool".equals(scope)) {
				const_ = super.createDelayedExecutor(scope);
			} else if ("mockGyroThreadPool".equals(scope)) {
				const_ = super.createDelayedExecutor(scope);
			} else if ("mockPressureThreadPool".equals(scope)) {
				const_ = super.createDelayedExecutor(scope);
			} else {
				// Other scopes get a ScheduledRunner whose action is the prefix, the scope and
				// "ScheduledRunnerService".
				final String action = "com.draradex.locationengine.apklib.concurrent.DefaultDurableThreadPoolFactory.intent.action." + scope + "ScheduledRunnerService";
	
				const_ = new ScheduledRunner(context, action);
			}
		}

		return const_;
	}
}
