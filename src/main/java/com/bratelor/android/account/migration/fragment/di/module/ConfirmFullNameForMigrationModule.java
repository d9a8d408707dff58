/*
 * Dagger module that binds two caller-supplied objects, the migration presentation and the
 * ConfirmFullNameArguments, so both can be injected wherever ConfirmFullNameForMigrationComponent
 * resolves them.
 */
package com.bratelor.android.account.migration.fragment.di.module;

import com.bratelor.android.account.migration.fragment.presentation.ConfirmFullNameForMigrationPresentation;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;

import dagger.Provides;

@dagger.Module
public class ConfirmFullNameForMigrationModule {

    private final ConfirmFullNameForMigrationPresentation presentation;
    private final ConfirmFullNameArguments arguments;

    /**
     * Both values are kept exactly as given and never replaced, so each provide method returns the
     * same instance on every call. Neither value is checked for null here.
     */
    public ConfirmFullNameForMigrationModule(ConfirmFullNameForMigrationPresentation presentation, ConfirmFullNameArguments arguments) {
        this.presentation = presentation;
        this.arguments = arguments;
    }

    @Provides
    public ConfirmFullNameForMigrationPresentation providePresentation() {
        return presentation;
    }

    @Provides
    public ConfirmFullNameArguments provideArguments() {
        return arguments;
    }

}
