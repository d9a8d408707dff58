/*
 * Runs the getting-started step that checks a hub's firmware and updates it. On first resume it
 * enters CHECKING_FIRMWARE and loads the hub, and HubLoadObserver then moves it to waiting for
 * confirmation, up to date, or failure. Confirming starts a V1 or V2 update request, and its
 * response, like client-connection events, is turned into states by the V1 observer or by
 * handleFirmwareStatus. Every change goes through setState, which redraws the views and refreshes
 * the menu whose title, up button and next button read state. state and hubToUpdate survive
 * recreation through the Icicle helper, and onPause cancels every subscription.
 */
package com.bratelor.android.gse;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceMetricsUtil;

import javax.inject.Inject;

import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;

public final class GettingStartedHubFirmwareStepFragment extends GettingStartedStepFragment {
    /**
     * Prefix that ClientConnObserver puts in its log message.
     */
    public static final String logTag = GettingStartedHubFirmwareStepFragment.class.getSimpleName();

    /**
     * Filled by inject() through the fragment component.
     */
    @Inject SubscriptionManager subscriptionManager;
    @Inject FenreRo fenreRo;
    @Inject ClientConnManager clientConnManager;
    @Inject FeatureToggle featureToggle;

    /**
     * Set by HubLoadObserver once the hub loads and restored from saved state; startFirmwareUpdate
     * does nothing while it is null.
     */
    Hub hubToUpdate;
    /**
     * Change only through setState so the views and menu follow; NO_STATE tells onResume that no
     * check has run yet.
     */
    FirmwareUpdateState state = FirmwareUpdateState.NO_STATE;

    /**
     * Assigned by the view binder and set back to null by its unbinder.
     */
    TextView messageTextView;
    ProgressBar progressBar;
    View confirmButton;
    ImageView hubImage;
    View circlesContainer;
    TextView smartCircleText;

