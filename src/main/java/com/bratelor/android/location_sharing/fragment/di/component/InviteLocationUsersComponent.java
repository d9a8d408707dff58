/*
 * Declares a Dagger subcomponent that uses InviteLocationUsersModule's bindings to fill the
 * injected members of an InviteLocationUsersFragment passed to inject.
 */
package com.bratelor.android.location_sharing.fragment.di.component;

import com.bratelor.android.location_sharing.fragment.InviteLocationUsersFragment;
import com.bratelor.android.location_sharing.fragment.di.module.InviteLocationUsersModule;

import dagger.Subcomponent;

@Subcomponent(modules = InviteLocationUsersModule.class)
public interface InviteLocationUsersComponent {
    void inject(InviteLocationUsersFragment inviteLocationUsersFragment);
}
