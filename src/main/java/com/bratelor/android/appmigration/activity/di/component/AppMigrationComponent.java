/*
 * A Dagger subcomponent that injects an AppMigrationActivity using AppMigrationModule's bindings.
 * The activity builds it inside resolveDependencies.
 */
package com.bratelor.android.appmigration.activity.di.component;

import com.bratelor.android.appmigration.activity.AppMigrationActivity;
import com.bratelor.android.appmigration.activity.di.module.AppMigrationModule;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        AppMigrationModule.class
    }
)
public interface AppMigrationComponent {
  void inject(AppMigrationActivity appMigrationActivity);
}
