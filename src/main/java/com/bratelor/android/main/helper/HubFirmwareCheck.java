/*
 * Opens a firmware update screen for the first hub of the stored location that has an update
 * available, at most once per six-hour window per location unless a force flag is set.
 * checkFirmware remembers the activity weakly and returns early when there is no stored location
 * or no check is due. Otherwise it loads the location, flattens its hubs and picks the first hub
 * that needs an update. Only when a hub is found and the activity is still alive does it store the
 * check time in SharedPreferences under a per-location key and set firmwareDialogShown, which also
 * ends the force path of isCheckDue.
 */
package com.bratelor.android.main.helper;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;

import com.google.common.base.Optional;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.fragments.FirmwareUpdateV2Fragment;
import com.bratelor.android.rx.CommonSchedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

@Singleton
public class HubFirmwareCheck {
   private final FenreRo fenreRo;
   private final CommonSchedulers commonSchedulers;
   private final LocationManager locationManager;
   private final SharedPreferences sharedPreferences;
   /**
    * This flag is read both in isCheckDue and for each hub. When true, a check runs whatever the
    * stored time is (until a dialog has been shown), and every hub counts as needing an update.
    */
   private final BooleanPreference forceCheckPreference;
   /**
    * The reference is weak so this singleton does not keep a finished activity alive. It is
    * replaced on every checkFirmware call, so the dialog opens over the most recent caller.
    */
   private WeakReference<AppCompatActivity> activityRef;
   /**
    * Set when a dialog opens and never cleared in this class, so the force preference skips the
    * time window only until the first dialog of this instance.
    */
   private boolean firmwareDialogShown = false;

   @Inject
   public HubFirmwareCheck(FenreRo fenreRo,
                           CommonSchedulers commonSchedulers,
                           LocationManager locationManager,
                           SharedPreferences sharedPreferences,
                           BooleanPreference forceCheckPreference) {
      this.fenreRo = fenreRo;
      this.commonSchedulers = commonSchedulers;
      this.locationManager = locationManager;
      this.sharedPreferences = sharedPreferences;
      this.forceCheckPreference = forceCheckPreference;
   }

   /**
    * Returns an empty Subscription when nothing needs to happen. The time is recorded only when
    * the dialog actually opens. A failed load, no hub needing an update, or a collected activity
    * therefore leaves the check due for the next call.
    */
   public final Subscription checkFirmware(AppCompatActivity activity) {
      this.activityRef = new WeakReference<>(activity);
      Optional<String> locationId = locationManager.getStoredLocationId();

      if (!locationId.isPresent()) {
         return Subscriptions.empty();
      } else if (!isCheckDue()) {
         return Subscriptions.empty();
      }

      return fenreRo.loadLocation(locationId.get())
              .flatMap(new Func1<Location, Observable<Hub>>() {
                 @Override
                 public Observable<Hub> call(Location location) {
                    return hubsOf(location);
                 }

                 public Observable<Hub> hubsOf(Location location) {
                    // A null location becomes an empty stream, which firstOrDefault then turns
                    // into a null hub.
                    if (null == location) {
                       return Observable.empty();
                    }
                    return Observable.from(location.getHubs());
                 }
              })
              .firstOrDefault(null, new Func1<Hub, Boolean>() {
                 @Override
                 public Boolean call(Hub hub) {
                    return isUpdateNeeded(hub);
                 }

                 public Boolean isUpdateNeeded(Hub hub) {
                    return hub.isFirmwareUpdateAvailable() || forceCheckPreference.get();
                 }
              })
              .compose(commonSchedulers.<Hub>awaitNetworkWithThreading())
              .subscribe(new RetrofitObserver<Hub>() {

                 @Override
                 public void onNext(Hub hub) {
                    showFirmwareUpdate(hub);
                 }

                 @Override
                 public void onError(RetrofitError error) {
                    Timber.d(error, "Failure checking for update the hub firmware.");
                 }

                 // Null here means no hub needed an update, so nothing is shown and no check time
                 // is written.
                 public void showFirmwareUpdate(Hub hub) {
                    if (null != hub) {
                       HubFirmwareCheck.this.showFirmwareUpdate(hub);
                    }
                 }
              });
   }

   /**
    * Checks to see if the time passed since the last time a check has fired is longer than a predetermined threshold.
    *
    * @return True when a check is due, false otherwise.
    */
   private boolean isCheckDue() {
      // Force bypasses the time window only until this instance has shown a dialog. After that the
      // normal six-hour rule applies even while the preference stays true.
      if (forceCheckPreference.get() && !firmwareDialogShown) {
         return true;
      }

      LongPreference preference = getLastCheckPreference();
      // No stored location gives null, and an unset preference means this location was never
      // checked; either way the check counts as due.
      if (preference == null || !preference.isSet()) {
         return true;
      }

      // Example: a check stored at 1,000,000 ms and a current time of 22,700,000 ms differ by
      // 21,700,000 ms. That exceeds 21,600,000 ms (six hours), so a check is due. A difference of
      // exactly six hours is not due.
      long timeSinceCheck = System.currentTimeMillis() - preference.get();
      return (timeSinceCheck > TimeUnit.HOURS.toMillis(6L));
   }

   /**
    * Records the current system time as the last time firmware was checked.
    */
   private void recordCheckTime() {
      LongPreference preference = getLastCheckPreference();
      // Without a stored location there is no key to write under, so the time is not recorded.
      if (preference != null) {
         preference.set(System.currentTimeMillis());
      }
   }

   /**
    * Gets the long preference corresponding to the key that we are using to record the last check time.
    *
    * @return The long preference for the last time firmware was checked for the current location.
    */
   private LongPreference getLastCheckPreference() {
      Optional<String> locationId = locationManager.getStoredLocationId();
      if (!locationId.isPresent()) {
         return null;
      }

      // One key per location id, so checking one location does not postpone the check for another.
      String key = "lastFirmwareCheck" + locationId.get();
      return new LongPreference(sharedPreferences, key, 0L);
   }

   /**
    * Shows a dialog prompting for a firmware update to a hub.
    *
    * @param hub The hub to display an alert for.
    */
   private void showFirmwareUpdate(Hub hub) {
      // The activity may be gone by the time the network result arrives. In that case neither the
      // check time nor the shown flag is updated.
      if (null == activityRef.get()) {
         return;
      }

      recordCheckTime();
      firmwareDialogShown = true;
      FragmentWrapperActivity.start(
              activityRef.get(),
              FirmwareUpdateV2Fragment.class,
              FirmwareUpdateV2Fragment.createArguments(hub),
              AncillaryActivity.Transition.SLIDE_UP_MODAL
      );
   }
}
