/*
 * Announces the claimed hub to callers through hubSubject, then moves on to activation. For V2 and
 * V3 hubs it first enters Unknown; because transitionTo runs each state's enter at once,
 * Unknown.enter finishes before Activating is entered.
 */
package com.bratelor.android.util.hub_setup_util;

import java.util.Locale;

import fenrero.models.hub.Hub;

class Claimed implements HubState {
  private static final String stateName = Claimed.class.getSimpleName().toLowerCase(Locale.US);
  
  @Override
  public void enter(HubSetupUtility utility) {
    Hub hub = utility.hub;
    utility.hubSubject.onNext(hub);

    switch (hub.getHardwareType()) {
      case V2_HUB:
      case V3_HUB:
        utility.transitionTo(new Unknown());
        break;
      default:
        break;
    }

    utility.transitionTo(new Activating());
  }

  @Override
  public HubSetupUtility.ActivationStatus getActivationStatus() {
    return HubSetupUtility.ActivationStatus.CLAIMED;
  }

  @Override
  public HubState.EmittedValueStatus getEmittedStatus() {
    return HubState.EmittedValueStatus.NO_ERROR;
  }

  @Override
  public HubState.HubStateType getStateType() {
    return HubState.HubStateType.CLAIMED;
  }

  @Override
  public String getStateName() {
    return stateName;
  }
}
