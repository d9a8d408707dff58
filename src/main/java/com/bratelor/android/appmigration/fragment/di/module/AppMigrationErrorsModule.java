/*
 * Keeps the errors argument and error presentation handed to its constructor and returns them
 * unchanged from its two provide methods, which the errors subcomponent uses to inject the errors
 * fragment.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationErrorPresentation;
import com.bratelor.android.appmigration.model.AppMigrationErrorsArgument;

import dagger.Provides;

@dagger.Module
public class AppMigrationErrorsModule {
    private final AppMigrationErrorsArgument arguments;
    private final AppMigrationErrorPresentation presentation;

    /**
     * Takes the argument first and the presentation second, the reverse of the other modules here.
     */
    public AppMigrationErrorsModule(AppMigrationErrorsArgument arguments, AppMigrationErrorPresentation presentation) {
        this.arguments = arguments;
        this.presentation = presentation;
    }

    @Provides
    AppMigrationErrorPresentation providePresentation() {
        return presentation;
    }

    @Provides
    AppMigrationErrorsArgument provideArguments() {
        return arguments;
    }
}
