/*
 * Checks on demand whether the signed-in user may keep using an activity. checkSession loads the
 * user, then posts an AddAccountEvent, logs out or reports the error; the caller owns the returned
 * Subscription. A session counts as valid when a location id is stored or the onboarding screen is
 * visible, and logging out always finishes the given activity.
 */
package com.bratelor.android.common;

import android.app.Activity;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.activities.events.AddAccountEvent;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.rx.CommonSchedulers;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;

import fenrero.ErrorParser;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.oauth.Authorization;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Manager for validating user sessions. Use for checking if sessions are still valid.
 */
@Singleton
public class SessionManager {
    private final FenreRo fenreRo;
    private final LocationManager locationManager;
    private final ErrorParser errorParser;
    private final Bus bus;
    private final FeatureToggle featureToggle;
    private final StringPreference preference;
    private final CommonSchedulers schedulers;

    @Inject
    public SessionManager(FenreRo fenreRo, LocationManager locationManager, ErrorParser errorParser, Bus bus, FeatureToggle featureToggle, StringPreference preference, CommonSchedulers schedulers) {
        this.fenreRo = fenreRo;
        this.locationManager = locationManager;
        this.errorParser = errorParser;
        this.bus = bus;
        this.featureToggle = featureToggle;
        this.preference = preference;
        this.schedulers = schedulers;
    }

    /**
     * Being final, this method cannot be overridden in a subclass; the observer holds the activity
     * until the load ends or the caller unsubscribes.
     */
    public final Subscription checkSession(final Activity activity) {
        return fenreRo.loadUser()
            .firstAvailableValue()
            .compose(schedulers.awaitNetworkWithThreading())
            .subscribe(
                new RetrofitObserver<User>() {

                    @Override
                    public void onNext(User user) {
                        handleUser(user);
                    }
            
                    @Override
                    public void onError(RetrofitError error) {
                        // An authentication failure (401 or 403) logs out and finishes the activity
                        // without showing an alert.
                        if (error.getCode() == 401 || error.getCode() == 403) {
                            logOut(activity);
                            return;
                        }
                
                        Timber.d(error, "Error loading user.");
                        // An alert is skipped only for a network error while the no-network banner
                        // feature is on. Example: a NETWORK error with the toggle on shows
                        // nothing; a NETWORK error with the toggle off, or any non-network error,
                        // shows a persistent error with the parsed message.
                        if (error.getKind() != RetrofitError.Kind.NETWORK || !featureToggle.isEnabled(Feature.DISPLAY_NO_NETWORK_BANNER)) {
                            String message = errorParser.parseErrorMessage(error);
                            SmartAlert.errorPersistent(activity, message).show();
                        }
                    }
            
                    public void handleUser(User user) {
                        // A logged-in user with no stored location and no visible onboarding is
                        // logged out, just as a logged-out user is.
                        if (user.isLoggedIn() && isSessionValid(activity)) {
                            // When preference.isSet() holds, posts AddAccountEvent with an
                            // Authorization built from preference.get(); the other fields are empty
                            // strings or 0.
                            if (preference.isSet()) {
                                // The username comes from the loaded user, and the second argument
                                // is null.
                                bus.post(new AddAccountEvent(user.getUsername(), null, new Authorization(preference.get(), "", "", 0, "", "", "", "")));
                            }
                        }
                        else {
                            logOut(activity);
                        }
                    }
                }
            );
    }

    private void logOut(Activity activity) {
        // The application logs out first, then LoggedOutActivity is started from this activity,
        // and the current activity is finished last.
        BrateLorApplication.from(activity).logout();
        LoggedOutActivity.start(activity);
        activity.finish();
    }

    private boolean isSessionValid(Activity activity) {
        // The check short-circuits, so onboarding visibility is looked at only when no location id
        // is stored.
        return locationManager.getStoredLocationId().isPresent() || shouldShowGse(activity);
    }

    private boolean shouldShowGse(Activity activity) {
        return GseV2Activity.isOnboardingVisible(activity);
    }
}
