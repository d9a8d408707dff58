/*
 * Translates between FenreRo's ShmArmState values and the dashboard's IntrusionState in both
 * directions, for one hub at a time. Reads go through getIntrusionState, which maps arm states to
 * an Optional that is absent for any state outside the three known ones. getStateWrapper then
 * pairs the hub id with that state, or with null. Writes choose one of three FenreRo calls
 * according to the requested state. The class holds no state besides the FenreRo reference.
 */
package com.bratelor.android.dashboard.manager;

import com.google.common.base.Optional;
import com.bratelor.android.dashboard.model.main.solutions.PostMigrationSmartHomeMonitorStateWrapper;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

import fenrero.FenreRo;
import fenrero.models.appmigration.ShmArmState;
import fenrero.models.dashboard.SmartHomeMonitor.IntrusionState;

/**
 * Reads a hub's arm state and sets its intrusion state through the legacy FenreRo calls.
 */
@Singleton
public class PostMigrationSmartHomeMonitorManager {
   private final FenreRo fenreRo;

   @Inject
   public PostMigrationSmartHomeMonitorManager(FenreRo fenreRo) {
      this.fenreRo = fenreRo;
   }

   /**
    * Emits one Optional per ShmArmState from FenreRo; an unknown arm state gives absent rather
    * than an error.
    */
   public Observable<Optional<IntrusionState>> getIntrusionState(String hubId) {
      return fenreRo.getShmArmState(hubId)
            .map(new Func1<ShmArmState, Optional<IntrusionState>>() {
               @Override
               public Optional<IntrusionState> call(ShmArmState shmArmState) {
                  return mapState(shmArmState);
               }

               public Optional<IntrusionState> mapState(ShmArmState state) {
                  return toIntrusionState(state);
               }
            });
   }

   /**
    * hubId is final because the anonymous mapper captures it; an absent state becomes a wrapper
    * whose state is null.
    */
   public Observable<PostMigrationSmartHomeMonitorStateWrapper> getStateWrapper(final String hubId) {
      return getIntrusionState(hubId)
            .map(new Func1<Optional<IntrusionState>, PostMigrationSmartHomeMonitorStateWrapper>() {
               @Override
               public PostMigrationSmartHomeMonitorStateWrapper call(Optional<IntrusionState> intrusionState) {
                  return mapWrapper(intrusionState);
               }

               public PostMigrationSmartHomeMonitorStateWrapper mapWrapper(Optional<IntrusionState> state) {
                  return new PostMigrationSmartHomeMonitorStateWrapper(hubId, state.orNull());
               }
            });
   }

   public Observable<Void> setIntrusionState(String hubId, IntrusionState intrusionState) {
      final Observable<Void> response;
      // A null intrusionState throws NullPointerException here, because a Java enum switch calls
      // ordinal() on its value.
      switch (intrusionState) {
         case ARM_AWAY:
            response = fenreRo.setLegacyIntrusionStateArmAway(hubId);
            break;
         case ARM_STAY:
            response = fenreRo.setLegacyIntrusionStateArmStay(hubId);
            break;
         case DISARM:
            response = fenreRo.setLegacyIntrusionStateDisarm(hubId);
            break;
         // Any other IntrusionState constant throws at once, before an Observable exists, so the
         // caller sees the failure at call time rather than on subscribe.
         default:
            throw new IllegalStateException(intrusionState.getName() + " is not supported");
      }
      return response;
   }

   /**
    * ARMED_AWAY maps to ARM_AWAY, ARMED_STAY to ARM_STAY and DISARMED to DISARM, mirroring the
    * three write paths in setIntrusionState.
    */
   private static Optional<IntrusionState> toIntrusionState(ShmArmState state) {
      final Optional<IntrusionState> intrusionState;
      switch (state) {
         case ARMED_AWAY:
            intrusionState = Optional.of(IntrusionState.ARM_AWAY);
            break;
         case ARMED_STAY:
            intrusionState = Optional.of(IntrusionState.ARM_STAY);
            break;
         case DISARMED:
            intrusionState = Optional.of(IntrusionState.DISARM);
            break;
         default:
            intrusionState = Optional.absent();
            break;
      }
      return intrusionState;
   }
}
