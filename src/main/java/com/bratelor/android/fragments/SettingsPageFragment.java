/*
 * Runs the account settings screen: a vibrate switch and a notification sound picker backed by
 * stored preferences, a password change screen, an owner-only user management row, and a logout
 * button labelled with the user's name. Dependencies are field-injected and views are bound in
 * onCreateView, so the switch and owner rows are set up only in onActivityCreated, after both.
 * Network loads are added to subscriptionManager and all cancelled in onPause. Each preference
 * change ends in uaNotificationManager.setupNotification with the sound URI (null for no sound)
 * and the vibrate flag.
 */
package com.bratelor.android.fragments;

import android.app.Activity;
import com.bratelor.android.rx.CommonSchedulers;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.di.annotation.NotificationSound;
import com.bratelor.android.di.annotation.NotificationVibrate;
import com.bratelor.android.pushnotification.UANotificationManager;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.BackgroundImageUtil;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

import fenrero.FenreRo;
import fenrero.models.account.Account;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class SettingsPageFragment extends BaseFragment {
    /**
     * The two request codes only need to differ from each other, since onActivityResult routes
     * results by them.
     */
    private static final int NOTIFICATION_SOUND_REQUEST_CODE = 1337;
    private static final int PASSWORD_CHANGE_REQUEST_CODE = 31337;

    @Inject SubscriptionManager subscriptionManager;
    @Inject BackgroundImageUtil backgroundImageUtil;
    /**
     * Holds the chosen sound as a URI string, with an empty string meaning no sound; changeSound
     * and updateNotificationManager both turn empty back into null.
     */
    @NotificationSound @Inject StringPreference notificationSound;
    @NotificationVibrate @Inject BooleanPreference notificationVibrate;
    @Inject UANotificationManager uaNotificationManager;
    @Inject FenreRo fenreRo;
    @Inject Bus bus;
    @Bind(R.id.logout) Button logoutButton;
    @Bind(R.id.change_notification_vibrate_switch) Switch vibrateSwitch;
    @Bind(R.id.manage_users) View manageUsersView;
    @Bind(R.id.manage_users_divider) View manageUsersDivider;

    public static SettingsPageFragment newInstance() {
        return new SettingsPageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View settingsView = inflater.inflate(R.layout.fragment_settings_page, container, false);
        // Fills the @Bind fields and click handlers; these fields stay null until this has run.
        ButterKnife.bind(this, settingsView);
        return settingsView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both calls touch bound views, so they run here, after onCreateView.
        setupVibrateSwitch();
        updateManageUserViews();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Casts the host to BaseActivity to reach its support action bar, so the fragment must sit
        // in a BaseActivity.
        ActionBarTitleStyler.applyStyledTitle(getActivity(),
            ((BaseActivity)getActivity()).getSupportActionBar(), getString(R.string.my_account));
    }

    @Override
    public void onStart() {
        super.onStart();
        Smartlytics.trackScreen(getActivity(), "My Account");
    }

    protected void setupVibrateSwitch() {
        // The stored state is applied before the listener is attached, so restoring it does not
        // write it back or reconfigure notifications.
        vibrateSwitch.setChecked( notificationVibrate.get() );
        vibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the new state, then reconfigures from both preferences, so the current
                // sound is kept when only vibration changes.
                if (isChecked) {
                    notificationVibrate.set(true);
                } else {
                    notificationVibrate.set(false);
                }
                updateNotificationManager();
            }
        });
    }

    @OnClick(R.id.change_notification_sound)
    void changeSound() {
        Intent ringtoneIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        Uri defaultNotification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, defaultNotification);

        ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.select_notification_sound));
        String defaultNotificationSoundString = notificationSound.get();
        // An empty stored value means no sound was chosen, so the picker gets a null existing URI
        // instead of parsing an empty string.
        if( defaultNotificationSoundString.equals("")){
            defaultNotificationSoundString = null;
        }
        Uri defaultNotificationUri = defaultNotificationSoundString == null ? null : Uri.parse(defaultNotificationSoundString);
        ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, defaultNotificationUri);

        // The picked tone returns through onActivityResult under NOTIFICATION_SOUND_REQUEST_CODE.
        startActivityForResult(ringtoneIntent, NOTIFICATION_SOUND_REQUEST_CODE);
    }

    @OnClick(R.id.change_password)
    void changePassword() {
        Intent intent = FragmentWrapperActivity.createIntentForFragment(getActivity(), ChangePasswordFragment.class,
            AncillaryActivity.Transition.NONE);

        // Started for a result so onPasswordChangeResult can confirm a successful change.
        startActivityForResult(intent, PASSWORD_CHANGE_REQUEST_CODE);
    }

    @OnClick(R.id.manage_users)
    void manageUsers() {
        Intent intent = FragmentWrapperActivity.createIntentForFragment(getActivity(), ManageUsersFragment.class,
                AncillaryActivity.Transition.NONE);

        // Started from the activity with no request code, so no result comes back here.
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.logout)
    void logOut() {
        Activity activity = getActivity();
        // Logs out through the application before finishing the host activity.
        BrateLorApplication.from(activity).logout();
        activity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        backgroundImageUtil.setUnBlurredLocationImageVisibility(View.GONE);
        // Reloaded on every resume because onPause cancels all subscriptions; the accounts load
        // from onActivityCreated is not restarted here.
        updateLogoutLabel();
        bus.post(new ActionBarTitleEvent(getString(R.string.settings)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels every load added so far, so pending results are not delivered to this fragment
        // while paused.
        subscriptionManager.unsubscribeAll();
    }

    private void updateLogoutLabel() {
        // Load the current user to show their name on the logout button
        subscriptionManager.add(fenreRo.loadUser().compose(CommonSchedulers.<User>ioTransform()).subscribe(new RetrofitObserver<User>() {
            @Override public void onError(RetrofitError error) {
                // A failed load falls back to the plain logout label.
                noUserName();
            }

            @Override
            public void onNext(User user) {
                String userName = user.getFullName();
                // A null or empty name keeps the plain label; with the name Sam the button shows
                // the logout string, a space and (Sam).
                if (userName != null && userName.length() > 0 ) {
                    logoutButton.setText(String.format("%s (%s)",
                            getString(R.string.logout), userName));
                } else {
                    noUserName();
                }
            }

            private void noUserName() {
                logoutButton.setText(getString(R.string.logout));
            }
        }));
    }

    private void updateManageUserViews() {
        subscriptionManager.add(fenreRo.loadAccounts(new RetrofitObserver<List<Account>>() {

            @Override
            public void onError(RetrofitError error) {
                // A failure is only logged; the owner rows keep their layout visibility.
                Timber.e(error, "Error retrieving accounts");
            }

            @Override
            public void onNext(List<Account> accounts) {
                // Stops at the first OWNER account; with none, including an empty list, both views
                // keep the visibility the layout gave them.
                for (Account account : accounts) {
                    if (account.getRole() == Account.Role.OWNER) {
                        manageUsersView.setVisibility(View.VISIBLE);
                        manageUsersDivider.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes other than these two get only the superclass handling.
        switch (requestCode) {
            case NOTIFICATION_SOUND_REQUEST_CODE:
                onNotificationSoundChangeResult(resultCode, data);
                break;
            case PASSWORD_CHANGE_REQUEST_CODE:
                onPasswordChangeResult(resultCode, data);
                break;
        }
    }

    protected void onPasswordChangeResult(int resultCode, Intent data) {
        // A cancelled change shows nothing.
        if (resultCode == Activity.RESULT_OK) {
            SmartAlert.createConfirmation(getActivity(), R.string.success_change_password).show();
        }
    }

    protected void onNotificationSoundChangeResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // A null picked URI is stored as the empty string, the no-sound value
            // updateNotificationManager maps back to null, while the URI itself goes to
            // setupNotification unchanged.
            Uri selectedTone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (selectedTone != null) {
                notificationSound.set(selectedTone.toString());
            } else {
                notificationSound.set("");
            }
            uaNotificationManager.setupNotification(selectedTone, notificationVibrate.get());
        }
    }

    protected void updateNotificationManager() {
        boolean shouldVibrate = notificationVibrate.get();
        // This parses the stored string, treating the empty value written when no sound was
        // picked as no sound.
        String sound = notificationSound.get();
        Uri uri = sound.equals("") ? null : Uri.parse(sound);
        uaNotificationManager.setupNotification(uri, shouldVibrate);
    }
}
