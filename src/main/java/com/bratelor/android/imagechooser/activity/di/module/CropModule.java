/*
 * Dagger module that returns the CropPresentation and CropArguments given to its constructor, so
 * the crop graph injects those exact instances instead of building new ones.
 */
package com.bratelor.android.imagechooser.activity.di.module;

import com.bratelor.android.imagechooser.activity.presentation.CropPresentation;
import com.bratelor.android.imagechooser.model.CropArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class CropModule {

    private final CropPresentation presentation;
    private final CropArguments arguments;

    /**
     * Both values are kept exactly as passed; a null is caught only when a provide method is
     * called through its factory.
     */
    public CropModule(CropPresentation presentation, CropArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public CropPresentation providePresentation() {
        return presentation;
    }

    @Provides
    public CropArguments provideArguments() {
        return arguments;
    }
}
