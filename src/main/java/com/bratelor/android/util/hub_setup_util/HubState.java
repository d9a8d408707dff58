/*
 * Contract for each hub setup step: enter does the step's work, and the getters describe the step
 * to observers.
 */
package com.bratelor.android.util.hub_setup_util;

public interface HubState {
  void enter(HubSetupUtility utility);
  HubSetupUtility.ActivationStatus getActivationStatus();
  EmittedValueStatus getEmittedStatus();
  HubStateType getStateType();
  String getStateName();

  enum HubStateType { ACTIVATING, CLAIMED, CLAIMING, NEEDS_UPDATE, UNCLAIMED, UNKNOWN, UPDATED, UPDATING }
  enum EmittedValueStatus { NO_ERROR, ERROR }
}
