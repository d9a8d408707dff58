/*
 * Settings screen where the user can log out, toggle notification vibration, pick a notification
 * sound, change the password, manage users, and open marketplace payment or purchase pages.
 * onCreateView inflates and binds the layout. onStart records the screen view, refreshes the
 * subscription manager, starts the user and account loads, sets the marketplace rows and
 * subscribes featureObserver, and onStop releases them. Sound and vibration live in two injected
 * preferences, and each change is pushed to the notification manager as one sound and vibrate
 * pair. The sound picker and password screen report back through onActivityResult, matched by
 * request code.
 */
package com.bratelor.android.fragments;

import android.app.Activity;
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
import android.widget.Switch;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.pushnotification.UANotificationManager;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.pages.marketplace.MarketPlaceUrlManager;
import com.bratelor.android.pages.marketplace.MarketPlaceWebViewFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.Observer;

import fenrero.FenreRo;
import fenrero.models.location.FeatureGate;

public final class SettingsFragment extends BaseFragment {

    /**
     * Filled during binding; UserNameObserver later rewrites its text to include the user's name.
     */
    Button logoutButton;

    Switch vibrateSwitch;

    /**
     * Each row view below is shown or hidden together with the divider that follows it.
     */
    View manageUsersView;

    View manageUsersDivider;

    View paymentInfoView;

    View paymentInfoDivider;

    View purchaseHistoryView;

    View purchaseHistoryDivider;

    /**
     * Holds the picked sound URI as text; an empty string stands for a null URI.
     */
    @Inject StringPreference ringtonePreference;
    @Inject BooleanPreference vibratePreference;
    @Inject SubscriptionManager subscriptionManager;
    @Inject UANotificationManager notificationManager;
    @Inject FenreRo fenreRo;
    @Inject Bus bus;
    @Inject FeatureManager featureManager;

    /**
     * Any emission from the feature manager re-runs updateMarketplaceVisibility. It is subscribed
     * in onStart() and released in onStop().
     */
    private Observer<Void> featureObserver = new SettingsFragment$FeatureChangeObserver(this);

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        final View view = inflater.inflate(R.layout.fragment_settings, container, false);
        bindViews(view);

        // vibrateSwitch is used right after bindViews, so that call must fill it. The initial
        // state is set before the listener is attached, so it does not write the preference or
        // rerun applyVibrate.
        vibrateSwitch.setChecked(vibratePreference.get());
        vibrateSwitch.setOnCheckedChangeListener(new SettingsFragment$VibrateSwitchListener(this));

