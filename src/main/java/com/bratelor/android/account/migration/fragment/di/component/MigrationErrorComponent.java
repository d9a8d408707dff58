/*
 * Dagger subcomponent using MigrationErrorModule; inject fills a MigrationErrorFragment from that
 * module's presentation binding plus inherited parent bindings.
 */
package com.bratelor.android.account.migration.fragment.di.component;

import com.bratelor.android.account.migration.fragment.MigrationErrorFragment;
import com.bratelor.android.account.migration.fragment.di.module.MigrationErrorModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = { MigrationErrorModule.class }
)
public interface MigrationErrorComponent {

    void inject(MigrationErrorFragment migrationErrorFragment);

}
