/*
 * Runs Runnables after a delay using one exact wake-up alarm. The alarm's broadcast is caught by a
 * receiver registered for the runner's action. schedule stamps each task with an absolute
 * elapsed-realtime deadline and queues it, then arm() resets the alarm to the earliest deadline
 * among tasks not cancelled. On each broadcast the receiver holds a wake lock named after the
 * action, runs due tasks, drops cancelled ones and rearms for what is left. No Handler is passed
 * when registering, so tasks run on the main thread.
 */
package com.draradex.locationengine.apklib.concurrent;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;

import com.draradex.locationengine.lib.concurrent.DelayedTaskExecutor;
import com.draradex.locationengine.lib.data.WakeLockDataService;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * {@link DelayedTaskExecutor} that runs queued tasks when an exact alarm broadcast arrives.
 */
public final class ScheduledRunner implements DelayedTaskExecutor {
	Context context;
	String name;
	/**
	 * Added to without the lock; every scan that removes entries or arms the alarm runs under
	 * synchronized(pendingTasks).
	 */
	Queue<ScheduledTask> pendingTasks = new ConcurrentLinkedQueue<ScheduledTask>();
	ScheduledReceiver receiver;
	PendingIntent pendingIntent;
	AlarmManager alarmManager;
	WakeLockDataService wakeLockService;

	public ScheduledRunner(final Context context, final String name) {
		this.context = context;
		this.name = name;

		this.receiver = new ScheduledReceiver(this);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			this.context.registerReceiver(this.receiver, new IntentFilter(name), Context.RECEIVER_NOT_EXPORTED);
		} else {
			this.context.registerReceiver(this.receiver, new IntentFilter(name));
		}

		final Intent intent = new Intent(name);
		intent.setPackage(this.context.getPackageName());

		// Request code and action both come from name, so runners with equal names share one
		// PendingIntent and alarm.
		this.pendingIntent = PendingIntent.getBroadcast(this.context, name.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
		this.alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
		this.wakeLockService = WakeLockDataService.getInstance();
	}

	@Override
	public final Object submit(final Runnable task) {
		// A zero delay still goes through the alarm, so the task runs on the next broadcast and
		// not on the calling thread.
		return this.schedule(task, 0);
	}
	
	@Override
	public final Object schedule(final Runnable runnable, final long delay) {
		final Queue<ScheduledTask> pendingTasks = this.pendingTasks;
		final AlarmManager alarmManager = this.alarmManager;
		final PendingIntent pendingIntent = this.pendingIntent;

		Object ref = null;
		
		if ((pendingTasks != null) && (alarmManager != null) && (pendingIntent != null)) {
			final ScheduledTask pendingTask = new ScheduledTask();
			pendingTask.runnable = runnable;

			// The deadline is absolute: delay 5000 at elapsed realtime 1000000 gives 1005000, the
			// clock that the alarm and receiver also use.
			pendingTask.time = SystemClock.elapsedRealtime() + delay;

			pendingTasks.add(pendingTask);

			// All tasks share one PendingIntent, so the alarm is set for the earliest live task.
			synchronized (pendingTasks) {
				ScheduledRunner.arm(alarmManager, pendingIntent, pendingTasks);
			}
			
			// The ScheduledTask itself is the handle that cancel2 matches by identity.
			ref = pendingTask;
		}
		
		return ref;
	}

	@Override
	public final void release() {
		this.name = null;

		final ScheduledReceiver receiver = this.receiver;

		if (receiver != null) {
			final Context context = this.context;

			if (context != null) {
				context.unregisterReceiver(receiver);
			}

			receiver.owner = null;
			this.receiver = null;
		}

		final PendingIntent pendingIntent = this.pendingIntent;

		if (pendingIntent != null) {
			final AlarmManager alarmManager = this.alarmManager;

			if (alarmManager != null) {
				// The alarm is cancelled before the PendingIntent reference is dropped.
				alarmManager.cancel(pendingIntent);
			}

			this.pendingIntent = null;
		}

		final Queue<ScheduledTask> pendingTasks = this.pendingTasks;

		if (pendingTasks != null) {
			pendingTasks.clear();
			this.pendingTasks = null;
		}

		this.wakeLockService = null;
		this.context = null;
		this.alarmManager = null;
	}
	