        return view;
    }

    @Override public void onStart() {
        super.onStart();
        Smartlytics.trackScreen(getActivity(), "My Account");
        subscriptionManager.refresh();
        // Both loads are added to subscriptionManager, which onStop clears with unsubscribeAll.
        loadOwnerAccount();
        // Run once directly so the marketplace rows match the flags before any feature change
        // reaches featureObserver.
        updateMarketplaceVisibility();
        loadUser();
        featureManager.subscribe(featureObserver);
    }

    @Override public void onStop() {
        super.onStop();
        // Undoes the resume and subscribe done in onStart(), so keep the two methods paired.
        subscriptionManager.unsubscribeAll();
        featureManager.unsubscribe();
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Title and close icon are posted as bus events rather than set on an action bar here.
        bus.post(new ActionBarTitleEvent(getString(R.string.settings)));
        bus.post(new ActionBarHomeIconEvent(ActionBarHomeIconEvent.HomeIcon.CLOSE));
    }

    void launchRingtonePicker() {
        final Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.sound_title));
        String existingUri = ringtonePreference.get();
        // An empty stored value becomes a null existing URI, so the picker gets no preselection
        // instead of a parsed empty string.
        if (existingUri.equals("")) {
            existingUri = null;
        }
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, existingUri == null ? null : Uri.parse(existingUri));
        // Request code 1337 routes the picker's result to onRingtonePicked.
        startActivityForResult(intent, 1337);
    }

    void launchChangePassword() {
        final Intent intent = FragmentWrapperActivity.createIntent(getActivity(), ChangePasswordFragment.class,
                AncillaryActivity.Transition.SLIDE_IN);
        // Request code 31337 routes this screen's result to onPasswordChanged.
        startActivityForResult(intent, 31337);
    }

    void launchManageUsers() {
        final Intent intent = FragmentWrapperActivity.createIntent(getActivity(), ManageUsersFragment.class,
                AncillaryActivity.Transition.SLIDE_IN);
        // Started from the activity without a request code, so no result returns to this fragment.
        getActivity().startActivity(intent);
    }

    void showPaymentInfo() {
        Smartlytics.trackEvent("Marketplace", "Launched Payment Information");
        openMarketplace(MarketPlaceUrlManager.EndPoint.PAYMENT_INFO);
    }

    void showPurchaseHistory() {
        Smartlytics.trackEvent("Marketplace", "Launched Purchase history");
        openMarketplace(MarketPlaceUrlManager.EndPoint.PURCHASE_HISTORY);
    }

    void logOut() {
        // The activity is read once and used for both the application-wide logout and finish, so
        // logout is called before the screen closes.
        Activity activity = getActivity();
        BrateLorApplication.from(activity).logOut();
        activity.finish();
        Smartlytics.trackEvent("Account Management", "User Logged Out");
    }

    @Override protected void injectComponent(ActivityComponent activityComponent) {
        // super runs first, then activityComponent.inject fills this fragment's @Inject fields.
        super.injectComponent(activityComponent);
        activityComponent.inject(this);
    }

    /**
     * Load the user in order to provide their name for the logout button.
     */
    private void loadUser() {
        // Added to subscriptionManager so that pausing it in onStop() covers this request.
        subscriptionManager.add(fenreRo.loadUser().firstAvailableValue()
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new SettingsFragment$UserNameObserver(this)));
    }

    private void loadOwnerAccount() {
        subscriptionManager.add(fenreRo.loadOwnerAccount().firstAvailableValue()
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new SettingsFragment$AccountObserver(this)));
    }

    private void openMarketplace(MarketPlaceUrlManager.EndPoint endPoint) {
        Intent intent = new Intent();
        intent.putExtra("MKTP_NAVIGATION_INTENT", endPoint);
        // The endpoint enum travels in the MKTP_NAVIGATION_INTENT extra of an otherwise empty
        // intent, handed to PagesActivity.launch with the marketplace web view fragment class.
        PagesActivity.launch(getActivity(), MarketPlaceWebViewFragment.class, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes other than 1337 and 31337 fall through and are ignored.
        switch(requestCode) {
            case 1337:
                onRingtonePicked(resultCode, data);
                break;
            case 31337:
                onPasswordChanged(resultCode, data);
                break;
        }
    }

    private void onPasswordChanged(int resultCode, Intent data) {
        // A cancelled password change shows no alert and records no event.
        if(resultCode == Activity.RESULT_OK) {
            SmartAlert.make(getActivity(), R.string.alert_change_password_success).show();
            Smartlytics.trackEvent("Account Management", "User updated password");
        }
    }

    private void onRingtonePicked(int resultCode, Intent data) {
        // Only RESULT_OK saves anything. A null picked URI, which the picker returns for silent,
        // is stored as an empty string and passed on as null with the current vibrate setting.
        if(resultCode == Activity.RESULT_OK) {
            Uri result = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            ringtonePreference.set(result == null ? "" : result.toString());
            notificationManager.applyPushNotificationBuilder(result, vibratePreference.get());
        }
    }

    final void applyVibrate() {
        // Both preferences are read fresh, and a null or empty stored sound becomes a null URI, so
        // the builder gets the last picked sound plus the new vibrate state.
        boolean enableVibrate = vibratePreference.get();
        String storedUri = ringtonePreference.get();
        Uri soundUri = storedUri == null || storedUri.equals("") ? null : Uri.parse(storedUri);
        notificationManager.applyPushNotificationBuilder(soundUri, enableVibrate);
    }

    final void updateMarketplaceVisibility() {
        // Each flag shows or hides a row together with its divider. This is called from onStart() and on
        // every feature change.
        if(featureManager.isEnabled(FeatureGate.Feature.MARKETPLACE_MANAGE_PAYMENTS)) {
            paymentInfoView.setVisibility(View.VISIBLE);
            paymentInfoDivider.setVisibility(View.VISIBLE);
        } else {
            paymentInfoView.setVisibility(View.GONE);
            paymentInfoDivider.setVisibility(View.GONE);
        }

        if(featureManager.isEnabled(FeatureGate.Feature.MARKETPLACE_MANAGE_PURCHASES)) {
            purchaseHistoryView.setVisibility(View.VISIBLE);
            purchaseHistoryDivider.setVisibility(View.VISIBLE);
        } else {
            purchaseHistoryView.setVisibility(View.GONE);
            purchaseHistoryDivider.setVisibility(View.GONE);
        }
    }
}
