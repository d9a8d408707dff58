/*
 * Keeps a hub's device-join window open and reports the devices that join while it is open.
 * startJoining queues work on a Handler: a 90-second join command at once, then a device poll and
 * an event catch-up that each re-arm every 9 seconds, while each accepted join command re-arms the
 * next one 80 seconds later. Live client-connection events and polled location events both go
 * through handleClientEvent, which records ids from deviceUpdate events in discoveredDeviceIds,
 * and loaded devices with those ids go to JoinCallback.onDeviceJoined. stopJoining sets stopped,
 * drops pending work and sends a 0-second command.
 */
package com.bratelor.android.join;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.bratelor.android.R;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.Strings;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class DeviceJoinManager {
    /**
     * Names of hub events that handleClientEvent still processes but does not log.
     */
    private static final String[] IGNORED_EVENT_NAMES = { "ping", "HubUpdated" };
    private static final List<String> IGNORED_EVENT_LIST = Arrays.asList(IGNORED_EVENT_NAMES);

  private final Context context;
  private final JoinCallback callback;
  private final Hub hub;
  private final FenreRo fenreRo;
  private final ClientConnManager clientConnManager;
  /**
   * Ids taken from deviceUpdate events; a loaded or polled device is reported only if its id is
   * here, and fetchLocationEvents removes ids named by events older than the last check.
   */
  private final Set<String> discoveredDeviceIds;
  private final Handler handler;

  private SubscriptionManager subscriptions;
  private Subscription subscription;
  /**
   * Start of the window for the next event catch-up; reset by startJoining and moved to the check
   * time by each checkLatestEvents.
   */
  private DateTime lastEventTime = DateTime.now();
  /**
   * Set by stopJoining before anything else so that command results arriving afterwards neither
   * re-arm the join command nor report a cancel.
   */
  private boolean stopped = false;
  /**
   * Never cleared in this class, so a cancel event is reported at most once per manager.
   */
  private boolean joinNotified = false;

  public DeviceJoinManager(final Context context, final JoinCallback callback, final Hub hub, final FenreRo fenreRo, final ClientConnManager clientConnManager) {
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(callback);
    Preconditions.checkNotNull(hub);
    Preconditions.checkNotNull(fenreRo);
    Preconditions.checkNotNull(clientConnManager);

    // The application context is kept, not the one passed in, so the manager does not hold on to
    // an activity or other short-lived context.
    this.context = context.getApplicationContext();
    this.callback = callback;
    this.hub = hub;
    this.fenreRo = fenreRo;
    this.clientConnManager = clientConnManager;
    this.discoveredDeviceIds = Sets.newHashSet();
    this.subscriptions = new SubscriptionManager();
    this.subscription = Subscriptions.empty();

    // Handler() binds to the Looper of the constructing thread, so the manager must be built on a
    // thread that has one; all four commands run there.
    handler = new JoinCommandHandler(this);
  }

  /**
   * Holds the manager weakly so delayed messages still queued do not keep it alive; once it has
   * been collected, messages are dropped.
   */
  private static final class JoinCommandHandler extends Handler {
    private final WeakReference<DeviceJoinManager> managerRef;

    public JoinCommandHandler(DeviceJoinManager manager) {
      this.managerRef = new WeakReference<>(manager);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);

      DeviceJoinManager manager = managerRef.get();

      if (manager != null) {
        // Codes: 1 opens the window for 90 seconds, 2 closes it with 0, 3 polls devices, 4 fetches
        // events since the last check; any other code is ignored.
        switch (msg.what) {
          case 1:
            Timber.d("sending pjoin command");
            manager.sendJoinCommand(90);
            break;
          case 2:
            Timber.d("stopping pjoin");
            manager.sendJoinCommand(0);
            break;
          case 3:
            Timber.d("refreshing devices");
            manager.refreshDevices();
            break;
          case 4:
            Timber.d("checking latest events");
            manager.checkLatestEvents();
            break;
        }
      }
    }
  }

  /**
   * Can be called again to restart: it first discards the previous run's subscriptions and event
   * fetch, then clears stopped. Returns this for chaining.
   */
  public DeviceJoinManager startJoining() {
    Timber.d("startJoining");

    lastEventTime = DateTime.now();
    subscriptions.unsubscribeAll();
    subscriptions = new SubscriptionManager();
    subscription.unsubscribe();
    subscription = Subscriptions.empty();
    stopped = false;

    // Code 1 runs at once; codes 3 and 4 follow after 9 seconds and then reschedule themselves.
    handler.sendEmptyMessage(1);

    // Refresh devices after the initial command
    handler.sendEmptyMessageDelayed(3, 9000);

    // Check for any missed events
    handler.sendEmptyMessageDelayed(4, 9000);

    subscribeClientEvents();
    return this;
  }

  public void stopJoining() {
    Timber.d("stopJoining");
    stopped = true;

    subscriptions.unsubscribeAll();
    subscription.unsubscribe();
    subscription = Subscriptions.empty();

    // Pending open, poll and event-check messages are removed so nothing restarts the window after
    // the close.
    handler.removeMessages(1);
    handler.removeMessages(3);
    handler.removeMessages(4);
    // The closing command runs with stopped already true, so sendJoinCommand does not track its
    // subscription and its success does not re-arm code 1.
    handler.sendEmptyMessage(2);
  }

  /**
   * Errors from the event stream are only logged; the subscription lives in subscriptions and ends
   * with the next unsubscribeAll.
   */
  private void subscribeClientEvents() {
    subscriptions.add(clientConnManager.observeEvents()
      .compose(CommonSchedulers.ioTransform())
      .subscribe(new EndlessObserver<Event>() {
        @Override
        public void onNext(Event event) {
          onEvent(event);
        }

        @Override
        public void onError(Throwable throwable) {
          Timber.d(throwable, "Error registering with client conn.");
        }

        public void onEvent(Event event) {
          handleClientEvent(event);
        }
      }));
  }

  /**
   * Shared by live events and events replayed by fetchLocationEvents, so the same deviceUpdate can
   * be handled twice, loading the device each time.
   */
  private void handleClientEvent(Event event) {
    // A cancel is detected by comparing the description, ignoring case, with the cmd_cancel string
    // resource, whatever the event's source.
    if (event.getDescription() != null && event.getDescription().equalsIgnoreCase(context.getString(R.string.cmd_cancel)) && !joinNotified) {
      callback.onJoinCancelled();
      joinNotified = true;
      return;
    }

    // Only hub-sourced events for this hub with a non-empty name go further.
    if (event.getEventSource() == Event.EventSource.HUB && event.getHubId().isPresent() &&
        event.getHubId().get().equals(hub.getId()) &&
        event.getName().isPresent() && !Strings.isEmpty(event.getName().get())) {
      String eventName = event.getName().or("");
      if (!IGNORED_EVENT_LIST.contains(eventName)) {
        Timber.d("Hub event: %s, %s", eventName, event.getDescription());
      }

      Map<String, ?> dataMap = event.getDataMap();
      // A missing deviceId key yields null; a deviceUpdate without one is logged and skipped, and
      // deviceAdd is only logged.
      String deviceId = (String) dataMap.get("deviceId");

      switch (event.getName().get()) {
        case "deviceAdd":
          Timber.d("%s: %s", "deviceAdd", event);
          break;
        case "deviceUpdate":
          Timber.d("%s: %s", "deviceUpdate", event);
          if (deviceId == null) {
            Timber.d("A deviceUpdate event occurred, but without a deviceId");
            break;
          }
          // loadDevice only starts the request; the id added next is what handleDeviceLoaded
          // checks when the device comes back.
          loadDevice(deviceId);
          discoveredDeviceIds.add(deviceId);
          break;
      }
    }
  }

  /**
   * Loads one device at the hub's location and, after starting that request, sends a fresh
   * 90-second join command, so each update event extends the window.
   */
  private void loadDevice(final String deviceId) {
    subscriptions.add(fenreRo.loadDevice(hub.getLocationId(), deviceId)
      .compose(CommonSchedulers.ioTransform())
      .subscribe(new RetrofitObserver<Device>() {
        @Override public void onNext(Device device) {
          handleDeviceLoaded(device);
        }

        @Override public void onError(RetrofitError retrofitError) {
          Timber.e("Network error attempting to complete device join.");
        }

        public void handleDeviceLoaded(Device device) {
          // Reports only devices still in the set; an id dropped meanwhile by fetchLocationEvents
          // is not reported.
          if (device != null && discoveredDeviceIds.contains(device.getId())) {
            callback.onDeviceJoined(device);
          }
        }
      }));

    // Send the join command again
    sendJoinCommand(90);
  }

  /**
   * secondsRemaining is sent in seconds: 90 opens or extends the window, 0 closes it.
   */
  private void sendJoinCommand(int secondsRemaining) {
    Subscription joinSubscription = fenreRo.startJoinCommand(hub.getLocationId(), hub.getId(), secondsRemaining, TimeUnit.SECONDS)
      .compose(CommonSchedulers.ioTransform())
      .subscribe(new RetrofitObserver<Void>() {
        @Override public void onNext(Void value) {
          onCommandSent(value);
        }

        @Override public void onError(RetrofitError retrofitError) {
          Timber.d("error during command sent to server");
          // A failed command while joining reports a cancel; after stopJoining failures are only
          // logged.
          if (!stopped) {
            callback.onJoinCancelled();
          }
        }

        public void onCommandSent(Void value) {
          Timber.d("command sent to server");

          if (!stopped) {
            // Removing code 1 before re-queuing keeps a single pending resend; a 90-second command
            // at 0 s is followed by another at 80 s, before the first window ends at 90 s.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, TimeUnit.SECONDS.toMillis(80));
          }
        }
      });

    // Only commands sent while joining are tracked, so a later unsubscribeAll, such as the one in
    // a restart, cannot cancel the closing command.
    if (!stopped) {
      subscriptions.add(joinSubscription);
    }
  }

  /**
   * Polls every device at the hub's location and reports those whose ids are in
   * discoveredDeviceIds; the same device may be reported again on each poll and by loadDevice.
   */
  private void refreshDevices() {
    handler.removeMessages(3);
    subscriptions.add(fenreRo.loadDevices(hub.getLocationId())
      .flatMap(new Func1<List<Device>, Observable<Device>>() {
        @Override public Observable<Device> call(final List<Device> devices) {
          return toDeviceObservable(devices);
        }

        public Observable<Device> toDeviceObservable(final List<Device> devices) {
          return Observable.from(devices);
        }
      })
      .compose(CommonSchedulers.ioTransform())
      .subscribe(new RetrofitObserver<Device>() {
        @Override public void onNext(Device device) {
          handleDeviceLoaded(device);
        }

        @Override public void onError(RetrofitError error) {
          Timber.d(error, "refreshing devices");
        }

        public void handleDeviceLoaded(Device device) {
          if (discoveredDeviceIds.contains(device.getId())) {
            Timber.d("Duplicate device discovered via polling: %s", device);
            callback.onDeviceJoined(device);
          }
        }
      }));

    // The next poll is queued 9 seconds after this one starts, whether or not the request
    // succeeds; the removal above keeps only one queued.
    handler.sendEmptyMessageDelayed(3, 9000);
  }

  /**
   * Each check treats events before lastEventTime as old; now is captured once and becomes that
   * bound for the next check. Example: checks at 10:00:00 and 10:00:09 mean the second treats
   * events before 10:00:00 as old.
   */
  private void checkLatestEvents() {
    handler.removeMessages(4);
    final DateTime currentDateTime = DateTime.now();
    fetchLocationEvents(currentDateTime, lastEventTime);
    // lastEventTime moves before the fetch finishes; the fetch keeps its own copy in lastTime.
    lastEventTime = currentDateTime;

    handler.sendEmptyMessageDelayed(4, 9000);
  }

  /**
   * Fetches events for the hub's location at currentDateTime and pages through them: after each
   * page, the time of its last event becomes currentDateTime for the next request, until a page is
   * empty or its last event is older than lastTime.
   */
  private void fetchLocationEvents(final DateTime currentDateTime,
                                   final DateTime lastTime) {
    // Any fetch still running is cancelled, so only one page request is live; this also covers the
    // recursive call from onCompleted.
    subscription.unsubscribe();
    subscription = Subscriptions.empty();
    // Collects this page only, to find its last event when the page completes.
    final List<Event> events = new LinkedList<>();

    subscription = fenreRo.getLocationEvents(hub.getLocationId(), currentDateTime, true)
      .flatMap(new Func1<List<Event>, Observable<Event>>() {
        @Override public Observable<Event> call(final List<Event> events) {
          return toEventObservable(events);
        }

        public Observable<Event> toEventObservable(final List<Event> events) {
          return Observable.from(events);
        }
      })
      .onErrorResumeNext(new Func1<Throwable, Observable<? extends Event>>() {
        // Request or flattening errors are logged and end the page with what was gathered, so
        // onCompleted still runs.
        @Override public Observable<? extends Event> call(Throwable throwable) {
          return recoverFromError(throwable);
        }

        public Observable<Event> recoverFromError(Throwable throwable) {
          Timber.d(throwable.getMessage());
          return Observable.empty();
        }
      })
      .compose(CommonSchedulers.ioTransform())
      .subscribe(new RetrofitObserver<Event>() {
        @Override public void onNext(Event event) {
          onEvent(event);
        }

        @Override public void onError(RetrofitError error) {
          Timber.v(error, "Failed to get location events");
        }

        public void onEvent(Event event) {
          events.add(event);

          final DateTime lastDateTime = new DateTime(event.getUnixTime());

          // Events older than lastTime that name a device drop that id from the set, so it is no
          // longer reported; all other events, including old ones without a device id, are handled
          // like live events.
          if (lastDateTime.isBefore(lastTime) && event.getDeviceId().isPresent()) {
            final String deviceId = event.getDeviceId().get();
            if (discoveredDeviceIds.contains(deviceId)) {
              discoveredDeviceIds.remove(deviceId);
            }
          } else {
            handleClientEvent(event);
          }
        }

        @Override
        public void onCompleted() {
          Event event = null;

          if (events.size() > 0) {
            event = events.get(events.size() - 1);
          }

          if (event != null) {
            final DateTime nextFromDate = new DateTime(event.getUnixTime());

            // Example: with lastTime 10:00:00, a page ending at 10:00:04 leads to another request
            // at 10:00:04; a page ending at 09:59:58 stops paging.
            if (!nextFromDate.isBefore(lastTime)) {
              fetchLocationEvents(nextFromDate, lastTime);
            }
          }
        }
      });
  }
}
