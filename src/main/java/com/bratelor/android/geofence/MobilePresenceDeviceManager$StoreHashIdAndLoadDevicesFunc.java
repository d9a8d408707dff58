/*
 * Records the newly computed hashed id in the shared reference, then switches the stream to
 * loading the location's devices.
 */
package com.bratelor.android.geofence;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.device.Device;

class MobilePresenceDeviceManager$StoreHashIdAndLoadDevicesFunc implements Func1<String, Observable<List<Device>>> {
   final MobilePresenceDeviceManager manager;
   final AtomicReference resultReference;
   final String locationId;

   MobilePresenceDeviceManager$StoreHashIdAndLoadDevicesFunc(MobilePresenceDeviceManager manager, AtomicReference oldHashIdReference, String locationId) {
      this.manager = manager;
      this.resultReference = oldHashIdReference;
      this.locationId = locationId;
   }

   @Override
   public Observable<List<Device>> call(String hashId) {
      // The value is set before loadDevices is returned, so the later match step can read it.
      resultReference.set(hashId);
      return manager.fenreRo.loadDevices(locationId);
   }
}
