/*
 * Supplies the migration process presentation and AppMigrationArguments to the process
 * subcomponent, returning the exact instances passed in, so every injection in that scope shares
 * them.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationProcessPresentation;
import com.bratelor.android.appmigration.model.AppMigrationArguments;

import dagger.Provides;

@dagger.Module
public class AppMigrationProcessModule {
    private final AppMigrationProcessPresentation presentation;
    private final AppMigrationArguments arguments;

    public AppMigrationProcessModule(final AppMigrationProcessPresentation presentation, final AppMigrationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    /**
     * Package-private, like every presentation binding in these modules, while provideArguments is
     * public.
     */
    @Provides
    AppMigrationProcessPresentation providePresentation() {
        return presentation;
    }

    @Provides
    public AppMigrationArguments provideArguments() {
        return arguments;
    }

}
