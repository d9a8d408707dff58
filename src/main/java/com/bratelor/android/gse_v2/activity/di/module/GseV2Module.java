/*
 * Holds five values handed in at construction and exposes each one as a Dagger binding through a
 * @Provides method that returns the stored field unchanged. This is how the presentation, the
 * current-module provider, the configuration and the two flags reach GseV2Presenter's injected
 * constructor.
 */
package com.bratelor.android.gse_v2.activity.di.module;

import com.bratelor.android.gse_v2.activity.presentation.GseV2Presentation;
import com.bratelor.android.gse_v2.module.configuration.GseConfiguration;
import com.bratelor.android.gse_v2.provider.CurrentModuleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class GseV2Module {

    private final GseV2Presentation presentation;
    private final CurrentModuleProvider currentModuleProvider;
    private final GseConfiguration configuration;
    private final boolean usePersistedGse;
    private final boolean navigatingBackAllowed;

    /**
     * Every value is stored as given, with no null check here. A null presentation or module
     * provider is rejected later by the factories' checkNotNull calls, while a null configuration
     * passes straight through.
     */
    public GseV2Module(GseV2Presentation presentation,
                        CurrentModuleProvider currentModuleProvider,
                        GseConfiguration configuration,
                        boolean usePersistedGse,
                        boolean navigatingBackAllowed) {
        this.presentation = presentation;
        this.currentModuleProvider = currentModuleProvider;
        this.configuration = configuration;
        this.usePersistedGse = usePersistedGse;
        this.navigatingBackAllowed = navigatingBackAllowed;
    }

    @Provides
    public CurrentModuleProvider provideCurrentModuleProvider() {
        return currentModuleProvider;
    }

    @Provides
    public GseConfiguration provideGseConfiguration() {
        return configuration;
    }

    @Provides
    public boolean provideNavigatingBackAllowed() {
        return navigatingBackAllowed;
    }

    @Provides
    public GseV2Presentation providePresentation() {
        return presentation;
    }

    @Provides
    public boolean provideUsePersistedGse() {
        return usePersistedGse;
    }
}
