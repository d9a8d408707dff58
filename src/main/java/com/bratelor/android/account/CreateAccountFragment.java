/*
 * Runs the account sign-up screen: it validates a full name, email, confirmed email and password,
 * then submits them as one chained request. A shared ValidationWatcher turns text and focus events
 * into validation and button styling. Together with the keyboard visibility callback, it also
 * chooses which create button shows. Sign-up creates the user, loads the user and primary account,
 * then loads the current location; whether a location comes back picks the setup activity started
 * before this activity finishes. Listeners are attached in onCreateView and detached in
 * onDestroyView, and the running request is dropped in onPause.
 */
package com.bratelor.android.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.AccessTokenChangedEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.ActionBarVisibilityEvent;
import com.bratelor.android.activities.events.AddAccountEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.gse.GSEActivity;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.configuration.FullGseConfiguration;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.KeyboardVisibilityHelper;
import com.bratelor.android.util.Validator;
import com.bratelor.android.widgets.FloatingErrorTextInputLayout;
import com.bratelor.android.widgets.TogglePasswordView;
import com.squareup.otto.Bus;
import com.urbanairship.push.PushManager;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.FenreRo;
import fenrero.models.account.Account;
import fenrero.models.location.ShardLocation;
import fenrero.models.oauth.Authorization;
import fenrero.models.user.User;
import fenrero.rx.RetrofitErrorObserver;

/**
 * Acts as the editor action listener of the password field, so the keyboard's done key submits the
 * form.
 */
public class CreateAccountFragment extends BaseFragment implements TextView.OnEditorActionListener {
    @Inject Bus bus;
    @Inject FenreRo fenreRo;

    @BindView(R.id.auth_account_layout) View container;
    @BindView(R.id.create_bottom_container) View bottomContainer;
    @BindView(R.id.auth_scroll_view) View scrollContainer;
    @BindView(R.id.auth_full_name_edittext) EditText fullNameEditText;
    @BindView(R.id.auth_full_name_layout) FloatingErrorTextInputLayout fullNameLayout;
    @BindView(R.id.auth_email_edittext) AutoCompleteTextView emailEditText;
    @BindView(R.id.auth_email_layout) FloatingErrorTextInputLayout emailLayout;
    @BindView(R.id.auth_confirm_email_edittext) AutoCompleteTextView confirmEmailEditText;
    @BindView(R.id.auth_confirm_email_layout) FloatingErrorTextInputLayout confirmEmailLayout;
    @BindView(R.id.auth_password_edittext) EditText passwordEditText;
    @BindView(R.id.auth_password_layout) FloatingErrorTextInputLayout passwordLayout;
    @BindView(R.id.toggle_password) TogglePasswordView showHidePasswordToggle;
    @BindView(R.id.create_special) TextView termsOfServiceLink;
    @BindView(R.id.create_privacy) TextView privacyPolicyLink;
    @BindView(R.id.create_with_keyboard) Button createButtonWithKeyboard;
    @BindView(R.id.create_no_keyboard) Button createButtonSansKeyboard;

    @Inject GseLogManager gseLogManager;
    @Inject IntentManager intentManager;
    @Inject InputMethodManager inputMethodManager;
    @Inject DeviceEmailManager deviceEmailManager;
    @Inject BooleanPreference booleanPreference;
    @Inject StringPreference stringPreference;

    @Inject SubscriptionManager subscriptionManager;
    @Inject LocationManager locationManager;

    /**
     * Built lazily in onCreateView and nulled in onDestroyView, so each new view hierarchy gets a
     * helper that watches its own container.
     */
    private KeyboardVisibilityHelper keyboardVisibilityHelper;

    /**
     * The last state reported by the keyboard helper; updateBottomVisibility reads it to decide
     * which create button area to show.
     */
    boolean keyboardVisible = false;
    /**
     * One watcher serves all four fields for both text and focus events, and it tells the fields
     * apart by view id.
     */
    private ValidationWatcher validationWatcher = new ValidationWatcher(this);

    @Inject FeatureToggle featureToggle;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gseLogManager.log(this, "Entering Create Account screen");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view reference and listener set up below is released again in onDestroyView().
        View v = inflater.inflate(R.layout.fragment_auth_create_account, container, false);
        bindViews(v);

        bus.post(new ActionBarVisibilityEvent(true));