	@Override
	public final void cancel2(final Object ref) {
		final Queue<ScheduledTask> pendingTasks = this.pendingTasks;
		final AlarmManager alarmManager = this.alarmManager;
		final PendingIntent pendingIntent = this.pendingIntent;

		if ((pendingTasks != null) && (alarmManager != null) && (pendingIntent != null)) {
			synchronized (pendingTasks) {
				final Iterator<ScheduledTask> pendingTaskIterator = pendingTasks.iterator();

				while (pendingTaskIterator.hasNext()) {
					final ScheduledTask pendingTask = pendingTaskIterator.next();

					if (pendingTask == ref) {
						// Marks the task instead of removing it; cancelled tasks before the match
						// are removed here and later ones are dropped by the receiver.
						pendingTask.state = ScheduledTask.STATE_CANCELLED;
						break;
					}

					if (pendingTask.state == ScheduledTask.STATE_CANCELLED) {
						pendingTaskIterator.remove();
					}
				}

				// Rearms so the alarm no longer targets the cancelled task's deadline.
				ScheduledRunner.arm(alarmManager, pendingIntent, pendingTasks);
			}
		}
	}

	/**
	 * Picks the earliest deadline among STATE_NONE tasks and replaces the alarm with one at that
	 * time. With live deadlines 2000 and 1500 and a cancelled 1000, it arms at 1500. With no live
	 * task, time stays Long.MAX_VALUE and the alarm is only cancelled. Every caller holds the
	 * queue's lock.
	 */
	private static void arm(final AlarmManager alarmManager, final PendingIntent pendingIntent, final Queue<ScheduledTask> pendingTasks) {
		long time = Long.MAX_VALUE;

		for (final ScheduledTask pendingTask : pendingTasks) {
			if ((pendingTask.state == ScheduledTask.STATE_NONE) && (pendingTask.time < time)) {
				time = pendingTask.time;
			}
		}

		alarmManager.cancel(pendingIntent);

		if (time != Long.MAX_VALUE) {
			// From KitKat, set() may be deferred, so setExact keeps the delay.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, pendingIntent);
			} else {
				alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, pendingIntent);
			}
		}
	}

	/**
	 * A new task has state 0, which is STATE_NONE; time is an absolute
	 * SystemClock.elapsedRealtime() deadline.
	 */
	static final class ScheduledTask {
		static final int STATE_NONE = 0;
		static final int STATE_CANCELLED = 1;
		
		int state;
		long time;
		Runnable runnable;
	}

	static final class ScheduledReceiver extends BroadcastReceiver {
		ScheduledRunner owner;

		ScheduledReceiver(final ScheduledRunner owner) {
			this.owner = owner;
		}

		@Override
		public final void onReceive(final Context context, final Intent intent) {
			new StringBuilder().append("onReceive:").append(intent.getAction()).toString();
			
			final ScheduledRunner owner = this.owner;
			final WakeLockDataService wakeLockService = (owner != null) ? owner.wakeLockService : null;
			final String name = (owner != null) ? owner.name : null;
			final Queue<ScheduledTask> pendingTasks = (owner != null) ? owner.pendingTasks : null;

			if ((owner != null) && (wakeLockService != null) && (name != null) && (pendingTasks != null)) {
				// Held across the whole pass, task runs included, and released in finally even
				// when a task throws.
				wakeLockService.acquire(name);

				try {
					synchronized (pendingTasks) {
						final Iterator<ScheduledTask> pendingTaskIterator = pendingTasks.iterator();

						while (pendingTaskIterator.hasNext()) {
							final ScheduledTask pendingTask = pendingTaskIterator.next();

							// Each broadcast runs every live task that is due, in FIFO order.
							// Cancelled tasks are dropped, and tasks not yet due wait for the
							// alarm set for the earliest of them.
							if (pendingTask.state != ScheduledTask.STATE_NONE) {
								pendingTaskIterator.remove();
							} else if (pendingTask.time <= SystemClock.elapsedRealtime()) {
								pendingTaskIterator.remove();
								// The task is removed before it runs, so a task that throws is not
								// retried, and the exception also skips the rearm below.
								pendingTask.runnable.run();
							}
						}

						final AlarmManager alarmManager = owner.alarmManager;
						final PendingIntent pendingIntent = owner.pendingIntent;

						if ((alarmManager != null) && (pendingIntent != null)) {
							// Rearms for the earliest remaining deadline; when none is left the
							// alarm stays cancelled.
							ScheduledRunner.arm(alarmManager, pendingIntent, pendingTasks);
						}
					}
				} finally {
					wakeLockService.release(name);
				}
			}
		}
	}
}
