/*
 * Module that keeps a WelcomeBackPresentation supplied by its caller and returns that same object
 * from providesPresentation, so the fragment's graph can inject it.
 */
package com.bratelor.android.gse_v2.fragment.common.di;

import com.bratelor.android.gse_v2.fragment.common.presentation.WelcomeBackPresentation;

import dagger.Provides;

@dagger.Module
public final class WelcomeBackModule {
    private final WelcomeBackPresentation presentation;

    public WelcomeBackModule(WelcomeBackPresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    public WelcomeBackPresentation providesPresentation() {
        return presentation;
    }
}
