/*
 * Flattens the loaded device list into one emission per device; an empty list emits nothing, so
 * the later exists check yields false.
 */
package com.bratelor.android.geofence;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.device.Device;

class MobilePresenceDeviceManager$ToEachDeviceFunc implements Func1<List<Device>, Observable<Device>> {
   final MobilePresenceDeviceManager manager;

   MobilePresenceDeviceManager$ToEachDeviceFunc(MobilePresenceDeviceManager manager) {
      this.manager = manager;
   }

   @Override
   public Observable<Device> call(List<Device> devices) {
      return Observable.from(devices);
   }
}
