/*
 * Dagger subcomponent using MigrationTimeoutModule; inject fills a MigrationTimeoutFragment
 * through MigrationTimeoutFragment_MembersInjector, which sets the presenter, intentManager and
 * the four base-fragment fields.
 */
package com.bratelor.android.account.migration.fragment.di.component;

import com.bratelor.android.account.migration.fragment.MigrationTimeoutFragment;
import com.bratelor.android.account.migration.fragment.di.module.MigrationTimeoutModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = { MigrationTimeoutModule.class }
)
public interface MigrationTimeoutComponent {

    void inject(MigrationTimeoutFragment migrationTimeoutFragment);

}
