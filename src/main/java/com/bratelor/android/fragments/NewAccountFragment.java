/*
 * Runs the new-account screen: it collects name, email, email confirmation and password, checks
 * them locally, then asks fenreRo to create the user. On a returned token it stores the token,
 * registers the lowercased email as push alias, flags the account as new, starts an analytics
 * lookup and loads the locations. Completion of that load opens GSEActivity, in invitee mode when
 * a location exists and the new-account flag is set, and finishes the host activity. Views are
 * bound in onCreateView, before onActivityCreated configures them, and all three requests go
 * through subscriptionManager so onDestroy cancels them. A failed registration or location load
 * hides the progress bar and shows the form again.
 */
package com.bratelor.android.fragments;

import android.app.Activity;
import com.bratelor.android.rx.CommonSchedulers;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.GSEActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.ChangeFragmentEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.di.annotation.AccessToken;
import com.bratelor.android.di.annotation.CurrentLocationId;
import com.bratelor.android.di.annotation.IsNewAccount;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.Validator;
import com.squareup.otto.Bus;
import com.urbanairship.push.PushManager;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Subscription;

import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.models.location.Location;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Implements OnEditorActionListener so the password field's Done key submits the form just like
 * the sign-up button.
 */
public final class NewAccountFragment extends BaseFragment implements TextView.OnEditorActionListener {
    @Inject Bus bus;
    @Inject IntentManager intentManager;
    @Inject InputMethodManager inputMethodManager;
    @Inject DeviceEmailManager deviceEmailManager;
    @Inject FenreRo fenreRo;
    @Inject ErrorParser errorParser;
    @Inject SubscriptionManager subscriptionManager;

    /**
     * Three preferences share two types; the qualifier annotations choose which stored value each
     * field reads and writes.
     */
    @Inject @AccessToken StringPreference accessToken;
    @Inject @CurrentLocationId StringPreference currentLocationId;
    @Inject @IsNewAccount BooleanPreference isNewAccount;

    @InjectView(R.id.signup_button) Button registerButton;
    @InjectView(R.id.progressbar) ProgressBar progress;
    @InjectView(R.id.email) AutoCompleteTextView emailEntry;
    @InjectView(R.id.confirm_email) AutoCompleteTextView confirmEmailEntry;
    @InjectView(R.id.fullname) EditText fullnameEntry;
    @InjectView(R.id.password) EditText passwordEntry;
    @InjectView(R.id.already_account_text) TextView alreadyHaveAccountText;
    @InjectView(R.id.terms_of_service) TextView termsOfServiceLink;
    @InjectView(R.id.privacy_policy) TextView privacyPolicyLink;
    @InjectView(R.id.addaccount_textviews_container) ViewGroup cardContainer;

