/*
 * Routes the user to the next screen once a login or sign-up result arrives. Both result callbacks
 * funnel into processLogin, which sends results that carry no user id straight on. When a user
 * profile is present, processLogin checks the first and last names and may detour through the
 * confirm-full-name screen. Every other path ends in navigateAfterLogin, which chooses between the
 * setup flow and the primary screen by whether a location id is known. The injected presentation
 * carries out the actual navigation.
 */
package com.bratelor.android.account.delegate;

import com.google.common.base.Optional;
import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.account.LoginNavigationAwarePresentation;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.model.LoginWrapper;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.util.Strings;

import javax.inject.Inject;

/**
 * Decides where to navigate after a login or sign-up result.
 */
public class LoginPresenterDelegate {
    final boolean pending = false;
    private final LoginNavigationAwarePresentation presentation;
    private final FeatureToggle featureToggle;
    private final BooleanPreference preference;
    private final LocationManager locationManager;

    @Inject
    LoginPresenterDelegate(LoginNavigationAwarePresentation presentation,
                           FeatureToggle featureToggle,
                           BooleanPreference preference,
                           LocationManager locationManager) {
        this.presentation = presentation;
        this.featureToggle = featureToggle;
        this.preference = preference;
        this.locationManager = locationManager;
    }

    public void onLoginResult(LoginWrapper login, LoginManager.State loginType) {
        processLogin(login, loginType);
    }

    public void onSignUpResult(LoginWrapper wrapper, LoginManager.State loginType) {
        processLogin(wrapper, loginType);
    }

    /**
     * Lets a caller resume once a location has been chosen, skipping the user-id and name checks
     * entirely.
     */
    public void proceedWithLocation(String locationId, LoginManager.State loginType) {
        navigateAfterLogin(locationId, loginType);
    }

    /**
     * Absent when the wrapper has no user; otherwise it is whatever the user reports, which may
     * itself be absent.
     */
    Optional<String> getFirstName(LoginWrapper wrapper) {
        return wrapper.getUser().isPresent()
                ? wrapper.getUser().get().getFirstName() : Optional.absent();
    }

    Optional<String> getLastName(LoginWrapper wrapper) {
        return wrapper.getUser().isPresent()
                ? wrapper.getUser().get().getLastName() : Optional.absent();
    }

    Optional<String> getLocationId(LoginWrapper wrapper) {
        return wrapper.getLocation().isPresent()
                ? Optional.of(wrapper.getLocation().get().getLocationId()) : Optional.absent();
    }

    /**
     * Order matters here: the user-id check runs first, so the get on the user id further down
     * never meets an absent value. For example, a user with a first name and an empty last name
     * goes to confirm-full-name. A user with both names set, while the toggle is off, goes to
     * navigateAfterLogin.
     */
    void processLogin(LoginWrapper wrapper, LoginManager.State loginType) {
        if (handleMissingUserId(wrapper, loginType)) {
            return;
        }

        String locationId = getLocationId(wrapper).orNull();

        if (!wrapper.getUser().isPresent()) {
            navigateAfterLogin(locationId, loginType);
        } else {
            String firstName = getFirstName(wrapper).orNull();
            String lastName = getLastName(wrapper).orNull();

            if (shouldConfirmFullName(firstName, lastName)) {
                navigateToConfirmFullName(firstName, lastName, locationId, wrapper.getAuthorization().getUserId().get(), loginType);
            } else {
                navigateAfterLogin(getLocationId(wrapper).orNull(), loginType);
            }
        }
    }

    boolean handleMissingUserId(LoginWrapper wrapper, LoginManager.State loginType) {
        if (!wrapper.getAuthorization().getUserId().isPresent()) {
            navigateAfterLogin(getLocationId(wrapper).orNull(), loginType);
            return true;
        }

        return false;
    }

    void navigateToConfirmFullName(String firstName, String lastName, String locationId, String userId, LoginManager.State loginType) {
        presentation.showConfirmFullName(new ConfirmFullNameArguments(firstName, lastName, locationId, loginType, userId));
    }

    /**
     * A null location always leads to the setup flow. Any non-null location leads to the primary
     * screen whatever the login type, because every switch label falls through to the same call.
     */
    void navigateAfterLogin(String location, LoginManager.State loginType) {
        if (location == null) {
            presentation.navigateToGse();
        } else {
            switch (loginType) {
                case SIGNING_UP:
                case SIGNING_IN:
                default:
                    presentation.navigateToPrimary();
                    break;
            }
        }
    }

    /**
     * When the feature toggle is enabled, confirmation is forced even if both names are filled.
     * Otherwise it is triggered only by a null or empty first or last name.
     */
    boolean shouldConfirmFullName(String firstName, String lastName) {
        return featureToggle.isEnabled(Feature.SAMSUNG_LOGIN_SHOW_CONFIRM_FULL_NAME) || Strings.isNullOrEmpty(firstName) || Strings.isNullOrEmpty(lastName);
    }
}
