/*
 * Holds the next-steps presentation and AppMigrationArguments given at construction and returns
 * those same references whenever the next-steps subcomponent asks for either binding.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationNextStepsPresentation;
import com.bratelor.android.appmigration.model.AppMigrationArguments;

import dagger.Provides;

@dagger.Module
public class AppMigrationNextStepsModule {
    private final AppMigrationNextStepsPresentation presentation;
    private final AppMigrationArguments arguments;

    /**
     * No null checks here: a null argument is accepted and only rejected when a provider for it
     * runs.
     */
    public AppMigrationNextStepsModule(AppMigrationNextStepsPresentation presentation, AppMigrationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }


    @Provides
    AppMigrationNextStepsPresentation providePresentation() {
        return presentation;
    }

    @Provides
    public AppMigrationArguments provideArguments() {
        return arguments;
    }
}
