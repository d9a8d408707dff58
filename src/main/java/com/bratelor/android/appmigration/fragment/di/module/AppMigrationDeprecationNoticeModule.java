/*
 * Carries the deprecation notice's presentation and its AppMigrationDeprecationArguments, a type
 * distinct from the AppMigrationArguments bound by most sibling modules, into the notice
 * subcomponent.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationDeprecationNoticePresentation;
import com.bratelor.android.appmigration.model.AppMigrationDeprecationArguments;

import dagger.Provides;

/**
 * Supplies the presentation and the notice's arguments, always the instances given to the
 * constructor; passing null makes injection fail.
 */
@dagger.Module
public class AppMigrationDeprecationNoticeModule {
    private final AppMigrationDeprecationNoticePresentation presentation;
    private final AppMigrationDeprecationArguments arguments;

    public AppMigrationDeprecationNoticeModule(AppMigrationDeprecationNoticePresentation presentation, AppMigrationDeprecationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    AppMigrationDeprecationNoticePresentation providePresentation() {
        return presentation;
    }

    /**
     * Public, unlike providePresentation, so code outside this package can read the arguments
     * straight from a module instance.
     */
    @Provides
    public AppMigrationDeprecationArguments provideArguments() {
        return arguments;
    }
}
