/*
 * Dagger module that hands the graph a presentation given at construction, so each request for
 * ChooseImageSourcePresentation returns that same object.
 */
package com.bratelor.android.imagechooser.fragment.di.module;

import com.bratelor.android.imagechooser.fragment.presentation.ChooseImageSourcePresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class ChooseImageSourceModule {
    private final ChooseImageSourcePresentation presentation;

    public ChooseImageSourceModule(ChooseImageSourcePresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    public ChooseImageSourcePresentation providePresentation() {
        return presentation;
    }
}
