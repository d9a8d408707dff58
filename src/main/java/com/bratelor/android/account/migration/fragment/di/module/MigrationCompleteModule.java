/*
 * Dagger module that holds one MigrationCompletePresentation from its constructor and hands back
 * that same instance whenever the presentation is requested.
 */
package com.bratelor.android.account.migration.fragment.di.module;

import com.bratelor.android.account.migration.fragment.presentation.MigrationCompletePresentation;

import dagger.Provides;

@dagger.Module
public class MigrationCompleteModule {

    private final MigrationCompletePresentation presentation;

    public MigrationCompleteModule(MigrationCompletePresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    public MigrationCompletePresentation providePresentation() {
        return presentation;
    }

}
