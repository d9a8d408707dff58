/*
 * Dagger module that holds a presentation and an argument object given at construction and hands
 * them to the graph. Each provide method returns the same stored instance on every call, so the
 * objects are created once by whoever builds the module.
 */
package com.bratelor.android.apptransition.di.module;

import com.bratelor.android.apptransition.presentation.AreYouReadyPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class AreYouReadyModule {

    private final AreYouReadyPresentation presentation;
    private final GenericLocationArguments arguments;

    public AreYouReadyModule(AreYouReadyPresentation presentation, GenericLocationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public GenericLocationArguments provideArguments() {
        return arguments;
    }

    @Provides
    public AreYouReadyPresentation providePresentation() {
        return presentation;
    }
}
