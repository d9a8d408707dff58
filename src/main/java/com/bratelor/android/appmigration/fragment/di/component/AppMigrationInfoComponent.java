/*
 * Injection scope for the info fragment, drawing its presentation and migration arguments from
 * AppMigrationInfoModule when inject is called.
 */
package com.bratelor.android.appmigration.fragment.di.component;

import com.bratelor.android.appmigration.fragment.AppMigrationInfoFragment;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInfoModule;

import dagger.Subcomponent;

@Subcomponent(modules = AppMigrationInfoModule.class)
public interface AppMigrationInfoComponent {
    void inject(AppMigrationInfoFragment fragment);
}
