/*
 * Shows the account settings screen: user name, email, a migration banner and rows for vibration,
 * sound, password, account settings, users, monitored regions and logout. Clicks on these rows go
 * to the injected presenter, which answers through the SettingsPresentation callbacks this
 * fragment implements; those update views, start other activities, forward to the authentication
 * presentation or send analytics events. The injected fields are filled by the members injector
 * before onCreate registers the presenter, and the view fields are only set between binding in
 * onCreateView and unbinding. Arguments must come from createArguments, because inject reads them
 * back under the same key.
 */
package com.bratelor.android.myaccount.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.transition.TransitionManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.AuthenticationCallback;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.account.migration.activity.MigrationActivity;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.migration.view.MigrationBannerView;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.manage_users.fragment.ManageUsersFragment;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.myaccount.fragment.di.module.SettingsModule;
import com.bratelor.android.myaccount.fragment.presentation.SettingsPresentation;
import com.bratelor.android.myaccount.fragment.presenter.SettingsPresenter;
import com.bratelor.android.pages.view.AccountSelectableElementView;
import com.bratelor.android.pages.view.BooleanElementView;
import com.bratelor.android.util.IntentManager;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.account.Account;

/**
 * Implements the banner's button listener (onLearnMore, onMigrate), the connectivity snackbar
 * displayer and the presentation interface that the presenter calls.
 */
