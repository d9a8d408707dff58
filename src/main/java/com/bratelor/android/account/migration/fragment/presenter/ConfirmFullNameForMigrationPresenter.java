/*
 * Runs the name-confirmation step of migration. It prefills first and last name from
 * ConfirmFullNameArguments and keeps the inputs and submit button in step with input validity and
 * keyboard visibility. Each name is checked when its field loses focus. On submit, both names and
 * the arguments' email go to userKit.updateProfile under a bearer token. The request is added to
 * subscriptionManager, which onStart refreshes and onStop empties. Its result ends loading and
 * shows either the saved state or a request error.
 */
package com.bratelor.android.account.migration.fragment.presenter;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.migration.fragment.presentation.ConfirmFullNameForMigrationPresentation;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.userkit.UserKit;
import com.bratelor.android.util.KeyboardVisibilityHelper;
import com.bratelor.android.util.Strings;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.rx.RetrofitObserver;

public class ConfirmFullNameForMigrationPresenter extends BaseFragmentPresenter<ConfirmFullNameForMigrationPresentation> implements KeyboardVisibilityHelper.OnVisibilityChangeListener {
    private final ConfirmFullNameArguments arguments;
    private final AuthTokenManager authTokenManager;
    private final Bus bus;
    private final CommonSchedulers schedulers;
    private final SubscriptionManager subscriptionManager;
    private final StringPreference accessTokenPreference;
    private final UserKit userKit;

    /**
     * Last value from onVisibilityChanged, false until the first callback; the name-change
     * handlers reuse it.
     */
    boolean keyboardVisible;

    @Inject ConfirmFullNameForMigrationPresenter(
        ConfirmFullNameForMigrationPresentation presentation,
        ConfirmFullNameArguments arguments,
        AuthTokenManager authTokenManager,
        Bus bus,
        CommonSchedulers schedulers,
        SubscriptionManager subscriptionManager,
        StringPreference accessTokenPreference,
        UserKit userKit) {
        super(presentation);

        this.arguments = arguments;
        this.authTokenManager = authTokenManager;
        this.bus = bus;
        this.schedulers = schedulers;
        this.subscriptionManager = subscriptionManager;
        this.accessTokenPreference = accessTokenPreference;
        this.userKit = userKit;
    }

    /**
     * An absent name becomes an empty field, which isInputValid treats as invalid.
     */
    @Override public void onViewCreated() {
        super.onViewCreated();

        getView().setFirstName(arguments.getFirstName().or(""));
        getView().setLastName(arguments.getLastName().or(""));
    }

    @Override public void onStart() {
        super.onStart();
        subscriptionManager.refresh();
    }

    /**
     * Loading is hidden on every resume, whatever saveFullName last showed.
     */
    @Override public void onResume() {
        super.onResume();
        getView().hideLoading();
    }

    @Override public void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
    }

    /**
     * Stores the flag first so later name changes see it, then recomputes the controls.
     */
    @Override public void onVisibilityChanged(boolean keyboardVisible) {
        this.keyboardVisible = keyboardVisible;

        updateSubmitState(keyboardVisible, isInputValid());
    }

    public void onFirstNameChanged() {
        updateSubmitState(keyboardVisible, isInputValid());
    }

    public void onLastNameChanged() {
        updateSubmitState(keyboardVisible, isInputValid());
    }

    public void onFirstNameFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            validateFirstName();
        }
    }

    public void onLastNameFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            validateLastName();
        }
    }

    public void onHelp() {

    }

    public void onClose() {
        getView().clearErrors();
    }

    /**
     * Returns true after navigating back to report the action as handled.
     */
    public boolean onContinue() {
        getView().navigateBack();
        return true;
    }

    public void onSubmit() {
        saveFullName();
    }

    /**
     * Both names must be non-empty. isNotEmpty calls length, so the view must return non-null
     * text. Whitespace counts as input: " " passes.
     */
    boolean isInputValid() {
        String firstName = getView().getFirstName();
        String lastName = getView().getLastName();

        return isNotEmpty(firstName)
               && isNotEmpty(lastName);
    }

    boolean isNotEmpty(String s) {
        return s.length() > 0;
    }

    /**
     * Both names are read from the view at call time, not from arguments, so edits after prefill
     * are what get saved.
     */
    void saveFullName() {
        getView().showLoading();
        getView().showLoadingMessage(R.string.save_full_name_progress_message);
        // updateProfile takes the last name before the first name.
        subscriptionManager.add(userKit.updateProfile(getBearerToken(), arguments.getEmail(), getView().getLastName(), getView().getFirstName())
            .compose(schedulers.<Void>ioTransformer())
            .subscribe(new RetrofitObserver<Void>() {
                @Override
                public void onNext(Void data) {
                    handleSaveSuccess();
                }

                @Override
                public void onError(RetrofitError e) {
                    handleSaveError(e);
                }
            }));
    }

    void handleSaveError(RetrofitError e) {
        getView().hideLoading();
        getView().showRequestError(e, "Failed to update full name", getView().getString(R.string.save_full_name_unknown_error));
    }

    void handleSaveSuccess() {
        getView().hideLoading();
        getView().showNameSaved();
    }

    /**
     * Submit is enabled whenever input is valid. Inputs are enabled only while the keyboard is
     * hidden. Submit is visible only when the keyboard is shown and input is valid. Example:
     * keyboard shown with "Ana" and "Lee" gives submit enabled and visible, inputs disabled. With
     * the keyboard hidden, submit is enabled but not visible and inputs are enabled.
     */
    void updateSubmitState(boolean keyboardVisible, boolean inputValid) {
        getView().setSubmitEnabled(inputValid);
        getView().setInputsEnabled(!keyboardVisible);
        getView().setSubmitVisible(keyboardVisible && inputValid);
    }

    /**
     * Uses Strings.isNullOrEmpty, so unlike isInputValid it accepts null. A missing first name
     * goes through showErrorMessage, while the last name has showLastNameError. A present name
     * hides only its own field's error. The focus handlers ignore the returned flag.
     */
    boolean validateFirstName() {
        boolean valid = true;

        if (Strings.isNullOrEmpty(getView().getFirstName())) {
            getView().showErrorMessage(R.string.first_name_error);
            valid = false;
        } else {
            getView().setFirstNameErrorVisible(false);
        }

        return valid;
    }

    boolean validateLastName() {
        boolean valid = true;

        if (Strings.isNullOrEmpty(getView().getLastName())) {
            getView().showLastNameError(R.string.last_name_error);
            valid = false;
        } else {
            getView().setLastNameErrorVisible(false);
        }

        return valid;
    }

    /**
     * Prefers accessTokenPreference when it is set and otherwise falls back to
     * authTokenManager.getAuthToken(); e.g. a token abc becomes "Bearer abc".
     */
    String getBearerToken() {
        String accessToken = accessTokenPreference.isSet()
                             ? accessTokenPreference.get()
                             : authTokenManager.getAuthToken();
        return String.format("Bearer %s", accessToken);
    }
}
