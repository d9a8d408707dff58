/*
 * Holds a presentation and region arguments handed in at construction and exposes each to the
 * dependency graph, so objects built for the update screen receive these exact instances rather
 * than new ones.
 */
package com.bratelor.android.gse_v2.fragment.region.di.module;

import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;
import com.bratelor.android.gse_v2.fragment.region.presentation.AppUpdateScreenPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class AppUpdateScreenModule {

    private final AppUpdateScreenPresentation presentation;
    private final RegionArguments arguments;

    public AppUpdateScreenModule(AppUpdateScreenPresentation presentation, RegionArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public AppUpdateScreenPresentation providePresentation() {
        return presentation;
    }

    @Provides
    public RegionArguments provideArguments() {
        return arguments;
    }
}