public final class SettingsFragment extends BasePresenterFragment implements MigrationBannerView.MigrationBannerViewButtonListener,
                                                                            FragmentWrapperActivity.ConnectivitySnackbarDisplayer,
                                                                             SettingsPresentation {

    @Inject SettingsPresenter presenter;
    @Inject AuthenticationPresentation authenticationPresentation;
    @Inject SamsungAccountManager samsungAccountManager;
    @BindView(2131887131) AccountSelectableElementView changePassword;
    @BindView(2131887128) BooleanElementView changeVibrationView;
    @Inject MigrationManager migrationManager;
    @Inject IntentManager intentManager;
    @BindView(2131887124) TextView emailTextView;
    @BindView(2131887132) AccountSelectableElementView logoutButton;
    @BindView(2131887130) AccountSelectableElementView manageAccountSettings;
    @BindView(2131887126) AccountSelectableElementView manageUsers;
    @BindView(2131887125) View manageUsersViewContainer;
    @BindView(2131887122) MigrationBannerView migrationBannerView;
    @BindView(2131887129) AccountSelectableElementView monitoredRegionsView;
    @BindView(2131887121) ViewGroup root;
    @BindView(2131887123) TextView userNameTextView;

    /**
     * The key "key_arguments" must match the one inject reads; a fragment built without these
     * arguments makes getArguments() return null and inject fails.
     */
    public static Bundle createArguments(GenericLocationArguments genericLocationArguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_arguments", genericLocationArguments);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the presenter field, so injection must already have run by this point.
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(2130903270, container, false);
        // Must come before setupViews, which dereferences the bound fields.
        bindViews(view);
        setupViews();
        return view;
    }

    private void setupViews() {
        // Also called from onResume, so the banner's visibility is recomputed each time the user
        // returns to this screen, for example after the migration screen closes.
        showEditProfile();
        changeVibrationView.setTitle(2131297702);
        // The presenter receives the vibration toggle's changes directly.
        changeVibrationView.setListener(presenter);
        // Monitored regions are only offered on internal builds
        monitoredRegionsView.setVisibility("production".equalsIgnoreCase("internal") ? View.VISIBLE : View.GONE);
        manageUsers.setText(2131297418);
    }

    @Override
    public void onResume() {
        super.onResume();
        showEditProfile();
    }

    @Override protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        // If the key is missing, getParcelable returns null and the module is built with null
        // arguments.
        GenericLocationArguments locationArguments = getArguments().getParcelable("key_arguments");
        fragmentComponent.createSettingsComponent(new SettingsModule(this, locationArguments))
                           .inject(this);
    }

    @Override public void showAlert(String message, String positive, String negative) {
        // Hands the three strings and this fragment to the account manager's token request instead
        // of showing a dialog here.
        samsungAccountManager.requestAccessToken(message, positive, negative, this);
    }

    @Override public void authenticate(AuthenticationCallback callback) {
        authenticationPresentation.authenticate(callback);
    }

    @Override public void startSignUp(AuthenticationCallback callback) {
        // Neither this nor the two-argument authenticate is supported, so the presenter must not
        // call them on this view.
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override public void authenticate(AuthenticationCallback callback, String message) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override public void signOut(AuthenticationCallback callback) {
        authenticationPresentation.signOut(callback);
    }

    @Override public void openAccountSettings() {
        authenticationPresentation.openAccountSettings();
    }

    @Override public void showProgressDialog(int errorCode) {
        authenticationPresentation.showProgressDialog(errorCode);
    }

    @Override public void hideProgressDialog() {
        authenticationPresentation.hideProgressDialog();
    }

    @Override public void setTitle(String currentVolume) {
        // Opens the system picker for notification sounds and waits for its result under this
        // request code; the picker's default entry is the system's default notification sound.
        final int RINGTONE_PICKER_SELECT_SETTINGS_REQUEST_CODE = 1337;

        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(2131297686));
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentVolume.equals("") ? null : Uri.parse(currentVolume));
        startActivityForResult(intent, RINGTONE_PICKER_SELECT_SETTINGS_REQUEST_CODE);
    }

    @Override public void showEditProfile() {
        // The listener is set again each time, so the banner's buttons reach onLearnMore and
        // onMigrate on this instance.
        migrationBannerView.setMigrationBannerViewButtonListener(this);
        // The migration manager decides; GONE also removes the banner from layout so the rows
        // below move up.
        migrationBannerView.setVisibility(migrationManager.shouldShowMigrationBanner() ? View.VISIBLE : View.GONE);
        TransitionManager.beginDelayedTransition(root);
    }

    @Override public void setEmail(String message) {
        // Opens a new wrapper activity that hosts another SettingsFragment, with the given string
        // as its location arguments and no transition.
        FragmentWrapperActivity.start(getActivity(),
                                      SettingsFragment.class,
                                      SettingsFragment.createArguments(new GenericLocationArguments(message)),
                                      AncillaryActivity.Transition.NONE);
    }

    @Override public Uri buildSupportUri(String url) {
        return Uri.parse(url);
    }

    @Override public void showSignOut() {
        LoggedOutActivity.start(getActivity());
    }

    @Override public void showConfirmDialog(String title, String message) {
        // Sends the two strings to analytics as an event; nothing is shown on screen.
        Smartlytics.trackEvent(title, message);
    }

    @Override public void showMessage(String message, Object... params) {
        // Records the message as a screen view in analytics; params is ignored.
        Smartlytics.trackScreen(getActivity(), message);
    }

    @Override
    public void showLoading(boolean isLoading) {
        // The boolean becomes the vibration toggle's value.
        changeVibrationView.setValue(isLoading);
    }

    @Override
    public void openUrl(String userName) {
        // Shows the given string in the user name field.
        userNameTextView.setText(userName);
    }

    @Override
    public void showPhoneNumber(String userName) {
        // Shows the given string in the email field.
        emailTextView.setText(userName);
    }

    @Override
    public void showError(RetrofitError error, String title) {
        reportRetrofitError(error, title);
    }

    @Override
    public void showPrivacyPolicy() {
        Activity activity = getActivity();
        // The application-level logout runs first, then the logged-out screen starts, then this
        // activity finishes so Back cannot return to settings.
        BrateLorApplication.from(activity).logout();
        LoggedOutActivity.start(activity);
        activity.finish();
    }

    @Override
    public void showLocation(GenericLocationArguments genericLocationArguments) {
        // The cast to Context selects the createIntent overload that takes a context.
        Intent toManageUsersFragment = FragmentWrapperActivity.createIntent(
                (Context) getActivity(),
                ManageUsersFragment.class,
                ManageUsersFragment.createArguments(genericLocationArguments),
                AncillaryActivity.Transition.SLIDE_IN
        );
        getActivity().startActivity(toManageUsersFragment);
    }

    @Override
    public void showTermsOfService() {
        // Registers the receiver for the logged-out action; showLicenses unregisters it, so each
        // registration needs a matching unregister or the receiver stays registered and keeps this
        // fragment reachable.
        IntentFilter filter = new IntentFilter("com.bratelor.intent.action.LOGGED_OUT");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);
    }

    @Override
    public void showLicenses() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }

    @Override
    public void showAccount(final Account account) {
        // The field is null once the views are unbound, so a late call does nothing.
        if (manageUsersViewContainer != null) {
            // The change is posted 250 ms later; a null account hides the users container and any
            // account shows it.
            manageUsersViewContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The fragment's view may be destroyed during the delay; for example, if the
                    // user leaves within 250 ms, the runnable returns without touching the view.
                    if (getView() == null) { return; }
                    manageUsersViewContainer.setVisibility(account != null ? View.VISIBLE : View.GONE);
                }
            }, 250L);
        }
    }

    @Override
    public void showContactSupport() {
        // Opens the monitored regions screen in a wrapper activity with a slide-in transition.
        Intent intent = FragmentWrapperActivity.createIntent((Context) getActivity(), MonitoredRegionsFragment.class, AncillaryActivity.Transition.SLIDE_IN);
        getActivity().startActivity(intent);
    }

    @Override
    public void showMessageRes(int message) {
        // Resolves the string resource before showing it in an info alert.
        showInfoAlert(getString(message));
    }

    @Override
    public void showFeedback() {
        // Relabels the password row and hides the account settings row; showAbout and showHelp set
        // other combinations of these two rows.
        changePassword.setText(2131296837);
        changePassword.setTitle(2131296838);
        manageAccountSettings.setVisibility(View.GONE);
    }

    @Override
    public void showAbout() {
        // Hides the password row and shows the account settings row with new text.
        changePassword.setVisibility(View.GONE);
        manageAccountSettings.setVisibility(View.VISIBLE);
        manageAccountSettings.setText(2131297389);
    }

    @Override
    public void showHelp() {
        // Only hides the account settings row and leaves the password row as it was.
        manageAccountSettings.setVisibility(View.GONE);
    }

    @Override
    public void onLearnMore() {
        // Opens an embedded web page built from two string resources, with a modal slide-up
        // transition.
        intentManager.openEmbeddedWebPage(getActivity(),
                                          getString(2131296519),
                                          getString(2131296518),
                                          AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void onMigrate() {
        // The banner's migrate button and the presenter's startMigration both open the same
        // migration screen.
        MigrationActivity.start(getActivity());
    }

    @Override
    public void startMigration() {
        MigrationActivity.start(getActivity());
    }

    /**
     * The id-to-method mapping for these click handlers is applied by the view binder; each
     * handler forwards to the presenter except account settings.
     */
    @OnClick(2131887127) void changeSound() {
        presenter.onRingtoneClicked();
    }

    @OnClick(2131887131) void changePassword() {
        presenter.onSignInClicked();
    }

    @OnClick(2131887126) void manageUsers() {
        presenter.onLocationClicked();
    }

    @OnClick(2131887129) void showMonitoredRegions() {
        presenter.onAccountClicked();
    }

    @OnClick(2131887130) void onManageAccountSettingsClicked() {
        // Handled here without the presenter, through the authentication presentation.
        openAccountSettings();
    }

    @OnClick(2131887132) void logOut() {
        presenter.onLogoutClicked();
    }

    /**
     * Created with the fragment, so showTermsOfService and showLicenses register and unregister
     * the same instance, as LocalBroadcastManager requires; every broadcast it receives is passed
     * to the presenter.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.handleLogoutBroadcast(intent);
        }
    };
}
