/*
 * Schedules NetworkLocationCallback tasks that fire after a delay. The wake-up comes either from a
 * network-provider location update or from a wake-up alarm, and both arrive as broadcasts of one
 * private action through a single PendingIntent. scheduleNetworkTask queues a PendingTask stamped
 * with Clock.now() and cancels any outstanding wake-up. It then arms network updates for delays
 * over 60 seconds from Lollipop on, and an alarm otherwise. NetworkLocationReceiver scans the
 * queue under its lock while holding a wake lock, runs each task once 75% of its delay has passed,
 * and otherwise usually rearms for the remaining time.
 */
package com.draradex.locationengine.apklib.concurrent;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

import com.draradex.locationengine.apklib.util.EngineUtils;
import com.draradex.locationengine.lib.concurrent.AbstractScheduler;
import com.draradex.locationengine.lib.concurrent.NetworkLocationCallback;
import com.draradex.locationengine.lib.data.ChannelStore;
import com.draradex.locationengine.lib.data.WakeLockDataService;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.locationengine.lib.util.FixValidator;
import com.draradex.logging.Log2;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * {@link AbstractScheduler} that runs network location tasks after their delay, using network location updates for long delays
 * and exact alarms otherwise.
 */
public final class NetworkLocationRunner extends AbstractScheduler {
	Context context;
	String action;
	/**
	 * Concurrent, so scheduleNetworkTask can add without the lock; scans that remove entries run
	 * under synchronized(pendingTasks).
	 */
	Queue<PendingTask> pendingTasks = new ConcurrentLinkedQueue<PendingTask>();
	NetworkLocationReceiver receiver;
	/**
	 * The last Position given to onNetworkLocation; FixValidator.isNewFix compares each incoming
	 * fix against it.
	 */
	Position lastLocation;
	/**
	 * Shared by network updates and alarms and keyed by action.hashCode(), so cancelling it stops
	 * both wake-up sources for every task.
	 */
	PendingIntent pendingIntent;
	LocationManager locationManager;
	AlarmManager alarmManager;
	ChannelStore eventLog;
	WakeLockDataService wakeLockService;

	public NetworkLocationRunner(final Context context, final String action) {
		this.context = context;
		this.action = action;

		this.receiver = new NetworkLocationReceiver(this);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// From Tiramisu the receiver is registered as not exported, so other apps cannot send
			// it this action.
			this.context.registerReceiver(this.receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
		} else {
			this.context.registerReceiver(this.receiver, new IntentFilter(action));
		}

		final Intent intent = new Intent(action);
		// The package makes the broadcast explicit to this app.
		intent.setPackage(this.context.getPackageName());

		// FLAG_UPDATE_CURRENT makes repeated calls for the same action and request code refer to
		// one PendingIntent.
		this.pendingIntent = PendingIntent.getBroadcast(this.context, action.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
		this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
		this.alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
		this.eventLog = ChannelStore.getInstance();
		this.wakeLockService = WakeLockDataService.getInstance();
	}

	@Override
	public final Object scheduleNetworkTask(final NetworkLocationCallback callback, final long delayTime) {
		final Queue<PendingTask> pendingTasks = this.pendingTasks;
		final PendingIntent pendingIntent = this.pendingIntent;
		Object ref = null;

		// Both are null after release, so the method then returns null without scheduling.
		if ((pendingTasks != null) && (pendingIntent != null)) {
			final PendingTask pendingTask = new PendingTask();
			pendingTask.enqueueTime = Clock.now();
			pendingTask.callback = callback;
			pendingTask.delayTime = delayTime;

			pendingTasks.add(pendingTask);

			// Clears the wake-up armed for earlier tasks, since they share the PendingIntent,
			// before arming for this one.
			this.cancelAlarm(pendingIntent);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				// Only delays over 60000 ms try the network provider: 120000 ms requests updates
				// at a 120000 ms interval, while 30000 ms or a refused request falls back to
				// scheduleAlarm.
				final boolean requested = (delayTime > 60000) && this.requestNetworkUpdates(delayTime);

				if (!requested) {
					this.scheduleAlarm(delayTime);
				}
			} else {
				this.scheduleAlarm(delayTime);
			}

			// The PendingTask itself is the handle that cancel2 matches by identity.
			ref = pendingTask;
		}

		return ref;
	}

	@Override
	public final void release() {
		this.action = null;

		final NetworkLocationReceiver receiver = this.receiver;

		if (receiver != null) {
			final Context context = this.context;

			if (context != null) {
				context.unregisterReceiver(receiver);
			}

			// With owner cleared, any later onReceive call returns without work.
			receiver.owner = null;
			this.receiver = null;
		}

		this.lastLocation = null;

		final PendingIntent pendingIntent = this.pendingIntent;

		if (pendingIntent != null) {
			// Stops the network-update request and the alarm before the intent reference is
			// dropped.
			this.cancelAlarm(pendingIntent);
			this.pendingIntent = null;
		}

		final Queue<PendingTask> pendingTasks = this.pendingTasks;

		if (pendingTasks != null) {
			pendingTasks.clear();
			this.pendingTasks = null;
		}

		this.wakeLockService = null;
		this.context = null;
		this.alarmManager = null;
		this.eventLog = null;
		this.locationManager = null;
	}
	
