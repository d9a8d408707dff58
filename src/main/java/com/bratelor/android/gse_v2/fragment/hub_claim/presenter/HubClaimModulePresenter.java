/*
 * Once its view is created, hands the injected claim arguments to the view, but only when the
 * current-module screen provider reports no screen.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.presenter;

import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;
import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimModulePresentation;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import javax.inject.Inject;

public class HubClaimModulePresenter extends BaseFragmentPresenter<HubClaimModulePresentation> {

    private final CurrentModuleScreenProvider screenProvider;
    private final HubClaimArguments arguments;

    @Inject
    public HubClaimModulePresenter(HubClaimModulePresentation view, CurrentModuleScreenProvider screenProvider, HubClaimArguments arguments) {
        super(view);
        this.screenProvider = screenProvider;
        this.arguments = arguments;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // When a current module screen is present, the arguments are not passed and the view is
        // left as it is.
        if (!screenProvider.getCurrentModuleScreen().isPresent()) {
            getView().showClaimArguments(arguments);
        }
    }
}
