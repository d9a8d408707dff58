/*
 * Login screen fragment that takes a username and password, checks them as the user types or
 * leaves a field, and signs the user in. The two ValidationWatchers are made once in onCreate;
 * onCreateView gives them fresh listeners and attaches them, and onDestroyView detaches them. A
 * keyboard-visibility callback sets keyboardVisible and decides which of the two login buttons is
 * shown, and a Handler delays showing the sans-keyboard button. On submit an Rx chain runs login,
 * then loading the user, then setting a feature preference, then reading the location. On success
 * it posts account events and opens either the GSE flow or the main activity. subscriptionManager
 * holds that chain, and onPause cancels it.
 */
package com.bratelor.android.account.bratelor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.events.AccessTokenChangedEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.ActionBarVisibilityEvent;
import com.bratelor.android.activities.events.AddAccountEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.common.ui.adapter.TextWatcherAdapter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.configuration.FullGseConfiguration;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.helper.UserInitializer;
import com.bratelor.android.pushnotification.BrateLorPushManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.KeyboardVisibilityHelper;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.Validator;
import com.bratelor.android.widget.common.AllWidgetUpdater;
import com.bratelor.android.widgets.FloatingErrorTextInputLayout;
import com.squareup.otto.Bus;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.location.LocationInfo;
import fenrero.models.oauth.Authorization;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

/**
 * Acts as its own editor-action listener so the password field's Done key can submit.
 */
