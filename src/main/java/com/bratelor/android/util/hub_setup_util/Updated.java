/*
 * Terminal success state: entering does nothing, and it reports UPDATED activation with NO_ERROR.
 * NeedsUpdate and Updating hand off here, and so does Unknown for V2 and V3 hubs.
 */
package com.bratelor.android.util.hub_setup_util;

import java.util.Locale;

class Updated implements HubState {

   private static final String className = Updated.class.getSimpleName().toLowerCase(Locale.US);

   @Override
   public void enter(HubSetupUtility hubSetupUtil) {
   }

   @Override
   public HubSetupUtility.ActivationStatus getActivationStatus() {
      return HubSetupUtility.ActivationStatus.UPDATED;
   }

   @Override public String getStateName() {
      return className;
   }

   @Override public EmittedValueStatus getEmittedStatus() {
      return EmittedValueStatus.NO_ERROR;
   }

   @Override
   public HubStateType getStateType() {
      return HubStateType.UPDATED;
   }
}
