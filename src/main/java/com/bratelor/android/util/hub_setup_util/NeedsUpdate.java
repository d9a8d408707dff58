/*
 * Decides what happens to a hub that reported ready: it raises a manual-update error, moves to
 * Updated, or starts a firmware update. enter stores the utility first and then inspects the
 * utility's hub straight away. checkHub depends on that stored utility.
 */
package com.bratelor.android.util.hub_setup_util;

import java.util.Locale;

import fenrero.models.hub.Hub;

class NeedsUpdate implements HubState {
   private static final String className = NeedsUpdate.class.getSimpleName().toLowerCase(Locale.US);
   private HubSetupUtility utility;
   /**
    * Becomes ERROR only on the manual-update branch of checkHub. getEmittedStatus reports this
    * value.
    */
   private EmittedValueStatus errorStatus = EmittedValueStatus.NO_ERROR;

   @Override
   public void enter(HubSetupUtility hubSetupUtil) {
      this.utility = hubSetupUtil;
      checkHub(utility.hub);
   }

   @Override
   public HubSetupUtility.ActivationStatus getActivationStatus() {
      return HubSetupUtility.ActivationStatus.ACTIVATED;
   }

   @Override public String getStateName() {
      return className;
   }

   /**
    * The checks run in order. A pending firmware update gives MANUAL_UPDATE_REQUIRED and no
    * transition. Otherwise an ACTIVE hub goes to Updated, and any other status goes to Updating.
    */
   public void checkHub(Hub hub) {
      if (hub.isFirmwareUpdateAvailable()) {
         errorStatus = EmittedValueStatus.ERROR;
         utility.setErrorState(HubSetupUtility.HubErrorState.MANUAL_UPDATE_REQUIRED);
      } else if (hub.getStatus() == Hub.HubStatus.ACTIVE){
         HubState updateState = new Updated();
         utility.transitionTo(updateState);
      }
      else {
         HubState updateState = new Updating();
         utility.transitionTo(updateState);
      }
   }

   @Override public EmittedValueStatus getEmittedStatus() {
      return errorStatus;
   }

   @Override
   public HubStateType getStateType() {
      return HubStateType.NEEDS_UPDATE;
   }
}
