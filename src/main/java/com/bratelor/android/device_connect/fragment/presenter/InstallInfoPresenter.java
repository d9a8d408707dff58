/*
 * Shows an address in a dialog: the address received at construction is passed to the view's
 * loadUrl in onViewCreated, after the base presenter's own handling has run, because the view is
 * only available once it has been created.
 */
package com.bratelor.android.device_connect.fragment.presenter;

import com.bratelor.android.device_connect.fragment.presentation.InstallInfoPresentation;
import com.bratelor.android.mvp.BaseDialogFragmentPresenter;

import javax.inject.Inject;

public class InstallInfoPresenter extends BaseDialogFragmentPresenter<InstallInfoPresentation> {
    private final String address;

    @Inject
    public InstallInfoPresenter(InstallInfoPresentation presentation, String address) {
        super(presentation);
        this.address = address;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        getView().loadUrl(address);
    }

}
