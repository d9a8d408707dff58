/*
 * Dagger module that exposes the view, the RegionArguments and a SelectedRegionProvider for a
 * region screen, all given to its constructor. Every provides method returns the stored object
 * unchanged, so repeated injections from one module instance share the same three objects.
 */
package com.bratelor.android.gse_v2.fragment.region.di;

import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;
import com.bratelor.android.gse_v2.fragment.region.presentation.RegionScreenPresentation;
import com.bratelor.android.gse_v2.provider.SelectedRegionProvider;

import dagger.Provides;

@dagger.Module
public class RegionScreenModule {

    private final RegionScreenPresentation presentation;
    private final RegionArguments arguments;
    private final SelectedRegionProvider selectedRegionProvider;

    /**
     * The constructor does no null checks. A null argument only fails when the matching factory's
     * checkNotNull runs.
     */
    public RegionScreenModule(RegionScreenPresentation presentation, RegionArguments arguments, SelectedRegionProvider selectedRegionProvider) {
        this.presentation = presentation;
        this.arguments = arguments;
        this.selectedRegionProvider = selectedRegionProvider;
    }

    @Provides
    public RegionScreenPresentation providePresentation() {
        return presentation;
    }

    @Provides
    public RegionArguments provideArguments() {
        return arguments;
    }

    @Provides
    public SelectedRegionProvider provideSelectedRegionProvider() {
        return selectedRegionProvider;
    }
}
