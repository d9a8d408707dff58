/*
 * Exposes a region module presentation and a current-module screen provider, both supplied by the
 * caller at construction, as injectable values. The constructor assigns the fields in a different
 * order from its parameters, which changes nothing since both are plain final stores.
 */
package com.bratelor.android.gse_v2.fragment.region.di.module;

import com.bratelor.android.gse_v2.fragment.region.presentation.RegionModulePresentation;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class RegionModuleModule {

    private final RegionModulePresentation presentation;
    private final CurrentModuleScreenProvider provider;

    public RegionModuleModule(RegionModulePresentation presentation, CurrentModuleScreenProvider provider) {
        this.provider = provider;
        this.presentation = presentation;
    }

    @Provides
    public CurrentModuleScreenProvider provideCurrentModuleScreenProvider() {
        return provider;
    }

    @Provides
    public RegionModulePresentation providePresentation() {
        return presentation;
    }
}
