/*
 * Dagger subcomponent using MigrationInfoModule; inject fills a MigrationInfoFragment from that
 * module's presentation binding plus inherited parent bindings.
 */
package com.bratelor.android.account.migration.fragment.di.component;

import com.bratelor.android.account.migration.fragment.MigrationInfoFragment;
import com.bratelor.android.account.migration.fragment.di.module.MigrationInfoModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = { MigrationInfoModule.class }
)
public interface MigrationInfoComponent {

    void inject(MigrationInfoFragment migrationInfoFragment);

}
