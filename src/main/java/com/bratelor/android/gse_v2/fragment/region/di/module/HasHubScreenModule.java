/*
 * Carries the hub screen's presentation and hub provider, both fixed at construction, and offers
 * them to the dependency graph; nothing is created here, so the caller decides exactly which
 * instances consumers receive.
 */
package com.bratelor.android.gse_v2.fragment.region.di.module;

import com.bratelor.android.gse_v2.fragment.region.presentation.HasHubScreenPresentation;
import com.bratelor.android.gse_v2.provider.HasHubProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class HasHubScreenModule {

    private final HasHubScreenPresentation presentation;
    private final HasHubProvider provider;

    public HasHubScreenModule(HasHubScreenPresentation presentation, HasHubProvider provider) {
        this.presentation = presentation;
        this.provider = provider;
    }

    @Provides
    public HasHubScreenPresentation provideHasHubPresentation() {
        return presentation;
    }

    @Provides
    public HasHubProvider provideHasHubProvider() {
        return provider;
    }

}
