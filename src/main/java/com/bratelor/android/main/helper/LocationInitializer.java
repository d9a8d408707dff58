/*
 * Copies the stored location id into LocationManager's current location on an IO thread.
 * ensureDefaultLocation reads the stored id on the calling thread and returns an empty
 * Subscription if there is none. Otherwise it emits a single null item whose side effect calls
 * setCurrentLocation under ioTransform.
 */
package com.bratelor.android.main.helper;

import com.google.common.base.Optional;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

@Singleton
public class LocationInitializer {
   private final LocationManager locationManager;

   @Inject
   public LocationInitializer(LocationManager locationManager) {
      this.locationManager = locationManager;
   }

   public final Subscription ensureDefaultLocation() {
      final Optional<String> locationId = locationManager.getStoredLocationId();
      if (!locationId.isPresent()) {
         return Subscriptions.empty();
      }

      // The single null Void item exists only to carry the side effect through ioTransform, so
      // that setCurrentLocation runs off the calling thread.
      return Observable.<Void>just(null)
              .doOnNext(new Action1<Void>() {
                 @Override
                 public void call(Void aVoid) {
                    setDefaultLocation(aVoid);
                 }

                 public void setDefaultLocation(Void o) {
                    // locationId was checked as present before subscribing, so get does not throw
                    // here.
                    locationManager.setCurrentLocation(locationId.get());
                 }
              })
              .compose(CommonSchedulers.<Void>ioTransform())
              .subscribe(new OnErrorObserver<Void>() {
                 @Override
                 public void onError(Throwable e) {
                    // Errors from setCurrentLocation are only logged; the caller receives no other
                    // signal.
                    Timber.d(e, "Error loading default location.");
                 }
              });
   }
}
