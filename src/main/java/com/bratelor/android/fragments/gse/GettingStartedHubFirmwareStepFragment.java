/*
 * Runs one step of a getting-started flow that checks a hub's firmware, offers an update and
 * follows it to a result. Progress is held in the state field, which changes only through
 * setState; each change re-renders the message, progress bars and confirm button and refreshes the
 * step's action bar. onActivityCreated fetches the hub to choose the first result. onResume starts
 * listening for client events and polls the firmware status, and onPause cancels those
 * subscriptions. canGoNext, canGoBack and getNextText are all derived from state, and with the
 * OLD_GSE_SCREENS_ONLY toggle enabled the hub lookups are skipped and canGoNext returns true.
 */
package com.bratelor.android.fragments.gse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.util.DeviceMetricsUtil;

import icepick.State;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import fenrero.LocationDetails;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.hub.FirmwareStatus;
import fenrero.models.hub.FirmwareUpdateStatus;
import fenrero.models.hub.Hub;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class GettingStartedHubFirmwareStepFragment extends GettingStartedStepFragment {

    @Inject FenreRo fenreRo;
    @Inject FeatureToggle featureToggle;

    @Bind(R.id.fragment_gse_hub_firmware_step_message_text_view) TextView messageTextView;
    @Bind(R.id.fragment_gse_hub_firmware_button) Button confirmButton;
    @Bind(R.id.fragment_gse_hub_firmware_progress_view_determinate) ProgressBar progressBarDeterminate;
    @Bind(R.id.fragment_gse_hub_firmware_progress_view_indeterminate) ProgressBar progressBarIndeterminate;

    @Bind(R.id.hub_firmware_hubv1) View hubV1Image;
    @Bind(R.id.hub_firmware_hubv2) View hubV2Image;
    @Bind(R.id.gse_circles_container) RelativeLayout circlesContainer;
    @Bind(R.id.gse_smartcircles_text) TextView smartCircleText;

    /**
     * Marked for Icepick state saving. It records that this hub has, or had, an update, and it
     * gates both the confirm button and the COMPLETE and default branches of checkFirmwareStatus.
     */
    @State boolean hasFirmwareUpdateAvailable;

    /**
     * Not saved with the instance state, so a recreated fragment starts at NO_STATE and onCreate
     * moves it to CHECKING_FIRMWARE.
     */
    private FirmwareUpdateState state = FirmwareUpdateState.NO_STATE;

    /**
     * Starting with empty subscriptions lets onPause unsubscribe even when nothing was subscribed
     * yet.
     */
    private Subscription eventSubscription = Subscriptions.empty();
    private Subscription firmwareUpdateSubscription = Subscriptions.empty();
    private Subscription hubFirmwareDetails = Subscriptions.empty();

    /**
     * Only the three FINISHED_ values let the user move on, and the two UPDATING_ values block
     * going back.
     */
    enum FirmwareUpdateState {
        NO_STATE,
        CHECKING_FIRMWARE,
        WAITING_FOR_UPDATE_CONFIRMATION,
        UPDATING_FIRMWARE_DOWNLOADING,
        UPDATING_FIRMWARE_UPDATING,
        FINISHED_UP_TO_DATE,
        FINISHED_SUCCESS,
        FINISHED_FAILURE
    }

    public GettingStartedHubFirmwareStepFragment() {

    }

    public static GettingStartedHubFirmwareStepFragment newInstance() {
        return new GettingStartedHubFirmwareStepFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before onCreateView, while messageTextView is still null, so the view update
        // returns early; onCreateView renders this state later.
        setState(FirmwareUpdateState.CHECKING_FIRMWARE);
    }

    @Override
    public void onStart() {
        super.onStart();
        Smartlytics.trackScreen(getActivity(), "GSE: Hub Firmware Update");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With the toggle on, no hub lookup happens and the state stays CHECKING_FIRMWARE, yet
        // canGoNext still passes through the toggle.
        if (!featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) {
            checkHubFirmware();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Event listening starts on every resume whatever the toggle says, matching the
        // unconditional unsubscribe in onPause.
        startEventListening();

        if (!featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) {
            // Polling again on each resume picks up the hub's current firmware status after the
            // fragment returns to the foreground.
            checkFirmwareStatus();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        eventSubscription.unsubscribe();
        if (!featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) {
            // Guarded by the same toggle as onResume, which subscribes hubFirmwareDetails.
            firmwareUpdateSubscription.unsubscribe();
            hubFirmwareDetails.unsubscribe();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gse_hub_firmware_step, container, false);

        // Binding has to come before updateViewsForCurrentState, which does nothing while
        // messageTextView is null.
        ButterKnife.bind(this, rootView);

        // Renders the state already reached, such as CHECKING_FIRMWARE from onCreate.
        updateViewsForCurrentState();

        DeviceMetricsUtil deviceMetricsUtil = new DeviceMetricsUtil(getActivity());
        deviceMetricsUtil.centerHorizontally(circlesContainer, R.dimen.outer_circle_size);

        smartCircleText.setText("");

        return rootView;
    }

    @OnClick(R.id.fragment_gse_hub_firmware_button)
    void confirmButtonClicked() {
        // The button is visible only while waiting for confirmation; the flag stops a click from
        // starting an update when none was reported, and startFirmwareUpdate also checks the
        // state.
        if (hasFirmwareUpdateAvailable) {
            startFirmwareUpdate();
        }
    }

    @Override
    public boolean shouldSkip() {
        // Skips when there is no activity or hub id, or for a non-V1 hub during GSE; for example,
        // isV1 false and isGSE true gives true.
        return (getGSEActivity() == null || getGSEActivity().getHubId() == null) ||
                (!getGSEActivity().isV1() && getGSEActivity().isGSE());
    }

    /**
     * NO_STATE matches no case and yields null, which leaves the message text view empty.
     */
    private String getStateText() {
        String stateText = null;
        switch (state) {
            case CHECKING_FIRMWARE:
                stateText = getString(R.string.gse_firmware_step_text_checking_firmware);
                break;
            case WAITING_FOR_UPDATE_CONFIRMATION:
                stateText = getString(R.string.gse_firmware_step_text_waiting_for_update_confirmation);
                break;
            case UPDATING_FIRMWARE_DOWNLOADING:
                stateText = getString(R.string.gse_firmware_step_text_firmware_downloading);
                break;
            case UPDATING_FIRMWARE_UPDATING:
                stateText = getString(R.string.gse_firmware_step_text_firmware_updating);
                break;
            case FINISHED_FAILURE:
                stateText = getString(R.string.gse_firmware_step_text_finished_failure);
                break;
            case FINISHED_UP_TO_DATE:
                stateText = getString(R.string.gse_firmware_step_text_finished_up_to_date);
                break;
            case FINISHED_SUCCESS:
                stateText = getString(R.string.gse_firmware_step_text_finished_success);
                break;
        }
        return stateText;
    }

    private void setState(FirmwareUpdateState newState) {
        // Setting the current state again does nothing, so repeated polls or events for the same
        // stage do not redraw the views or refresh the action bar.
        if (newState != state) {
            state = newState;
            updateViewsForCurrentState();
            updateStepActionBar();
        }
    }

    private void updateViewsForCurrentState() {
        // Returns early before the views are bound or while there is no activity; onCreateView
        // renders the state once the views exist.
        if (getActivity() == null || messageTextView == null) {
            return;
        }

        String stateText = getStateText();
        messageTextView.setText(stateText);

        switch (state) {
            case NO_STATE:
                break;
            case CHECKING_FIRMWARE:
            case UPDATING_FIRMWARE_UPDATING:
                progressBarDeterminate.setVisibility(View.GONE);
                progressBarIndeterminate.setVisibility(View.VISIBLE);
                break;
            case WAITING_FOR_UPDATE_CONFIRMATION:
            case FINISHED_FAILURE:
            case FINISHED_UP_TO_DATE:
            case FINISHED_SUCCESS:
                progressBarDeterminate.setVisibility(View.GONE);
                progressBarIndeterminate.setVisibility(View.GONE);
                break;
            case UPDATING_FIRMWARE_DOWNLOADING:
                progressBarDeterminate.setVisibility(View.VISIBLE);
                progressBarIndeterminate.setVisibility(View.GONE);
                break;
        }

        // The confirm button shows only in WAITING_FOR_UPDATE_CONFIRMATION.
        if (state == FirmwareUpdateState.WAITING_FOR_UPDATE_CONFIRMATION) {
            confirmButton.setVisibility(View.VISIBLE);
        } else {
            confirmButton.setVisibility(View.GONE);
        }
    }

    private void checkHubFirmware() {
        if (getGSEActivity() != null) {
            String hubId = getGSEActivity().getHubId();
            // Results are delivered on the main thread, so the callbacks can change views through
            // setState.
            fenreRo.getHub(hubId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            new RetrofitObserver<Hub>() {

                                @Override
                                public void onNext(Hub hub) {
                                    // An available update wins; otherwise an ACTIVE hub counts as
                                    // up to date and any other status as a failure.
                                    if (hub.isFirmwareUpdateAvailable()) {
                                        hasFirmwareUpdateAvailable = true;
                                        setState(FirmwareUpdateState.WAITING_FOR_UPDATE_CONFIRMATION);
                                    } else {
                                        if (hub.getStatus() == Hub.HubStatus.ACTIVE) {
                                            setState(FirmwareUpdateState.FINISHED_UP_TO_DATE);
                                        } else {
                                            setState(FirmwareUpdateState.FINISHED_FAILURE);
                                        }
                                    }

                                    // The image views are null-checked before use; major version 1
                                    // shows the V1 image, and every other version shows the V2
                                    // image.
                                    if (hubV1Image != null && hubV2Image != null) {
                                        if (hub.getHubType().getMajorVersionNumber() == 1) {
                                            hubV1Image.setVisibility(View.VISIBLE);
                                            hubV2Image.setVisibility(View.GONE);
                                        } else {
                                            hubV1Image.setVisibility(View.GONE);
                                            hubV2Image.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                                @Override
                                public void onError(RetrofitError e) {
                                    setState(FirmwareUpdateState.FINISHED_FAILURE);
                                }
                            }
                    );
        }
    }

    private void startFirmwareUpdate() {
        // Starts only from CHECKING_FIRMWARE or WAITING_FOR_UPDATE_CONFIRMATION, so calls during
        // or after an update do nothing.
        if (state == FirmwareUpdateState.CHECKING_FIRMWARE
                || state == FirmwareUpdateState.WAITING_FOR_UPDATE_CONFIRMATION) {
            if (getGSEActivity() != null) {
                String hubId = getGSEActivity().getHubId();

                // Moving to downloading before the request shows the determinate bar and makes
                // canGoBack false straight away.
                setState(FirmwareUpdateState.UPDATING_FIRMWARE_DOWNLOADING);

                firmwareUpdateSubscription = fenreRo.updateHubFirmware(hubId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                new RetrofitObserver<FirmwareUpdateStatus>() {

                                    @Override
                                    public void onNext(FirmwareUpdateStatus firmwareUpdateStatus) {
                                        // While the status still reports updating, the state is
                                        // left for handleEvent and checkFirmwareStatus to advance.
                                        if (!firmwareUpdateStatus.isUpdating()) {
                                            setState(FirmwareUpdateState.FINISHED_SUCCESS);
                                        }
                                    }

                                    @Override
                                    public void onError(RetrofitError e) {
                                        Timber.e(e, "Error updating firmware.");
                                        setState(FirmwareUpdateState.FINISHED_FAILURE);
                                    }
                                }
                        );
            }
        }
    }

    private void checkFirmwareStatus() {
        if (getGSEActivity() != null) {
            String hubId = getGSEActivity().getHubId();
            hubFirmwareDetails = fenreRo.getHubFirmwareDetails(hubId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new RetrofitObserver<FirmwareStatus>() {
                                @Override
                                public void onNext(FirmwareStatus firmwareStatus) {
                                    // INITIATING, DOWNLOADING, REBOOTING and SCHEDULED all set the
                                    // flag, so a later COMPLETE counts as success. With the flag
                                    // still false, COMPLETE or any unlisted status leaves the
                                    // state as checkHubFirmware set it.
                                    switch (firmwareStatus.getStatus()) {
                                        case INITIATING:
                                        case DOWNLOADING:
                                            hasFirmwareUpdateAvailable = true;
                                            setState(FirmwareUpdateState.UPDATING_FIRMWARE_DOWNLOADING);
                                            break;
                                        case REBOOTING:
                                            hasFirmwareUpdateAvailable = true;
                                            setState(FirmwareUpdateState.UPDATING_FIRMWARE_UPDATING);
                                            break;
                                        case COMPLETE:
                                            if (hasFirmwareUpdateAvailable) {
                                                setState(FirmwareUpdateState.FINISHED_SUCCESS);
                                            }
                                            break;
                                        case SCHEDULED:
                                            hasFirmwareUpdateAvailable = true;
                                            setState(FirmwareUpdateState.WAITING_FOR_UPDATE_CONFIRMATION);
                                            break;
                                        default:
                                            if (hasFirmwareUpdateAvailable) {
                                                setState(FirmwareUpdateState.FINISHED_FAILURE);
                                            }
                                            break;
                                    }
                                }

                                @Override
                                public void onError(RetrofitError e) {
                                    // Only logged; the state stays as it was.
                                    Timber.e(e, "There was an error getting the firmware status");
                                }
                            }
                    );
        }
    }

    private void startEventListening() {
        // Each resume replaces the subscription that onPause ended.
        eventSubscription = fenreRo.clientConnRegister(new EndlessObserver<Event>() {
            @Override
            public void onNext(Event event) {
                handleEvent(event);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(GettingStartedHubFirmwareStepFragment.this.getClass().getSimpleName()
                        + " failed to start listening to client conn.");
            }
        });
    }

    private void handleEvent(Event event) {
        // Events without a name are dropped before any filtering.
        if (event == null || !event.getName().isPresent()) {
            return;
        }

        String locationId = getGSEActivity().getLocationId();
        // Events pass only if their location id equals the activity's location id, or their hub
        // id equals the activity's hub id.
        if (!event.getLocationId().or("").equals(locationId)
                && !event.getHubId().or("").equals(getGSEActivity().getHubId())) {
            return;
        }

        // Events are ignored in NO_STATE and after any FINISHED_ state, so late events cannot
        // overwrite a result.
        if (state == FirmwareUpdateState.CHECKING_FIRMWARE
                || state == FirmwareUpdateState.WAITING_FOR_UPDATE_CONFIRMATION
                || state == FirmwareUpdateState.UPDATING_FIRMWARE_DOWNLOADING
                || state == FirmwareUpdateState.UPDATING_FIRMWARE_UPDATING) {

            String value;

            switch (event.getName().get()) {
                case "firmwareDownloading":
                    value = event.getValue();
                    // A null or non-numeric value makes Float.valueOf throw.
                    float valueFloat = Float.valueOf(value);

                    // The value is the downloaded fraction; 1 or more means the download is done
                    // and the hub moves on to installing.
                    if (valueFloat >= 1) {
                        setState(FirmwareUpdateState.UPDATING_FIRMWARE_UPDATING);
                    } else {
                        setState(FirmwareUpdateState.UPDATING_FIRMWARE_DOWNLOADING);
                    }

                    // Scaled to a percentage with a floor of 1: 0.456 gives 45, 0.0 gives 1 and
                    // 1.0 gives 100.
                    int progressBarValue = (int) (valueFloat * 100);
                    progressBarValue = Math.max(progressBarValue, 1);
                    progressBarDeterminate.setProgress(progressBarValue);
                    break;
                case "firmwareRebooting":
                    setState(FirmwareUpdateState.UPDATING_FIRMWARE_UPDATING);
                    break;
                case "firmwareUpdateFailed":
                    setState(FirmwareUpdateState.FINISHED_FAILURE);
                    break;
                case "firmwareSuccess":
                    setState(FirmwareUpdateState.FINISHED_SUCCESS);
                    break;
            }
        }
    }

    private Hub getHubForLocationDetails(LocationDetails locationDetails) {
        Hub hub = null;
        if (locationDetails != null) {
            List<Hub> hubList = locationDetails.getHubs();
            if (hubList.size() >= 1) {
                hub = hubList.get(0);
            }
        }
        return hub;
    }

    @Override
    public String getStepTitle() {
        return getString(R.string.gse_hub_firmware_step_title);
    }

    @Override
    public boolean canGoNext() {
        // Outside the toggle, moving on requires a FINISHED_ state, so the checking, waiting and
        // updating stages hold the user on this step.
        return featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)
                || (state == FirmwareUpdateState.FINISHED_FAILURE)
                || (state == FirmwareUpdateState.FINISHED_SUCCESS)
                || (state == FirmwareUpdateState.FINISHED_UP_TO_DATE);
    }

    @Override
    public boolean canGoBack() {
        // Going back is blocked only while an update is downloading or installing.
        return (state != FirmwareUpdateState.UPDATING_FIRMWARE_DOWNLOADING
                && state != FirmwareUpdateState.UPDATING_FIRMWARE_UPDATING);
    }

    @Override
    public String getNextText() {
        String text;
        // Shows the skip label while checking or waiting for confirmation, and the next label in
        // every other state.
        if (state == FirmwareUpdateState.WAITING_FOR_UPDATE_CONFIRMATION
                || state == FirmwareUpdateState.CHECKING_FIRMWARE) {
            text = getString(R.string.gse_skip_text);
        } else {
            text = getString(R.string.gse_next_text);
        }
        return text;
    }

    @Override
    protected void doNextWork() {
        // Needs no extra work, so it reports completion at once.
        nextFinished();
    }
}
