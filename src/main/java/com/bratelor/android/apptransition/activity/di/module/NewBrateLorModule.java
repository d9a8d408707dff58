/*
 * Carries two per-screen values into the graph: the activity acting as presentation and the
 * location arguments read from the intent. Both are stored once and returned unchanged, so every
 * request in this subcomponent sees the same objects.
 */
package com.bratelor.android.apptransition.activity.di.module;

import com.bratelor.android.apptransition.activity.presentation.NewBrateLorPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.Provides;

@dagger.Module
public class NewBrateLorModule {
    private final NewBrateLorPresentation presentation;
    private final GenericLocationArguments arguments;

    public NewBrateLorModule(NewBrateLorPresentation presentation, GenericLocationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public GenericLocationArguments provideArguments() {
        return arguments;
    }

    @Provides
    public NewBrateLorPresentation providePresentation() {
        return presentation;
    }
}
