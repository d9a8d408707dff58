/*
 * Gives the invitee completion subcomponent its presentation and AppMigrationArguments, both fixed
 * when the module is constructed; the final fields mean a module instance cannot be pointed at
 * different objects later.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationInviteeCompletePresentation;
import com.bratelor.android.appmigration.model.AppMigrationArguments;

import dagger.Provides;

@dagger.Module
public class AppMigrationInviteeCompleteModule {
    private final AppMigrationInviteeCompletePresentation presentation;
    private final AppMigrationArguments arguments;

    public AppMigrationInviteeCompleteModule(final AppMigrationInviteeCompletePresentation presentation, final AppMigrationArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    AppMigrationInviteeCompletePresentation providePresentation() {
        return presentation;
    }

    /**
     * Public, so other code can read the arguments directly from a module instance as well.
     */
    @Provides
    public AppMigrationArguments provideArguments() {
        return arguments;
    }
}
