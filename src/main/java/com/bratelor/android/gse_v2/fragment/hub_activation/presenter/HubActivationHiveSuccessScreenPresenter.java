/*
 * Presenter for the Hive success screen. Its only action, onSuccessContinue, tells the
 * presentation to show the Hive success view.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationHiveSuccessScreenPresentation;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import javax.inject.Inject;

public class HubActivationHiveSuccessScreenPresenter extends BaseFragmentPresenter<HubActivationHiveSuccessScreenPresentation> {
    @Inject
    public HubActivationHiveSuccessScreenPresenter(HubActivationHiveSuccessScreenPresentation presentation) {
        super(presentation);
    }

    public void onSuccessContinue() {
        // When getPresentation returns null, the call does nothing.
        if(getPresentation() != null) {
            getPresentation().showHiveSuccess();
        }
    }
}
