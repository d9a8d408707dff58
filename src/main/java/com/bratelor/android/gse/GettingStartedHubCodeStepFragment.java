/*
 * Walkthrough step in which the user types a hub code, which is then claimed against a location
 * through the FenreRo service. onNext picks one of several paths: skip, report an empty code,
 * require a region, or start the chain. The chain creates a "Home" location during GSE or loads
 * the activity's location otherwise, then claims the hub. During GSE it also checks for a kit
 * before proceedToNextStep. The location ID, hub ID, hub model and kit live on the GSE activity
 * and in stringPreference. onResume in GSE deletes a leftover location and clearGseState wipes
 * them. Work tracked by subscriptionManager is cancelled in onPause, while the create-location
 * call lives until onDetach.
 */
package com.bratelor.android.gse;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceMetricsUtil;
import com.bratelor.android.util.IntentManager;
import com.squareup.otto.Bus;

import icepick.State;


import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import fenrero.ErrorParser;
import fenrero.CreateLocationRequest;
import fenrero.FenreRo;
import fenrero.models.hub.Hub;
import fenrero.models.hub.Kit;
import fenrero.models.location.Location;
import fenrero.models.location.ShardInfo;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class GettingStartedHubCodeStepFragment extends GettingStartedStepFragment {

    /**
     * Saved by Icepick across recreation; filled from the arguments in onCreate and decides
     * whether an empty code means Skip.
     */
    @State
    boolean canSkip;

    /**
     * Set to true only after a hub claim succeeds. While true, onNext goes straight to
     * proceedToNextStep and the button always reads Next. clearGseState sets it back to false.
     */
    @State
    boolean hubHasBeenAddedAndActive;

    @BindView(R.id.fragment_gse_hub_code_enter_text)
    EditText welcomeCodeTextView;

    @BindView(R.id.gse_smartcircles_text)
    TextView smartCircleText;

    @BindView(R.id.gse_circles_container)
    RelativeLayout circlesContainer;

    @BindView(R.id.gse_smartcircles_progressbar)
    ProgressBar progress;

    @Inject FenreRo fenreRo;
    @Inject StringPreference stringPreference;
    @Inject JsonPreference<ShardInfo> shardInfoPreference;
    @Inject IntentManager intentManager;
    @Inject SubscriptionManager subscriptionManager;
    @Inject ErrorParser errorParser;
    @Inject FeatureToggle featureToggle;
    @Inject Bus bus;
    @Inject ClientConnManager clientConnManager;

    /**
     * Starts empty so that onDetach can unsubscribe even if no location was ever created. It is
     * kept out of subscriptionManager, so onPause does not cancel it.
     */
    private Subscription locationSubscription = Subscriptions.empty();
    /**
     * Used both when deleting a leftover location in onResume and when rolling back after a failed
     * claim. State is cleared on completion and also on error, so the local IDs are forgotten even
     * when the server delete fails.
     */
    private final Observer<Void> deleteLocationInBackgroundObserver = new Observer<Void>() {
        @Override
        public void onCompleted() {
            clearGseState();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "error deleting location on claim code screen");
            clearGseState();
        }

        @Override
        public void onNext(Void aVoid) {
            // we don't care
        }
    };
    private static final String CAN_SKIP_STEP_KEY = "CAN_SKIP_STEP_KEY";

    /**
     * The flag travels in the argument Bundle, so it survives the platform re-creating the
     * fragment; onCreate reads it back.
     */
    public static GettingStartedHubCodeStepFragment newInstance(boolean canSkip) {
        GettingStartedHubCodeStepFragment hubCodeStepFragment = new GettingStartedHubCodeStepFragment();
        Bundle args = new Bundle();
        args.putBoolean(CAN_SKIP_STEP_KEY, canSkip);
        hubCodeStepFragment.setArguments(args);
        return hubCodeStepFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the fragment having been built through newInstance, since a fragment created
        // without arguments gets null from getArguments().
        canSkip = getArguments().getBoolean(CAN_SKIP_STEP_KEY);
    }

    @Override
    public void onStart() {
        super.onStart();
        Smartlytics.trackScreen(getActivity(), "GSE: Hub Setup");
    }

    @Override
    public void onResume() {
        super.onResume();

        // we have returned to this step during GSE, so delete the placeholder location
        // that was created earlier and forget its ID.
        if (getGseActivity().isGse() && getGseActivity().getLocationId() != null) {
            Subscription subscription = fenreRo.deleteLocation(getGseActivity().getLocationId())
                    .compose(CommonSchedulers.<Void>ioTransform())
                    .subscribe(deleteLocationInBackgroundObserver);
            subscriptionManager.add(subscription);
        }

        // Moves focus off the code field onto the circle text whenever the step resumes.
        welcomeCodeTextView.clearFocus();
        smartCircleText.requestFocus();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the spinner and cancels load, claim and kit calls, so after coming back the user
        // has to press next again to restart the chain.
        endWaitState();
        hideKeyboard();
        subscriptionManager.unsubscribeAll();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only here is the create-location call cancelled. A create still in flight during a pause
        // can therefore complete, and its onCompleted stores the ID without claiming.
        locationSubscription.unsubscribe();
        super.onDetach();
    }

    @OnClick(R.id.fragment_gse_hub_code_step_welcome_code_message_text_view)
    void welcomeCodeClicked() {
        // Tapping the welcome code message opens a feedback message to the support address string.
        intentManager.sendFeedback(getResources().getString(R.string.bratelor_support));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_gse_hub_code_step, container, false);
        bindViews(view);
        // The input type asks for capital letters; the watcher below enforces this for text that
        // arrives in lower case anyway.
        welcomeCodeTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        welcomeCodeTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //unused for this case
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //unused for this case
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newText = s.toString();
                // Pasted "ab12" becomes "AB12" and the cursor goes back to its old index. setText
                // fires this watcher again, but that second pass sees text that is already upper
                // case and only updates the button.
                if (!newText.equals(newText.toUpperCase())) {
                    int cursorPosition = welcomeCodeTextView.getSelectionStart();
                    welcomeCodeTextView.setText(newText.toUpperCase());
                    welcomeCodeTextView.setSelection(cursorPosition);

                }
                // Runs on every edit so the label switches between Skip and Next as the field
                // empties and fills.
                updateNextButtonText();
            }
        });

        final DeviceMetricsUtil deviceMetricsUtil = new DeviceMetricsUtil(getActivity());

        deviceMetricsUtil.centerHorizontally(circlesContainer, R.dimen.outer_circle_size);
        // Tints the indeterminate spinner opaque white.
        progress.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
        return view;
    }

    private void hideKeyboard() {
        // Uses the code field's window token, so this needs the views bound.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(welcomeCodeTextView.getWindowToken(), 0);
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        // The superclass injects first, then this fragment's own component method runs.
        component.injectGettingStartedHubCodeStepFragment(this);
    }

    @Override
    public String getTitle() {
        return getString(R.string.gse_hub_step_code_title);
    }

    @Override
    public boolean isNextEnabled() {
        // Next is always enabled; an empty code is handled inside onNext instead of disabling the
        // button.
        return true;
    }

    public String getNextText() {
        // With canSkip true and no claimed hub, an empty field gives Skip and "A" gives Next. When
        // canSkip is false or a hub is claimed, the label is always Next. The null check lets this
        // run before the views are bound.
        return canSkip && !hubHasBeenAddedAndActive ? (welcomeCodeTextView != null && TextUtils.isEmpty(welcomeCodeTextView.getText()) ? getString(R.string.gse_skip_text) : getString(R.string.gse_next_text)) : getString(R.string.gse_next_text);
    }

    /**
     * Locks the field and swaps the circle text for the spinner while requests run.
     */
    protected void showWaitState() {
        welcomeCodeTextView.setEnabled(false);
        smartCircleText.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    protected void endWaitState() {
        // Each view is null-checked so the method can run before views are bound.
        if (welcomeCodeTextView != null) { welcomeCodeTextView.setEnabled(true); }
        if (smartCircleText != null) { smartCircleText.setVisibility(View.VISIBLE); }
        if (progress != null) { progress.setVisibility(View.GONE); }
    }

    @Override
    protected void onNextFailed(String message) {
        // The UI is restored before the superclass handles the failure message.
        endWaitState();
        super.onNextFailed(message);
    }

    @Override
    protected void updateNextButtonText() {
        nextButton.setText(getNextText());
    }

    @Override
    protected void onNext() {
        showWaitState();
        hideKeyboard();
        // Reads as (canSkip and empty code) or hub already claimed. With canSkip false and a
        // claimed hub, the user still proceeds without any request.
        if (canSkip && TextUtils.isEmpty(welcomeCodeTextView.getText()) || hubHasBeenAddedAndActive) {
            proceedToNextStep();
        } else if (TextUtils.isEmpty(welcomeCodeTextView.getText())) {
            onNextFailed(getString(R.string.gse_hub_step_code_no_code_error_message));
            endWaitState();
        } else {
            // A null country code stops the flow before any request is made, because
            // createLocation needs it to place the location.
            final String regionChoice = getGseActivity().getCountryCode();
            // The region's country code places the new location in createLocation.
            if (regionChoice == null) {
                showErrorAlert(getString(R.string.no_region_message));
                endWaitState();
            } else {
                // During GSE a new location is created; otherwise the location ID already stored
                // on the activity is loaded.
                if (getGseActivity().isGse()) {
                    createLocation();
                } else {
                    loadLocation();
                }
            }
        }
    }

    private void claimHubNextWork(final Location location) {
        // The code is upper-cased again here, so the claim gets capitals even if the watcher was
        // bypassed.
        final String code = welcomeCodeTextView.getText().toString().toUpperCase();
        // For the location created here, named "Home", the hub is named "Home Hub".
        final String hubName = location.getName() + " Hub";
        Subscription hubSubscription = fenreRo.claimHub(location.getId(), hubName, code).compose(CommonSchedulers.<Hub>ioTransform()).subscribe(new RetrofitObserver<Hub>() {
            @Override
            public void onError(RetrofitError error) {
                Timber.i(error, "Error claiming hub.");
                // With this toggle on, a failed claim still advances the walkthrough.
                if (featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) {
                    proceedToNextStep();
                } else if (getGseActivity().isGse()) {
                    // roll back to not create a location if we fail to claim the hub in GSE
                    Subscription subscription = fenreRo.deleteLocation(location.getId())
                            .compose(CommonSchedulers.<Void>ioTransform())
                            .subscribe(deleteLocationInBackgroundObserver);
                    subscriptionManager.add(subscription);
                    onNextFailed(errorParser.parseErrorMessage(error));
                } else {
                    onNextFailed(errorParser.parseErrorMessage(error));
                }
            }

            @Override
            public void onNext(Hub hub) {
                // These values are stored on the activity before any kit check, so later steps can
                // read them whatever the kit result.
                getGseActivity().setHubId(hub.getId());
                // The hub's model sets the activity's V1 flag.
                getGseActivity().setHubModel(hub.getHardwareType());
                hubHasBeenAddedAndActive = true;

                if (getGseActivity().isGse()) {
                    // Uses explicit io and main-thread schedulers instead of the shared transform;
                    // a Kit is looked up for this location and hub.
                    Subscription kitSubscription = fenreRo.checkForKit(location.getId(), hub.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RetrofitObserver<Kit>() {
                                private Kit kit;

                                @Override
                                public void onError(RetrofitError error) {
                                    // A failed kit check is logged and treated as "no kit"; the
                                    // walkthrough still proceeds.
                                    Timber.e(getString(R.string.problem_checking_for_kit));
                                    proceedToNextStep();
                                }

                                @Override
                                public void onNext(Kit kit) {
                                    this.kit = kit;
                                }

                                @Override
                                public void onCompleted() {
                                    // If the service emitted no Kit, this stores null.
                                    getGseActivity().setKit(kit);
                                    proceedToNextStep();
                                }
                            });
                    // Tracked so that onPause cancels the kit check along with the claim.
                    subscriptionManager.add(kitSubscription);
                } else {
                    proceedToNextStep();
                }
            }
        });
        subscriptionManager.add(hubSubscription);
    }

    /**
     * The service places the new location by the region's country code and makes the user its
     * owner.
     */
    private void createLocation() {
        doCreateLocationWork(getGseActivity().getCountryCode());
    }

    private void doCreateLocationWork(String countryCode) {
        // Every location created in this step gets the fixed name "Home".
        CreateLocationRequest locationCreation = new CreateLocationRequest.Builder()
                .setName("Home")
                .setCountryCode(countryCode)
                .build();

        locationSubscription = fenreRo.createLocation(locationCreation).compose(CommonSchedulers.<Location>ioTransform()).subscribe(new RetrofitObserver<Location>() {

            private Location location;

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Nothing happens unless onNext delivered a location.
                if (location != null) {
                    // at this point, we've created the placeholder location.

                    // make sure we track this new location so that we can 'rollback' if this
                    // is an abandoned GSE walkthrough
                    getGseActivity().setLocationId(location.getId());

                    // The preference mirrors the activity's location ID; clearGseState deletes it.
                    stringPreference.set(location.getId());
                    // If the fragment was paused meanwhile, the ID is kept but no claim starts. On
                    // the next resume the onResume check finds this ID and deletes the location.
                    if (isResumed()) {
                        claimHubNextWork(location);
                    }
                }
            }

            @Override
            public void onError(RetrofitError error) {
                // Errors that arrive while not resumed are dropped; onPause has already ended the
                // wait state.
                if (isResumed()) {
                    reportRetrofitError(error, "creating placeholder location");
                    endWaitState();
                }
            }

            @Override
            public void onNext(Location location) {
                this.location = location;
            }

        });

    }

    private void loadLocation() {
        // Loads the location whose ID the activity already holds, then claims the hub against it.
        Subscription sub = fenreRo.loadLocation(getGseActivity().getLocationId()).compose(CommonSchedulers.<Location>ioTransform()).subscribe(new RetrofitObserver<Location>() {
            private Location location;

            @Override
            public void onCompleted() {
                if (location != null) {
                    claimHubNextWork(location);
                }
            }

            @Override public void onError(RetrofitError error) {
                // Shows the error's localized message directly rather than going through
                // errorParser as the claim path does.
                onNextFailed(error.getLocalizedMessage());
            }

            @Override public void onNext(Location location) {
                this.location = location;
            }
        });
        subscriptionManager.add(sub);
    }

    /**
     * Runs when a location delete finishes or fails. It resets every GSE value this step set, so a
     * retry starts from a fresh location.
     */
    private void clearGseState() {
        getGseActivity().setLocationId(null);
        getGseActivity().setHubId(null);
        getGseActivity().setHubModel(null);
        getGseActivity().setKit(null);
        hubHasBeenAddedAndActive = false;
        stringPreference.delete();
    }
}