    public static GettingStartedHubFirmwareStepFragment newInstance() {
        return new GettingStartedHubFirmwareStepFragment();
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        component.injectGettingStartedHubFirmwareStepFragment(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        View view = inflater.inflate(R.layout.fragment_getting_started_hub_firmware_step, container, false);
        bindViews(view);
        // Tints the indeterminate spinner white.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        final DeviceMetricsUtil deviceMetricsUtil = new DeviceMetricsUtil(getActivity());
        deviceMetricsUtil.centerHorizontally(circlesContainer, R.dimen.base_8x);
        smartCircleText.setText("");

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        subscriptionManager.refresh();
        Smartlytics.trackScreen(getActivity(), "GSE: Hub Firmware Update");

        // A fresh fragment checks the hub; a restored one, whose state came back from the bundle,
        // skips the check.
        if (state == FirmwareUpdateState.NO_STATE) {
            setState(FirmwareUpdateState.CHECKING_FIRMWARE);
            loadHub();
        } else {
            // restore the view to the state that user left us in
            // i.e. don't go back to checking firmware version
            setState(state);
            // setState redraws the newly created views, and listening to the client connection
            // lets progress events keep moving the state.
            listenToClientConn();
        }
    }

    @Override
    public void onPause() {
        // Cancels the hub load, the update request and the event stream so no observer calls into
        // the fragment while it is paused.
        subscriptionManager.unsubscribeAll();
        super.onPause();
    }

    void onConfirmButtonClicked() {
        startFirmwareUpdate();
    }

    /**
     * NO_STATE has no case and yields null, which leaves the message empty.
     */
    private String getStatusText(FirmwareUpdateState firmwareUpdateState) {
        String status = null;

        switch (firmwareUpdateState) {
            case CHECKING_FIRMWARE:
                status = getString(R.string.gse_firmware_update_status_checking);
                break;
            case WAITING_FOR_UPDATE_CONFIRMATION:
                status = getString(R.string.gse_firmware_update_status_waiting_for_confirmation);
                break;
            case UPDATING_FIRMWARE_DOWNLOADING:
                status = getString(R.string.gse_firmware_update_status_downloading);
                break;
            case UPDATING_FIRMWARE_UPDATING:
                status = getString(R.string.gse_firmware_update_status_updating);
                break;
            case FINISHED_FAILURE:
                status = getString(R.string.gse_firmware_update_status_failure);
                break;
            case FINISHED_UP_TO_DATE:
                status = getString(R.string.gse_firmware_update_status_up_to_date);
                break;
            case FINISHED_SUCCESS:
                status = getString(R.string.gse_firmware_update_status_success);
                break;
        }

        return status;
    }

    /**
     * Order matters: the field is written first because updateView and the menu callbacks
     * (getTitle, isHomeAsUpEnabled, isNextEnabled) all read the current state.
     */
    void setState(FirmwareUpdateState state) {
        this.state = state;
        updateView(state);
        invalidateMenuIfAdded();
    }

    private void updateView(final FirmwareUpdateState firmwareUpdateState) {
        final Activity activity = getActivity();
        // Without an activity or bound views only the field changes; onResume later calls setState
        // again to draw it.
        if (activity == null) return;

        final TextView descriptionTextView = messageTextView;
        if (descriptionTextView == null) return;

        final String statusDescriptionText = getStatusText(firmwareUpdateState);
        descriptionTextView.setText(statusDescriptionText);

        // The spinner shows while a check or update is in progress and hides once input is needed
        // or the step has finished.
        switch (firmwareUpdateState) {
            case NO_STATE:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case CHECKING_FIRMWARE:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case WAITING_FOR_UPDATE_CONFIRMATION:
                progressBar.setVisibility(View.GONE);
                break;
            case UPDATING_FIRMWARE_DOWNLOADING:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case UPDATING_FIRMWARE_UPDATING:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case FINISHED_FAILURE:
                progressBar.setVisibility(View.GONE);
                break;
            case FINISHED_UP_TO_DATE:
                progressBar.setVisibility(View.GONE);
                break;
            case FINISHED_SUCCESS:
                progressBar.setVisibility(View.GONE);
                break;
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout; it shows only while
        // confirmation is awaited.
        confirmButton.setVisibility(firmwareUpdateState == FirmwareUpdateState.WAITING_FOR_UPDATE_CONFIRMATION ? View.VISIBLE : View.INVISIBLE);
    }

    private void loadHub() {
        // Without an activity or hub id the method returns and the screen stays in
        // CHECKING_FIRMWARE.
        if (getGseActivity() == null) {
            return;
        }

        final String hubId = getGseActivity().getHubId();
        if (hubId == null) {
            return;
        }

        // HubLoadObserver receives the result; adding it to the manager lets onPause cancel it.
        subscriptionManager.add(
            fenreRo.getHub(hubId)
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new HubLoadObserver(this))
        );
    }

    private void startFirmwareUpdate() {
        // Updates start only from the checking or waiting states, so a click in any updating or
        // finished state is ignored.
        boolean canStartUpdating = (state == FirmwareUpdateState.CHECKING_FIRMWARE || state == FirmwareUpdateState.WAITING_FOR_UPDATE_CONFIRMATION);
        if (getGseActivity() == null || !canStartUpdating || hubToUpdate == null)  {
            return;
        }

        // V1 hubs use the V1 endpoint and FirmwareUpdateObserver; V2 and every other hardware type
        // use the V2 endpoint.
        switch (hubToUpdate.getHardwareType()) {
            case V1_HUB:
                startHubV1Update(hubToUpdate.getId());
                break;
            case V2_HUB:
            default:
                startHubV2Update(hubToUpdate.getId());
                break;
        }

    }

    private void startHubV1Update(final String hubId) {
        subscriptionManager.add(
            fenreRo.updateHubFirmware(getGseActivity().getLocationId(), hubId)
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new FirmwareUpdateObserver(this))
        );
    }

