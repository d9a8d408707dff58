/*
 * Signs an existing user in and sends them on. handleLogin reads the trimmed credentials, swaps
 * the form for a progress bar and calls fenreRo.login; a returned token is stored, push is set up,
 * and loadLocations then either starts the GSE activity or stores the first location's id and
 * opens the content activity. Errors at either step are logged, reported, and restore the form.
 * Each request's Subscription is kept in a list that onPause unsubscribes and clears, and onResume
 * also warns when no installation id can be read.
 */
package com.bratelor.android.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.Installation;
import com.bratelor.android.R;
import com.bratelor.android.activities.ContentActivity;
import com.bratelor.android.activities.GSEActivity;
import com.bratelor.android.activities.ResetPasswordActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.ChangeFragmentEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.di.annotation.AccessToken;
import com.bratelor.android.di.annotation.CurrentLocationId;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.otto.Bus;
import com.urbanairship.push.PushManager;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Subscription;

import fenrero.FenreRo;
import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * The Fragment that allows an existing User to sign in to the SmartApp.
 */
public final class LoginFragment extends BaseFragment implements TextView.OnEditorActionListener {

    // Member variables
    Button loginButton;
    ProgressBar progress;
    AutoCompleteTextView usernameEntry;
    EditText passwordEntry;
    TextView forgotPassword;
    TextView createAnAccount;
    View entryContainer;

    @Inject Bus bus;
    @Inject FenreRo fenreRo;
    /**
     * Preference under the AccessToken qualifier; the login response string is written here.
     */
    @Inject @AccessToken StringPreference accessToken;
    /**
     * Preference under the CurrentLocationId qualifier; set to the first location's id after
     * login.
     */
    @Inject @CurrentLocationId StringPreference currentLocation;
    @Inject InputMethodManager inputMethodManager;
    @Inject DeviceEmailManager emailManager;
    @Inject NavigationAnimationService navigationAnimationService;

    /**
     * Starts non-null so onPause can call dismissAll even if no alert was shown; replaced by the
     * alert shown when a field is empty.
     */
    private SmartAlert smartAlert = SmartAlert.create();
    /**
     * Every request adds its Subscription here; onPause unsubscribes each one and clears the list,
     * so no callback runs after the fragment pauses.
     */
    private List<Subscription> subscriptions = Lists.newLinkedList();
    /**
     * Set only when the installation-id dialog is shown in onResume; the button listeners and
     * onPause dismiss it through this field.
     */
    private Dialog dialog;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.inject(this, rootView);

        // LinkMovementMethod lets link spans in these two texts respond to taps.
        forgotPassword.setMovementMethod(LinkMovementMethod.getInstance());
        createAnAccount.setMovementMethod(LinkMovementMethod.getInstance());
        // Lets the keyboard's Done action on the password field submit through onEditorAction.
        passwordEntry.setOnEditorActionListener(this);

