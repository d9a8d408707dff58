/*
 * Dagger module that hands three objects, given at construction, unchanged to the
 * HubConnectionScreen subcomponent. Every injection in that subcomponent therefore sees the same
 * presentation, hub provider and module instances. Nothing is null-checked here, so a null is
 * caught only when a factory calls a provide method.
 */
package com.bratelor.android.gse_v2.fragment.common.di.module;

import com.bratelor.android.gse_v2.fragment.common.presentation.HubConnectionScreenPresentation;
import com.bratelor.android.gse_v2.provider.HubProvider;

import dagger.Provides;

@dagger.Module
public class HubConnectionScreenModule {

    private final HubConnectionScreenPresentation presentation;
    private final HubProvider hubProvider;
    /**
     * Fully qualified because the class is also annotated with dagger.Module, so the simple name
     * Module would be ambiguous.
     */
    private final com.bratelor.android.gse_v2.module.Module module;

    public HubConnectionScreenModule(HubConnectionScreenPresentation presentation,
                                     HubProvider hubProvider,
                                     com.bratelor.android.gse_v2.module.Module module) {
        this.presentation = presentation;
        this.hubProvider = hubProvider;
        this.module = module;
    }

    @Provides
    public HubProvider provideHubProvider() {
        return hubProvider;
    }

    @Provides
    public HubConnectionScreenPresentation providePresentation() {
        return presentation;
    }

    @Provides
    public com.bratelor.android.gse_v2.module.Module provideModule() {
        return module;
    }
}
