/*
 * Feeds AppMigrationInfoComponent with the info presentation and an AppMigrationArguments object,
 * each returned exactly as passed to the constructor.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationInfoPresentation;
import com.bratelor.android.appmigration.model.AppMigrationArguments;

import dagger.Provides;

@dagger.Module
public class AppMigrationInfoModule {
    private final AppMigrationInfoPresentation presentation;
    private final AppMigrationArguments arguments;

    public AppMigrationInfoModule(AppMigrationInfoPresentation presentation, AppMigrationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    AppMigrationInfoPresentation providePresentation() {
        return presentation;
    }

    /**
     * Package-private here, while the same binding is public in the other modules that provide
     * AppMigrationArguments.
     */
    @Provides
    AppMigrationArguments provideArguments() {
        return arguments;
    }
}
