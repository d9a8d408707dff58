/*
 * Answers whether this install is already registered at a location. The hashed device id is
 * computed, the location's devices are loaded and filtered, and each remaining network id is
 * tested by MatchesNetworkIdFunc until one matches. The steps share an AtomicReference that
 * carries the hashed id from the first flatMap to the final predicate.
 */
package com.bratelor.android.geofence;

import com.google.common.base.Preconditions;
import com.bratelor.android.util.AndroidDeviceInfo;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import fenrero.FenreRo;

@Singleton
public final class MobilePresenceDeviceManager {
   final FenreRo fenreRo;
   private final AndroidDeviceInfo deviceInfo;
   final MobilePresenceIdStorageManager idStorageManager;

   @Inject
   public MobilePresenceDeviceManager(FenreRo fenreRo,
                                      AndroidDeviceInfo deviceInfo,
                                      MobilePresenceIdStorageManager idStorageManager) {
      this.fenreRo = Preconditions.checkNotNull(fenreRo);
      this.deviceInfo = Preconditions.checkNotNull(deviceInfo);
      this.idStorageManager = Preconditions.checkNotNull(idStorageManager);
   }

   public Observable<Boolean> checkRegistration(String locationId, String oldInstallId) {
      // A new reference per call stops concurrent checks from overwriting each other's hashed id.
      final AtomicReference<String> oldHashIdReference = new AtomicReference<>();

      return deviceInfo.getHashedId(locationId, oldInstallId)
              .flatMap(new MobilePresenceDeviceManager$StoreHashIdAndLoadDevicesFunc(this, oldHashIdReference, locationId))
              .flatMap(new MobilePresenceDeviceManager$ToEachDeviceFunc(this))
              .filter(new MobilePresenceDeviceManager$IsMobilePresenceFunc(this))
              .map(new MobilePresenceDeviceManager$ToNetworkIdFunc(this))
              .exists(new MobilePresenceDeviceManager$MatchesNetworkIdFunc(this, oldHashIdReference, oldInstallId, locationId));
   }
}