public final class LoginFragmentV2 extends BaseFragment implements TextView.OnEditorActionListener {
    /**
     * A null or empty username leaves the fragment without arguments, so onCreateView takes the
     * fresh-login branch; the key "user_name_argument" must match the one read there.
     */
    public static LoginFragmentV2 newInstance(String username) {
        LoginFragmentV2 fragment = new LoginFragmentV2();
        if (!TextUtils.isEmpty(username)) {
            Bundle arguments = new Bundle();
            arguments.putString("user_name_argument", username);
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    @Inject Bus bus;
    @Inject FenreRo fenreRo;
    @Inject InputMethodManager inputMethodManager;
    @Inject DeviceEmailManager deviceEmailManager;
    @Inject LocationManager locationManager;
    @Inject GseLogManager gseLogManager;
    @Inject SubscriptionManager subscriptionManager;
    @Inject BrateLorPushManager pushManager;
    @Inject AllWidgetUpdater widgetUpdater;
    @Inject UserInitializer userInitializer;
    @Inject FeatureManager featureManager;
    @Inject NavigationAnimationService navigationAnimationService;

    @BindView(R.id.container) RelativeLayout container;
    @BindView(R.id.welcome_text) TextView welcomeText;
    @BindView(R.id.login_button_sans_keyboard) Button loginButtonSansKeyboard;
    @BindView(R.id.login_button_sans_keyboard_container) FrameLayout loginButtonSansKeyboardContainer;
    @BindView(R.id.login_button_keyboard) Button loginButtonKeyboard;
    @BindView(R.id.username_entry) AutoCompleteTextView usernameEntry;
    @BindView(R.id.password_entry) EditText passwordEntry;
    @BindView(R.id.forgot_password) TextView forgotPassword;
    @BindView(R.id.input_layout_username) FloatingErrorTextInputLayout inputLayoutUsername;
    @BindView(R.id.input_layout_password) FloatingErrorTextInputLayout inputLayoutPassword;

    /**
     * Starts false and changes only in the keyboard-visibility callback;
     * updateLoginButtonVisibility reads it to choose a button.
     */
    private boolean keyboardVisible;

    private KeyboardVisibilityHelper keyboardVisibilityHelper;
    /**
     * Bound to the looper of the thread that builds the fragment; used only to defer showing the
     * sans-keyboard button container.
     */
    private final Handler handler = new Handler();

    /**
     * Made once in onCreate and reused across view recreations; only their listeners are swapped
     * as the view comes and goes.
     */
    private ValidationWatcher usernameWatcher;
    private ValidationWatcher passwordWatcher;

    /**
     * Every pending post is removed in updateLoginButtonVisibility and onDestroyView, so a stale
     * post cannot reveal the container after the keyboard opens or after the view is gone.
     */
    private final Runnable showLoginButtonRunnable = new Runnable() {
        @Override
        public void run() {
            loginButtonSansKeyboardContainer.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gseLogManager.logFragmentEvent(this, "Entering Login screen");
        // The listeners given here are replaced in onCreateView and cleared in onDestroyView; the
        // watcher objects themselves live as long as the fragment.
        usernameWatcher = new ValidationWatcher(new OnValidateListener() {
            @Override
            public void onValidate() {
                validateUsername();
            }
        });

        passwordWatcher = new ValidationWatcher(new OnValidateListener() {
            @Override
            public void onValidate() {
                validatePassword();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_login_v2, container, false);
        bindViews(v);
        // Set again on every new view because onDestroyView cleared them, for example when the
        // fragment returns from the back stack.
        usernameWatcher.setListener(new OnValidateListener() {
            @Override
            public void onValidate() {
                validateUsername();
            }
        });
        passwordWatcher.setListener(new OnValidateListener() {
            @Override
            public void onValidate() {
                validatePassword();
            }
        });
        Bundle arguments = getArguments();
        // Prefilled branch, for example newInstance("user1"): the text reads welcome back, the key
        // listener is removed so the username can't be typed over, and focus moves to the
        // password. No username watcher or autocomplete is attached in this branch.
        if (arguments != null && !TextUtils.isEmpty(arguments.getString("user_name_argument"))) {
            String username = arguments.getString("user_name_argument");
            welcomeText.setText(R.string.welcome_back);
            usernameEntry.setText(username);
            usernameEntry.setKeyListener(null);
            passwordEntry.requestFocus();
        } else {
            // Fresh-login branch: username validation and the device-email autocomplete adapter
            // are attached only here.
            usernameEntry.setText("");
            usernameEntry.addTextChangedListener(usernameWatcher);
            usernameEntry.setOnFocusChangeListener(usernameWatcher);
            usernameEntry.setAdapter(deviceEmailManager.createAdapter(getActivity()));
        }
        // Only the password field gets the Done-key handler and its own watcher, in both branches.
        passwordEntry.setOnEditorActionListener(this);
        passwordEntry.addTextChangedListener(passwordWatcher);
        passwordEntry.setOnFocusChangeListener(passwordWatcher);

        bus.post(new ActionBarVisibilityEvent(true));
        // Creates the keyboard helper only when none exists; onDestroyView nulls it so each new
        // view gets a helper tied to its own container.
        setupKeyboardVisibilityHelper();

        return v;
    }

    @Override
    public void onDestroyView() {
        // Teardown reverses onCreateView: watcher listeners, text and focus listeners, the adapter
        // and the keyboard callback are detached, and any pending button post is dropped, all
        // before super tears the view down.
        usernameWatcher.setListener(null);
        passwordWatcher.setListener(null);

        usernameEntry.removeTextChangedListener(usernameWatcher);
        passwordEntry.removeTextChangedListener(passwordWatcher);

        usernameEntry.setOnFocusChangeListener(null);
        passwordEntry.setOnFocusChangeListener(null);
        passwordEntry.setOnEditorActionListener(null);
        usernameEntry.setAdapter(null);

        keyboardVisibilityHelper.setVisibilityChangeListener(null);
        keyboardVisibilityHelper = null;

        handler.removeCallbacks(showLoginButtonRunnable);

        super.onDestroyView();
    }

    /**
     * The trimmed username, which may be empty, is handed to the reset-password screen.
     */
    @OnClick(R.id.forgot_password) void resetPassword() {
        String username = usernameEntry.getText().toString().trim();
        ResetPasswordV2Activity.start(getActivity(), username);
        navigationAnimationService.animateBack(getActivity());
    }

    /**
     * Both login buttons, whatever their handler names, run the same submitLogin.
     */
    @OnClick(R.id.login_button_sans_keyboard) void handleLoginKeyboard() {
        submitLogin();
    }

    @OnClick(R.id.login_button_keyboard) void handleLoginSansKeyboard() {
        submitLogin();
    }

    /**
     * Inputs are disabled and the keyboard hidden before the check, so the empty path must
     * re-enable them. Values are trimmed first, so a password of "  " counts as empty and shows
     * the empty-entry alert.
     */
    private void submitLogin() {
        final String username = usernameEntry.getText().toString().trim();
        final String password = passwordEntry.getText().toString().trim();

        setInputsEnabled(false);
        inputMethodManager.hideSoftInputFromWindow(usernameEntry.getWindowToken(), 0);

        if (username.length() > 0 && password.length() > 0) {
            showLoggingInMessage();
            hideForgotPassword();
            // The activity is captured now because the result arrives asynchronously and is used
            // there to start the next screen and finish.
            final Activity activity = getActivity();
            // Carries the Authorization from the first step to onNext, since the later steps emit
            // other types and would otherwise lose it.
            final AtomicReference<Authorization> authorizationRef = new AtomicReference<>();
            subscriptionManager.add(fenreRo
                    .login(username, password)
                    .flatMap(new Func1<Authorization, Observable<User>>() {
                        @Override
                        public Observable<User> call(final Authorization authorization) {
                            authorizationRef.set(authorization);
                            return fenreRo.loadUser().firstAvailableValue();
                        }
                    })
                    .flatMap(new Func1<User, Observable<Void>>() {
                        @Override
                        public Observable<Void> call(User user) {
                            userInitializer.updateUser(user);
                            // The Void this step emits only serves to start the location lookup.
                            return featureManager.setPreference(0, false);
                        }
                    })
                    .flatMap(new Func1<Void, Observable<LocationInfo>>() {
                        @Override
                        public Observable<LocationInfo> call(Void ignored) {
                            return locationManager.getCurrentLocationInfo();
                        }
                    })
                    .compose(CommonSchedulers.<LocationInfo>ioTransform())
                    .subscribe(new RetrofitObserver<LocationInfo>() {
                        @Override
                        public void onNext(final LocationInfo locationInfo) {
                            // Fires only when the whole chain emits. It posts the new account with
                            // a null phone number, announces the token change and sets the push
                            // channel to the lowercased username, so "User1" becomes "user1".
                            postAddAccountEvent(username, null, authorizationRef.get());
                            bus.post(new AccessTokenChangedEvent());
                            pushManager.setNotificationChannel(username.toLowerCase(Locale.US));
                            pushManager.enableUserNotifications();

                            gseLogManager.logFragmentEvent(LoginFragmentV2.this, "Login complete, exiting Login screen");

                            // A null location sends the user to the full GSE flow. Otherwise
                            // widgets are refreshed and the main activity opens, and either way
                            // the login activity finishes.
                            if (locationInfo == null) {
                                openGseActivity(activity);
                                activity.finish();
                            } else {
                                // Update widgets on login
                                widgetUpdater.update();

                                Intent intent = new Intent(activity, PrimaryActivity.class);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        }

                        @Override
                        public void onError(RetrofitError error) {
                            hideLoggingInMessage();
                            showForgotPassword();
                            setInputsEnabled(true);
                            Smartlytics.trackEvent("Account Management", "Unsuccessful Login Attempt");

                            switch (error.getCode()) {
                                case 401:
                                case 400:
                                    showParsedError(error, "Error logging in.", getString(R.string.login_error_generic));
                                    break;
                                default:
                                    reportRetrofitError(error, "Error logging in.");
                            }
                        }

                        @Override
                        public void onCompleted() {
                            Smartlytics.trackEvent("Account Management", "User Logged In");
                        }
                    })
            );
        } else {
            showErrorAlert(getString(R.string.login_entry_empty));
            setInputsEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Smartlytics.trackScreen(getActivity(), "Login");
        inputMethodManager.showSoftInput(usernameEntry, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onStop() {
        super.onStop();
        inputMethodManager.hideSoftInputFromWindow(usernameEntry.getWindowToken(), 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unsubscribeAll in onPause on the same subscriptionManager.
        subscriptionManager.ensureSubscribed();
        bus.post(new ActionBarTitleEvent(null));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels an in-flight login. No callback will arrive to hide the progress dialog or
        // restore the inputs, so that is done here.
        subscriptionManager.unsubscribeAll();
        // These restore the same state the error path restores, leaving the fields editable after
        // the login is cancelled.
        hideLoggingInMessage();
        showForgotPassword();
        setInputsEnabled(true);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        fragmentComponent.injectLoginFragmentV2(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the Done action submits; other actions return false so the system's default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitLogin();
            handled = true;
        }
        return handled;
    }

    private void hideForgotPassword() {
        forgotPassword.setVisibility(View.INVISIBLE);
    }

    private void showForgotPassword() {
        forgotPassword.setVisibility(View.VISIBLE);
    }

    private boolean isNotEmpty(String entry) {
        return entry.length() > 0;
    }

    private boolean isPasswordNotEmpty(String entry) {
        return entry.length() > 0;
    }

    /**
     * True only when both trimmed fields are non-empty; for example " a" with an empty password
     * gives false.
     */
    private boolean areCredentialsEntered() {
        String username = usernameEntry.getText().toString().trim();
        String password = passwordEntry.getText().toString().trim();
        return (isNotEmpty(username) && isPasswordNotEmpty(password));
    }

    private void showLoggingInMessage() {
        showProgressDialog(getString(R.string.progress_creating_account));
    }

    private void hideLoggingInMessage() {
        setProgressDialogVisible(false);
    }

    private void openGseActivity(Activity activity) {
        GseV2Activity.start(activity, new FullGseConfiguration());
    }

    /**
     * Only the two text fields are toggled; the buttons are enabled separately by
     * updateLoginButtons.
     */
    private void setInputsEnabled(boolean enabled) {
        usernameEntry.setEnabled(enabled);
        passwordEntry.setEnabled(enabled);
    }

    private void postAddAccountEvent(String username, String phoneNumber, Authorization authorization) {
        bus.post(new AddAccountEvent(username, phoneNumber, authorization));
    }

    /**
     * Lowercases and trims, then checks in order: empty, then Validator.isValidUsername, and only
     * a passing value clears the error. The null check covers calls with no bound view.
     */
    private boolean validateUsername() {
        boolean isValid = false;
        if (usernameEntry != null) {

            String username = usernameEntry.getText().toString().toLowerCase(Locale.US).trim();

            if (username.length() <= 0) {
                inputLayoutUsername.setError(getString(R.string.validation_username_empty));
            } else if (!Validator.isValidUsername(username)) {
                inputLayoutUsername.setError(getString(R.string.validation_username_invalid));
            } else {
                inputLayoutUsername.setErrorEnabled(false);
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * Same three-step check as validateUsername, applied to the lowercased, trimmed password.
     */
    private boolean validatePassword() {
        boolean isValid = false;
        if (passwordEntry != null) {
            String password = passwordEntry.getText().toString().toLowerCase(Locale.US).trim();

            if (password.length() <= 0) {
                inputLayoutPassword.setError(getString(R.string.validation_password_empty));
            } else if (!Validator.isValidPassword(password)) {
                inputLayoutPassword.setError(getString(R.string.validation_password_invalid));
            } else {
                inputLayoutPassword.setErrorEnabled(false);
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * Both buttons get the same style and enabled state: seafoam and white when both fields have
     * text, grey otherwise.
     */
    private void updateLoginButtons() {
        boolean enabled = areCredentialsEntered();
        loginButtonSansKeyboard.setBackgroundResource(enabled ? R.drawable.button_seafoam : R.drawable.button_grey);
        loginButtonSansKeyboard.setTextColor(ContextCompat.getColor(getActivity(), enabled ? R.color.colorWhite : R.color.colorGreyMedium));
        loginButtonSansKeyboard.setEnabled(enabled);
        loginButtonKeyboard.setBackgroundResource(enabled ? R.drawable.button_seafoam : R.drawable.button_grey);
        loginButtonKeyboard.setTextColor(ContextCompat.getColor(getActivity(), enabled ? R.color.colorWhite : R.color.colorGreyMedium));
        loginButtonKeyboard.setEnabled(enabled);
    }

    /**
     * Any pending post is dropped first so only the latest state applies. With the keyboard up,
     * the keyboard button shows only when credentials are entered and the sans-keyboard container
     * hides. With it down, the keyboard button hides and the container reappears on the next
     * handler turn.
     */
    private void updateLoginButtonVisibility() {
        handler.removeCallbacks(showLoginButtonRunnable);

        if (keyboardVisible) {
            boolean enabled = areCredentialsEntered();
            loginButtonKeyboard.setVisibility(enabled ? View.VISIBLE : View.GONE);
            loginButtonSansKeyboardContainer.setVisibility(View.GONE);
        } else {
            loginButtonKeyboard.setVisibility(View.GONE);
            handler.post(showLoginButtonRunnable);
        }
    }

    private void setupKeyboardVisibilityHelper() {
        if (keyboardVisibilityHelper == null) {
            keyboardVisibilityHelper = new KeyboardVisibilityHelper(container);
            keyboardVisibilityHelper.setVisibilityChangeListener(new KeyboardVisibilityHelper.OnVisibilityChangeListener() {
                @Override
                public void onVisibilityChanged(boolean visible) {
                    // Stored before the updates because updateLoginButtonVisibility reads this
                    // field to pick a button.
                    keyboardVisible = visible;
                    updateLoginButtons();
                    updateLoginButtonVisibility();
                }
            });
        }
    }

    interface OnValidateListener {
        void onValidate();
    }

    /**
     * Handles both text edits and focus changes for one field: an edit validates and refreshes
     * both buttons, while losing focus only validates.
     */
    private class ValidationWatcher extends TextWatcherAdapter implements View.OnFocusChangeListener {
        private OnValidateListener listener;

        public ValidationWatcher(OnValidateListener listener) {
            this.listener = listener;
        }

        @Override public void afterTextChanged(Editable s) {
            listener.onValidate();
            updateLoginButtons();
            updateLoginButtonVisibility();
        }

        /**
         * Gaining focus does nothing; only leaving the field triggers validation.
         */
        @Override public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                listener.onValidate();
            }
        }

        /**
         * Lets the fragment swap the validation target per view and clear it in onDestroyView.
         */
        public void setListener(OnValidateListener listener) {
            this.listener = listener;
        }
    }
}
