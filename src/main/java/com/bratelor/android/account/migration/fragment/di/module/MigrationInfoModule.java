/*
 * Dagger module that stores one MigrationInfoPresentation; its package-private provide method is
 * reachable by the factory in the same package.
 */
package com.bratelor.android.account.migration.fragment.di.module;

import com.bratelor.android.account.migration.fragment.presentation.MigrationInfoPresentation;

import dagger.Provides;

@dagger.Module
public class MigrationInfoModule {

    private final MigrationInfoPresentation presentation;

    public MigrationInfoModule(MigrationInfoPresentation presentation) {
        this.presentation = presentation;
    }

    @Provides MigrationInfoPresentation providePresentation() {
        return presentation;
    }

}
