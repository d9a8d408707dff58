/*
 * Maps a device to its network id, using an empty string when it has none; that string then takes
 * the hashed comparison branch.
 */
package com.bratelor.android.geofence;

import rx.functions.Func1;

import fenrero.models.device.Device;

class MobilePresenceDeviceManager$ToNetworkIdFunc implements Func1<Device, String> {
   final MobilePresenceDeviceManager manager;

   MobilePresenceDeviceManager$ToNetworkIdFunc(MobilePresenceDeviceManager manager) {
      this.manager = manager;
   }

   @Override
   public String call(Device device) {
      return device.getDeviceNetworkId().or("");
   }
}
