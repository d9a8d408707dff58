/*
 * Runs the account sign-up screen: four input fields are checked as the user types and when they
 * lose focus, and the two create buttons are styled, enabled and shown from that result and from
 * whether the soft keyboard is visible. Submitting, by either button or the keyboard's Done
 * action, checks every field, locks the form and chains an Rx pipeline. The pipeline creates the
 * user, loads the user and primary account, then reads the current location and starts
 * GseV2Activity with a full or an invitee configuration before finishing the activity.
 * Subscriptions live in subscriptionManager and are dropped in onPause, and listeners added in
 * onCreateView are removed in onDestroyView.
 */
package com.bratelor.android.account.bratelor;

import android.app.Activity;
import android.os.Bundle;
import android.os.IBinder;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.events.AccessTokenChangedEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.AddAccountEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.common.ui.adapter.TextWatcherAdapter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.configuration.FullGseConfiguration;
import com.bratelor.android.gse_v2.module.configuration.InviteeGseConfiguration;
import com.bratelor.android.pushnotification.BrateLorPushManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.KeyboardVisibilityHelper;
import com.bratelor.android.util.Validator;
import com.bratelor.android.widgets.FloatingErrorTextInputLayout;
import com.squareup.otto.Bus;

import java.util.Collections;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.account.Account;
import fenrero.models.location.LocationInfo;
import fenrero.models.oauth.Authorization;
import fenrero.models.user.User;
import fenrero.rx.RetrofitErrorObserver;

/**
 * Implements the editor-action listener so that the Done key on the password field submits the
 * form.
 */
public class CreateAccountFragment extends BaseFragment implements TextView.OnEditorActionListener {
    @BindView(R.id.container) View container;
    @BindView(R.id.bottom_container) View bottomContainer;
    @BindView(R.id.scroll_container) View scrollContainer;
    @BindView(R.id.full_name) EditText fullNameEditText;
    @BindView(R.id.full_name_layout) FloatingErrorTextInputLayout fullNameLayout;
    @BindView(R.id.email) AutoCompleteTextView emailEditText;
    @BindView(R.id.email_layout) FloatingErrorTextInputLayout emailLayout;
    @BindView(R.id.confirm_email) AutoCompleteTextView confirmEmailEditText;
    @BindView(R.id.confirm_email_layout) FloatingErrorTextInputLayout confirmEmailLayout;
    @BindView(R.id.password) EditText passwordEditText;
    @BindView(R.id.password_layout) FloatingErrorTextInputLayout passwordLayout;
    @BindView(R.id.terms_of_service_link) TextView termsOfServiceLink;
    @BindView(R.id.privacy_policy_link) TextView privacyPolicyLink;
    @BindView(R.id.create_account_button_with_keyboard) Button createButtonWithKeyboard;
    @BindView(R.id.create_account_button_sans_keyboard) Button createButtonSansKeyboard;

    @Inject DeviceEmailManager deviceEmailManager;
    @Inject IntentManager intentManager;
    @Inject FenreRo fenreRo;
    @Inject LocationManager locationManager;
    @Inject BrateLorPushManager pushManager;
    @Inject SubscriptionManager subscriptionManager;
    @Inject CommonSchedulers schedulers;
    @Inject Bus bus;
    @Inject GseLogManager gseLogManager;
    @Inject InputMethodManager inputMethodManager;
    @Inject BooleanPreference hasAccountPreference;