        termsOfServiceLink.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicyLink.setMovementMethod(LinkMovementMethod.getInstance());

        // Auto complete emails
        ArrayAdapter<String> emailAdapter = deviceEmailManager.createAdapter(getActivity());
        // One adapter feeds both email fields, so the confirm field offers the same suggestions as
        // the email field.
        emailEditText.setAdapter(emailAdapter);
        confirmEmailEditText.setAdapter(emailAdapter);

        // Add listeners
        passwordEditText.setOnEditorActionListener(this);
        fullNameEditText.addTextChangedListener(validationWatcher);
        emailEditText.addTextChangedListener(validationWatcher);
        confirmEmailEditText.addTextChangedListener(validationWatcher);
        passwordEditText.addTextChangedListener(validationWatcher);
        fullNameEditText.setOnFocusChangeListener(validationWatcher);
        emailEditText.setOnFocusChangeListener(validationWatcher);
        confirmEmailEditText.setOnFocusChangeListener(validationWatcher);
        passwordEditText.setOnFocusChangeListener(validationWatcher);

        showHidePasswordToggle.setPasswordEditText(passwordEditText);

        // Called after binding because the helper needs the bound container view.
        initKeyboardVisibilityHelper();
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with refresh() in onResume(), so subscriptions are handled together with the screen's
        // lifecycle.
        subscriptionManager.unsubscribeAll();

