/*
 * Module that takes a presentation, a hub provider and a gse_v2 Module from its caller and returns
 * those same objects from its three @Provides methods. This makes objects built outside the graph
 * injectable. No null check happens here; the matching factories reject a null return.
 */
package com.bratelor.android.gse_v2.fragment.common.di;

import com.bratelor.android.gse_v2.fragment.common.presentation.HubConnectionScreenPresentation;
import com.bratelor.android.gse_v2.provider.HubProvider;

import dagger.Provides;

@dagger.Module
public class HubConnectionScreenModule {
    private final HubConnectionScreenPresentation presentation;
    private final HubProvider hubProvider;
    /**
     * Fully qualified because the simple name Module would clash with the dagger.Module annotation
     * on this class.
     */
    private final com.bratelor.android.gse_v2.module.Module module;

    public HubConnectionScreenModule(HubConnectionScreenPresentation presentation, HubProvider hubProvider, com.bratelor.android.gse_v2.module.Module module) {
        this.presentation = presentation;
        this.hubProvider = hubProvider;
        this.module = module;
    }

    @Provides
    public HubProvider providesHubProvider() {
        return hubProvider;
    }

    @Provides
    public HubConnectionScreenPresentation providesPresentation() {
        return presentation;
    }

    @Provides
    public com.bratelor.android.gse_v2.module.Module providesModule() {
        return module;
    }
}
