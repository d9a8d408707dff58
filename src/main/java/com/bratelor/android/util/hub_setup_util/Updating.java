/*
 * Runs a hub firmware update and moves to Updated when the update completes. enter copies
 * collaborators from the utility. startUpdate then subscribes to client-connection events before
 * requesting the update over REST, using the V1 endpoint for V1 hubs and the V2 endpoint for all
 * others. Status strings from the V2 response and from matching events go through
 * handleFirmwareStatus, which maps them to a FirmwareUpdateState. onFirmwareState acts only on the
 * two finished states.
 */
package com.bratelor.android.util.hub_setup_util;

import com.google.common.base.Strings;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.Locale;

import rx.Observable;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.hub.FirmwareUpdateStatus;
import fenrero.models.hub.FirmwareUpdateStatusV2;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class Updating implements HubState {

   private static final String className = Updating.class.getSimpleName().toLowerCase(Locale.US);

   private HubSetupUtility utility;
   private FenreRo fenreRo;
   private ClientConnManager clientConn;
   private SubscriptionManager subscriptions;
   private Hub hub;
   private Location location;

   private EmittedValueStatus errorStatus = EmittedValueStatus.NO_ERROR;

   @Override public void enter(HubSetupUtility hubSetupUtil) {
      utility = hubSetupUtil;
      fenreRo = utility.fenreRo;
      clientConn = utility.clientConnManager;
      subscriptions = utility.subscriptions;
      hub = utility.hub;
      location = utility.location;

      startUpdate();
   }

   @Override public HubSetupUtility.ActivationStatus getActivationStatus() {
      return HubSetupUtility.ActivationStatus.UPDATING;
   }

   @Override public String getStateName() {
      return className;
   }

   /**
    * Progress stages derived from status strings. Only FINISHED_SUCCESS and FINISHED_FAILURE cause
    * any action in onFirmwareState.
    */
   enum FirmwareUpdateState {
      WAITING_FOR_UPDATE_CONFIRMATION,
      UPDATING_FIRMWARE_DOWNLOADING,
      UPDATING_FIRMWARE_UPDATING,
      FINISHED_SUCCESS,
      FINISHED_FAILURE
   }

   // Actions
   private void startUpdate() {
      // Listening starts first, so status events sent while the update request is in flight are
      // handled.
      listenClientConn();

      switch (hub.getHardwareType()) {
         case V1_HUB:
            updateHubV1(hub);
            break;
         default:
            updateHubV2(hub);
            break;
      }
   }

   private void updateHubV1(Hub hub) {
      Observable<FirmwareUpdateStatus> firmwareUpdateCall = fenreRo.updateHubFirmware(hub.getLocationId(), hub.getId())
            .compose(CommonSchedulers.<FirmwareUpdateStatus>ioTransform());
      subscriptions.add(firmwareUpdateCall.subscribe(new RetrofitObserver<FirmwareUpdateStatus>() {
         @Override public void onNext(FirmwareUpdateStatus response) {
            handleV1Status(response);
         }

         @Override public void onError(RetrofitError error) {
            Timber.d(error, "Error updating firmware for Hub V1.");
            onFirmwareState(FirmwareUpdateState.FINISHED_FAILURE);
         }

         // V1 responses carry no status string. A non-null response that is no longer updating
         // counts as success, while one still updating is ignored and completion is left to client
         // events.
         void handleV1Status(FirmwareUpdateStatus firmwareUpdateStatus) {
            if (firmwareUpdateStatus != null && !firmwareUpdateStatus.isUpdating()) {
               onFirmwareState(FirmwareUpdateState.FINISHED_SUCCESS);
            }
         }
      }));
   }

   private void updateHubV2(Hub hub) {
      Observable<FirmwareUpdateStatusV2> firmwareUpdateCall = fenreRo.updateHubFirmwareV2(hub.getLocationId(), hub.getId())
            .compose(CommonSchedulers.<FirmwareUpdateStatusV2>ioTransform());

      subscriptions.add(firmwareUpdateCall.subscribe(new RetrofitObserver<FirmwareUpdateStatusV2>() {
         @Override public void onNext(FirmwareUpdateStatusV2 firmwareUpdateStatusV2) {
            handleV2Status(firmwareUpdateStatusV2);
         }

         @Override public void onError(RetrofitError error) {
            Timber.d(error, "Error updating firmware for Hub V2.");
            // A failed V2 request is mapped to the same failure string that events use, so both
            // routes end in FINISHED_FAILURE.
            handleFirmwareStatus("firmwareupdatefailed", null);
         }

         void handleV2Status(FirmwareUpdateStatusV2 firmwareUpdateStatus) {
            // Passes a null value, so a firmwaredownloading status taken from the response itself
            // is skipped.
            handleFirmwareStatus(firmwareUpdateStatus.getStatus(), null);
         }
      }));
   }

   private void listenClientConn() {
      Observable<Event> clientConnObservable = clientConn.observeEvents()
            .compose(CommonSchedulers.<Event>ioTransform());
      subscriptions.add(clientConnObservable.subscribe(new EndlessObserver<Event>() {
         @Override public void onNext(Event event) {
            handleClientEvent(event);
         }

         @Override public void onError(Throwable e) {
            Timber.d(e, "Failed to start listening to client conn");
         }

         void handleClientEvent(Event event) {
            handleEvent(event);
         }
      }));
   }

   /**
    * Accepts named events that match either this location or this hub. An absent id is compared as
    * the empty string rather than unwrapped.
    */
   private void handleEvent(Event event) {
      if (event != null && event.getName().isPresent() && (
            event.getLocationId().or("").equals(location.getId())
                  || event.getHubId().or("").equals(hub.getId()))) {
         handleFirmwareStatus(event.getName().get(), event.getValue());
      }
   }

   private void handleFirmwareStatus(String status, String value) {
      // Matching is case-insensitive through Locale.US lowercasing. An unrecognised status matches
      // no case and has no effect.
      switch (status.toLowerCase(Locale.US)) {
         case "firmwareupdatefailed":
         case "error":
            onFirmwareState(FirmwareUpdateState.FINISHED_FAILURE);
            break;
         case "firmwaresuccess":
         case "complete":
            onFirmwareState(FirmwareUpdateState.FINISHED_SUCCESS);
            break;
         case "sent":
         case "firmwarerebooting":
            onFirmwareState(FirmwareUpdateState.UPDATING_FIRMWARE_UPDATING);
            break;
         case "firmwaredownloading":
            // The value is parsed as a fraction: "0.4" gives downloading, and "1" or more gives
            // updating. An empty value is skipped, and a non-numeric one makes Float.valueOf throw
            // NumberFormatException.
            if (!Strings.isNullOrEmpty(value)) {
               float progress = Float.valueOf(value);
               if (progress >= 1) {
                  onFirmwareState(FirmwareUpdateState.UPDATING_FIRMWARE_UPDATING);
               } else {
                  onFirmwareState(FirmwareUpdateState.UPDATING_FIRMWARE_DOWNLOADING);
               }
            }
            break;
      }
   }

   /**
    * Success transitions to Updated. Failure marks this state as erroring and reports
    * GENERIC_ERROR_STATE without leaving the state. Both updating stages fall through with no
    * action.
    */
   private void onFirmwareState(FirmwareUpdateState state) {
      switch (state) {
         case FINISHED_SUCCESS:
            HubState updateState = new Updated();
            utility.transitionTo(updateState);
            break;
         case FINISHED_FAILURE:
            errorStatus = EmittedValueStatus.ERROR;
            utility.setErrorState(HubSetupUtility.HubErrorState.GENERIC_ERROR_STATE);
            break;
      }
   }

   @Override public EmittedValueStatus getEmittedStatus() {
      return errorStatus;
   }

   @Override
   public HubStateType getStateType() {
      return HubStateType.UPDATING;
   }
}