        return rootView;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Gives the username field autocomplete suggestions from an adapter that emailManager
        // builds for the host activity.
        usernameEntry.setAdapter(emailManager.createEmailAdapter(getActivity()));
    }

    void resetPassword() {
        // Display visual feedback
        forgotPassword.setTextColor(getResources().getColor(R.color.link_clicked_text));
        // Get the username in the text field
        final String email = usernameEntry.getText().toString().trim();
        // Start the activity and pass the forgot email username to the activity
        ResetPasswordActivity.navigateTo(getActivity(), email);
        navigationAnimationService.rightToLeftAnimation(getActivity());
    }

    void handleLogin() {
        // Example: username " bob " and password "x" become "bob" and "x" and pass the check, but
        // a password of only spaces trims to empty and shows the missing-fields alert instead.
        final String username = usernameEntry.getText().toString().trim();
        final String password = passwordEntry.getText().toString().trim();

        // Always hide the inputDialogue after a submission.
        inputMethodManager.hideSoftInputFromWindow(passwordEntry.getWindowToken(), 0);
        // Both window tokens are used because focus may be in either field.
        inputMethodManager.hideSoftInputFromWindow(usernameEntry.getWindowToken(), 0);

        // Are both fields full?
        if (username.length() > 0 && password.length() > 0) {
            startProgress();
            hideInputForm();

            // Captured once so the callbacks keep using the same activity rather than calling
            // getActivity after the request returns.
            final Activity activity = getActivity();
            final Subscription subscription = fenreRo.login(username, password, new RetrofitObserver<String>() {
                @Override
                public void onNext(String value) {
                    // The token is stored before push setup and before loadLocations; the
                    // navigation decision happens in that second request.
                    accessToken.set(value);

                    // Set the urban Airship Id to the user's username
                    PushManager.shared().setAlias(username.toLowerCase());

                    // Make sure the push notifications are turned on AFTER setting the alias
                    PushManager.enablePush();

                    loadLocations(activity);
                }

                @Override
                public void onError(RetrofitError error) {
                    Timber.e(error, "Error logging in.");

                    // stopProgress and showInputForm undo the state set before the request, so the
                    // user can retry.
                    reportRetrofitError(error, activity.getString(R.string.invalid_username_or_password));
                    stopProgress();
                    showInputForm();
                }

                @Override
                public void onCompleted() {
                    // Tracked only when the login stream completes, not on error.
                    Smartlytics.trackEvent("Account Management", "User Logged In");
                }
            });
            subscriptions.add(subscription);
        } else {
            smartAlert = SmartAlert.errorResource(getActivity(), R.string.error_username_password_missing).show();
        }
    }

    /**
     * Called only after a successful login; on success it navigates and finishes the host
     * activity, and on error it restores the form.
     */
    private void loadLocations(final Activity activity) {
        final Subscription subscription = fenreRo.loadLocations(new RetrofitObserver<List<Location>>() {
            // onNext stores the list it receives and onCompleted decides where to go, so the
            // decision uses the last list delivered.
            private List<Location> locations;
            @Override
            public void onError(RetrofitError error) {
                Timber.e(error, "Error loading locations");

                // Unlike the login error, no custom message is passed here.
                reportRetrofitError(error, null);
                stopProgress();
                showInputForm();
            }

            @Override
            public void onNext(List<Location> value) {
                this.locations = value;
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

                stopProgress();
                // Example: an empty list starts the GSE activity; a list of three stores the first
                // location's id and opens the content activity with no back stack.
                if (locations.size() == 0) {
                    // If there is no location, we will launch the GSE Activity
                    Timber.i("User has no locations!  Starting GSE.");
                    startGse(activity);
                } else {
                    // Set the current location to the first in the list
                    final Location location = locations.get(0);
                    currentLocation.set(location.getId());
                    ContentActivity.navigateToNoBackStack(activity, true);
                }
                // Runs in both branches, so the host activity closes after the next screen has
                // been started.
                activity.finish();
            }
        });
        subscriptions.add(subscription);
    }

    void createAnAccount() {
        // Posts the same event that LoggedOutFragment uses for sign-up, carrying a new
        // NewAccountFragment.
        bus.post(new ChangeFragmentEvent(new NewAccountFragment()));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Screen tracking and showing the keyboard repeat on every start, not just the first.
        Smartlytics.trackScreen(getActivity(), "Login");

        // Show the keyboard when entering
        usernameEntry.requestFocus();
        // Focus moves to the username field first, so the implicit keyboard request targets that
        // field.
        inputMethodManager.showSoftInput(usernameEntry, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Always hide the keyboard after exiting
        inputMethodManager.hideSoftInputFromWindow(passwordEntry.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(usernameEntry.getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, so the title is restored when returning from another screen.
        bus.post(new ActionBarTitleEvent(getString(R.string.login)));

        final String id = Installation.id(getActivity().getApplicationContext());
        // A null id brings up a two-button dialog: exit finishes the activity, and proceed calls
        // Installation.id with true and keeps the login screen.
        if (id == null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            dialogBuilder.setTitle(getString(R.string.cannot_read_storage));
            dialogBuilder.setMessage(getString(R.string.no_install_without_external_storage));
            dialogBuilder.setPositiveButton(getString(R.string.exit), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            });
            dialogBuilder.setNegativeButton(getString(R.string.proceed), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    Installation.id(getActivity(), true);
                    dialog.dismiss();
                }
            });
            // show() returns the dialog, which is stored so the listeners and onPause can dismiss
            // it.
            dialog = dialogBuilder.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleanup our alert dialogs
        smartAlert.dismissAll();
        if (dialog != null) {
            dialog.dismiss();
        }

        // Unsubscribing stops the pending login or location callbacks.
        for (final Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
        subscriptions.clear();
    }

    /*
     * (non-Javadoc)
     * @see android.widget.TextView.OnEditorActionListener#onEditorAction(android.widget.TextView, int, android.view.KeyEvent)
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done triggers a login; returning false for other actions leaves them to the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // The user has pushed done on the keyboard
            handleLogin();
            return true;
        }
        return false;
    }

    /**
     * Gets the input form for the account, username and password and sets hides the whole form.
     */
    private void hideInputForm() {
        // GONE removes the text fields from the layout, while the buttons use INVISIBLE and keep
        // their space.
        entryContainer.setVisibility(View.GONE);
        loginButton.setVisibility(View.INVISIBLE);
        forgotPassword.setVisibility(View.INVISIBLE);
        createAnAccount.setVisibility(View.INVISIBLE);
    }

    /**
     * Gets the input form for the account, username and password and sets the other buttons to visible
     */
    private void showInputForm() {
        entryContainer.setVisibility(View.VISIBLE);
        loginButton.setVisibility(View.VISIBLE);
        forgotPassword.setVisibility(View.VISIBLE);
        createAnAccount.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the progress indicator.
     */
    private void startProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the progress indicator.
     */
    private void stopProgress() {
        // INVISIBLE rather than GONE, so the progress bar keeps its layout space.
        progress.setVisibility(View.INVISIBLE);
    }

    /**
     * Start the GSE Activity flow for the User.
     *
     * @param activity  The activity to use as the Context
     */
    private void startGse(final Activity activity) {
        // Started through the fragment's startActivity; the caller then finishes the activity.
        Intent intent = new Intent(activity, GSEActivity.class);
        this.startActivity(intent);
    }
}
