/*
 * Dagger subcomponent backed by AuthorizeMigrationModule; inject fills an
 * AuthorizeMigrationFragment from that module plus the bindings it inherits from its parent
 * component.
 */
package com.bratelor.android.account.migration.fragment.di.component;

import com.bratelor.android.account.migration.fragment.AuthorizeMigrationFragment;
import com.bratelor.android.account.migration.fragment.di.module.AuthorizeMigrationModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = { AuthorizeMigrationModule.class }
)
public interface AuthorizeMigrationComponent {

    void inject(AuthorizeMigrationFragment authorizeMigrationFragment);

}
