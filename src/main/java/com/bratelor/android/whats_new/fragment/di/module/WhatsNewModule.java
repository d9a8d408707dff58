package com.bratelor.android.whats_new.fragment.di.module;

import com.bratelor.android.whats_new.fragment.presentation.WhatsNewPresentation;

import dagger.Provides;

/**
 * Holds one presentation, fixed at construction and returned unchanged on every request.
 */
@dagger.Module
public class WhatsNewModule {

    private final WhatsNewPresentation presentation;

    public WhatsNewModule(WhatsNewPresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    public WhatsNewPresentation providePresentation() {
        return presentation;
    }
}
