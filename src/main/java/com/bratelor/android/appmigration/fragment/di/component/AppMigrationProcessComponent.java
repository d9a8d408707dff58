/*
 * Injection scope for the migration process fragment, whose presentation and arguments
 * AppMigrationProcessModule supplies when inject is called.
 */
package com.bratelor.android.appmigration.fragment.di.component;

import com.bratelor.android.appmigration.fragment.AppMigrationProcessFragment;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationProcessModule;

import dagger.Subcomponent;

@Subcomponent(modules = AppMigrationProcessModule.class)
public interface AppMigrationProcessComponent {
    void inject(AppMigrationProcessFragment fragment);
}