    private void startHubV2Update(final String hubId) {
        subscriptionManager.add(
            fenreRo.updateHubFirmwareV2(getGseActivity().getLocationId(), hubId)
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new FirmwareUpdateV2Observer(this))
        );
    }

    private void listenToClientConn() {
        subscriptionManager.add(
            clientConnManager.observeEvents()
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new ClientConnObserver(this))
        );
    }

    /**
     * Drops null events and events without a name, then acts only on events whose location id
     * matches the activity's location or whose hub id matches its hub; either match is enough.
     */
    void handleEvent(Event event) {
        if (event == null) {
            return;
        }

        if (!event.getName().isPresent()) {
            return;
        }

        final String locationId = getGseActivity().getLocationId();
        final String hubId = getGseActivity().getHubId();

        if (event.getLocationId().or("").equals(locationId) || event.getHubId().or("").equals(hubId)) {
            handleFirmwareStatus(event.getName().get(), event.getValue());
        }
    }

    // maps firmware event names and update statuses to update states
    void handleFirmwareStatus(String eventName, String eventValue) {
        // Names are lowercased first, so FirmwareSuccess matches firmwaresuccess; any name not
        // listed leaves the state unchanged.
        switch (eventName.toLowerCase()) {
            case "firmwaredownloading":
                // Download progress needs a value: null or empty changes nothing, as with the V2
                // observer's null. A value of 0.4 gives UPDATING_FIRMWARE_DOWNLOADING, and 1 or
                // more gives UPDATING_FIRMWARE_UPDATING.
                if (!Strings.isNullOrEmpty(eventValue)) {
                    if (Float.valueOf(eventValue) >= 1f) {
                        setState(FirmwareUpdateState.UPDATING_FIRMWARE_UPDATING);
                    } else {
                        setState(FirmwareUpdateState.UPDATING_FIRMWARE_DOWNLOADING);
                    }
                }
                break;
            case "firmwaresuccess":
                setState(FirmwareUpdateState.FINISHED_SUCCESS);
                break;
            case "firmwareupdatefailed":
                setState(FirmwareUpdateState.FINISHED_FAILURE);
                break;
            case "firmwarerebooting":
                setState(FirmwareUpdateState.UPDATING_FIRMWARE_UPDATING);
                break;

            // sent, complete and error map to the same states as rebooting, success and failure.
            case "sent":
                setState(FirmwareUpdateState.UPDATING_FIRMWARE_UPDATING);
                break;
            case "complete":
                setState(FirmwareUpdateState.FINISHED_SUCCESS);
                break;
            case "error":
                setState(FirmwareUpdateState.FINISHED_FAILURE);
                break;
        }
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.gse_pjoin_window_title_step);
    }

    @Override
    public boolean shouldSkipPjoin() {
        // True when there is no activity or hub id, when the step is optional and not forced, or
        // when it was skipped; for example, optional plus forced with no skip returns false.
        return (getGseActivity() == null) ||
            (getGseActivity().getHubId() == null) ||
            (!(getGseActivity().isPjoinForced()) && getGseActivity().isPjoinOptional()) ||
            getGseActivity().isPjoinSkipped();
    }

    @Override
    protected void onNext() {
        proceedToNextStep();
    }

    @Override
    public boolean isNextEnabled() {
        // Otherwise next is allowed only in one of the three finished states.
        return
            // with old gse screens only, the step is complete regardless of success / failure etc
            featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)
            || (state == FirmwareUpdateState.FINISHED_FAILURE
                || state == FirmwareUpdateState.FINISHED_SUCCESS
                || state == FirmwareUpdateState.FINISHED_UP_TO_DATE);
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        // The up button is disabled while in either updating state.
        return !(state == FirmwareUpdateState.UPDATING_FIRMWARE_DOWNLOADING || state == FirmwareUpdateState.UPDATING_FIRMWARE_UPDATING);
    }

    @Override
    public String getTitle() {
        // Before an update starts (checking or waiting) the step-three title shows; every other
        // state uses the generic title.
        return (state == FirmwareUpdateState.WAITING_FOR_UPDATE_CONFIRMATION || state == FirmwareUpdateState.CHECKING_FIRMWARE) ?
            getString(R.string.gse_firmware_update_title_step3) :
            getString(R.string.gse_firmware_update_title_step_generic);
    }
}
