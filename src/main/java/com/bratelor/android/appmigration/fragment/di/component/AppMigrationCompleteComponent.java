/*
 * Declares the injection scope for the completion fragment: bindings come from
 * AppMigrationCompleteModule, and inject fills the given fragment's injectable members from them.
 */
package com.bratelor.android.appmigration.fragment.di.component;

import com.bratelor.android.appmigration.fragment.AppMigrationCompleteFragment;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationCompleteModule;

import dagger.Subcomponent;

@Subcomponent(modules = AppMigrationCompleteModule.class)
public interface AppMigrationCompleteComponent {
   void inject(AppMigrationCompleteFragment appMigrationCompleteFragment);
}
