/*
 * Immutable record of one queued event; MobileDeviceEventManager reads deviceId as the presence
 * key to post, with its MobilePresenceState.
 */
package com.bratelor.android.geofence;

import fenrero.models.mobilepresence.MobilePresenceState;

class MobileDeviceEventManager$MPStateEvent {
   final MobileDeviceEventManager manager;
   final String deviceId;
   final MobilePresenceState state;

   public MobileDeviceEventManager$MPStateEvent(MobileDeviceEventManager manager, String deviceId, MobilePresenceState state) {
      this.manager = manager;
      this.deviceId = deviceId;
      this.state = state;
   }
}
