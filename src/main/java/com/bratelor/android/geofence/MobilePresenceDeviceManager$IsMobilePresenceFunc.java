/*
 * Tests one device, answering true only when its type name is "Mobile Presence".
 */
package com.bratelor.android.geofence;

import rx.functions.Func1;

import fenrero.models.device.Device;

class MobilePresenceDeviceManager$IsMobilePresenceFunc implements Func1<Device, Boolean> {
   final MobilePresenceDeviceManager manager;

   MobilePresenceDeviceManager$IsMobilePresenceFunc(MobilePresenceDeviceManager manager) {
      this.manager = manager;
   }

   /**
    * A null device throws NullPointerException here, since its type name is read first.
    */
   @Override
   public Boolean call(Device device) {
      // Compares ignoring case. A null type name gives false.
      return ("Mobile Presence".equalsIgnoreCase(device.getTypeName()));
   }
}
