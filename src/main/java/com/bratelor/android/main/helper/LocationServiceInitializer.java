/*
 * Refreshes beacon regions and geofences, and turns geofence failures into user-facing prompts or
 * alerts. initialize refreshes monitored regions, then starts the geofence refresh with an
 * observer that passes errors and the activity to handleError. A location-settings status error
 * either opens a dialog leading to system location settings, at most once per 14 days after a
 * decline, or shows a persistent notice. Any other error becomes a formatted persistent alert.
 */
package com.bratelor.android.main.helper;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.beacon.MonitoredRegionManager;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.geofence.GeofenceException;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.rx.OnErrorObserver;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.charmas.android.reactivelocation.observables.StatusException;

import rx.Subscription;

import fenrero.ErrorParser;
import fenrero.RetrofitError;

import timber.log.Timber;

@Singleton
public class LocationServiceInitializer {
   private final MobilePresenceManager mobilePresenceManager;
   private final MonitoredRegionManager monitoredRegionManager;
   /**
    * Time of the last declined settings prompt. It is read to space prompts 14 days apart and
    * written only on a non-positive click.
    */
   private final LongPreference lastPromptTime;
   /**
    * Written whenever the settings notice is shown in place of the dialog.
    */
   private final LongPreference lastAlertTime;
   private final ErrorParser errorParser;

   @Inject
   public LocationServiceInitializer(MobilePresenceManager mobilePresenceManager,
                                     MonitoredRegionManager monitoredRegionManager,
                                     LongPreference lastPromptTime,
                                     LongPreference lastAlertTime,
                                     ErrorParser errorParser) {
      this.mobilePresenceManager = mobilePresenceManager;
      this.monitoredRegionManager = monitoredRegionManager;
      this.lastPromptTime = lastPromptTime;
      this.lastAlertTime = lastAlertTime;
      this.errorParser = errorParser;
   }

   /**
    * refreshRegions is called before the geofence refresh and outside the observer, so only errors
    * from refreshGeofences reach handleError. The returned Subscription is the one
    * refreshGeofences gives back.
    */
   public final Subscription initialize(final BaseActivity activity) {
      final OnErrorObserver<Void> observer = new OnErrorObserver<Void>() {
         @Override
         public void onError(Throwable e) {
            handleError(e, activity);
         }
      };
      monitoredRegionManager.refreshRegions();
      return mobilePresenceManager.refreshGeofences(observer);
   }

   private void handleError(Throwable e, BaseActivity activity) {
      String message;

      // This is an exact class match on status code 1000, so subclasses of StatusException fall
      // through to the other branches. Example: a prompt declined 15 days ago is past the 14-day
      // gap, so the dialog opens again; one declined 3 days ago shows the notice instead.
      if (e.getClass() == StatusException.class && ((StatusException) e).getStatus().getStatusCode() == 1000) {
         if (System.currentTimeMillis() - lastPromptTime.get() > TimeUnit.DAYS.toMillis(14)) {
            showLocationSettingsDialog(activity);
         } else {
            SmartAlert.errorResourcePersistent(activity, R.string.geofence_location_setting_notice).show();
            lastAlertTime.set(System.currentTimeMillis());
         }
         // This branch shows its own dialog or notice, so it skips the formatted alert below.
         return;
      } else if (e instanceof RetrofitError) {
         message = errorParser.parseErrorMessage((RetrofitError) e);
      } else if (e instanceof GeofenceException) {
         message = ((GeofenceException) e).userFacingMessage(activity);
      } else {
         message = activity.getString(R.string.mobile_presence_error_generic);
      }

      // Every other error source is wrapped in the same template, so all such failures share one
      // alert format.
      message = String.format(activity.getString(R.string.geofence_location_failed_alert), message);
      Timber.d(e, message);
      SmartAlert.errorPersistent(activity, message).show();
   }

   public void showLocationSettingsDialog(final BaseActivity activity) {
      final AlertDialogFragment dialog = AlertDialogFragment.newInstance(
              R.string.title_dlg_locations,
              R.string.message_dlg_locations,
              R.string.positive_dialog_basic,
              R.string.cancel_dialog_basic);
      dialog.setClickListener(new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialogInterface, int which) {
            // Clicks are handled only while onSavedInstanceStateCalled is false. Otherwise nothing
            // happens, including the dismiss.
            if (!activity.onSavedInstanceStateCalled()) {
               if (which == DialogInterface.BUTTON_POSITIVE) {
                  Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                  activity.startActivity(intent);
               } else {
                  // Any button other than positive counts as a decline and restarts the 14-day
                  // wait. Choosing settings does not, so the prompt can return on the next error.
                  lastPromptTime.set(System.currentTimeMillis());
               }
               dialog.dismiss();
            }
         }
      });

      dialog.show(activity.getSupportFragmentManager(), null);
   }
}
