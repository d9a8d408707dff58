/*
 * Dagger module that returns the presentation and arguments it was built with, so that
 * LaunchPlusNodePresenter can receive these objects through the subcomponent.
 */
package com.bratelor.android.plus.fragment.di.module;

import com.bratelor.android.plus.fragment.presentation.LaunchPlusNodePresentation;
import com.bratelor.android.plus.model.LaunchPlusNodeArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class LaunchPlusNodeModule {
    private final LaunchPlusNodePresentation presentation;
    private final LaunchPlusNodeArguments arguments;

    /**
     * Both values are stored as given; a null here only shows up later, as a NullPointerException
     * from the matching factory's null check.
     */
    public LaunchPlusNodeModule(LaunchPlusNodePresentation presentation, LaunchPlusNodeArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public LaunchPlusNodePresentation providePresentation() {
        return presentation;
    }

    @Provides
    public LaunchPlusNodeArguments provideArguments(){
        return arguments;
    }
}
