/*
 * Drives a setup flow made of modules. The constructor picks a ModuleFlowConductor from the GSE
 * type of a configuration, either loaded from GseStateManager or injected, and seeds it with
 * stored module data. onCreate replays bundled data into the conductor and, on a fresh start,
 * calls advanceFlow, which asks the conductor for the next ModuleInfo and either shows it or
 * finishes. Each completed module returns through handleModuleData, where it is logged, persisted,
 * added to the conductor, and the flow advances again. Back navigation and abort choose dialogs
 * and abort calls per GSE type, and the Icepick fields carry collected data and the abort flag
 * across recreation.
 */
package com.bratelor.android.gse_v2.activity.presenter;

import android.os.Bundle;
import android.view.MenuItem;

import com.bratelor.android.R;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.gse_v2.activity.presentation.GseV2Presentation;
import com.bratelor.android.gse_v2.manager.AbortGseManager;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.Module;
import com.bratelor.android.gse_v2.module.ModuleConductor;
import com.bratelor.android.gse_v2.module.configuration.FullGseConfiguration;
import com.bratelor.android.gse_v2.module.configuration.GseConfiguration;
import com.bratelor.android.gse_v2.module.configuration.HubClaimGseConfiguration;
import com.bratelor.android.gse_v2.module.configuration.InviteeGseConfiguration;
import com.bratelor.android.gse_v2.module.configuration.SecondLocationGseConfiguration;
import com.bratelor.android.gse_v2.module.data.ModuleData;
import com.bratelor.android.gse_v2.module.data.RegionModuleData;
import com.bratelor.android.gse_v2.module.flow.FullGseFlowConductor;
import com.bratelor.android.gse_v2.module.flow.FullGseWithHubV3FlowConductor;
import com.bratelor.android.gse_v2.module.flow.HubClaimFlowConductor;
import com.bratelor.android.gse_v2.module.flow.InviteeFlowConductor;
import com.bratelor.android.gse_v2.module.flow.ModuleFlowConductor;
import com.bratelor.android.gse_v2.module.flow.SecondLocationFlowConductor;
import com.bratelor.android.gse_v2.module.flow.SecondLocationWithHubV3FlowConductor;
import com.bratelor.android.gse_v2.module.navigation.ModuleInfo;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.gse_v2.provider.CurrentModuleProvider;
import com.bratelor.android.mvp.BaseActivityPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.hub_setup_util.HubSetupUtility;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GseV2Presenter extends BaseActivityPresenter<GseV2Presentation> implements ModuleConductor {

    /**
     * Set by abortGse, kept across recreation by Icepick, and read through isAborted().
     */
    @State boolean isAborted;

    /**
     * Filled from the conductor's data in onSaveInstanceState and replayed into the conductor by
     * restoreFlow in onCreate. On a fresh start it is still the empty list, so the replay adds
     * nothing.
     */
    @State ArrayList<ModuleData> savedModuleDataList = new ArrayList<>();

    private final GseStateManager stateManager;
    private final AbortGseManager abortManager;
    private final GseLogManager logManager;
    private final CurrentModuleProvider moduleProvider;
    private final CommonSchedulers schedulers;
    private final SubscriptionManager subscriptionManager;
    private final boolean usePersistedGse;
    private final boolean navigatingBackAllowed;
    private final HubSetupUtility hubSetupUtility;

    private final GseConfiguration configuration;
    /**
     * Assigned once in the constructor's switch over the GSE type; every other method assumes it
     * is non-null.
     */
    private ModuleFlowConductor<?> flowConductor;

    /**
     * When usePersistedGse is true, the injected gseConfiguration is ignored and the stored one is
     * used, falling back to a new FullGseConfiguration that is saved immediately, and the stored
     * module data seeds the conductor. Otherwise the injected configuration is required and the
     * conductor starts empty. Example: a persisted start with nothing stored yields a FULL
     * configuration with no data.
     */
    @Inject
    public GseV2Presenter(final GseV2Presentation presentation,
                          final GseStateManager stateManager,
                          final AbortGseManager abortManager,
                          final GseLogManager logManager,
                          final CurrentModuleProvider moduleProvider,
                          final CommonSchedulers schedulers,
                          final SubscriptionManager subscriptionManager,
                          final GseConfiguration gseConfiguration,
                          final HubSetupUtility hubSetupUtility,
                          final boolean usePersistedGse,
                          final boolean navigatingBackAllowed,
                          final FeatureToggle toggle) {
        super(presentation);
        this.stateManager = stateManager;
        this.abortManager = abortManager;
        this.logManager = logManager;
        this.moduleProvider = moduleProvider;
        this.schedulers = schedulers;
        this.subscriptionManager = subscriptionManager;
        this.usePersistedGse = usePersistedGse;
        this.navigatingBackAllowed = navigatingBackAllowed;
        List<ModuleData> initialData = new ArrayList<>();
        this.hubSetupUtility = hubSetupUtility;

        if (usePersistedGse) {
            GseConfiguration config = stateManager.getConfiguration().orNull();

            if (config == null) {
                config = new FullGseConfiguration();
                // Saving the default right away means a later persisted start reads this same
                // configuration instead of building another one.
                stateManager.saveConfiguration(config);
            }

            this.configuration = config;
            initialData.addAll(stateManager.getModuleDataList());
        } else {
            this.configuration = gseConfiguration;

            if (configuration == null) {
                throw new IllegalArgumentException("New GSEs require a GseConfiguration object");
            }
        }

        // FULL and SECOND_LOCATION pick a Hub V3 conductor when the V3_HUB_SUPPORT toggle is on,
        // while HUB_CLAIM and INVITEE have one conductor each. Each cast relies on getGseType
        // matching the configuration's class; a mismatch throws ClassCastException.
        switch (configuration.getGseType()) {
            case HUB_CLAIM:
                flowConductor = new HubClaimFlowConductor((HubClaimGseConfiguration) configuration);
                break;
            case INVITEE:
                flowConductor = new InviteeFlowConductor((InviteeGseConfiguration) configuration);
                break;
            case FULL:
                flowConductor = toggle.isEnabled(Feature.V3_HUB_SUPPORT)
                        ? new FullGseWithHubV3FlowConductor((FullGseConfiguration) configuration)
                        : new FullGseFlowConductor((FullGseConfiguration) configuration);
                break;
            case SECOND_LOCATION:
                flowConductor = toggle.isEnabled(Feature.V3_HUB_SUPPORT)
                        ? new SecondLocationWithHubV3FlowConductor((SecondLocationGseConfiguration) configuration)
                        : new SecondLocationFlowConductor((SecondLocationGseConfiguration) configuration);
                break;
            default:
                throw new IllegalStateException("ModuleFlowConductors must be implemented for all GSE types.");
        }

        // For a new GSE initialData is empty, so this adds nothing. Data from a saved Bundle is
        // added later by restoreFlow.
        flowConductor.addAllData(initialData);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreFlow();
        if (savedInstanceState != null) {
            logManager.logRestoredFromSave(configuration, savedModuleDataList);
        } else {
            if (usePersistedGse) {
                logManager.logRestoredState();
            } else {
                logManager.logNew(configuration);
                updateGseState(null, true);
            }
            advanceFlow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unsubscribes everything added to subscriptionManager, including the abort request
        // started by abortGse.
        subscriptionManager.unsubscribeAll();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The toolbar home button goes through the same back logic; a false result leaves the
            // event to the caller's default handling.
            case android.R.id.home:
                handled = handleNavigateBack();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    public void onPause() {
        super.onPause();
        hubSetupUtility.resumeSubscriptions();
    }

    @Override
    public void onResume() {
        super.onResume();
        hubSetupUtility.pauseSubscriptions();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Snapshots the conductor's data into a new list before the superclass call, so any state
        // saving done there sees the current modules rather than the list from the last restore.
        savedModuleDataList = new ArrayList<>(flowConductor.getData());
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows the module described by the given info.
     *
     * @param moduleInfo The {@link ModuleInfo} of the module to show.
     */
    public void navigateToModule(final ModuleInfo moduleInfo) {
        getView().showModule(moduleInfo);
    }

    /**
     * Callback for when a user completes interactions within the Presentation of a module.
     *
     * @param data The data collected from the user during the {@link Module}
     */
    @Override
    public void handleModuleData(final ModuleData data) {
        logManager.logModuleCompleted(data);

        persistModuleData(data);
        flowConductor.addData(data);

        advanceFlow();
    }

    void restoreFlow() {
        // Bundled data is added on top of anything the constructor already seeded from persisted
        // state; both sources end up in the conductor.
        flowConductor.addAllData(savedModuleDataList);
    }

    void finishFlow() {
        logManager.logCompleted(configuration);

        // Null with isUserFlow false clears stored state for FULL. Other types clear any
        // configured state regardless of the data.
        persistModuleData((ModuleData) null);

        // HUB_CLAIM falls to the default and closes immediately; the other three types show an
        // exit prompt first.
        switch (configuration.getGseType()) {
            case INVITEE:
            case FULL:
            case SECOND_LOCATION:
                getView().showExitPrompt();
                break;
            default:
                getView().finishGse();
                break;
        }
    }

    /**
     * Handles a request to navigate back.
     *
     * @return true if the event was handled and no further action should be taken.
     */
    @SuppressWarnings("WeakerAccess")
    public boolean handleNavigateBack() {
        // A completed current module consumes back presses. Otherwise the press is passed on when
        // navigatingBackAllowed is set, or an abort dialog is offered and the press is consumed.
        // Example: with the flag false and no current module, showAbortMessage runs and true is
        // returned.
        Module currentModule = moduleProvider.getCurrentModule().orNull();
        boolean handled;

        if (currentModule != null && currentModule.isComplete()) {
            handled = true;
        } else if (navigatingBackAllowed) {
            handled = false;
        } else {
            showAbortMessage();
            handled = true;
        }

        return handled;
    }

    /**
     * Checks the {@link ModuleFlowConductor} to see if there is another {@link Module} that should be
     * displayed to the users.
     * <p>
     * If no additional {@link ModuleInfo} objects can be retrieved from the {@link ModuleFlowConductor},
     * the flow is finished.
     */
    void advanceFlow() {
        // An absent ModuleInfo from the conductor is the signal that no modules remain.
        ModuleInfo moduleInfo = flowConductor.createCurrentInfo().orNull();

        if (moduleInfo != null) {
            navigateToModule(moduleInfo);
        } else {
            finishFlow();
        }
    }

    /**
     * Marks the run aborted, shows a progress dialog, then starts the abort call chosen by GSE
     * type. HUB_CLAIM uses abortAndFinish, INVITEE uses abortAndLogout, and FULL uses abort.
     * SECOND_LOCATION passes the region module's location ids and current location id when a
     * region module was collected, and otherwise falls back to abortAndFinish.
     */
    public void abortGse() {
        logManager.logAborted(configuration);

        isAborted = true;

        getView().showProgressDialog(getView().getString(R.string.gse_loading_message));

        Observable<Void> observable;

        switch (configuration.getGseType()) {
            case HUB_CLAIM:
                observable = abortManager.abortAndFinish();
                break;
            case INVITEE:
                observable = abortManager.abortAndLogout();
                break;
            case FULL:
                observable = abortManager.abort();
                break;
            case SECOND_LOCATION:
                final RegionModuleData regionModuleData = (RegionModuleData) flowConductor.findData(Module.ModuleType.REGION)
                        .orNull();

                if (regionModuleData != null) {
                    observable = abortManager.abortWithLocation(regionModuleData.getLocationIds(),
                            regionModuleData.getCurrentLocationId().orNull());
                } else {
                    observable = abortManager.abortAndFinish();
                }
                break;
            default:
                throw new IllegalStateException("Abort logic must be handled for all GSE types.");
        }

        // The call runs through ioTransformer's schedulers, and the subscription is kept so
        // onDestroy can cancel it. Errors end in the empty onError.
        subscriptionManager.add(
                observable
                        .compose(schedulers.ioTransformer())
                        .subscribe(new OnErrorObserver<Void>() {
                            @Override
                            public void onError(final Throwable e) {
                                // Errors while aborting are ignored.
                            }
                        })
        );

    }

    public boolean isAborted() {
        return isAborted;
    }

    /**
     * Routes module data into updateGseState as a non-initial update; null means the flow ended.
     */
    void persistModuleData(final ModuleData data) {
        updateGseState(data, false);
    }

    /**
     * Only FULL runs are stored. With isUserFlow true, the configuration is saved and moduleData
     * is added; the one such call, in onCreate, passes null. With isUserFlow false, non-null data
     * is added and null clears everything. Any other type clears whatever the manager holds if it
     * reports being configured.
     */
    void updateGseState(ModuleData moduleData, boolean isUserFlow) {
        if (configuration.getGseType().equals(GseConfiguration.GseType.FULL)) {
            if (isUserFlow) {
                stateManager.saveConfiguration(configuration);
                stateManager.addModuleData(moduleData);
            } else {
                if (moduleData == null) {
                    stateManager.clear();
                } else {
                    stateManager.addModuleData(moduleData);
                }
            }
        } else if (stateManager.isConfigured()) {
            stateManager.clear();
        }
    }

    void showAbortMessage() {
        // Does nothing once instance state has been saved; handleNavigateBack still returns true,
        // so the press is consumed without a dialog.
        if (!isStateSaved()) {
            final int titleId;
            final int messageId;
            final int positiveId;
            final int negativeId;

            // Each type supplies its own four string resources, and INVITEE and FULL share one
            // set.
            switch (configuration.getGseType()) {
                case HUB_CLAIM:
                    titleId = R.string.gse_abort_hub_claim_title;
                    messageId = R.string.gse_abort_hub_claim_message;
                    positiveId = R.string.gse_abort_hub_claim_exit;
                    negativeId = 2131296468;
                    break;
                case INVITEE:
                case FULL:
                    titleId = R.string.gse_abort_full_gse_invitee_title;
                    messageId = R.string.gse_abort_full_gse_invitee_message;
                    positiveId = R.string.gse_abort_full_gse_invitee_positive;
                    negativeId = R.string.gse_abort_full_gse_invitee_negative;
                    break;
                case SECOND_LOCATION:
                    titleId = R.string.gse_abort_second_location_title;
                    messageId = R.string.gse_abort_second_location_message;
                    positiveId = R.string.gse_abort_second_location_exit;
                    negativeId = 2131296472;
                    break;
                default:
                    throw new IllegalStateException("Abort logic must be handled for all GSE types.");
            }

            getView().showAbortDialog(titleId, messageId, positiveId, negativeId);
        }
    }

}
