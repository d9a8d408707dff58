/*
 * Dagger module that returns the presentation and location arguments it was built with, so that
 * LaunchSmartSetupPresenter can receive these objects through the subcomponent.
 */
package com.bratelor.android.plus.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.plus.fragment.presentation.LaunchSmartSetupPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class LaunchSmartSetupModule {
    private final LaunchSmartSetupPresentation presentation;
    private final GenericLocationArguments arguments;

    /**
     * Both values are stored as given; a null here only shows up later, as a NullPointerException
     * from the matching factory's null check.
     */
    public LaunchSmartSetupModule(LaunchSmartSetupPresentation presentation, GenericLocationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public LaunchSmartSetupPresentation providePresentation() {
        return presentation;
    }

    @Provides
    public GenericLocationArguments provideArguments() {
        return arguments;
    }
}
