/*
 * Bundles three caller-supplied objects for the region screen (a presentation, region arguments
 * and a selected-region provider) and makes each injectable.
 */
package com.bratelor.android.gse_v2.fragment.region.di.module;

import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;
import com.bratelor.android.gse_v2.fragment.region.presentation.RegionScreenPresentation;
import com.bratelor.android.gse_v2.provider.SelectedRegionProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class RegionScreenModule {

    private final RegionScreenPresentation presentation;
    private final RegionArguments arguments;
    private final SelectedRegionProvider provider;

    public RegionScreenModule(RegionScreenPresentation presentation, RegionArguments arguments, SelectedRegionProvider provider) {
        this.presentation = presentation;
        this.arguments = arguments;
        this.provider = provider;
    }

    @Provides
    public RegionScreenPresentation providePresentation() {
        return presentation;
    }

    /**
     * Returns the arguments given at construction, so consumers share one RegionArguments object,
     * including its mutable region list.
     */
    @Provides
    public RegionArguments provideArguments() {
        return arguments;
    }

    /**
     * Returns the same stored instance on every call; nothing is created lazily.
     */
    @Provides
    public SelectedRegionProvider provideProvider() {
        return provider;
    }
}