        bus.post(new ActionBarTitleEvent(null));
    }

    @Override
    public void onResume() {
        super.onResume();
        subscriptionManager.refresh();
        if (!fullNameEditText.isEnabled()) {
            // A request dropped in onPause() left the form locked, so unlock it for another try.
            hideProgress();
            enableInputs();
        }
        hideKeyboard();
    }

    @Override
    public void onStart() {
        super.onStart();
        Smartlytics.trackScreenView("Account Registration");
        // Asks for the soft keyboard on the name field; SHOW_IMPLICIT lets the system decline when
        // the user did not explicitly ask for input.
        inputMethodManager.showSoftInput(fullNameEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onDestroyView() {
        // Remove listeners
        fullNameEditText.removeTextChangedListener(validationWatcher);
        emailEditText.removeTextChangedListener(validationWatcher);
        confirmEmailEditText.removeTextChangedListener(validationWatcher);
        passwordEditText.removeTextChangedListener(validationWatcher);
        fullNameEditText.setOnFocusChangeListener(null);
        emailEditText.setOnFocusChangeListener(null);
        confirmEmailEditText.setOnFocusChangeListener(null);
        passwordEditText.setOnFocusChangeListener(null);
        emailEditText.setAdapter(null);
        confirmEmailEditText.setAdapter(null);
        passwordEditText.setOnEditorActionListener(null);

        // Clearing the callback and the field lets initKeyboardVisibilityHelper build a fresh
        // helper on the next onCreateView, since it only builds one when the field is null.
        keyboardVisibilityHelper.setOnVisibilityChangeListener(null);
        keyboardVisibilityHelper = null;

        super.onDestroyView();
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only IME_ACTION_DONE is consumed; any other action returns false, so the field keeps its
        // default handling.
        boolean handled = false;

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            signUp();
            handled = true;
        }

        return handled;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        super.inject(activityComponent);
        activityComponent.inject(this);
    }

    @OnClick(R.id.create_special)
    void navigateToTermsOfService() {
        intentManager.openUrl(getString(R.string.terms_of_use_url));
    }

    @OnClick(R.id.create_privacy)
    void navigateToPrivacyPolicy() {
        intentManager.openUrl(getString(R.string.privacy_policy_url));
    }

    /**
     * Both create buttons, the one in the bottom area and the one shown above the keyboard, run
     * the same signUp.
     */
    @OnClick(R.id.create_no_keyboard)
    void signupClicked() {
        signUp();
    }

    @OnClick(R.id.create_with_keyboard)
    void signupClickedKeyboard() {
        signUp();
    }

    private void signUp() {
        hideKeyboard();
        // Validation runs with errors and focus on. Fields are checked in order and checking stops
        // at the first failure, so only that field shows an error and takes focus. For example, a
        // filled name with an empty email shows the email prompt, and the confirm email and
        // password are never checked.
        if (validateAll(true, true)) {
            // Clearing focus fires each field's focus-loss validation; since the values just
            // passed, that only clears their errors.
            fullNameEditText.clearFocus();
            emailEditText.clearFocus();
            confirmEmailEditText.clearFocus();
            passwordEditText.clearFocus();

            // Inputs stay disabled while the request runs. Only onError, or onResume after the
            // request was dropped in onPause, turns them back on,
            // because on success the activity is finished by launchGseFlow or
            // launchInviteeGseFlow.
            disableInputs();
            showProgress();

            // The three steps run in sequence. Each flatMap starts the next step for each value
            // from the step before and ignores that value, so the location is loaded only after
            // the user is created and the account load has finished or failed quietly.
            final Observable<ShardLocation> loadLocationObservable = createUser(getEmail(), getPassword(), getFullName())
                    .flatMap(new Func1<Authorization, Observable<Account>>() {
                        @Override
                        public Observable<Account> call(Authorization authorization) {
                            return loadAccount();
                        }
                    })
                    .flatMap(new Func1<Account, Observable<ShardLocation>>() {
                        @Override
                        public Observable<ShardLocation> call(Account account) {
                            return loadLocation();
                        }
                    });

            // Added to the manager so that onPause can drop the request. Only errors are handled
            // here, because on success the screen is left through the side effect in loadLocation.
            subscriptionManager.add(loadLocationObservable
                    .compose(CommonSchedulers.ioTransform())
                    .subscribe(new RetrofitErrorObserver<ShardLocation>() {
                        // Handles failures from creating the user or loading the location;
                        // loadAccount turns its own failures into a null account, so they never
                        // reach this method.
                        @Override
                        public void onError(RetrofitError e) {
                            reportRetrofitError(e, "Error Creating new user");
                            hideProgress();
                            enableInputs();
                        }
                    }));
        }
    }

    private Observable<Authorization> createUser(@Nonnull final String email, @Nonnull final String password, @Nonnull final String fullName) {
        // observeOn moves the side effects below onto the main thread before the account is posted
        // on the bus and push is set up.
        return fenreRo.createNewUser(email, password, password, fullName)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Authorization>() {
                    @Override
                    public void call(Authorization authorization) {
                        bus.post(new AddAccountEvent(email, null, authorization));
                        bus.post(new AccessTokenChangedEvent());

                        // Associate the lower case email with the push device
                        PushManager.shared().setAlias(email.toLowerCase(Locale.US));
                        PushManager.enablePush();
                        // Set to true here for every new user; the invitee path later sets it back
                        // to false.
                        booleanPreference.set(true);
                    }
                });
    }

    final Observable<Account> loadAccount() {
        return fenreRo.loadUser().firstAvailableValue()
                .doOnNext(new Action1<User>() {
                    @Override
                    public void call(User user) {
                        Smartlytics.trackEvent("Account Management", "New user registration", user.getUuid());
                    }
                })
                .flatMap(new Func1<User, Observable<Account>>() {
                    @Override
                    public Observable<Account> call(User user) {
                        return fenreRo.loadPrimaryAccount().firstAvailableValue();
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

    final Observable<ShardLocation> loadLocation() {
        // The result is used only in doOnNext, which runs on the main thread so the activity can
        // be started and finished there.
        return locationManager.loadCurrentLocation()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<ShardLocation>() {
                    @Override
                    public void call(ShardLocation location) {
                        gseLogManager.log(CreateAccountFragment.this, "Account created, exiting Create Account screen");

                        // A null location starts the regular setup flow; otherwise the invitee
                        // flow starts with that location's id.
                        if (location == null) {
                            launchGseFlow(getActivity());
                        } else {
                            launchInviteeGseFlow(getActivity(), location.getId());
                        }
                    }
                });
    }

    protected void hideKeyboard() {
        // Without a focused view there is no window token to pass, so the keyboard is left as it
        // is.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            IBinder windowToken = view.getWindowToken();
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    private String getFullName() {
        return fullNameEditText.getText().toString().trim();
    }

    private String getEmail() {
        return emailEditText.getText().toString().toLowerCase().trim();
    }

    private String getConfirmEmail() {
        return confirmEmailEditText.getText().toString().toLowerCase().trim();
    }

    private String getPassword() {
        // Trimmed like the other fields, so leading and trailing spaces are not part of the
        // submitted password.
        return passwordEditText.getText().toString().trim();
    }

    /**
     * With allowError false the layout can only be cleared: a null error removes the old message,
     * while a non-null error leaves whatever is already shown. With allowError true the error is
     * set, and focus and the soft keyboard move to the field only when there is an error, the
     * layout has an EditText, and requestFocus is true.
     */
    private void setFieldError(TextInputLayout layout, String error, boolean allowError, boolean requestFocus) {
        if (!allowError) {
            if (error == null) {
                layout.setError(null);
            }
        } else {
            layout.setError(error);

            EditText v = layout.getEditText();
            if (error != null && v != null && requestFocus) {
                v.requestFocus();
                inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * Each validator returns whether its field is valid and, through setFieldError, shows or
     * clears the field's message. With getErrorText false, the check is silent apart from clearing
     * old errors.
     */
    private boolean validateFullName(boolean getErrorText, boolean requestFocus) {
        boolean isValid = false;
        if (getFullName().length() <= 0) {
            setFieldError(fullNameLayout, getString(R.string.account_create_full_name_prompt), getErrorText, requestFocus);
        } else {
            setFieldError(fullNameLayout, null, getErrorText, false);
            isValid = true;
        }

        return isValid;
    }

    private boolean validateEmail(boolean getErrorText, boolean requestFocus) {
        boolean isValid = false;
        if (getEmail().length() <= 0) {
            setFieldError(emailLayout, getString(R.string.account_create_email_prompt), getErrorText, requestFocus);
        } else if (!Validator.isValidEmail(getEmail())) {
            setFieldError(emailLayout, getString(R.string.account_create_email_invalid_warning), getErrorText, requestFocus);
        } else {
            setFieldError(emailLayout, null, getErrorText, true);
            isValid = true;
        }

        return isValid;
    }

    final boolean validateConfirmEmail(boolean getErrorText, boolean requestFocus) {
        boolean isValid = false;

        // The empty check comes first, so a blank confirm field shows its prompt even when the
        // email is blank too.
        if (getConfirmEmail().length() <= 0) {
            setFieldError(confirmEmailLayout, getString(R.string.account_create_confirm_email_prompt), getErrorText, requestFocus);
        } else if (!getEmail().equals(getConfirmEmail())) {
            setFieldError(confirmEmailLayout, getString(R.string.account_create_confirm_email_missmatch_warning), getErrorText, requestFocus);
        } else {
            setFieldError(confirmEmailLayout, null, getErrorText, false);
            isValid = true;
        }

        return isValid;
    }

    final boolean validatePassword(boolean getErrorText, boolean requestFocus) {
        boolean isValid = false;

        if (getPassword().length() <= 0) {
            setFieldError(passwordLayout, getString(R.string.account_create_password_prompt), getErrorText, requestFocus);
        } else if (!Validator.isValidPassword(getPassword())) {
            setFieldError(passwordLayout, getString(R.string.account_create_password_invalid_warning), getErrorText, requestFocus);
        } else {
            setFieldError(passwordLayout, null, getErrorText, true);
            isValid = true;
        }

        return isValid;
    }

    private void launchGseFlow(Activity activity) {
        // With the toggle off, the newer setup activity starts with a full configuration; with it
        // on, the older GSEActivity starts. Both paths finish this activity.
        if (!featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) {
            GseV2Activity.start(activity, new FullGseConfiguration());
        } else {
            Intent gseIntent = new Intent(activity, GSEActivity.class);
            startActivity(gseIntent);
        }
        activity.finish();
    }

    private void launchInviteeGseFlow(Activity activity, String locationId) {
        // Saves the location id and sets the boolean preference back to false, replacing the true
        // set in createUser, before the older setup activity starts in invitee mode.
        stringPreference.set(locationId);
        booleanPreference.set(false);

        Intent gseIntent = new Intent(activity, GSEActivity.class);
        gseIntent.putExtra("com.bratelor.android.gse.GSEActivity.invitee_mode", true);
        startActivity(gseIntent);

        activity.finish();
    }

    protected void showProgress() {
        showProgressDialog(getString(R.string.creating_account));
        // The bottom create button is hidden while the request runs, and hideProgress shows it
        // again.
        createButtonSansKeyboard.setVisibility(View.GONE);
    }

    protected final void hideProgress() {
        hideProgressDialog(false);
        createButtonSansKeyboard.setVisibility(View.VISIBLE);
    }

    private void disableInputs() {
        fullNameEditText.setEnabled(false);
        emailEditText.setEnabled(false);
        confirmEmailEditText.setEnabled(false);
        passwordEditText.setEnabled(false);
    }

    /* package */
    final void enableInputs() {
        fullNameEditText.setEnabled(true);
        emailEditText.setEnabled(true);
        confirmEmailEditText.setEnabled(true);
        passwordEditText.setEnabled(true);
    }

    private boolean validateAll(boolean getErrorText, boolean requestFocus) {
        // This order sets which error the user sees first: name, then email, then confirm email,
        // then password.
        return validateFullName(getErrorText, requestFocus) &&
                validateEmail(getErrorText, requestFocus) &&
                validateConfirmEmail(getErrorText, requestFocus) &&
                validatePassword(getErrorText, requestFocus);
    }

    final void updateButtons() {
        // A silent check: no new errors are shown and no focus moves, so typing only restyles the
        // buttons.
        boolean isValid = validateAll(false, false);

        // Enable/disable the create button shown without the keyboard
        createButtonSansKeyboard.setBackgroundResource(isValid
                ? R.drawable.login_button_background : R.drawable.login_button_background_disabled);
        createButtonSansKeyboard.setTextColor(ContextCompat.getColorStateList(
                getActivity(), isValid ? R.color.dark_gray : R.color.med_dark_gray));
        createButtonSansKeyboard.setEnabled(isValid);

        // Enable/disable the create button shown with the keyboard
        createButtonWithKeyboard.setBackgroundResource(!isValid
                ? R.drawable.login_button_background_disabled : R.drawable.login_button_background);
        createButtonWithKeyboard.setTextColor(ContextCompat.getColorStateList(
                getActivity(), !isValid ? R.color.med_dark_gray : R.color.dark_gray));
        createButtonWithKeyboard.setEnabled(isValid);
    }

    final void updateBottomVisibility() {
        // Always show when the keyboard is closed
        bottomContainer.setVisibility(keyboardVisible ? View.GONE : View.VISIBLE);

        // Only show the keyboard button when all fields are valid
        if (keyboardVisible) {
            // With the keyboard up, the bottom area is hidden, so apart from the done key this
            // button is the only way to submit; it appears only once every field passes.
            boolean isValid = validateAll(false, false);
            createButtonWithKeyboard.setVisibility(isValid ? View.VISIBLE : View.GONE);
        } else {
            createButtonWithKeyboard.setVisibility(View.GONE);
        }
    }

    private void initKeyboardVisibilityHelper() {
        // Guards against building a second helper while one is still attached to this view.
        if (keyboardVisibilityHelper == null) {
            keyboardVisibilityHelper = new KeyboardVisibilityHelper(container);
            keyboardVisibilityHelper.setOnVisibilityChangeListener(new KeyboardVisibilityHelper.OnVisibilityChangeListener() {
                @Override
                public void onVisibilityChanged(boolean visible) {
                    // Stored before the updates because updateBottomVisibility reads
                    // keyboardVisible.
                    keyboardVisible = visible;
                    updateButtons();
                    updateBottomVisibility();
                }
            });
        }
    }

    /**
     * Static, with an explicit fragment reference. It is created along with the fragment, so the
     * same instance is attached again each time the view is rebuilt.
     */
    static class ValidationWatcher implements TextWatcher, View.OnFocusChangeListener {
        final CreateAccountFragment fragment;

        ValidationWatcher(CreateAccountFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        /**
         * Any text change in any field re-runs the silent checks, which restyle the create buttons
         * and show or hide them.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            fragment.updateButtons();
            fragment.updateBottomVisibility();
        }

        @Override
        public void onFocusChange(View view, boolean focused) {
            // Validation runs only when a field loses focus, with errors shown but no focus
            // request, so leaving a field flags it without pulling focus back. Views with other
            // ids are ignored.
            if (!focused) {
                switch (view.getId()) {
                    case R.id.auth_full_name_edittext:
                        fragment.validateFullName(true, false);
                        break;
                    case R.id.auth_email_edittext:
                        fragment.validateEmail(true, false);
                        break;
                    case R.id.auth_confirm_email_edittext:
                        fragment.validateConfirmEmail(true, false);
                        break;
                    case R.id.auth_password_edittext:
                        fragment.validatePassword(true, false);
                        break;
                }
            }
        }
    }
}
