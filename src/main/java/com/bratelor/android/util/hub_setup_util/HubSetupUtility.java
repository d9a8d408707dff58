/*
 * Drives hub setup as a state machine shared app-wide as a singleton. startClaim stores the claim
 * code and location, opens a new hub stream and enters Unclaimed; each state's enter does its work
 * and calls transitionTo to move on. Every transition refreshes the shared subscriptions,
 * publishes the new state to stateSubject, caches its status and name, and only then calls enter.
 * Because of that order, a transition made inside enter is published after the state that made it.
 */
package com.bratelor.android.util.hub_setup_util;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;

import fenrero.FenreRo;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

@Singleton
public class HubSetupUtility {
  //Config stuff
  protected Location location;
  protected String claimCode;
  
  //State stuff
  public String stateName;
  private ActivationStatus activationStatus;
  private HubState state;
  private HubErrorState errorState;
  /**
   * Created once and never completed, so observers of state changes persist across claims.
   */
  protected PublishSubject<HubState> stateSubject = PublishSubject.create();
  /**
   * Null until startClaim, so fail must not be called before a claim has started.
   */
  protected PublishSubject<Hub> hubSubject;
  public boolean userInitiated = false;
  protected Hub hub;
  
  //Injected stuff
  protected FenreRo fenreRo;
  protected ClientConnManager clientConnManager;
  protected SubscriptionManager subscriptions;

  @Inject
  public HubSetupUtility(FenreRo fenreRo, ClientConnManager clientConnManager, SubscriptionManager subscriptions) {
    this.fenreRo = fenreRo;
    this.clientConnManager = clientConnManager;
    this.subscriptions = subscriptions;
  }

  public Observable<Hub> startClaim(final String claimCode, final Location location) {
    this.claimCode = claimCode;
    this.location = location;
    // A fresh subject for each claim, so errors from an earlier claim do not reach new
    // subscribers.
    this.hubSubject = PublishSubject.create();
    
    transitionTo(new Unclaimed());
    
    return hubSubject.asObservable();
  }

  public void setHubAndLocation(Hub hub, Location location) {
    this.hub = hub;
    this.location = location;
  }

  public void pauseSubscriptions() {
    subscriptions.refresh();
  }

  public void resumeSubscriptions() {
    subscriptions.unsubscribeAll();
  }

  public void startUpdating() {
    transitionTo(new Updating());
  }
  
  /**
   * Needs hub to be set, either from a claim or from setHubAndLocation.
   */
  public void startActivation(boolean userInitiated) {
    this.userInitiated = userInitiated;
    
    switch (hub.getHardwareType()) {
      case V1_HUB:
      case OTHER:
        break;
      case V2_HUB:
      case V3_HUB:
        transitionTo(new Unknown());
        break;
    }
    
    transitionTo(new Activating());
  }

  public void markUpdated() {
    // Has no effect for any hardware type other than V1.
    if (hub.getHardwareType() == Hub.HardwareType.V1_HUB) {
      transitionTo(new Updated());
    }
  }

  private void notifyState() {
    stateSubject.onNext(state);
    activationStatus = state.getActivationStatus();
    stateName = state.getStateName();
    
    // enter runs synchronously, so nested transitions finish before this call returns.
    state.enter(this);
  }

  protected void transitionTo(HubState state) {
    pauseSubscriptions();
    
    this.state = state;
    notifyState();
  }

  protected void fail(Throwable e) {
    errorState = HubErrorState.GENERIC_ERROR_STATE;
    // Re-emits the current state so observers can read the new error state, then ends the hub
    // stream with the error.
    stateSubject.onNext(state);
    hubSubject.onError(e);
  }

  public Observable<HubState> getStateObservable() {
    return stateSubject.asObservable();
  }

  public HubState getState() {
    return state;
  }

  public HubErrorState getErrorState() {
    return errorState;
  }

  /**
   * Re-emits the current state so observers can pick up the change.
   */
  protected void setErrorState(HubErrorState errorState) {
    this.errorState = errorState;
    this.stateSubject.onNext(state);
  }

  public ActivationStatus getActivationStatus() {
    return activationStatus;
  }

  public void setActivationStatus(ActivationStatus activationStatus) {
    this.activationStatus = activationStatus;
  }

  public enum ActivationStatus { UNKNOWN, CLAIMED, UPDATING, ACTIVATING, TIMED_OUT, ACTIVATED, UPDATED }
  public enum HubErrorState { GENERIC_ERROR_STATE, MANUAL_UPDATE_REQUIRED }
}
