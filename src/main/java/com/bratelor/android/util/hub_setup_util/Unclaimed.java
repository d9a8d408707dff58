/*
 * Pass-through state: entering it at once hands the utility on to Claiming. While current, it
 * reports UNKNOWN activation and NO_ERROR.
 */
package com.bratelor.android.util.hub_setup_util;

import java.util.Locale;

public class Unclaimed implements HubState {
   /**
    * The lower-cased simple class name, which is returned as the state name.
    */
   private static final String className = Unclaimed.class.getSimpleName().toLowerCase(Locale.US);

   @Override
   public void enter(HubSetupUtility hubSetupUtil) {
      hubSetupUtil.transitionTo(new Claiming());
   }

   @Override public HubSetupUtility.ActivationStatus getActivationStatus() {
      return HubSetupUtility.ActivationStatus.UNKNOWN;
   }

   @Override public String getStateName() {
      return className;
   }

   @Override public EmittedValueStatus getEmittedStatus() {
      return EmittedValueStatus.NO_ERROR;
   }

   @Override
   public HubStateType getStateType() {
      return HubStateType.UNCLAIMED;
   }
}
