/*
 * Checks, when its view is created, whether a current module screen exists, and tells the view to
 * show a no-module message if it does not.
 */
package com.bratelor.android.gse_v2.fragment.region.presenter;

import android.support.annotation.NonNull;

import com.bratelor.android.gse_v2.fragment.region.presentation.RegionModulePresentation;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import javax.inject.Inject;

public class RegionModulePresenter extends BaseFragmentPresenter<RegionModulePresentation> {
    private final CurrentModuleScreenProvider moduleScreenProvider;

    /**
     * Constructs a new RegionModulePresenter for the specified presentation.
     *
     * @param presentation must not be null
     */
    @Inject
    public RegionModulePresenter(@NonNull RegionModulePresentation presentation, final CurrentModuleScreenProvider moduleScreenProvider) {
        super(presentation);
        this.moduleScreenProvider = moduleScreenProvider;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // The base presenter's onViewCreated runs first; the provider is read on each call, and
        // when a module screen is present the view is left unchanged.
        if (!moduleScreenProvider.getCurrentModuleScreen().isPresent()) {
            getView().showNoModuleMessage();
        }
    }
}
