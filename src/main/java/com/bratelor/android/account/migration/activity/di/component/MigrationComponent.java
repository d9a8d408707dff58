/*
 * Dagger subcomponent that, built with a MigrationModule, fills the @Inject members of a
 * MigrationActivity passed to inject.
 */
package com.bratelor.android.account.migration.activity.di.component;

import com.bratelor.android.account.migration.activity.MigrationActivity;
import com.bratelor.android.account.migration.activity.di.module.MigrationModule;

import dagger.Subcomponent;

@Subcomponent(modules = MigrationModule.class)
public interface MigrationComponent {
   void inject(MigrationActivity activity);
}
