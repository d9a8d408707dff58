/*
 * Drives the app update step: it opens a fixed setup link, shows the update message on request,
 * and on continue picks between hub setup and the next step. The choice in onContinueClicked uses
 * the same test as RegionScreenPresenter.onNextClicked. A user with a hub therefore goes to hub
 * setup from either screen while the V3 hub toggle is off, and to the next step in every other
 * case.
 */
package com.bratelor.android.gse_v2.fragment.region.presenter;

import android.support.annotation.NonNull;

import com.bratelor.android.R;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;
import com.bratelor.android.gse_v2.fragment.region.presentation.AppUpdateScreenPresentation;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import javax.inject.Inject;

public class AppUpdateScreenPresenter extends BaseFragmentPresenter<AppUpdateScreenPresentation> {
    private final RegionArguments arguments;
    private final FeatureToggle featureToggle;

    @Inject
    public AppUpdateScreenPresenter(@NonNull final AppUpdateScreenPresentation presentation,
                                    @NonNull final FeatureToggle featureToggle,
                                    @NonNull final RegionArguments arguments) {
        super(presentation);
        this.arguments = arguments;
        this.featureToggle = featureToggle;
    }

    public void onSetupAdtClicked() {
        // The title comes from a string resource looked up through the view, while the link
        // address passed with it is a fixed literal.
        getView().showLink(getView().getString(R.string.set_up_adt_home), "http://www.vendor.example/us/ADTSetUp");
    }

    public void onContinueClicked() {
        if (arguments.hasHub() && !featureToggle.isEnabled(Feature.V3_HUB_SUPPORT)) {
            getView().navigateToHubSetup();
        } else {
            getView().navigateToNextStep();
        }
    }

    public void presentUpdateMessage() {
        getView().showUpdateMessage();
    }
}
