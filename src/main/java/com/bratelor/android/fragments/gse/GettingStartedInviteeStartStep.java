/*
 * A getting-started step that offers an invited user a yes action for adding this phone as a
 * mobile presence at the current location. On activity creation it loads the location so the
 * welcome text can show its name, with the "home" string shown until then and on error. Tapping
 * yes sets addingPresence and calls takeNextAction. When doNextWork runs with the flag set, it
 * chains three loads: the location, then the user, then MobilePresenceManager.addMobilePresence.
 * After a device is created it finishes the getting-started flow. Every failure along the chain
 * reports through nextFailed and clears the flag.
 */
package com.bratelor.android.fragments.gse;

import android.os.Bundle;
import com.bratelor.android.rx.CommonSchedulers;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.di.annotation.CurrentLocationId;
import com.bratelor.android.geofence.GeofenceException;
import com.bratelor.android.geofence.MobilePresenceManager;
import com.bratelor.android.widgets.Fonts;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.location.Location;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class GettingStartedInviteeStartStep extends GettingStartedStepFragment {
    /**
     * Set by onYesClick; doNextWork uses it to choose between adding a presence and simply
     * finishing, and each error or finished path sets it back to false.
     */
    protected boolean addingPresence;

    TextView welcomeTextView;
    Button yesButton;

    @Inject @CurrentLocationId StringPreference currentLocationId;
    @Inject FenreRo fenreRo;
    @Inject MobilePresenceManager mobilePresenceManager;
    @Inject ErrorParser errorParser;

    /**
     * Starts as an empty subscription so onPause can unsubscribe even if nothing was ever
     * subscribed.
     */
    private Subscription subscription = Subscriptions.empty();

    /**
     * Serves the welcome-text load only; on error the text falls back to the "home" string so the
     * step still shows a complete message.
     */
    private final RetrofitObserver<Location> locationObserver = new RetrofitObserver<Location>() {
        @Override
        public void onError(RetrofitError e) {
            reportRetrofitError(e, "GSE InviteeStartStep locationObserver error");
            updateTextWithLocationName(getString(R.string.home));
        }

        @Override
        public void onNext(Location location) {
            updateTextWithLocationName(location.getName());
        }
    };

    void onYesClick() {
        addingPresence = true;
        takeNextAction();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Kept in subscription so onPause can cancel the load when the step is paused.
        subscription = fenreRo.loadLocation(currentLocationId.get()).compose(CommonSchedulers.<Location>ioTransform()).subscribe(locationObserver);
    }

    @Override
    public void onPause() {
        super.onPause();

        subscription.unsubscribe();
        // Replacing it with an empty subscription makes a second pause unsubscribe nothing.
        subscription = Subscriptions.empty();
    }

    private void updateTextWithLocationName(final String locationName) {
        // The view is null before onCreateView binds it, so a network result arriving early is
        // dropped.
        if (welcomeTextView != null) {
            // The location name fills both format arguments of the message.
            String message = String.format(getString(R.string.gse_invitee_step_message), locationName, locationName);
            welcomeTextView.setText(message);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gse_invitee_start_step, container, false);
        ButterKnife.bind(this, view);

        yesButton.setTypeface(Fonts.getSwissLight(getActivity()));

        // Placeholder until the location load started in onActivityCreated delivers the real name.
        updateTextWithLocationName(getResources().getString(R.string.home));

        return view;
    }

    @Override public String getStepTitle() {
        return getString(R.string.gse_invitee_step_title);
    }

    @Override public String getNextText() {
        return getString(R.string.skip);
    }

    @Override public boolean canGoNext() {
        return true;
    }

    @Override protected void doNextWork() {
        // Without a yes tap the step finishes at once, with no network calls.
        if (addingPresence) {
            // The location is loaded again here instead of reusing the welcome-text result; the
            // last emitted value is kept and acted on only when the stream completes.
            fenreRo.loadLocation(currentLocationId.get()).compose(CommonSchedulers.<Location>ioTransform()).subscribe(new RetrofitObserver<Location>() {
                private Location location;

                @Override public void onError(RetrofitError e) {
                    reportRetrofitError(e, "GSE InviteeStartStep doNextWork error");
                    nextFailed(e.getMessage());
                    addingPresence = false;
                }

                @Override public void onNext(Location l) {
                    location = l;
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();

                    addMobilePresenceForLocation(location);
                }
            });
        } else {
            nextFinished();
        }
    }

    private void addMobilePresenceForLocation(final Location location) {
        fenreRo.loadUser().compose(CommonSchedulers.<User>ioTransform()).subscribe(new RetrofitObserver<User>() {
            // Ensures a presence is added for the first user emitted only, even if the stream
            // delivers more than one.
            private boolean handled = false;

            @Override public void onError(RetrofitError e) {
                reportRetrofitError(e, "GSE InviteeStartStep doNextWork error");
                nextFailed(e.getMessage());
                addingPresence = false;
            }

            @Override public void onNext(User user) {
                if (!handled) {
                    addMobilePresenceForLocationAndUser(location, user);
                    handled = true;
                }
            }
        });
    }

    private void addMobilePresenceForLocationAndUser(Location location, User user) {
        mobilePresenceManager.addMobilePresence(location, user, false, new Observer<Device>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                final String errorMsg;
                // Retrofit errors get the parsed server message and geofence errors their
                // user-facing text, both after the mp_creation_problem prefix; any other error
                // gets the generic unexpected-error string without the prefix.
                if (e instanceof RetrofitError) {
                    errorMsg = getActivity().getString(R.string.mp_creation_problem) + errorParser.parseErrorMessage((RetrofitError) e);
                } else if (e instanceof GeofenceException) {
                    errorMsg = getActivity().getString(R.string.mp_creation_problem) + ((GeofenceException) e).userFacingMessage(getActivity());
                } else {
                    errorMsg = getString(R.string.error_unexpected);
                }

                nextFailed(errorMsg);
                Timber.i("Warning: Invitee GSE addMobilePresence  update Failed, reason = " + errorMsg);
                addingPresence = false;
            }

            @Override
            public void onNext(Device device) {

                // The reloaded location and any load error are discarded; the flow is finished and
                // the flag cleared from onEnd.
                fenreRo.loadLocation(currentLocationId.get()).compose(CommonSchedulers.<Location>ioTransform()).subscribe(new RetrofitObserver<Location>() {
                    @Override public void onError(RetrofitError e) {}
                    @Override public void onNext(Location location) {}
                    @Override public void onEnd() {
                        super.onEnd();
                        getGSEActivity().finishGSE();
                        addingPresence = false;
                    }
                });


            }
        });
    }
}
