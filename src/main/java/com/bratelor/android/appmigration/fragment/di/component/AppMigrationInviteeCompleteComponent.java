/*
 * Injection scope for the invitee completion fragment; inject fills it from
 * AppMigrationInviteeCompleteModule, which has no no-argument constructor and so must be supplied
 * as an instance.
 */
package com.bratelor.android.appmigration.fragment.di.component;

import com.bratelor.android.appmigration.fragment.AppMigrationInviteeCompleteFragment;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInviteeCompleteModule;

import dagger.Subcomponent;

@Subcomponent(modules = AppMigrationInviteeCompleteModule.class)
public interface AppMigrationInviteeCompleteComponent {
    void inject(AppMigrationInviteeCompleteFragment appMigrationInviteeCompleteFragment);
}
