/*
 * Dagger module that binds the LocationEducationScreenPresentation passed in at construction and
 * returns that same instance for every request from the education screen's graph.
 */
package com.bratelor.android.gse_v2.fragment.location.di.module;

import com.bratelor.android.gse_v2.fragment.location.presentation.LocationEducationScreenPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public final class LocationEducationScreenModule {
    private final LocationEducationScreenPresentation presentation;

    public LocationEducationScreenModule(LocationEducationScreenPresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    public LocationEducationScreenPresentation providePresentation() {
        return presentation;
    }
}
