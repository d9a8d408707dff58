/*
 * Dagger module binding WelcomeBackPresentation to the instance passed in. WelcomeBackFragment
 * passes itself, so the presentation is the fragment that built the subcomponent.
 */
package com.bratelor.android.gse_v2.fragment.common.di.module;

import com.bratelor.android.gse_v2.fragment.common.presentation.WelcomeBackPresentation;

import dagger.Provides;

@dagger.Module
public final class WelcomeBackModule {
    private final WelcomeBackPresentation presentation;

    public WelcomeBackModule(WelcomeBackPresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    public WelcomeBackPresentation providePresentation() {
        return presentation;
    }
}
