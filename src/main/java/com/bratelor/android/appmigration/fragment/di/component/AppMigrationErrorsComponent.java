/*
 * Binds AppMigrationErrorsModule to the errors fragment; inject supplies that fragment with the
 * module's errors argument and error presentation.
 */
package com.bratelor.android.appmigration.fragment.di.component;

import com.bratelor.android.appmigration.fragment.AppMigrationErrorsFragment;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationErrorsModule;

import dagger.Subcomponent;

@Subcomponent(modules = AppMigrationErrorsModule.class)

public interface AppMigrationErrorsComponent {
    void inject(AppMigrationErrorsFragment fragment);
}
