/*
 * Routes each click on a help dialog to the matching call on its view: two help topics and a
 * dismiss action. The presenter keeps no state of its own and only forwards calls.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.presenter;

import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimHelpScreenPresentation;
import com.bratelor.android.gse_v2.module.ModuleScreen;
import com.bratelor.android.mvp.BaseDialogFragmentPresenter;

import javax.inject.Inject;

public class HubClaimHelpScreenPresenter extends BaseDialogFragmentPresenter<HubClaimHelpScreenPresentation> implements ModuleScreen {

    /**
     * Dagger calls this constructor and supplies the view from the component's bindings. The view
     * is handed straight to the base dialog presenter.
     */
    @Inject
    public HubClaimHelpScreenPresenter(HubClaimHelpScreenPresentation presentation) {
        super(presentation);
    }

    public void onFirstHelpClicked() {
        getPresentation().showFirstHelp();
    }

    public void onSecondHelpClicked() {
        getPresentation().showSecondHelp();
    }

    public void onDismissClicked() {
        getPresentation().dismissScreen();
    }
}