    /**
     * Created in setupKeyboardListener and set to null in onDestroyView, so each new view gets a
     * new helper watching the current container.
     */
    private KeyboardVisibilityHelper keyboardVisibilityHelper;
    /**
     * Written only by the keyboard visibility callback and read by updateKeyboardButtons to pick
     * which create button area is shown.
     */
    private boolean keyboardVisible = false;
    /**
     * One instance serves as text and focus listener for all four fields; onDestroyView must
     * remove this same instance.
     */
    private ValidationWatcher validationWatcher = new ValidationWatcher();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gseLogManager.logFragmentEvent(this, "Entering Create Account screen");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT);
        setToolbarVisible(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_creation, container, false);
        bindViews(view);

        termsOfServiceLink.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicyLink.setMovementMethod(LinkMovementMethod.getInstance());

        // Both email fields share one suggestion adapter.
        ArrayAdapter<String> emailAdapter = deviceEmailManager.createAdapter(getActivity());
        emailEditText.setAdapter(emailAdapter);
        confirmEmailEditText.setAdapter(emailAdapter);
        passwordEditText.setOnEditorActionListener(this);
        fullNameEditText.addTextChangedListener(validationWatcher);
        emailEditText.addTextChangedListener(validationWatcher);
        confirmEmailEditText.addTextChangedListener(validationWatcher);
        passwordEditText.addTextChangedListener(validationWatcher);
        fullNameEditText.setOnFocusChangeListener(validationWatcher);
        emailEditText.setOnFocusChangeListener(validationWatcher);
        confirmEmailEditText.setOnFocusChangeListener(validationWatcher);
        passwordEditText.setOnFocusChangeListener(validationWatcher);

        // Must run after bindViews, because the helper is built around the bound container view.
        setupKeyboardListener();

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        subscriptionManager.refresh();
        bus.post(new ActionBarTitleEvent(null));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribing drops any in-flight sign-up. Its onError will then never run, so the
        // progress dialog is hidden and the fields are re-enabled here instead.
        subscriptionManager.unsubscribeAll();
        hideProgress();
        enableFields();
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();

        Smartlytics.trackScreen(getActivity(), "Account Registration");

        // Show the keyboard for the name field
        inputMethodManager.showSoftInput(fullNameEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onDestroyView() {
        fullNameEditText.removeTextChangedListener(validationWatcher);
        emailEditText.removeTextChangedListener(validationWatcher);
        confirmEmailEditText.removeTextChangedListener(validationWatcher);
        passwordEditText.removeTextChangedListener(validationWatcher);
        fullNameEditText.setOnFocusChangeListener(null);
        emailEditText.setOnFocusChangeListener(null);
        confirmEmailEditText.setOnFocusChangeListener(null);
        passwordEditText.setOnFocusChangeListener(null);
        emailEditText.setAdapter((ArrayAdapter) null);
        confirmEmailEditText.setAdapter((ArrayAdapter) null);
        // Each listener added in onCreateView is detached here, before super, while the view
        // fields are still bound.
        passwordEditText.setOnEditorActionListener(null);
        keyboardVisibilityHelper.setVisibilityChangeListener(null);
        // Nulling the helper lets the null check in setupKeyboardListener build a new one when the
        // view is recreated.
        keyboardVisibilityHelper = null;

        super.onDestroyView();
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        boolean handled = false;

        // Only the Done action submits; returning false for other actions leaves them to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            createAccount();
            handled = true;
        }

        return handled;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        fragmentComponent.injectCreateAccountFragment(this);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.terms_of_service_link) void navigateToTermsOfService() {
        String title = getString(R.string.label_terms_of_service);
        String url = getString(R.string.terms_of_service_url);

        intentManager.openEmbeddedWebPage(getActivity(), url, title,
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.privacy_policy_link) void navigateToPrivacyPolicy() {
        String title = getString(R.string.title_activity_privacy_policy);
        String url = getString(R.string.privacy_policy_url);

        intentManager.openEmbeddedWebPage(getActivity(), url, title,
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.create_account_button_sans_keyboard) void signupClicked() {
        createAccount();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.create_account_button_with_keyboard) void signupClickedKeyboard() {
        createAccount();
    }

    private void createAccount() {
        hideKeyboard();

        // validateAll short-circuits, so when several fields are invalid only the first, in the
        // order name, email, confirm email, password, shows its error and takes focus.
        if (validateAll(true, true)) {
            // Clearing focus runs each field's focus-loss validation.
            fullNameEditText.clearFocus();
            emailEditText.clearFocus();
            confirmEmailEditText.clearFocus();
            passwordEditText.clearFocus();

            // The form is locked and the progress dialog shown before subscribing; the error path
            // below and onPause undo both.
            disableFields();
            showProgress();

            // The steps run in order: createNewUser emits an Authorization, then loadUserAccount,
            // then loadLocationAfterSignup; the Authorization and Account values are not passed
            // on, each step just starts the next.
            subscriptionManager.add(
                    createNewUser(getEmail(), getPassword(), getFullName())
                            .flatMap(new Func1<Authorization, Observable<Account>>() {
                                @Override
                                public Observable<Account> call(Authorization authorization) {
                                    return loadUserAccount();
                                }
                            })
                            .flatMap(new Func1<Account, Observable<LocationInfo>>() {
                                @Override
                                public Observable<LocationInfo> call(Account account) {
                                    return loadLocationAfterSignup();
                                }
                            })
                            .compose(CommonSchedulers.<LocationInfo>ioTransform())
                            .subscribe(new RetrofitErrorObserver<LocationInfo>() {
                                @Override
                                public void onError(RetrofitError error) {
                                    reportRetrofitError(error, "Error Creating new user");

                                    hideProgress();
                                    enableFields();
                                }
                            })
            );
        }
    }

    private Observable<Authorization> createNewUser(final String email, final String password, String fullName) {
        // The password is passed for both of the call's password arguments.
        return fenreRo.createNewUser(email, password, password, fullName)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Authorization>() {
                    @Override
                    public void call(Authorization authorization) {
                        bus.post(new AddAccountEvent(email, null, authorization));
                        bus.post(new AccessTokenChangedEvent());

                        pushManager.setNotificationChannel(email.toLowerCase(Locale.US));
                        pushManager.enableUserNotifications();

                        // Set here on sign-up; launchInviteeGse sets it back to false when a
                        // location is found.
                        hasAccountPreference.set(true);
                    }
                })
                .observeOn(schedulers.ioScheduler());
    }

    private Observable<Account> loadUserAccount() {
        return fenreRo.loadUser()
                .firstAvailableValue()
                .doOnNext(new Action1<User>() {
                    @Override
                    public void call(User user) {
                        Smartlytics.trackEvent("Account Management", "New user registration", user.getUuid());
                    }
                })
                .flatMap(new Func1<User, Observable<LocationInfo>>() {
                    @Override
                    public Observable<LocationInfo> call(User user) {
                        return locationManager.getCurrentLocationInfo();
                    }
                })
                .flatMap(new Func1<LocationInfo, Observable<Account>>() {
                    @Override
                    public Observable<Account> call(LocationInfo locationInfo) {
                        // A null location becomes an error, which onErrorReturn below then turns
                        // into a null Account.
                        return locationInfo == null ? Observable.<Account>error(new Throwable("Not logged in")) :
                                fenreRo.loadPrimaryAccount(locationInfo.getLocationId())
                                        .firstAvailableValue();
                    }
                })
                .doOnNext(new Action1<Account>() {
                    @Override
                    public void call(Account account) {
                        Smartlytics.setDimension(Smartlytics.DimensionIndex.CHANNEL_PARTNER, account.getChannelPartnerName());
                    }
                })
                .onErrorReturn(new Func1<Throwable, Account>() {
                    @Override
                    public Account call(Throwable throwable) {
                        return null;
                    }
                });
    }

    private Observable<LocationInfo> loadLocationAfterSignup() {
        return locationManager.getCurrentLocationInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<LocationInfo>() {
                    @Override
                    public void call(LocationInfo locationInfo){
                        gseLogManager.logFragmentEvent(CreateAccountFragment.this, "Account created, exiting Create Account screen");

                        // No current location starts the full setup flow; otherwise the invitee
                        // flow is started for that location id.
                        if (locationInfo == null) {
                            launchFullGse(getActivity());
                        } else {
                            launchInviteeGse(getActivity(), locationInfo.getLocationId());
                        }
                    }
                })
                .observeOn(schedulers.ioScheduler());
    }

    protected void hideKeyboard() {
        // getCurrentFocus can be null when no view has focus; then there is no window token and
        // nothing is hidden.
        View view = getActivity().getCurrentFocus();

        if (view != null) {
            IBinder token = view.getWindowToken();
            inputMethodManager.hideSoftInputFromWindow(token, 0);
        }
    }

    private String getFullName() {
        // Values are trimmed, so input made only of spaces has length 0 and counts as missing.
        return fullNameEditText.getText().toString().trim();
    }

    private String getEmail() {
        return emailEditText.getText().toString().toLowerCase(Locale.US).trim();
    }

    private String getConfirmEmail() {
        return confirmEmailEditText.getText().toString().toLowerCase(Locale.US).trim();
    }

    private String getPassword() {
        return passwordEditText.getText().toString().trim();
    }

    private void setFieldError(TextInputLayout layout, String message, boolean force, boolean requestFocus) {
        // A call with force false never adds an error, so typing can clear a stale error but only
        // focus loss or submit can show one.
        if (!force) {
            // Without force, only clearing an error is applied.
            if (message == null) {
                layout.setError(null);
            }
        } else {
            layout.setError(message);

            EditText editText = layout.getEditText();
            // Focus moves to the field and the keyboard opens only when an error is actually set
            // and the caller asked for focus.
            if (message != null && editText != null && requestFocus) {
                editText.requestFocus();
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    private boolean validateFullName(boolean showError, boolean requestFocus) {
        boolean hasError = true;

        String errorMessage = null;
        if (getFullName().length() <= 0) {
            errorMessage = getString(R.string.error_missing_name);
        } else {
            hasError = false;
        }

        // Focus is requested only when this field failed, so passing requestFocus true for a valid
        // field has no effect.
        setFieldError(fullNameLayout, errorMessage, showError, requestFocus && hasError);
        return !hasError;
    }

    private boolean validateEmail(boolean showError, boolean requestFocus) {
        boolean hasError = true;

        String errorMessage = null;
        // An empty email reports the missing-email message; only non-empty input is checked by
        // Validator.isValidEmail.
        if (getEmail().length() <= 0) {
            errorMessage = getString(R.string.error_missing_email);
        } else if (!Validator.isValidEmail(getEmail())) {
            errorMessage = getString(R.string.error_invalid_email);
        } else {
            hasError = false;
        }

        setFieldError(emailLayout, errorMessage, showError, requestFocus && hasError);
        return !hasError;
    }

    private boolean validateConfirmEmail(boolean showError, boolean requestFocus) {
        boolean hasError = true;

        String errorMessage = null;
        if (getConfirmEmail().length() <= 0) {
            errorMessage = getString(R.string.error_missing_confirm_email);
        } else if (!getEmail().equals(getConfirmEmail())) {
            errorMessage = getString(R.string.error_email_mismatch);
        } else {
            hasError = false;
        }

        setFieldError(confirmEmailLayout, errorMessage, showError, requestFocus && hasError);
        return !hasError;
    }

    private boolean validatePassword(boolean showError, boolean requestFocus) {
        boolean hasError = true;

        String errorMessage = null;
        // Same order as the email check: a missing password is reported before an invalid one.
        if (getPassword().length() <= 0) {
            errorMessage = getString(R.string.error_missing_password);
        } else if (!Validator.isValidPassword(getPassword())) {
            errorMessage = getString(R.string.error_invalid_password);
        } else {
            hasError = false;
        }

        setFieldError(passwordLayout, errorMessage, showError, requestFocus && hasError);
        return !hasError;
    }

    private void launchFullGse(Activity activity) {
        GseV2Activity.start(activity, new FullGseConfiguration());
        activity.finish();
    }

    private void launchInviteeGse(Activity activity, String locationId) {
        // The invitee flow makes the found location current and resets hasAccountPreference before
        // starting, and the activity is finished so back does not return to sign-up.
        locationManager.setCurrentLocation(locationId);
        hasAccountPreference.set(false);
        GseV2Activity.start(activity, new InviteeGseConfiguration(Collections.singletonList(locationId)));
        activity.finish();
    }

    protected void showProgress() {
        showProgressDialog(getString(R.string.title_creating_account));
        // Only the button below the form is hidden while the dialog shows; hideProgress brings it
        // back.
        createButtonSansKeyboard.setVisibility(View.GONE);
    }

    protected void hideProgress() {
        setProgressDialogVisible(false);
        createButtonSansKeyboard.setVisibility(View.VISIBLE);
    }

    private void disableFields() {
        fullNameEditText.setEnabled(false);
        emailEditText.setEnabled(false);
        confirmEmailEditText.setEnabled(false);
        passwordEditText.setEnabled(false);
    }

    private void enableFields() {
        fullNameEditText.setEnabled(true);
        emailEditText.setEnabled(true);
        confirmEmailEditText.setEnabled(true);
        passwordEditText.setEnabled(true);
    }

    private boolean validateAll(boolean showError, boolean requestFocus) {
        // The && chain stops at the first false, so fields after the first invalid one are neither
        // checked nor have their error state changed in that call.
        return validateFullName(showError, requestFocus) &&
                validateEmail(showError, requestFocus) &&
                validateConfirmEmail(showError, requestFocus) &&
                validatePassword(showError, requestFocus);
    }

    private void updateButtonStates() {
        // Run with showError false, the checks can only clear errors, so this keeps the screen
        // quiet while the buttons follow the field state.
        boolean allValid = validateAll(false, false);
        createButtonSansKeyboard.setBackgroundResource(allValid ? R.drawable.accent_button : R.drawable.disabled_button);
        createButtonSansKeyboard.setTextColor(ContextCompat.getColor(getActivity(), allValid ? R.color.white_text : R.color.white_quarter_opaque));
        createButtonSansKeyboard.setEnabled(allValid);

        createButtonWithKeyboard.setBackgroundResource(allValid ? R.drawable.accent_button : R.drawable.disabled_button);
        createButtonWithKeyboard.setTextColor(ContextCompat.getColor(getActivity(), allValid ? R.color.white_text : R.color.white_quarter_opaque));
        createButtonWithKeyboard.setEnabled(allValid);
    }

    private void updateKeyboardButtons() {
        // The lower button area is shown only while the keyboard is hidden; while it is shown, the
        // keyboard button appears only when every field is valid.
        bottomContainer.setVisibility(keyboardVisible ? View.GONE : View.VISIBLE);

        if (keyboardVisible) {
            boolean allValid = validateAll(false, false);
            createButtonWithKeyboard.setVisibility(allValid ? View.VISIBLE : View.GONE);
        } else {
            createButtonWithKeyboard.setVisibility(View.GONE);
        }
    }

    private void setupKeyboardListener() {
        // The null check keeps one helper per view; onDestroyView clears it so the next
        // onCreateView builds a new one.
        if (keyboardVisibilityHelper == null) {
            keyboardVisibilityHelper = new KeyboardVisibilityHelper(container);
            keyboardVisibilityHelper.setVisibilityChangeListener(new KeyboardVisibilityHelper.OnVisibilityChangeListener() {
                @Override
                public void onVisibilityChanged(boolean visible) {
                    // The flag is stored first because updateKeyboardButtons reads it.
                    keyboardVisible = visible;
                    updateButtonStates();
                    updateKeyboardButtons();
                }
            });
        }
    }

    private class ValidationWatcher extends TextWatcherAdapter implements View.OnFocusChangeListener {
        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit in any of the four fields refreshes both buttons.
            updateButtonStates();
            updateKeyboardButtons();
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Errors are shown with focus change but without requesting focus, so leaving an
            // invalid field does not pull focus back to it; other ids fall through unchanged.
            if (!hasFocus) {
                switch(view.getId()) {
                    case R.id.full_name:
                        validateFullName(true, false);
                        break;
                    case R.id.email:
                        validateEmail(true, false);
                        break;
                    case R.id.confirm_email:
                        validateConfirmEmail(true, false);
                        break;
                    case R.id.password:
                        validatePassword(true, false);
                        break;
                    default:
                        // NOOP
                        break;
                }
            }
        }
    }
}