	/**
	 * Removes the location-update request and the alarm for the given PendingIntent; the alarm is
	 * cancelled even when permission is missing or removeUpdates throws, which is only logged and
	 * reported.
	 */
	final void cancelAlarm(final PendingIntent pendingIntent) {
		final Context context = this.context;
		final LocationManager locationManager = this.locationManager;
		final ChannelStore eventLog = this.eventLog;
		final AlarmManager alarmManager = this.alarmManager;

		if ((context != null) && (locationManager != null) && (eventLog != null) && (alarmManager != null)) {
			final int permissionCheck = context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid());

			if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
				try {
					locationManager.removeUpdates(pendingIntent);
				} catch (final Exception e) {
					Log2.error("DefaultNetworkLocationRunnerService", e);
					eventLog.reportError(e);
				}
			} else {
				eventLog.reportError("Permission not granted: " + Manifest.permission.ACCESS_COARSE_LOCATION);
			}

			alarmManager.cancel(pendingIntent);
		}
	}
	
	@Override
	public final void cancel2(final Object ref) {
		final Queue<PendingTask> pendingTasks = this.pendingTasks;

		if (pendingTasks != null) {
			// Marks the matching task cancelled instead of removing it, and removes cancelled
			// tasks met before it; the receiver drops the rest on its next pass.
			synchronized (pendingTasks) {
				final Iterator<PendingTask> pendingTaskIterator = pendingTasks.iterator();

				while (pendingTaskIterator.hasNext()) {
					final PendingTask pendingTask = pendingTaskIterator.next();

					if (pendingTask == ref) {
						pendingTask.state = PendingTask.STATE_CANCELLED;
						break;
					}

					if (pendingTask.state == PendingTask.STATE_CANCELLED) {
						pendingTaskIterator.remove();
					}
				}
			}

			// ref must be the task returned by scheduleNetworkTask.
			this.cancelAlarm(this.pendingIntent);
		}
	}
	
	/**
	 * Returns true only when coarse location permission is granted, the network provider is
	 * enabled and the request does not throw; false tells callers to fall back to an alarm.
	 */
	final boolean requestNetworkUpdates(final long time) {
		boolean value = false;
		
		final Context context = this.context;
		final LocationManager locationManager = this.locationManager;
		final PendingIntent pendingIntent = this.pendingIntent;
		final ChannelStore eventLog = this.eventLog;

		if ((context != null) && (locationManager != null) && (pendingIntent != null) && (eventLog != null)) {
			final int permissionCheck = context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid());

			if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
				try {
					if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
						// A minimum distance of 0 leaves the time interval as the only limit on
						// updates.
						locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, time, 0, pendingIntent);
						value = true;
					}
				} catch (final Exception e) {
					Log2.error("DefaultNetworkLocationRunnerService", e);
					eventLog.reportError(e);
				}
			} else {
				eventLog.reportError("Permission not granted: " + Manifest.permission.ACCESS_COARSE_LOCATION);
			}
		}
		
		return value;
	}
	
	/**
	 * Alarms use elapsed realtime with wake-up, so they keep counting and fire during deep sleep.
	 */
	final void scheduleAlarm(final long time) {
		final AlarmManager alarmManager = this.alarmManager;
		final PendingIntent pendingIntent = this.pendingIntent;

		if ((alarmManager != null) && (pendingIntent != null)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				long max;

				// From Lollipop on, the alarm delay is capped at 15 seconds.
				if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (time > 15000)) {
					// A 40000 ms request arms 15000 ms ahead; the receiver finds the task early,
					// rearms with the remaining 25000 ms (capped again to 15000), and at 30000 ms
					// the 75% mark is reached and the task runs.
					max = 15000;
				} else {
					max = time;
				}
				
				alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + max, pendingIntent);
			} else {
				// Before KitKat the full delay is used with no cap.
				alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + time, pendingIntent);
			}
		}
	}

	/**
	 * One receiver handles both location-update and alarm broadcasts for the action and decides
	 * for each queued task whether to run it, drop it or rearm.
	 */
	static final class NetworkLocationReceiver extends BroadcastReceiver {
		NetworkLocationRunner owner;

		NetworkLocationReceiver(final NetworkLocationRunner owner) {
			this.owner = owner;
		}

		@Override
		public final void onReceive(final Context context, final Intent intent) {
			new StringBuilder().append("onReceive:").append(intent.getAction()).toString();
			
			final NetworkLocationRunner owner = this.owner;
			final WakeLockDataService wakeLockService = (owner != null) ? owner.wakeLockService : null;
			final String action = (owner != null) ? owner.action : null;
			final Queue<PendingTask> pendingTasks = (owner != null) ? owner.pendingTasks : null;
			final PendingIntent pendingIntent = (owner != null) ? owner.pendingIntent : null;

			if ((owner != null) && (wakeLockService != null) && (action != null) && (pendingTasks != null) && (pendingIntent != null)) {
				// The wake lock named after the action covers the whole pass, including callbacks,
				// and is released in finally.
				wakeLockService.acquire(action);

				try {
					synchronized (pendingTasks) {
						final Iterator<PendingTask> pendingTaskIterator = pendingTasks.iterator();

						while (pendingTaskIterator.hasNext()) {
							final PendingTask pendingTask = pendingTaskIterator.next();

							if (pendingTask.state == PendingTask.STATE_CANCELLED) {
								pendingTaskIterator.remove();
							} else {
								final long elapsedTime = Clock.now() - pendingTask.enqueueTime;
								// A task is due once 75% of its delay has passed: delayTime 100000
								// gives minDelayTime 75000.
								final long minDelayTime = (long) (pendingTask.delayTime - (0.25 * pendingTask.delayTime));

								new StringBuilder().append("elapsedTime=").append(elapsedTime).append(",delayTime=").append(pendingTask.delayTime).append(",minDelayTime=").append(minDelayTime).toString();
								
								// On a provider-status broadcast a due task is removed and run
								// without a location, and an early task is left queued while the
								// provider stays enabled.
								if (intent.hasExtra(LocationManager.KEY_PROVIDER_ENABLED)) {
									final boolean providerEnabled = intent.getBooleanExtra(LocationManager.KEY_PROVIDER_ENABLED, false);

									if (elapsedTime >= minDelayTime) {
										pendingTaskIterator.remove();
										owner.cancelAlarm(pendingIntent);
										pendingTask.callback.run();
									} else if (!providerEnabled) {
										pendingTaskIterator.remove();
										owner.cancelAlarm(pendingIntent);

										// Provider disabled: wait for the rest of the delay on the alarm.
										owner.scheduleAlarm(pendingTask.delayTime - elapsedTime);
									}
								} else if (intent.hasExtra(LocationManager.KEY_LOCATION_CHANGED)) {
									// A due task gets a Position from the broadcast location;
									// run() is used instead when conversion gives null or
									// FixValidator.isNewFix rejects it against lastLocation.
									if (elapsedTime >= minDelayTime) {
										pendingTaskIterator.remove();
										owner.cancelAlarm(pendingIntent);
										
										final Location location = intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED);
										final Position position = EngineUtils.fromLocation(location);
										
										if (position != null) {
											final Position lastLocation = owner.lastLocation;
											
											if (lastLocation == null || FixValidator.isNewFix(position, lastLocation)) {
												// lastLocation advances only when a new fix is
												// delivered.
												owner.lastLocation = position;
												pendingTask.callback.onNetworkLocation(position);
											} else {
												pendingTask.callback.run();
											}
										} else {
											pendingTask.callback.run();
										}
									} else {
										// Try network location updates for the remaining delay before falling back to the alarm.
										final long remainingDelayTime = pendingTask.delayTime - elapsedTime;
										boolean requested = false;
										
										// With delay 300000 ms and an early broadcast at 100000
										// ms, 200000 ms remain and updates are requested again;
										// 50000 ms remaining would go straight to the alarm.
										if (remainingDelayTime > 60000) {
											requested = owner.requestNetworkUpdates(remainingDelayTime);
										}
										
										if (!requested) {
											// The old wake-up is cancelled first so a
											// network-update request does not keep firing
											// alongside the new alarm.
											owner.cancelAlarm(pendingIntent);
											owner.scheduleAlarm(remainingDelayTime);
										}
									}
								} else {
									// Broadcasts with neither extra, such as the alarm's, run a
									// due task through run() and rearm an early one for the rest
									// of its delay.
									if (elapsedTime >= minDelayTime) {
										pendingTaskIterator.remove();
										owner.cancelAlarm(pendingIntent);
										pendingTask.callback.run();
									} else {
										owner.scheduleAlarm(pendingTask.delayTime - elapsedTime);
									}
								}
							}
						}
					}
				} finally {
					wakeLockService.release(action);
				}
			}
		}
	}

	/**
	 * state starts at 0 and only cancel2 sets it to STATE_CANCELLED; the receiver subtracts
	 * enqueueTime from the current Clock.now() and compares the result with delayTime.
	 */
	static final class PendingTask {
		static final int STATE_CANCELLED = 1;

		int state;
		NetworkLocationCallback callback;
		long enqueueTime;
		long delayTime;
	}
}
