/*
 * Shows or hides a view according to whether the stored location has the contact book feature
 * enabled. toggleContactBookVisibility reads the stored location id from LocationManager, loads
 * that location through FenreRo with withCachedValue, and applies the awaitNetworkWithThreading
 * transform from CommonSchedulers. It then sets the view's visibility for each location the stream
 * emits. The caller holds the returned Subscription to cancel the load.
 */
package com.bratelor.android.main.helper;

import android.view.View;

import com.google.common.base.Optional;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.rx.CommonSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

@Singleton
public class ContactBookEnabledCheck {
   private final FenreRo fenreRo;
   private final CommonSchedulers commonSchedulers;
   private final LocationManager locationManager;

   @Inject
   public ContactBookEnabledCheck(FenreRo fenreRo, CommonSchedulers commonSchedulers, LocationManager locationManager) {
      this.fenreRo = fenreRo;
      this.commonSchedulers = commonSchedulers;
      this.locationManager = locationManager;
   }

   /**
    * With no stored location id it returns an empty Subscription and leaves the view untouched.
    * Otherwise onNext runs for every location the stream emits, so the view follows each one in
    * turn.
    */
   public Subscription toggleContactBookVisibility(final View v) {

      Optional<String> storedLocationId = locationManager.getStoredLocationId();
      if (!storedLocationId.isPresent()) {
         return Subscriptions.empty();
      }

      return fenreRo.loadLocation(storedLocationId.get())
                     .withCachedValue()
                     .compose(commonSchedulers.<Location>awaitNetworkWithThreading())
                     .subscribe(new RetrofitObserver<Location>() {
                        @Override
                        public void onNext(Location location) {
                           applyContactBookVisibility(location);
                        }

                        @Override
                        public void onError(RetrofitError error) {
                           // Load failures are only logged, so the view keeps whatever visibility
                           // it already had.
                           Timber.d(error, "Couldn't load location to toggle contact book visibility");
                        }

                        public void applyContactBookVisibility(Location location) {
                           // A null view turns the result into a no-op. contactBookEnabled true
                           // gives VISIBLE and false gives GONE, so a hidden view also takes no
                           // layout space.
                           if (null != v) {
                              v.setVisibility(location.getFeatures().contactBookEnabled() ? View.VISIBLE : View.GONE);
                           }
                        }
                     });
   }
}
