/*
 * Waits for a newly claimed hub to report itself active, then moves setup to the next state. On
 * entry it sets a retry budget by hardware type, listens for push events, and fetches the hub
 * once. If the hub is not yet active, a main-thread handler re-fetches it after 5 seconds and then
 * every 30 seconds, counting attempts until the budget runs out. A matching hub update event
 * cancels the pending ping and starts a fresh fetch. Active hubs of types V2 and V3 go to Updated;
 * all other types go to NeedsUpdate.
 */
package com.bratelor.android.util.hub_setup_util;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.internal.LinkedTreeMap;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.Subscription;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class Activating extends PostClaimed {
  private static final String key = Activating.class.getSimpleName().toLowerCase(Locale.US);
  private SubscriptionManager subscriptions;
  private FenreRo fenreRo;
  private ClientConnManager clientConnManager;
  private Hub hub;
  private HubSetupUtility.ActivationStatus activationStatus = HubSetupUtility.ActivationStatus.ACTIVATING;
  private HubState.EmittedValueStatus emittedStatus = HubState.EmittedValueStatus.NO_ERROR;
  
  private HubSetupUtility utility;
  private Subscription eventSubscription;
  
  /**
   * Types not listed in the switch keep 0 here, so their first failed ping ends activation.
   */
  private int maxAttempts;
  /**
   * Counts pings only; the first fetch from pollHub is not counted.
   */
  private int pingCount;
  private Handler handler;
  
  /**
   * True while a fetch or a scheduled ping is outstanding.
   */
  boolean checking;
  boolean active;
  private Runnable pingRunnable;

  @Override
  public void enter(HubSetupUtility utility) {
    this.utility = utility;
    this.fenreRo = utility.fenreRo;
    this.clientConnManager = utility.clientConnManager;
    this.subscriptions = utility.subscriptions;
    
    this.hub = utility.hub;

    switch (hub.getHardwareType()) {
      case ADT_HUB:
        maxAttempts = 2;
        break;
      case TV_HUB:
        // A TV hub gets one attempt when the user started setup, and six otherwise.
        maxAttempts = utility.userInitiated ? 1 : 3 * 2;
        break;
      case V1_HUB:
      case OTHER:
        maxAttempts = 1;
        break;
      default:
        break;
    }
    
    subscribeToClientConn();
    pollHub();
  }

  public void pollHub() {
    if (checking) {
      cancelPolling();
    }

    checking = true;

    subscriptions.add(fenreRo.getHub(hub.getLocationId(), hub.getId())
            .compose(CommonSchedulers.ioTransform())
            .subscribe(hubObserver));
  }

  public void cancelPolling() {
    checking = false;
    // Resets the attempt count, so an event-triggered poll starts a fresh budget.
    pingCount = 0;

    if (handler != null) {
      // Removes only the most recent runnable, because each schedulePing replaces both the handler
      // and pingRunnable.
      handler.removeCallbacks(pingRunnable);
    }
  }

  public void onHubActive(Hub hub) {
    setActive(true);
    checking = false;
    
    // The hardware type is read from the fetched hub, not from the hub captured on entry.
    switch (hub.getHardwareType()) {
      case V2_HUB:
      case V3_HUB:
        utility.transitionTo(new Updated());
        return;
      default:
        break;
    }
    
    utility.transitionTo(new NeedsUpdate());
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  private Observer<Hub> hubObserver = new RetrofitObserver<Hub>() {
    @Override public void onNext(Hub hub) {
      // Active alone is not enough: the hub must also report a hardware id.
      if (hub.getStatus() == Hub.HubStatus.ACTIVE && hub.getHardwareId() != null) {
        onHubActive(hub);
      } else {
        schedulePing(5, TimeUnit.SECONDS);
      }
    }

    @Override public void onError(RetrofitError error) {
      Timber.e("Hub on error");

      schedulePing(5, TimeUnit.SECONDS);
    }
  };

  private void schedulePing(long delay, TimeUnit timeUnit) {
    Timber.d("scheduleHubStatus Check in %d %s", delay, timeUnit.toString());

    final long millis = timeUnit.toMillis(delay);

    // Posts to the main looper so pingHub and its state changes run on the UI thread.
    handler = new Handler(Looper.getMainLooper());

    pingRunnable = new Runnable() {
      @Override public void run() {
        pingHub();
      }
    };
    handler.postDelayed(pingRunnable, millis);
  }

  private void pingHub() {
    pingCount++;

    Subscription s = fenreRo.getHub(hub.getLocationId(), hub.getId())
            .compose(CommonSchedulers.ioTransform())
            .subscribe(new RetrofitObserver<Hub>() {
      @Override
      public void onNext(Hub hub) {
        if (hub.getStatus() == Hub.HubStatus.ACTIVE && hub.getHardwareId() != null) {
          onHubActive(hub);
        } else {
          onPingError(new Throwable("Hub not active"));
        }
      }

      @Override
      public void onError(RetrofitError error) {
        Timber.d(error, "HubPing : error retrieving hub, ");

        onPingError(error);
      }
    });

    subscriptions.add(s);
  }

  private void onPingError(Throwable throwable) {
    // For example, with maxAttempts 6: the first poll fails, then a ping at 5 seconds makes the
    // count 1, and pings every 30 seconds follow until the sixth failure times out.
    if (pingCount >= maxAttempts) {
      emittedStatus = HubState.EmittedValueStatus.ERROR;
      activationStatus = HubSetupUtility.ActivationStatus.TIMED_OUT;
      utility.setActivationStatus(activationStatus);
      utility.setErrorState(HubSetupUtility.HubErrorState.GENERIC_ERROR_STATE);
      // Stops listening for hub events once timed out, so a late update does not restart polling.
      subscriptions.remove(eventSubscription);
    } else {
      schedulePing(30, TimeUnit.SECONDS);
    }
  }
  
  @Override
  public HubSetupUtility.ActivationStatus getActivationStatus() {
    return activationStatus;
  }

  @Override
  public HubState.EmittedValueStatus getEmittedStatus() {
    return emittedStatus;
  }

  @Override
  public HubState.HubStateType getStateType() {
    return HubState.HubStateType.ACTIVATING;
  }

  @Override
  public String getStateName() {
    return key;
  }

  private void subscribeToClientConn() {
    eventSubscription = clientConnManager.observeEvents()
        .compose(CommonSchedulers.ioTransform())
        .subscribe(new EndlessObserver<Event>() {

      @Override public void onNext(Event event) {
        onEvent(event);
      }

      @Override public void onError(Throwable e) {
        Timber.d(e, "Error when starting ClientConn");
      }

      public void onEvent(Event event) {
        Map<String, Object> valuesMap = event.getDataMap();

        if (valuesMap.containsKey("data")) {
          // The event data is cast to a Gson tree map of strings, so non-string values there would
          // fail on read.
          LinkedTreeMap<String, String> data = (LinkedTreeMap<String, String>) valuesMap.get("data");

          // Only entity updates from this hub that carry a hardware id trigger a re-poll.
          if (event.getEventSource().equals(Event.EventSource.HUB) &&
                  data.containsKey("hardwareID") &&
                  event.getHubId().get().equals(hub.getId()) &&
                  event.getEventType().equals(Event.EventType.ENTITY_UPDATE))
          {
            if (checking) {
              cancelPolling();
            }

            pollHub();
          }
        }
      }
    });

    subscriptions.add(eventSubscription);
  }
}
