/*
 * Starts geofence and region monitoring for an activity and turns monitoring failures into
 * user-facing messages. startMonitoring begins the geofence refresh with
 * LocationServiceInitializer$GeofenceRefreshObserver, starts the region manager, and returns the
 * refresh subscription. Errors reach handleError. A StatusException with status 1000 gets a gentle
 * suggestion during a fourteen-day grace period measured from firstFailureTime, and the
 * enable-location dialog after that. Other errors become an alert built from an error-specific
 * message.
 */
package com.bratelor.android.main;

import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.beacon.MonitoredRegionManager;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.geofence.GeofenceException;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.charmas.android.reactivelocation.observables.StatusException;

import fenrero.RetrofitError;

import rx.Subscription;

import fenrero.ErrorParser;

import timber.log.Timber;

@Singleton
public class LocationServiceInitializer {
    private final MobilePresenceManager presenceManager;
    private final MonitoredRegionManager regionManager;
    private final LongPreference lastFailureTime;
    private final ErrorParser errorParser;
    /**
     * Package-visible so the dialog listener can reset it. handleError reads it as the start of
     * the grace period.
     */
    final LongPreference firstFailureTime;

    @Inject
    public LocationServiceInitializer(MobilePresenceManager presenceManager, MonitoredRegionManager regionManager,
                                      LongPreference firstFailureTime, LongPreference lastFailureTime,
                                      ErrorParser errorParser) {
        this.presenceManager = presenceManager;
        this.regionManager = regionManager;
        this.firstFailureTime = firstFailureTime;
        this.lastFailureTime = lastFailureTime;
        this.errorParser = errorParser;
    }

    public final Subscription startMonitoring(final BaseActivity activity) {
        // The returned subscription covers only the geofence refresh. Region monitoring is started
        // separately and is not tied to it.
        final Subscription subscription = presenceManager.refreshGeofences(new LocationServiceInitializer$GeofenceRefreshObserver(this, activity));
        regionManager.start();
        return subscription;
    }

    final void handleError(final Throwable error, final BaseActivity activity) {
        String alertText;

        // The exact class comparison excludes subclasses of StatusException, which fall through to
        // the generic branch.
        if (error.getClass() == StatusException.class && ((StatusException)error).getStatus().getStatusCode() == 1000) {
            long firstFailureMilis = firstFailureTime.get();

            long millisSinceFirstFailure = System.currentTimeMillis() - firstFailureMilis;

            // After a 14 day grace period the user is asked to turn on location services
            boolean passedGracePeriod = millisSinceFirstFailure > TimeUnit.DAYS.toMillis(14L);

            // Example: a first failure 15 days ago gives 1,296,000,000 ms, above the 1,209,600,000
            // ms limit, so the dialog shows. Exactly 14 days is not above the limit and gives the
            // suggestion.
            if (passedGracePeriod) {
                promptEnableLocation(activity);
            } else {
                SmartAlert.make(activity, R.string.suggest_enabling_location_message).show();
                // Only lastFailureTime is updated here. firstFailureTime stays as it was, so the
                // grace period keeps counting from the earlier value.
                lastFailureTime.set(System.currentTimeMillis());
            }
            // This early return skips the generic error alert built below.
            return;
        } else if (error instanceof RetrofitError) {
            RetrofitError retrofitError = (RetrofitError) error;
            alertText = errorParser.parseErrorMessage(retrofitError);
        } else if (error instanceof GeofenceException) {
            GeofenceException geofenceException = (GeofenceException) error;
            alertText = geofenceException.getUserMessage(activity);
        } else {
            alertText = activity.getString(R.string.error_unknown);
        }

        // The error-specific text fills the format argument of the enabling-location error string,
        // and the same message is both logged and shown.
        final String alertMessage = String.format(activity.getString(R.string.error_enabling_location), alertText);
        Timber.d(error, alertMessage);
        SmartAlert.make(activity, alertMessage).show();
    }

    public void promptEnableLocation(final BaseActivity activity) {
        final AlertDialogFragment dialog = AlertDialogFragment.newInstance(R.string.enable_location_title,
                R.string.enable_location_message,
                R.string.enable_location_positive, R.string.enable_location_negative);

        dialog.setOnClickListener(new LocationServiceInitializer$EnableLocationDialogListener(this, activity, dialog));

        dialog.display(activity.getSupportFragmentManager(), null);
    }
}
