/*
 * Dagger module that holds one AuthorizeMigrationPresentation passed in at construction and
 * returns that same instance from providePresentation, so every consumer in the subcomponent
 * shares the caller's object.
 */
package com.bratelor.android.account.migration.fragment.di.module;

import com.bratelor.android.account.migration.fragment.presentation.AuthorizeMigrationPresentation;

import dagger.Provides;

@dagger.Module
public class AuthorizeMigrationModule {

    private final AuthorizeMigrationPresentation presentation;

    public AuthorizeMigrationModule(AuthorizeMigrationPresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    public AuthorizeMigrationPresentation providePresentation() {
        return presentation;
    }

}
