/*
 * Specialises the base activation success presenter for ADT hubs. Where the base would start the
 * pulsing animation or reset, it shows the ADT success screen instead. Once the hub is active it
 * logs the hub event and the done screen, then shows the abort dialog, whose title and body
 * showAbortDialog fills with fixed ADT failure strings.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import com.bratelor.android.R;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.AdtHubActivationSuccessScreenPresentation;
import com.bratelor.android.gse_v2.manager.GseDebugManager;
import com.bratelor.android.gse_v2.provider.AbortDialogVisibilityProvider;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.hub_setup_util.HubSetupUtility;

import javax.inject.Inject;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

public class AdtHubActivationSuccessScreenPresenter
        extends BaseHubActivationSuccessScreenPresenter<AdtHubActivationSuccessScreenPresentation> {

    @Inject
    AdtHubActivationSuccessScreenPresenter(AdtHubActivationSuccessScreenPresentation presentation,
                                           Hub hub,
                                           Location location,
                                           HubSetupUtility setupUtility,
                                           CommonSchedulers schedulers,
                                           SubscriptionManager subscriptions,
                                           AbortDialogVisibilityProvider abortDialogProvider,
                                           GseDebugManager debugManager) {
        super(presentation, hub, location, setupUtility, schedulers, subscriptions,  abortDialogProvider, debugManager);
    }

    @Override
    void startPulsingAnimation() {
        getView().showSuccessScreen();
    }

    /**
     * The base calls onReset from restartActivation and onPositiveClick, so each retry redraws the
     * success screen.
     */
    @Override
    protected void onReset() {
        super.onReset();
        getView().showSuccessScreen();
    }

    @Override
    protected void onHubActive() {
        // The base hook has an empty body; calling it first keeps the base order of steps.
        super.onHubActive();
        // Reads the hub id, so the injected hub must not be null here.
        getView().logHubEvent("GSE", "Hub Active", getHub().getId());
        getView().logScreen("GSE:GSE All Done Screen");
        super.getView().setAbortDialogVisible(true);
    }

    public void showAbortDialog(){
        super.getView().showTitleAndMessage(R.string.adt_hub_failure_title, R.string.adt_hub_failure_body);
    }
}