    /**
     * Holds the alert last shown, so onPause can dismiss it; each new error replaces it with the
     * alert just shown.
     */
    private SmartAlert smartAlert = SmartAlert.create();

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_account, container, false);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // LinkMovementMethod makes links inside these texts respond to taps.
        alreadyHaveAccountText.setMovementMethod(LinkMovementMethod.getInstance());
        termsOfServiceLink.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicyLink.setMovementMethod(LinkMovementMethod.getInstance());

        // One adapter feeds both email fields, so each offers the same suggestions.
        ArrayAdapter<String> emailAdapter = deviceEmailManager.createEmailAdapter(getActivity());
        emailEntry.setAdapter(emailAdapter);
        confirmEmailEntry.setAdapter(emailAdapter);
        passwordEntry.setOnEditorActionListener(this);
    }

    @Override public void onStart() {
        super.onStart();
        Smartlytics.trackScreen(getActivity(), "Account Registration");
        fullnameEntry.requestFocus();
        // SHOW_IMPLICIT asks for the keyboard without forcing it open.
        inputMethodManager.showSoftInput(fullnameEntry, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override public void onStop() {
        super.onStop();
        // Hides the keyboard that onStart opened.
        hideSoftInput();
    }

    @Override public void onResume() {
        super.onResume();
        // Sent on every resume, not only the first, so the title is set again when the user comes
        // back to this screen.
        bus.post(new ActionBarTitleEvent(getString(R.string.new_account)));
    }

    @Override public void onPause() {
        super.onPause();
        // The open alert is dismissed when the screen is left.
        smartAlert.dismissAll();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Every request this screen starts goes through subscriptionManager, so destroying the
        // screen drops them all.
        subscriptionManager.unsubscribeAll();
    }

    @OnClick(R.id.terms_of_service) void navigateToTermsOfService() {
        // Recolours the link as clicked before the URL opens.
        termsOfServiceLink.setTextColor(getResources().getColor(R.color.link_clicked_text));
        intentManager.openUrl(getString(R.string.terms_of_service_url));
    }

    @OnClick(R.id.already_account_text) void gotoLogin() {
        // This screen only posts the replacement fragment; the bus subscriber performs the switch.
        bus.post(new ChangeFragmentEvent(new LoginFragment()));
    }

    @OnClick(R.id.privacy_policy) public void navigateToPrivacyPolicy() {
        privacyPolicyLink.setTextColor(getResources().getColor(R.color.link_clicked_text));
        intentManager.openUrl(getString(R.string.privacy_policy_url));
    }

    @OnClick(R.id.signup_button) void handleAddAccount() {
        // Every value is trimmed, so a field of only spaces counts as empty in validateInput, and
        // the password is sent without leading or trailing spaces.
        String fullname = fullnameEntry.getText().toString().trim();
        final String email = emailEntry.getText().toString().trim();
        String confirmEmail = confirmEmailEntry.getText().toString().trim();
        String password = passwordEntry.getText().toString().trim();

        // Closes the keyboard and clears focus whether or not validation then passes.
        inputMethodManager.hideSoftInputFromWindow(passwordEntry.getWindowToken(), 0);
        passwordEntry.clearFocus();

        if ( validateInput(fullname, email, confirmEmail, password)) {
            // Hides the form together with its button, so it can't be submitted again while the
            // request runs.
            startProgress();
            hideInputForm();
            // Captured now because the callback may run after the fragment has left its activity,
            // when getActivity returns null.
            final Activity activity = getActivity();
            Subscription subscription = fenreRo.createNewUser(
                    email,
                    password,
                    password,
                    fullname,
                    new RetrofitObserver<String>() {
                        @Override public void onNext(final String token) {
                            // The token is saved before logNewUserEvent and loadLocations start.
                            accessToken.set(token);
                            PushManager.shared().setAlias(email.toLowerCase());
                            PushManager.enablePush();
                            // shouldLaunchInviteeGse reads this flag once the locations finish
                            // loading.
                            isNewAccount.set(true);
                            logNewUserEvent();
                            loadLocations(getActivity());
                        }

                        @Override public void onError(final RetrofitError e) {
                            Timber.e(e, "Error creating new user");

                            stopProgress();
                            showInputForm();
                            // ErrorParser turns the failure into a message; the alert is kept in
                            // smartAlert so onPause can close it.
                            smartAlert = SmartAlert
                                    .error(activity, errorParser.parseErrorMessage(e))
                                    .show();
                        }
                    }
            );
            // Registered so that onDestroy cancels the request if the screen goes away first.
            subscriptionManager.add(subscription);
        }
    }

    private void logNewUserEvent() {
        Subscription loadSubscription = fenreRo.loadUser().compose(CommonSchedulers.<User>ioTransform()).subscribe(new RetrofitObserver<User>() {
            // Failing to log the analytics event is ignored
            @Override public void onError(final RetrofitError e) {
            }

            @Override public void onNext(final User user) {
                // The uuid is known only after this load, so the event is sent from the callback.
                Smartlytics.trackEvent("Account Management", "New user registration", user.getUuid());
            }
        });
        subscriptionManager.add(loadSubscription);
    }

    private void loadLocations(final Activity activity) {
        Subscription subscription = fenreRo.loadLocations(new RetrofitObserver<List<Location>>() {
            // onNext only stores the list; onCompleted acts on it once the stream ends.
            private List<Location> locations;

            @Override public void onNext(final List<Location> l) {
                locations = l;
            }

            @Override public void onError(final RetrofitError error) {
                Timber.e(error, "Error loading locations");
                // Runs after the account was created and its token saved; only the form is
                // restored.
                reportRetrofitError(error, null);
                stopProgress();
                showInputForm();
            }

            @Override public void onCompleted() {
                super.onCompleted();

                stopProgress();

                // Unless the flag was cleared after onNext set it, the choice rests on the list:
                // with two locations, say, the first one's id becomes current and invitee mode
                // starts; with none, plain GSE starts.
                if (locations.size() > 0 && shouldLaunchInviteeGse() ) {
                    Timber.i("Starting Invitee GSE.");
                    Location selectedLocation = locations.get(0);
                    currentLocationId.set(selectedLocation.getId());
                    startInviteeGse(activity);
                }
                else {
                    Timber.i("Starting GSE.");
                    startGse(activity);
                }
                // Closes the host activity after launching GSE, so Back does not return to
                // registration.
                activity.finish();
            }
        });
        subscriptionManager.add(subscription);
    }

    @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // Only IME_ACTION_DONE submits; any other action returns false and is left to the system.
        if(actionId == EditorInfo.IME_ACTION_DONE) {
            handleAddAccount();
            handled = true;
        }
        return handled;
    }

    /**
     * Hides soft input method
     */
    protected void hideSoftInput() {
        // Acts on whichever view holds focus; with none focused, nothing is hidden.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            IBinder binder = view.getWindowToken();
            inputMethodManager.hideSoftInputFromWindow(binder, 0);
        }
    }

    private boolean validateInput(final String fullname, final String email, final String confirmEmail, final String password) {
        String message = null;
        // Empty fields are reported before any format check, and the later checks run in order
        // with only the first failure shown. For example, a bad email with a mismatched
        // confirmation yields only the invalid-email message. An empty confirmation passes the
        // emptiness test but fails the match.
        if (fullname.length() > 0 && email.length() > 0 && password.length() > 0) {
            if (!Validator.validateEmail(email)) {
                message = getString(R.string.error_invalid_email);
            }
            else if (!Validator.validatePassword(password)) {
                message = getString(R.string.error_invalid_password);
            }
            else if (!email.equals(confirmEmail)) {
                message = getString(R.string.error_emails_not_match);
            }
        }
        else {
            message = getString(R.string.error_login_not_filled_int);
        }

        // A null message means every check passed.
        if (message != null) {
            smartAlert = SmartAlert.error(getActivity(), message).show();
            return false;
        }

        return true;
    }

    private void hideInputForm() {
        // INVISIBLE keeps the views' layout space while they are hidden.
        cardContainer.setVisibility(View.INVISIBLE);
        registerButton.setVisibility(View.INVISIBLE);
    }

    private void showInputForm() {
        cardContainer.setVisibility(View.VISIBLE);
        registerButton.setVisibility(View.VISIBLE);
    }

    private void startProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    private void stopProgress() {
        // GONE, unlike the form's INVISIBLE, also frees the bar's layout space.
        progress.setVisibility(View.GONE);
    }

    private boolean shouldLaunchInviteeGse() {
        return isNewAccount.get();
    }

    private void startInviteeGse(Activity activity) {
        // Checks the flag again and clears it before launching, so a second call launches nothing.
        if (shouldLaunchInviteeGse()) {
            isNewAccount.set(false);
            Intent intent = new Intent(activity, GSEActivity.class);
            // The extra is keyed by a plain string, which GSEActivity has to read under the same
            // name.
            intent.putExtra("com.bratelor.android.activities.GSEActivity.invitee_mode", true);
            startActivity(intent);
        }
    }

    private void startGse(Activity activity) {
        Intent intent = new Intent(activity, GSEActivity.class);
        startActivity(intent);
    }
}
