/*
 * Dagger module that stores one MigrationTimeoutPresentation from its constructor and returns that
 * same instance each time the binding is requested.
 */
package com.bratelor.android.account.migration.fragment.di.module;

import com.bratelor.android.account.migration.fragment.presentation.MigrationTimeoutPresentation;

import dagger.Provides;

@dagger.Module
public class MigrationTimeoutModule {

    private final MigrationTimeoutPresentation presentation;

    public MigrationTimeoutModule(MigrationTimeoutPresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    public MigrationTimeoutPresentation providePresentation() {
        return presentation;
    }

}
