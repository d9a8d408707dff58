/*
 * Dagger subcomponent backed by ConfirmFullNameForMigrationModule, so the fragment passed to
 * inject can receive both the presentation and the ConfirmFullNameArguments, alongside parent
 * bindings.
 */
package com.bratelor.android.account.migration.fragment.di.component;

import com.bratelor.android.account.migration.fragment.ConfirmFullNameForMigrationFragment;
import com.bratelor.android.account.migration.fragment.di.module.ConfirmFullNameForMigrationModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = { ConfirmFullNameForMigrationModule.class }
)
public interface ConfirmFullNameForMigrationComponent {

    void inject(ConfirmFullNameForMigrationFragment confirmFullNameFragment);

}
