/*
 * Injection scope for the next-steps fragment; its inject method hands the fragment the
 * presentation and arguments held by AppMigrationNextStepsModule.
 */
package com.bratelor.android.appmigration.fragment.di.component;

import com.bratelor.android.appmigration.fragment.AppMigrationNextStepsFragment;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationNextStepsModule;

import dagger.Subcomponent;

@Subcomponent(modules = AppMigrationNextStepsModule.class)
public interface AppMigrationNextStepsComponent {
    void inject(AppMigrationNextStepsFragment fragment);
}
