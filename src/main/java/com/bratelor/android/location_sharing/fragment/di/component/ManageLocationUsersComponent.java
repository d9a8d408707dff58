/*
 * Declares a Dagger subcomponent that uses ManageLocationUsersModule's bindings to fill the
 * injected members of a ManageLocationUsersFragment passed to inject.
 */
package com.bratelor.android.location_sharing.fragment.di.component;

import com.bratelor.android.location_sharing.fragment.ManageLocationUsersFragment;
import com.bratelor.android.location_sharing.fragment.di.module.ManageLocationUsersModule;

import dagger.Subcomponent;

@Subcomponent(modules = ManageLocationUsersModule.class)
public interface ManageLocationUsersComponent {
    void inject(ManageLocationUsersFragment manageLocationUsersFragment);
}
