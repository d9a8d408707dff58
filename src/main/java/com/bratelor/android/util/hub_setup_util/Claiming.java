/*
 * Claims a hub for the location, then waits until the hub is ready before moving to Claimed. The
 * claim code is upper-cased and the hub is named after the location; for example, code "ab12cd" at
 * location "Home" becomes "AB12CD" and "Home Hub". OTHER and TV hubs are fetched again after 10
 * seconds, and TV hubs also get a television device created. On success the fetched hub is stored
 * in the utility and the Claimed state is entered. Any error marks this state as errored and fails
 * the whole setup through utility.fail.
 */
package com.bratelor.android.util.hub_setup_util;

import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class Claiming implements HubState {
  private static final String stateName = Claiming.class.getSimpleName().toLowerCase(Locale.US);

  private HubState.EmittedValueStatus emittedStatus = HubState.EmittedValueStatus.NO_ERROR;
  
  FenreRo fenreRo;
  SubscriptionManager subscriptions;

  @Override
  public void enter(final HubSetupUtility utility) {
    this.fenreRo = utility.fenreRo;
    this.subscriptions = utility.subscriptions;
    
    final Location location = utility.location;
    String claimCode = utility.claimCode.toUpperCase(Locale.US);
    String hubName = utility.location.getName() + " Hub";
    
    // The chain is added to the shared subscriptions, so the next transitionTo refreshes it along
    // with the others.
    subscriptions.add(fenreRo.claimHub(location.getId(), hubName, claimCode)
            .flatMap(new Func1<Hub, Observable<Hub>>() {
              @Override
              public Observable<Hub> call(Hub hub) {
                return awaitHubReady(hub);
              }
            })
            .flatMap(new Func1<Hub, Observable<Hub>>() {
              @Override
              public Observable<Hub> call(Hub hub) {
                return createTelevisionIfNeeded(hub);
              }
            })
            .compose(CommonSchedulers.ioTransform())
            .subscribe(new RetrofitObserver<Hub>() {
      @Override
      public void onNext(Hub hub) {
        // The hub from the chain, which may be the re-fetched copy, replaces the stored hub before
        // the transition.
        utility.hub = hub;
        utility.transitionTo(new Claimed());
      }

      @Override
      public void onError(RetrofitError error) {
        setEmittedStatus(HubState.EmittedValueStatus.ERROR);
        utility.fail(error);
      }
    }));
  }

  private Observable<Hub> awaitHubReady(final Hub hub) {
    if (hub.getHardwareType() == Hub.HardwareType.OTHER || hub.getHardwareType() == Hub.HardwareType.TV_HUB) {
      // The timer emits once, so exactly one re-fetch happens, and its result replaces the hub
      // from the claim response.
      return Observable.timer(10, TimeUnit.SECONDS).flatMap(new Func1<Long, Observable<Hub>>() {
        @Override
        public Observable<Hub> call(Long aLong) {
          return fenreRo.getHub(hub.getLocationId(), hub.getId());
        }
      });
    } else {
      return Observable.just(hub);
    }
  }

  private Observable<Hub> createTelevisionIfNeeded(final Hub hub) {
    if (hub.getHardwareType() == Hub.HardwareType.TV_HUB) {
      return fenreRo.createTelevisionDevice(hub.getLocationId(), hub.getId())
              .onErrorReturn(new Func1<Throwable, Void>() {
                @Override
                public Void call(Throwable throwable) {
                  Timber.e("Error creating television -- handled silently");
                  return null;
                }
              })
              .flatMap(new Func1<Void, Observable<Hub>>() {
                @Override
                public Observable<Hub> call(Void aVoid) {
                  return Observable.just(hub);
                }
              });
    } else {
      return Observable.just(hub);
    }
  }

  @Override
  public HubSetupUtility.ActivationStatus getActivationStatus() {
    // Reports UNKNOWN while claiming, not a claiming status.
    return HubSetupUtility.ActivationStatus.UNKNOWN;
  }

  @Override
  public HubState.EmittedValueStatus getEmittedStatus() {
    return emittedStatus;
  }

  public void setEmittedStatus(HubState.EmittedValueStatus emittedStatus) {
    this.emittedStatus = emittedStatus;
  }

  @Override
  public HubState.HubStateType getStateType() {
    return HubState.HubStateType.CLAIMING;
  }

  @Override
  public String getStateName() {
    return stateName;
  }
}
