/*
 * Dagger module that stores one MigrationErrorPresentation and returns that exact instance to
 * every consumer of the binding.
 */
package com.bratelor.android.account.migration.fragment.di.module;

import com.bratelor.android.account.migration.fragment.presentation.MigrationErrorPresentation;

import dagger.Provides;

@dagger.Module
public class MigrationErrorModule {

    private final MigrationErrorPresentation presentation;

    public MigrationErrorModule(MigrationErrorPresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    public MigrationErrorPresentation providePresentation() {
        return presentation;
    }

}
