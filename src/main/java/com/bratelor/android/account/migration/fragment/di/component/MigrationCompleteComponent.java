/*
 * Dagger subcomponent using MigrationCompleteModule; inject fills a MigrationCompleteFragment from
 * that module's presentation binding and from the parent component's bindings.
 */
package com.bratelor.android.account.migration.fragment.di.component;

import com.bratelor.android.account.migration.fragment.MigrationCompleteFragment;
import com.bratelor.android.account.migration.fragment.di.module.MigrationCompleteModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = { MigrationCompleteModule.class }
)
public interface MigrationCompleteComponent {

    void inject(MigrationCompleteFragment migrationCompleteFragment);

}
