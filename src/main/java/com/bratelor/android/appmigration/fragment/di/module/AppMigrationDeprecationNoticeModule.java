package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationDeprecationNoticePresentation;

import dagger.Provides;

/**
 * Supplies only the presentation, and always the instance given to the constructor; passing null
 * makes injection fail.
 */
@dagger.Module
public class AppMigrationDeprecationNoticeModule {
    private final AppMigrationDeprecationNoticePresentation presentation;

    public AppMigrationDeprecationNoticeModule(AppMigrationDeprecationNoticePresentation presentation) {
        this.presentation = presentation;
    }

    @Provides
    AppMigrationDeprecationNoticePresentation providePresentation() {
        return presentation;
    }
}
