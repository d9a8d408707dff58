/*
 * Records the user's yes or no answer about owning a hub in the shared HasHubProvider, then asks
 * the view to refresh so the screen reflects the new answer.
 */
package com.bratelor.android.gse_v2.fragment.region.presenter;

import android.support.annotation.NonNull;

import com.bratelor.android.gse_v2.fragment.region.presentation.HasHubScreenPresentation;
import com.bratelor.android.gse_v2.provider.HasHubProvider;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import javax.inject.Inject;

public class HasHubScreenPresenter extends BaseFragmentPresenter<HasHubScreenPresentation> {
    private final HasHubProvider hubProvider;

    @Inject
    public HasHubScreenPresenter(@NonNull final HasHubScreenPresentation presentation,
                                 final HasHubProvider hubProvider) {
        super(presentation);
        this.hubProvider = hubProvider;
    }

    public void onYesClicked() {
        // The value is stored before refreshScreen, so a redraw that reads the provider sees the
        // new answer.
        hubProvider.setHasHub(true);
        getView().refreshScreen();
    }

    public void onNoClicked() {
        hubProvider.setHasHub(false);
        getView().refreshScreen();
    }
}
