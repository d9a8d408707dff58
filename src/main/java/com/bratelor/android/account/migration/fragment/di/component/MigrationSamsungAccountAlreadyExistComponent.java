/*
 * Dagger subcomponent whose single module supplies both a presentation and an arguments object;
 * inject fills the matching fragment from those two bindings plus the parent component's.
 */
package com.bratelor.android.account.migration.fragment.di.component;

import com.bratelor.android.account.migration.fragment.MigrationSamsungAccountAlreadyExistFragment;
import com.bratelor.android.account.migration.fragment.di.module.MigrationSamsungAccountAlreadyExistModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = { MigrationSamsungAccountAlreadyExistModule.class }
)
public interface MigrationSamsungAccountAlreadyExistComponent {

    void inject(MigrationSamsungAccountAlreadyExistFragment accountAlreadyExistFragment);

}
