/*
 * Drives the screen where the user confirms a first and last name. Lifecycle callbacks prefill the
 * fields from the injected arguments, keep those arguments saved while the screen is started, and
 * unsubscribe pending work on stop. Text, focus and keyboard events recompute the controls and
 * flag empty names. Next sends the names in a profile update. Success and skip both reach
 * completeSetup, which hands off to the login delegate and clears the saved arguments. Failure
 * keeps the user here with a skip button.
 */
package com.bratelor.android.account.samsung.fragment.presenter;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.delegate.LoginPresenterDelegate;
import com.bratelor.android.account.samsung.fragment.presentation.ConfirmFullNamePresentation;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.activities.events.ActionBarVisibilityEvent;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.userkit.UserKit;
import com.bratelor.android.util.KeyboardVisibilityHelper;
import com.bratelor.android.util.Strings;
import com.squareup.otto.Bus;

import icepick.State;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.rx.RetrofitObserver;

public class ConfirmFullNamePresenter extends BaseFragmentPresenter<ConfirmFullNamePresentation> implements KeyboardVisibilityHelper.OnVisibilityChangeListener {
    private final SubscriptionManager subscriptionManager;
    private final ConfirmFullNameArguments arguments;
    private final Bus bus;
    private final CommonSchedulers schedulers;
    private final AuthTokenManager authTokenManager;
    private final UserKit userKit;
    private final LoginPresenterDelegate loginPresenterDelegate;
    private final SamsungAccountManager samsungAccountManager;
    private final StringPreference stringPreference;
    /**
     * Holds the last value from onVisibilityChanged, so name edits can reuse the current keyboard
     * state.
     */
    boolean keyboardVisible;
    /**
     * Set once an update fails. Icepick restores it, so onViewCreated shows the skip button again
     * after the view is recreated.
     */
    @State boolean shouldShowSkip;

    @Inject
    ConfirmFullNamePresenter(ConfirmFullNamePresentation presentation,
        ConfirmFullNameArguments arguments,
        AuthTokenManager authTokenManager,
        Bus bus,
        CommonSchedulers schedulers,
        LoginPresenterDelegate loginPresenterDelegate,
        SamsungAccountManager samsungAccountManager,
        SubscriptionManager subscriptionManager,
        StringPreference stringPreference,
        UserKit userKit) {
        super(presentation);
        this.arguments = arguments;
        this.authTokenManager = authTokenManager;
        this.bus = bus;
        this.schedulers = schedulers;
        this.loginPresenterDelegate = loginPresenterDelegate;
        this.samsungAccountManager = samsungAccountManager;
        this.subscriptionManager = subscriptionManager;
        this.stringPreference = stringPreference;
        this.userKit = userKit;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Absent optional names become empty strings, so the fields start blank.
        getView().setFirstName(arguments.getFirstName().or(""));
        getView().setLastName(arguments.getLastName().or(""));
        if (shouldShowSkip) {
            getView().showSkipButton();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        subscriptionManager.refresh();
        // Saved on every start and cleared only in completeSetup, so the arguments stay stored
        // until setup finishes.
        samsungAccountManager.saveConfirmFullNameArguments(arguments);
    }

    @Override public void onResume() {
        super.onResume();
        getView().hideProgress();
        bus.post(new ActionBarVisibilityEvent(false));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unsubscribes a profile update from submitFullName that is still pending.
        subscriptionManager.unsubscribeAll();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        keyboardVisible = visible;
        updateNextState(visible, isInputValid());
    }

    public void onFirstNameChanged() {
        updateNextState(keyboardVisible, isInputValid());
    }
    public void onLastNameChanged() {
        updateNextState(keyboardVisible, isInputValid());
    }

    void completeSetup() {
        // The middle name goes through as null when absent. The saved arguments are cleared only
        // after the hand-off call returns.
        loginPresenterDelegate.proceedWithLocation(arguments.getMiddleName().orNull(), arguments.getState());
        samsungAccountManager.clearConfirmFullNameArguments();
    }

    /**
     * Always consumes back: it asks for confirmation in a dialog and never leaves the screen itself.
     */
    public boolean onBackPressed() {
        getView().showConfirmDialog(2131296858, 2131296857, 2131297500, 0);
        return true;
    }

    public void onFirstNameFocusChanged(boolean hasFocus) {
        // Validation runs when a field loses focus, not on each keystroke.
        if (!hasFocus) validateFirstName();
    }
    public void onLastNameFocusChanged(boolean hasFocus) {
        if (!hasFocus) validateLastName();
    }

    public void onNextClicked() {
        submitFullName();
    }

    public void onSkipClicked() {
        completeSetup();
    }

    void submitFullName() {
        getView().showProgress();
        getView().showProgressMessage(2131297105);
        // Sends the bearer header and the arguments' email, passing the last name before the first
        // name. Adding the call to the subscription manager ties it to onStop.
        subscriptionManager.add(
            userKit.updateProfile(getAuthHeader(), arguments.getEmail(), getView()
            .getLastName(), getView().getFirstName())
            .compose(schedulers.ioTransformer())
            .subscribe(new RetrofitObserver<Void>() {
                @Override
                public void onError(RetrofitError error) {
                    onUpdateError(error);
                }

                @Override
                public void onNext(Void result) {
                    onUpdateSuccess();
                }
            })
        );
    }

    void onUpdateError(RetrofitError error) {
        // Recorded first so the skip choice survives state restore. The dialog pairs a fixed
        // message with an action label read from resources.
        shouldShowSkip = true;
        getView().hideProgress();
        getView().showSkipButton();
        getView().showErrorDialog(error, "Failed to update full name", getView().getString(2131297627));
    }

    void onUpdateSuccess() {
        completeSetup();
    }

    boolean isInputValid() {
        String firstName = getView().getFirstName();
        String lastName = getView().getLastName();
        // Only length is checked, so a name made of one space (length 1) counts as filled.
        return isNotEmpty(firstName) && isNotEmpty(lastName);
    }
    boolean isNotEmpty(String value) {
        return value.length() > 0;
    }

    /**
     * Example: with the keyboard shown and both names filled, next is enabled, input is disabled
     * and submit is visible. Once the keyboard hides, input is re-enabled and submit is hidden,
     * whatever the names.
     */
    void updateNextState(boolean keyboardVisible, boolean inputValid) {
        getView().setNextEnabled(inputValid);
        getView().setInputEnabled(!keyboardVisible);
        getView().setSubmitVisible(keyboardVisible && inputValid);
    }

    /**
     * Shows the first-name error and returns false when Strings.isNullOrEmpty accepts the text.
     * Otherwise it clears the error flag and returns true.
     */
    boolean validateFirstName() {
        if (Strings.isNullOrEmpty(getView().getFirstName())) {
            getView().showFirstNameError(2131296856);
            return false;
        } else {
            getView().setFirstNameErrorShown(false);
            return true;
        }
    }

    boolean validateLastName() {
        if (Strings.isNullOrEmpty(getView().getLastName())) {
            getView().showLastNameError(2131296861);
            return false;
        } else {
            getView().setLastNameErrorShown(false);
            return true;
        }
    }

    /**
     * A stored preference value wins over the token manager. For example, a preference holding abc
     * gives the header Bearer abc.
     */
    String getAuthHeader() {
        return String.format("Bearer %s", stringPreference.isSet()
            ? stringPreference.get()
            : authTokenManager.getAuthToken());
    }
}
