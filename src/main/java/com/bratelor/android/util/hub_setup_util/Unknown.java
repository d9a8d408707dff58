/*
 * Waits for a claimed hub to become active with a hardware id, then sends it to Updated or
 * NeedsUpdate. enter copies collaborators from the utility, subscribes to client-connection events
 * and fetches the hub once over REST. A hub event for this hub that carries hardwareID triggers
 * another fetch. A fetch that finds the hub not ready, or that fails, schedules a delayed ping on
 * the main looper. Pings repeat every 30 seconds until the hub is ready or pingCount reaches
 * maxPings; then the state reports a timeout error and drops the event subscription.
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

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class Unknown extends PostClaimed {
   /**
    * Uses getName rather than getSimpleName, so this state name includes the package path, unlike
    * the names of the other states.
    */
   private static final String className = Unknown.class.getName().toLowerCase(Locale.US);

   private HubSetupUtility utility;
   private FenreRo fenreRo;
   private ClientConnManager clientConn;
   private SubscriptionManager subscriptions;
   private Hub hub;

   /**
    * Ping budget before timing out. It is 80 by default and set to 2 in enter for user-initiated
    * setups. With 2, a failed fetch waits 5 s before ping 1 and another 30 s before ping 2, which
    * times out. With 80 the same path lasts 5 + 79 × 30 = 2375 s.
    */
   private int maxPings = 80;
   /**
    * Incremented by each pingHub call and reset to 0 by stopPolling. Because refreshHub calls
    * stopPolling, each qualifying hub event restarts the ping budget.
    */
   private int pingCount;
   private Runnable pingTask;
   private Handler handler;
   private Subscription statusSubscription;

   private EmittedValueStatus errorStatus = EmittedValueStatus.NO_ERROR;
   private HubSetupUtility.ActivationStatus activationStatus = HubSetupUtility.ActivationStatus.ACTIVATING;

   boolean polling; //poll with rest calls
   boolean hubUpdated; //set once the hub reports active with a hardware id

   @Override public void enter(HubSetupUtility hubSetupUtil) {
      utility = hubSetupUtil;
      fenreRo = utility.fenreRo;
      clientConn = utility.clientConnManager;
      subscriptions = utility.subscriptions;
      hub = utility.hub;
      if (utility.userInitiated) {
         maxPings = 2;
      }

      // Subscribing before the first fetch means events emitted while that request is in flight
      // are handled.
      subscribeToClientConn();

      refreshHub();
   }

   @Override public HubSetupUtility.ActivationStatus getActivationStatus() {
      return activationStatus;
   }

   @Override public String getStateName() {
      return className;
   }

   @Override public EmittedValueStatus getEmittedStatus() {
      return errorStatus;
   }

   private void subscribeToClientConn() {
      statusSubscription = clientConn.observeEvents()
            .compose(CommonSchedulers.<Event>ioTransform())
            .subscribe(new EndlessObserver<Event>() {
               @Override public void onNext(Event response) {
                  handleClientEvent(response);
               }

               @Override public void onError(Throwable e) {
                  Timber.d(e, "GettingStartedHubCodeStepFragment starting ClientConn");
               }

               public void handleClientEvent(Event response) {
                  Map<String, Object> dataMap = response.getDataMap();
                  // A refetch starts only when all of these hold: the event has a nested data map
                  // containing hardwareID, comes from the hub source, matches this hub's id and is
                  // an ENTITY_UPDATE. The cast assumes data is a LinkedTreeMap.
                  if (dataMap.containsKey("data")) {
                     //noinspection unchecked
                     LinkedTreeMap<String, Object> data = (LinkedTreeMap<String, Object>) dataMap.get("data");
                     if (response.getEventSource().equals(Event.EventSource.HUB) && data.containsKey("hardwareID")) {
                        if (response.getHubId().get().equals(hub.getId()) && response.getEventType().equals(Event.EventType.ENTITY_UPDATE)) {
                           // Cancels any pending ping before refetching. refreshHub repeats the
                           // same check.
                           if (polling) {
                              stopPolling();
                           }

                           refreshHub();
                        }
                     }
                  }
               }
            });
      subscriptions.add(statusSubscription);
   }

   /**
    * Cancels a pending ping and resets pingCount through stopPolling, then sends one REST fetch
    * that hubObserver handles. polling stays true until onHubReady or stopPolling clears it.
    */
   public void refreshHub() {
      if (polling) {
         stopPolling();
      }

      polling = true;

      Observable<Hub> hubObservable = fenreRo.getHub(hub.getLocationId(), hub.getId());
      Subscription s = hubObservable
            .compose(CommonSchedulers.<Hub>ioTransform())
            .subscribe(hubObserver);
      subscriptions.add(s);
   }

   /**
    * Removes only the most recently posted ping task, because every scheduleHubCheck call replaces
    * handler and pingTask.
    */
   public void stopPolling() {
      polling = false;
      pingCount = 0;
      if (handler != null) {
         handler.removeCallbacks(pingTask);
      }
   }

   /**
    * Handles the initial and event-triggered fetches. A not-ready or failed result retries through
    * pingHub after 5 seconds, so only those later pings count toward maxPings.
    */
   private Observer<Hub> hubObserver = new RetrofitObserver<Hub>() {
      @Override public void onNext(Hub hub) {
         handleHubStatus(hub);
      }

      @Override public void onError(RetrofitError error) {
         timber.log.Timber.e("Hub on error");
         scheduleHubCheck(5, TimeUnit.SECONDS);
      }

      public void handleHubStatus(Hub hub) {
         if (hub.getStatus() == Hub.HubStatus.ACTIVE && hub.getHardwareId() != null) {
            onHubReady(hub);
         } else {
            scheduleHubCheck(5, TimeUnit.SECONDS);
         }
      }
   };

   /**
    * V2 and V3 hardware go straight to Updated. Every other hardware type, including V1, goes to
    * NeedsUpdate for its firmware check.
    */
   public void onHubReady(Hub hub) {
      setHubUpdated(true);

      polling = false;
      switch (hub.getHardwareType()) {
         case V2_HUB:
         case V3_HUB:
            HubState updateState = new Updated();
            utility.transitionTo(updateState);
            return;
         default:
            break;
      }

      HubState updateState = new NeedsUpdate();
      utility.transitionTo(updateState);
   }

   public void setHubUpdated(boolean hubUpdated) {
      this.hubUpdated = hubUpdated;
   }


   /**
    * Each call creates a new main-looper Handler and Runnable and overwrites both fields. For
    * example, 5 SECONDS becomes 5000 ms before posting.
    */
   private void scheduleHubCheck(long delay, TimeUnit unit) {
      Timber.d("scheduleHubStatus Check in %d %s", delay, unit.toString());
      long delayMs = unit.toMillis(delay);
      handler = new Handler(Looper.getMainLooper());
      pingTask = new Runnable() {
         @Override
         public void run() {
            pingHub();
         }
      };
      handler.postDelayed(pingTask, delayMs);
   }

   // Actions
   private void pingHub() {
      // Incremented before the request, so the first ping has already made pingCount 1 when
      // handlePingFailure compares it with maxPings.
      pingCount++;

      Subscription s = fenreRo.getHub(hub.getLocationId(), hub.getId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RetrofitObserver<Hub>() {
               @Override public void onNext(Hub hub) {
                  handleHubStatus(hub);
               }

               @Override public void onError(RetrofitError error) {
                  Timber.d(error, "HubPing : error retrieving hub");
                  handlePingFailure();
               }

               public void handleHubStatus(Hub hub) {
                  if (hub.getStatus() == Hub.HubStatus.ACTIVE && hub.getHardwareId() != null) {
                     onHubReady(hub);
                  } else {
                     handlePingFailure();
                  }
               }
            });
      subscriptions.add(s);
   }

   /**
    * A failure below the budget reschedules in 30 seconds. On timeout the activation status is
    * passed to the utility before the error state is set. The client event subscription is then
    * removed, so hub events start no further refetches.
    */
   private void handlePingFailure() {
      if (pingCount >= maxPings) {
         errorStatus = EmittedValueStatus.ERROR;
         activationStatus = HubSetupUtility.ActivationStatus.TIMED_OUT;
         utility.setActivationStatus(activationStatus);
         utility.setErrorState(HubSetupUtility.HubErrorState.GENERIC_ERROR_STATE);
         subscriptions.remove(statusSubscription);
      } else {
         scheduleHubCheck(30, TimeUnit.SECONDS);
      }
   }

   @Override
   public HubStateType getStateType() {
      return HubStateType.UNKNOWN;
   }
}
