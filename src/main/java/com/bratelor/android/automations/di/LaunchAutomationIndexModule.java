/*
 * Holds a presentation and location arguments supplied by the caller and exposes each one as a
 * Dagger binding, so objects known only at runtime can reach the presenter's constructor. Every
 * provide call returns the same stored instance.
 */
package com.bratelor.android.automations.di;

import com.bratelor.android.automations.presentation.LaunchAutomationIndexPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class LaunchAutomationIndexModule {
    private final LaunchAutomationIndexPresentation presentation;
    private final GenericLocationArguments arguments;

    /**
     * Nulls are not rejected here; they surface only when a factory's get() calls checkNotNull.
     */
    public LaunchAutomationIndexModule(LaunchAutomationIndexPresentation presentation, GenericLocationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public GenericLocationArguments provideArguments() {
        return arguments;
    }

    @Provides
    public LaunchAutomationIndexPresentation providePresentation() {
        return presentation;
    }
}
