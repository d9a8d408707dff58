/*
 * Holds the view and the screen arguments that the caller supplies, and binds them into the
 * subcomponent's graph. A presenter built there therefore receives exactly these two objects. Each
 * provider returns the same stored instance on every call.
 */
package com.bratelor.android.hub.fragment.di.module;

import com.bratelor.android.hub.fragment.presentation.GeneralDeviceExclusionPresentation;
import com.bratelor.android.hub.model.GeneralDeviceExclusionArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class GeneralDeviceExclusionModule {

    private final GeneralDeviceExclusionPresentation presentation;
    private final GeneralDeviceExclusionArguments arguments;

    /**
     * Neither value is checked here. A null is caught only when one of the module's factories
     * calls its provider and its null check throws.
     */
    public GeneralDeviceExclusionModule(final GeneralDeviceExclusionPresentation presentation, final GeneralDeviceExclusionArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public GeneralDeviceExclusionPresentation providePresentation() {
        return presentation;
    }

    @Provides
    public GeneralDeviceExclusionArguments provideArguments() {
        return arguments;
    }
}
