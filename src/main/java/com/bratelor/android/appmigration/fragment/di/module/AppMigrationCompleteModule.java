/*
 * Holds a presentation and an arguments object fixed at construction and exposes each as a
 * binding, so every request within the subcomponent receives those same two instances rather than
 * new ones.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationCompletePresentation;
import com.bratelor.android.appmigration.model.AppMigrationArguments;

import dagger.Provides;

@dagger.Module
public class AppMigrationCompleteModule {
    private final AppMigrationCompletePresentation presentation;
    private final AppMigrationArguments arguments;

    /**
     * Neither value is checked here; a null is accepted and only fails later, when a provider
     * reads it.
     */
    public AppMigrationCompleteModule(final AppMigrationCompletePresentation presentation, final AppMigrationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    AppMigrationCompletePresentation providePresentation() {
        return presentation;
    }

    @Provides
    public AppMigrationArguments provideArguments() {
        return arguments;
    }
}
