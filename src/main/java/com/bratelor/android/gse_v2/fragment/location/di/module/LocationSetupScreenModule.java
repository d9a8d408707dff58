/*
 * Dagger module that exposes a setup screen's LocationSetupScreenPresentation and its
 * LocationArguments, both fixed at construction, so the fragment's graph can inject either. Each
 * provider returns the same stored instance every time.
 */
package com.bratelor.android.gse_v2.fragment.location.di.module;

import com.bratelor.android.gse_v2.fragment.location.model.LocationArguments;
import com.bratelor.android.gse_v2.fragment.location.presentation.LocationSetupScreenPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public final class LocationSetupScreenModule {
    private final LocationSetupScreenPresentation presentation;
    private final LocationArguments arguments;

    public LocationSetupScreenModule(LocationSetupScreenPresentation presentation, LocationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public LocationSetupScreenPresentation providePresentation() {
        return presentation;
    }

    /**
     * A null stored here is rejected by the matching factory on request.
     */
    @Provides
    public LocationArguments provideLocationArguments() {
        return arguments;
    }
}
