/*
 * Invitee-side getting-started step that greets the user with a location name and offers to add
 * this phone as a mobile presence. Each onStart loads the location whose id is stored in
 * locationIdPreference, and until then the text shows a default hub name. Pressing yes checks that
 * device location is on, sets addingPresence and runs the next-click path. onNext then reloads the
 * location, while fetchUser and addPresence cover loading the user and registering the presence
 * with both objects.
 */
package com.bratelor.android.gse;

import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.LocationRequestUtil;
import com.bratelor.android.widgets.Fonts;

import javax.inject.Inject;

import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.RetrofitError;
import fenrero.models.location.Location;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class GettingStartedInviteeStartStep extends GettingStartedStepFragment {

    @Inject FenreRo fenreRo;
    @Inject MobilePresenceManager mobilePresenceManager;
    @Inject ErrorParser errorParser;
    @Inject StringPreference locationIdPreference;
    @Inject SubscriptionManager subscriptionManager;
    @Inject LocationManager locationManager;

    TextView welcomeTextView;
    Button yesButton;

    // Set once the user chose to add this phone as mobile presence; onNext() then adds it
    protected boolean addingPresence;

    /**
     * Created once per fragment and reused by every onStart subscription.
     */
    private final RetrofitObserver<Location> locationObserver = new GettingStartedInviteeStartStep$LocationNameObserver(this);

    void logError(RetrofitError error, String message) {
        Timber.d(error, message);
    }

    /**
     * These static methods let code outside this class reach the private methods showLocationName,
     * fetchUser and addPresence.
     */
    static void accessShowLocationName(GettingStartedInviteeStartStep step, String locationName) {
        step.showLocationName(locationName);
    }

    static void accessFetchUser(GettingStartedInviteeStartStep step, Location location) {
        step.fetchUser(location);
    }

    static void accessAddPresence(GettingStartedInviteeStartStep step, Location location, User user) {
        step.addPresence(location, user);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The load is added to subscriptionManager so that unsubscribeAll in onStop ends it;
        // because it runs on every start, the location is fetched again each time the step
        // returns.
        subscriptionManager.refresh();
        subscriptionManager.add(fenreRo.loadLocation(locationIdPreference.get())
                .compose(CommonSchedulers.ioTransform())
                .subscribe(locationObserver)
        );
    }

    @Override
    public void onStop() {
        subscriptionManager.unsubscribeAll();
        super.onStop();
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        component.injectGettingStartedInviteeStartStep(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_invitee_intro, container, false);
        bindViews(mainView);

        yesButton.setTypeface(Fonts.getButtonTypeface(getActivity()));
        // Starts with the default hub name string; any later call with another name overwrites
        // this text.
        showLocationName(getString(R.string.invitee_hub_name));

        return mainView;
    }

    /**
     * In both overrides the yes button follows the base next button's enabled state.
     */
    @Override
    protected void disableNextButton() {
        super.disableNextButton();
        yesButton.setEnabled(false);
    }

    @Override
    protected void enableNextButton() {
        super.enableNextButton();
        yesButton.setEnabled(true);
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.pj_mobile);
    }

    @Override
    public String getTitle() {
        return getString(2131166025);
    }

    void onYesClick() {
        // With location off, the user gets a settings dialog instead, and addingPresence stays as
        // it was.
        if (isLocationEnabled()) {
            addingPresence = true;
            // Resets the activity's presence-added flag before a new registration attempt starts.
            getGseActivity().setPresenceAdded(false);
            handleNextClick();
        } else {
            showLocationSettingsDialog(getActivity());
        }
    }

    @Override
    public boolean isNextEnabled() {
        return true;
    }

    @Override
    protected void onNext() {
        // A false flag (the default, and also what is restored from a Bundle without the key)
        // moves straight to the next step with no network call.
        if (!addingPresence) {
            proceedToNextStep();
        } else {
            // The registration path starts from a new load of the same stored location id and is
            // handled by a separate observer.
            fenreRo.loadLocation(locationIdPreference.get())
                    .compose(CommonSchedulers.ioTransform())
                    .subscribe(new GettingStartedInviteeStartStep$LocationObserver(this));
        }
    }

    /**
     * Takes the first available user value and passes the location into the user observer, so both
     * objects are available together for addPresence.
     */
    private void fetchUser(final Location location) {
        fenreRo.loadUser().firstAvailableValue()
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new GettingStartedInviteeStartStep$UserObserver(this, location));
    }

    private void showLocationName(String locationName) {
        // Skips the update while the view is unbound, including after the unbinder clears
        // welcomeTextView; the name fills both placeholders of inviteeJoinText.
        if ((welcomeTextView != null)) {
            String welcomeText = getString(R.string.inviteeJoinText, locationName, locationName);
            welcomeTextView.setText(welcomeText);
        }
    }

    private void addPresence(Location location, User user) {
        mobilePresenceManager.registerMobilePresence(location, user, false)
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new GettingStartedInviteeStartStep$PresenceObserver(this));
    }

    private boolean isLocationEnabled() {
        return LocationRequestUtil.isLocationEnabled(locationManager);
    }

    private void showLocationSettingsDialog(final FragmentActivity activity) {
        final AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                R.string.turn_on_location,
                R.string.need_locationsetting,
                R.string.settings,
                R.string.cancel
        );
        // The dialog offers settings and cancel, and its click handling lives in a listener that
        // receives both the activity and the dialog.
        dialog.setClickListener(new GettingStartedInviteeStartStep$LocationSettingsDialogListener(this, activity, dialog));

        dialog.show(activity.getSupportFragmentManager(), null);
    }
}
