/*
 * Dagger module that hands out three objects fixed at construction: the screen's view, a
 * HasHubProvider and an OriginalLocationProvider. Each provides method returns the same stored
 * instance on every call, so everything injected through one module instance shares these objects.
 */
package com.bratelor.android.gse_v2.fragment.region.di;

import com.bratelor.android.gse_v2.fragment.region.presentation.HasHubScreenPresentation;
import com.bratelor.android.gse_v2.provider.HasHubProvider;
import com.bratelor.android.gse_v2.provider.OriginalLocationProvider;

import dagger.Provides;

@dagger.Module
public class HasHubScreenModule {

    private final HasHubScreenPresentation presentation;
    private final HasHubProvider hasHubProvider;
    private final OriginalLocationProvider originalLocationProvider;

    /**
     * The arguments are not checked for null here. A null only surfaces later, as a
     * NullPointerException when a factory's checkNotNull reads it.
     */
    public HasHubScreenModule(HasHubScreenPresentation presentation, HasHubProvider hasHubProvider,
                              OriginalLocationProvider originalLocationProvider) {
        this.presentation = presentation;
        this.hasHubProvider = hasHubProvider;
        this.originalLocationProvider = originalLocationProvider;
    }

    @Provides
    public HasHubScreenPresentation providePresentation() {
        return presentation;
    }

    @Provides
    public HasHubProvider provideHasHubProvider() {
        return hasHubProvider;
    }

    @Provides
    public OriginalLocationProvider provideOriginalLocationProvider() {
        return originalLocationProvider;
    }
}
