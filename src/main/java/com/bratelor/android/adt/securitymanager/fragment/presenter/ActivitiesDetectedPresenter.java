/*
 * Presents the activities-detected dialog; its one behavior passes a close click on to the view's
 * closeDialog.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import com.bratelor.android.adt.securitymanager.fragment.presentation.ActivitiesDetectedPresentation;
import com.bratelor.android.mvp.BaseDialogFragmentPresenter;

import javax.inject.Inject;

public class ActivitiesDetectedPresenter extends BaseDialogFragmentPresenter<ActivitiesDetectedPresentation> {

    /**
     * Receives the view it drives through injection; getView() reaches it afterwards.
     */
    @Inject
    public ActivitiesDetectedPresenter(ActivitiesDetectedPresentation presentation) {
        super(presentation);
    }

    public void onCloseClicked() {
        getView().closeDialog();
    }

}
